// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet.internal.ui.views;

import net.ralmevan.juliet.PocServer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.List;
import org.eclipse.ui.part.ViewPart;

/** Lists the client's events in order, kept current. */
public class EventLogView extends ViewPart {

	public static final String ID = "net.ralmevan.juliet.internal.ui.views.EventLogView";

	private List events;

	private final Runnable update = () -> events.setItems(PocServer.getEvents());

	public void createPartControl(Composite parent) {
		events = new List(parent, SWT.V_SCROLL);
		update.run();
		PocServer.addListener(update);
	}

	public void setFocus() {
		events.setFocus();
	}

	public void dispose() {
		PocServer.removeListener(update);
		super.dispose();
	}
}
