// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet.actions;

import net.ralmevan.juliet.tools.RomeoAction;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IWorkbenchWindow;

public class PrivacyNoticeAction extends RomeoAction {

	public static final String TITLE = "Privacy Notice";

	public PrivacyNoticeAction(IWorkbenchWindow window) {
		super(window);
		setText("Privacy &Notice");
	}

	public String getCommandId() {
		return "net.ralmevan.juliet.actions.PrivacyNoticeAction";
	}

	public void run() {
		MessageDialog.openInformation(window.getShell(), TITLE,
				"This client sends your user name, presence and call events to your push-to-talk service,"
						+ " which keeps them only to provide the service.");
	}
}
