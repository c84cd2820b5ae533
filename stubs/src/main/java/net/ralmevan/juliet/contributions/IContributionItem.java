// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet.contributions;

/** A status line item contributed to the framework. */
public interface IContributionItem extends org.eclipse.jface.action.IContributionItem {
}
