// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet.tools;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.actions.ActionFactory;

/**
 * An action whose id is its command id, disposed with its window; it also serves as a workbench
 * window action delegate, made by its no-argument constructor.
 */
public abstract class RomeoAction extends Action implements IWorkbenchWindowActionDelegate, ActionFactory.IWorkbenchAction {

	protected IWorkbenchWindow window;

	protected RomeoAction(String id) {
		setId(id);
	}

	protected RomeoAction(IWorkbenchWindow window) {
		this(window, AS_PUSH_BUTTON);
	}

	protected RomeoAction(IWorkbenchWindow window, int style) {
		super(null, style);
		this.window = window;
		setId(getCommandId());
	}

	public abstract String getCommandId();

	public void init(IWorkbenchWindow window) {
		this.window = window;
	}

	public void run(IAction action) {
		run();
	}

	public void selectionChanged(IAction action, ISelection selection) {
	}

	public void dispose() {
	}
}
