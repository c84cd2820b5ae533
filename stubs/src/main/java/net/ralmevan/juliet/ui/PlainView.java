// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet.ui;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

/** An empty view, registered under each of the framework's view ids that the perspective names. */
public class PlainView extends ViewPart {

	private Composite parent;

	public void createPartControl(Composite parent) {
		this.parent = parent;
	}

	public void setFocus() {
		parent.setFocus();
	}
}
