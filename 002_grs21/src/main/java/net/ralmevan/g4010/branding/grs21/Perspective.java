/*
 * Builds the starting layout of the main window. The editor area is hidden, a left column holds
 * the buddy list, and a second folder stacks the history, pending events and location views, with
 * a slot reserved for the player view. Every view added here is marked non-closeable, and the
 * whole layout is fixed at the end.
 */
package net.ralmevan.g4010.branding.grs21;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class Perspective implements IPerspectiveFactory {

	public void createInitialLayout(IPageLayout layout) {
		String editorArea = layout.getEditorArea();
		layout.setEditorAreaVisible(false);
		// Splits the editor area's space and gives 20 percent, on its left side, to the buddy list
		// column.
		IFolderLayout leftColumnFolder = layout.createFolder("leftColumn", IPageLayout.LEFT, 0.2f, editorArea);
		leftColumnFolder.addView("net.ralmevan.juliet.ui.contacts.views.BuddyList");
		layout.getViewLayout("net.ralmevan.juliet.ui.contacts.views.BuddyList").setCloseable(false);
		layout.getViewLayout("net.ralmevan.juliet.ui.contacts.views.BuddyList").setMoveable(false);
		
		// Gives 80 percent of what remains of the editor area, on its top side, to the folder that
		// stacks the other views.
		IFolderLayout folderLeft = layout.createFolder("left", IPageLayout.TOP, 0.8f, editorArea);
		folderLeft.addView("net.ralmevan.juliet.ui.history.views.HistoryView");
		// The :* wildcard lets further HistoryView instances, with any secondary ID, open in this
		// same folder.
		folderLeft.addPlaceholder("net.ralmevan.juliet.ui.history.views.HistoryView:*");
		layout.getViewLayout("net.ralmevan.juliet.ui.history.views.HistoryView").setCloseable(false);
		layout.getViewLayout("net.ralmevan.juliet.ui.history.views.HistoryView").setMoveable(false);
		
		folderLeft.addView("net.ralmevan.juliet.ui.pendingEvents.internal.ui.views.PendingEventsView");
		layout.getViewLayout("net.ralmevan.juliet.ui.pendingEvents.internal.ui.views.PendingEventsView").setCloseable(false);
		// Unlike the buddy list and the history view, this view may be moved.
		layout.getViewLayout("net.ralmevan.juliet.ui.pendingEvents.internal.ui.views.PendingEventsView").setMoveable(true);
		
		// The player view is not opened at start; the placeholder only decides which folder it
		// appears in once it is opened.
		folderLeft.addPlaceholder("net.ralmevan.juliet.ui.recording.views.PlayerView");
		
		folderLeft.addView("net.ralmevan.juliet.location.LocationView");
		layout.getViewLayout("net.ralmevan.juliet.location.LocationView").setCloseable(false);
		layout.getViewLayout("net.ralmevan.juliet.location.LocationView").setMoveable(true);
		
		// Marks the perspective as fixed, which limits how the user can move, zoom and close its
		// parts; the per-view flags above set these for individual views.
		layout.setFixed(true);		
	}

}
