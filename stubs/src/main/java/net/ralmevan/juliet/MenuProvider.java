// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet;

import net.ralmevan.juliet.contributions.IMenuExtension;

public class MenuProvider {

	/** The menu extensions contributed as menu elements, in registry order. */
	public static IMenuExtension[] getProvider() {
		return Contributions.create("menu", IMenuExtension.class).toArray(new IMenuExtension[0]);
	}
}
