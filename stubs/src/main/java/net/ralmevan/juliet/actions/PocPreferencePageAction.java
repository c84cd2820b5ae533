// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet.actions;

import net.ralmevan.juliet.ui.PocPreferencePage;

import org.eclipse.ui.IWorkbenchWindow;

public class PocPreferencePageAction extends PreferencesAction {

	public PocPreferencePageAction(IWorkbenchWindow window) {
		super(window);
		setText("PoC Preferences");
	}

	public String getCommandId() {
		return "net.ralmevan.juliet.actions.PocPreferencePageAction";
	}

	protected String getPageId() {
		return PocPreferencePage.ID;
	}
}
