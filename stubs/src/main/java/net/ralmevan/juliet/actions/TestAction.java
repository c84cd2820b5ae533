// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet.actions;

import net.ralmevan.juliet.tools.RomeoAction;

import org.eclipse.ui.IWorkbenchWindow;

public class TestAction extends RomeoAction {

	public TestAction(IWorkbenchWindow window) {
		super(window);
		setText("Test");
	}

	public String getCommandId() {
		return "net.ralmevan.juliet.actions.TestAction";
	}
}
