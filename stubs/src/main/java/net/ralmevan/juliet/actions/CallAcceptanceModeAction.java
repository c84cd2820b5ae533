// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet.actions;

import net.ralmevan.juliet.PocServer;
import net.ralmevan.juliet.tools.RomeoAction;

import org.eclipse.ui.IWorkbenchWindow;

/** A radio item for one call acceptance mode, checked while that mode is in force. */
abstract class CallAcceptanceModeAction extends RomeoAction {

	private final String mode;

	private final Runnable update;

	CallAcceptanceModeAction(IWorkbenchWindow window, String mode) {
		super(window, AS_RADIO_BUTTON);
		this.mode = mode;
		setText(mode);
		update = () -> setChecked(mode.equals(PocServer.getCallAcceptanceMode()));
		update.run();
		PocServer.addListener(update);
	}

	/** The menu runs both radio items of a change; only the one being checked sets its mode. */
	public void run() {
		if (isChecked()) {
			PocServer.setCallAcceptanceMode(mode);
		}
	}

	public void dispose() {
		PocServer.removeListener(update);
	}
}
