// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet.actions;

import net.ralmevan.juliet.PocServer;
import net.ralmevan.juliet.tools.RomeoAction;

import org.eclipse.ui.IWorkbenchWindow;

public class LogoutAction extends RomeoAction {

	public LogoutAction(IWorkbenchWindow window) {
		super(window);
		setText("Log&out");
	}

	public String getCommandId() {
		return "net.ralmevan.juliet.actions.LogoutAction";
	}

	public void run() {
		PocServer.setConnected(false);
	}
}
