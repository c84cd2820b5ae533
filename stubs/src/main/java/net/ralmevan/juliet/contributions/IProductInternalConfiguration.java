// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet.contributions;

public interface IProductInternalConfiguration {

	boolean isHelpEnabled();
}
