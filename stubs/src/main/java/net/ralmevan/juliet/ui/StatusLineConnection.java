// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet.ui;

import net.ralmevan.juliet.PocServer;

import org.eclipse.jface.action.ContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/** Status line item showing whether the client is connected to the push-to-talk server. */
public class StatusLineConnection extends ContributionItem {

	public StatusLineConnection(String id) {
		super(id);
	}

	public void fill(Composite parent) {
		Label label = new Label(parent, SWT.NONE);
		Runnable update = () -> label.setText(PocServer.isConnected() ? "Connected" : "Disconnected");
		update.run();
		PocServer.addListener(update);
		label.addDisposeListener(e -> PocServer.removeListener(update));
	}
}
