// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet.actions;

import net.ralmevan.juliet.tools.RomeoAction;

import org.eclipse.ui.IWorkbenchWindow;

public class ExitAction extends RomeoAction {

	public ExitAction(IWorkbenchWindow window) {
		super(window);
		setText("E&xit");
	}

	public String getCommandId() {
		return "net.ralmevan.juliet.actions.ExitAction";
	}

	public void run() {
		window.getWorkbench().close();
	}
}
