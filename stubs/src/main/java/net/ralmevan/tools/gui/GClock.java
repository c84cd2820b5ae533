// Stand-in for the maker's library net.ralmevan.tools (not served), written from its callers.
package net.ralmevan.tools.gui;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/** Shows the current time, updated every second. */
public class GClock extends Composite {

	private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("HH:mm:ss");

	private final Label time;

	public GClock(Composite parent, int style) {
		super(parent, style);
		setLayout(new FillLayout());
		time = new Label(this, SWT.NONE);
		tick();
	}

	private void tick() {
		if (!isDisposed()) {
			time.setText(LocalTime.now().format(FORMAT));
			getDisplay().timerExec(1000, this::tick);
		}
	}
}
