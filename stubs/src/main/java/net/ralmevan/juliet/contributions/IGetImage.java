// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet.contributions;

import org.eclipse.swt.graphics.Image;

public interface IGetImage {

	/** A new image for the id; the caller disposes it. */
	Image getImage(String imageID);
}
