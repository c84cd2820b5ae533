// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet;

import net.ralmevan.juliet.contributions.IProductInternalConfiguration;

public class ProductConfiguration {

	/** Answered by the branding's productConfiguration contribution; false without one. */
	public static boolean isHelpEnabled() {
		for (IProductInternalConfiguration configuration : Contributions.create("productConfiguration", IProductInternalConfiguration.class)) {
			return configuration.isHelpEnabled();
		}
		return false;
	}
}
