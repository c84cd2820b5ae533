// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet.contributions;

import org.eclipse.jface.action.IMenuManager;

public interface IMenuExtension {

	/** Builds this extension's menu for the given menu bar. */
	IMenuManager getMenu(IMenuManager menuBar);
}
