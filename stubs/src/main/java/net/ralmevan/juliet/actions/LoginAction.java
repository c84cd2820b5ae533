// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet.actions;

import net.ralmevan.juliet.PocServer;
import net.ralmevan.juliet.tools.RomeoAction;

import org.eclipse.ui.IWorkbenchWindow;

public class LoginAction extends RomeoAction {

	public LoginAction(IWorkbenchWindow window) {
		super(window);
		setText("&Login");
	}

	public String getCommandId() {
		return "net.ralmevan.juliet.actions.LoginAction";
	}

	public void run() {
		PocServer.setConnected(true);
	}
}
