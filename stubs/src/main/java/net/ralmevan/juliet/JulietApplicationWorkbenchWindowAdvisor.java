// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet;

import net.ralmevan.juliet.contributions.IGetImage;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tray;
import org.eclipse.swt.widgets.TrayItem;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * Applies the window geometry that subclasses give (null keeps the workbench default) and puts a
 * tray item with the branding's TRAYITEM_ICON_ID image, whose menu the subclass hooks.
 */
public abstract class JulietApplicationWorkbenchWindowAdvisor extends WorkbenchWindowAdvisor {

	protected ActionBarAdvisor actionBarAdvisor;

	protected TrayItem trayItem;

	public JulietApplicationWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		super(configurer);
	}

	protected abstract Point getMainWindowApplicationInitialSize();

	protected abstract Point getMainWindowApplicationLocation();

	protected abstract Point getMainWindowApplicationMinimumSize();

	protected abstract void hookPopupMenu(IWorkbenchWindow window);

	public void preWindowOpen() {
		Point size = getMainWindowApplicationInitialSize();
		if (size != null) {
			getWindowConfigurer().setInitialSize(size);
		}
	}

	public void postWindowCreate() {
		Shell shell = getWindowConfigurer().getWindow().getShell();
		Point location = getMainWindowApplicationLocation();
		if (location != null) {
			shell.setLocation(location);
		}
		Point minimumSize = getMainWindowApplicationMinimumSize();
		if (minimumSize != null) {
			shell.setMinimumSize(minimumSize);
		}
	}

	public void postWindowOpen() {
		IWorkbenchWindow window = getWindowConfigurer().getWindow();
		Tray tray = window.getShell().getDisplay().getSystemTray();
		if (tray == null) {
			return;
		}
		trayItem = new TrayItem(tray, SWT.NONE);
		for (IGetImage loader : Contributions.create("imageLoader", IGetImage.class)) {
			trayItem.setImage(loader.getImage("TRAYITEM_ICON_ID"));
		}
		hookPopupMenu(window);
	}

	public void dispose() {
		if (trayItem != null) {
			if (trayItem.getImage() != null) {
				trayItem.getImage().dispose();
			}
			trayItem.dispose();
		}
	}
}
