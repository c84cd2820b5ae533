// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

public class JulietApplication implements IApplication {

	protected Display display;

	/** Makes the display; subclasses run the workbench on it. */
	public Object start(IApplicationContext context) throws Exception {
		display = PlatformUI.createDisplay();
		return IApplication.EXIT_OK;
	}

	public void stop() {
		if (!PlatformUI.isWorkbenchRunning()) {
			return;
		}
		IWorkbench workbench = PlatformUI.getWorkbench();
		Display workbenchDisplay = workbench.getDisplay();
		workbenchDisplay.syncExec(() -> {
			if (!workbenchDisplay.isDisposed()) {
				workbench.close();
			}
		});
	}
}
