// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet;

import net.ralmevan.juliet.contributions.IContributionItem;

public class ContributionItemsProvider {

	/** The status line items contributed as statusItem elements, in registry order. */
	public static IContributionItem[] getProvider() {
		return Contributions.create("statusItem", IContributionItem.class).toArray(new IContributionItem[0]);
	}
}
