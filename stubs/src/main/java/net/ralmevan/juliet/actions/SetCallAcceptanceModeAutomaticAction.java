// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet.actions;

import net.ralmevan.juliet.PocServer;

import org.eclipse.ui.IWorkbenchWindow;

public class SetCallAcceptanceModeAutomaticAction extends CallAcceptanceModeAction {

	public SetCallAcceptanceModeAutomaticAction(IWorkbenchWindow window) {
		super(window, PocServer.AUTOMATIC);
	}

	public String getCommandId() {
		return "net.ralmevan.juliet.actions.SetCallAcceptanceModeAutomaticAction";
	}
}
