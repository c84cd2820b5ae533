package net.ralmevan.g4010;

import net.ralmevan.juliet.JulietApplicationWorkbenchWindowAdvisor;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;

/**
 * A workbench window advisor can configure workbench windows by overriding any
 * of their pre- and post-window-open lifecycle methods.
 *
 */

public class ApplicationWorkbenchWindowAdvisor extends
		JulietApplicationWorkbenchWindowAdvisor {

	public ApplicationWorkbenchWindowAdvisor( IWorkbenchWindowConfigurer configurer) {
		super(configurer);
	}

	public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer configurer) {
		actionBarAdvisor = new ApplicationActionBarAdvisor(configurer);
		return actionBarAdvisor;
	}
		
	/**
	 * Returning null leaves the initial size, location and minimum size to the superclass
	 * handling.
	 */
	protected Point getMainWindowApplicationInitialSize() {
		return null;
	}
	
	protected Point getMainWindowApplicationLocation() {
		return null;
	}
	
	protected Point getMainWindowApplicationMinimumSize() {
		return null;
	}
	
	/**
	 * The tray menu is rebuilt on every menu-detect event, so it always shows the current actions;
	 * the previous one is disposed then.
	 * The cast assumes the advisor was created by createActionBarAdvisor above.
	 */
	protected void hookPopupMenu( final IWorkbenchWindow window ) {

		trayItem.addListener( SWT.MenuDetect, new Listener() {
			
			private MenuManager trayMenu;

			public void handleEvent( Event event ) {
								
				if( trayMenu != null ) {
					trayMenu.dispose();
				}
				trayMenu = new MenuManager();
				Menu menu = trayMenu.createContextMenu( window.getShell() );

				( ( ApplicationActionBarAdvisor )actionBarAdvisor ).fillTrayItem( trayMenu );
								
				menu.setVisible( true );
			}	    	
	    });

	}
	
	/**
	 * Hides unneeded action sets in every workbench window.
	 */
	public void postWindowOpen() {
		// Runs for every open window, not just the one being opened; a window without an active
		// page would make hideActionSet fail with a null page.
		super.postWindowOpen();

			IWorkbenchWindow windows[] = PlatformUI.getWorkbench()
					.getWorkbenchWindows();
			for (IWorkbenchWindow window : windows) {
				IWorkbenchPage workbenchPage = window.getActivePage();
				// Hiding is per page and complements the registry removal done while the menu bar
				// is filled.
				workbenchPage.hideActionSet("org.eclipse.ui.edit.text.actionSet.annotationNavigation");
				workbenchPage.hideActionSet("org.eclipse.ui.edit.text.actionSet.convertLineDelimitersTo");
				workbenchPage.hideActionSet("org.eclipse.search.searchActionSet");// "Search" menu      
				workbenchPage.hideActionSet("org.eclipse.ui.edit.text.actionSet.navigation");
				workbenchPage.hideActionSet("org.eclipse.ui.actionSet.openFiles");
			}

	}
}
