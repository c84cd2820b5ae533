// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet.actions;

import net.ralmevan.juliet.PocServer;

import org.eclipse.ui.IWorkbenchWindow;

public class SetCallAcceptanceModeManualAction extends CallAcceptanceModeAction {

	public SetCallAcceptanceModeManualAction(IWorkbenchWindow window) {
		super(window, PocServer.MANUAL);
	}

	public String getCommandId() {
		return "net.ralmevan.juliet.actions.SetCallAcceptanceModeManualAction";
	}
}
