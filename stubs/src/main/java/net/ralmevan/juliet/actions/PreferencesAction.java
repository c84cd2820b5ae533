// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet.actions;

import net.ralmevan.juliet.tools.RomeoAction;

import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.dialogs.PreferencesUtil;

/** Opens the workbench's Preferences dialog on the page that getPageId names, or on its first page. */
public class PreferencesAction extends RomeoAction {

	public PreferencesAction(IWorkbenchWindow window) {
		super(window);
	}

	public String getCommandId() {
		return "net.ralmevan.juliet.actions.PreferencesAction";
	}

	protected String getPageId() {
		return null;
	}

	public void run() {
		PreferencesUtil.createPreferenceDialogOn(window.getShell(), getPageId(), null, null).open();
	}
}
