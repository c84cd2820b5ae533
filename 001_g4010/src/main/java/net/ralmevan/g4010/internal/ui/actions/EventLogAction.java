/*
 * Menu action that opens the event log view in the active workbench page, with its label read from
 * the message bundle; both run methods share one path.
 */
package net.ralmevan.g4010.internal.ui.actions;

import net.ralmevan.g4010.MessagesProvider;
import net.ralmevan.juliet.internal.ui.views.EventLogView;
import net.ralmevan.juliet.tools.RomeoAction;

import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class EventLogAction extends RomeoAction {
	
	protected static String CMD_ID = "net.ralmevan.g4010.action.EventLogAction"; //$NON-NLS-1$
	
	/**
	 * Constructor 
	 */
	public EventLogAction () {
		super(CMD_ID);
		setEnabled( true );
		setText( MessagesProvider.getString( "MENU_EVENT_LOG" ) ); //$NON-NLS-1$
	}
	
	public EventLogAction (String id) {
		// The id argument is not used, so this action always carries CMD_ID.
		this();
	}
	
	public EventLogAction(IWorkbenchWindow window) {
		super( window );
		setEnabled( true );
		setText( MessagesProvider.getString( "MENU_EVENT_LOG" ) ); //$NON-NLS-1$
	}
	
	@Override
	public String getCommandId() {
		return CMD_ID;
	}

	public void run() {
		try {
			// showView opens the view or brings it to the front if already open; a
			// PartInitException is only printed.
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView( EventLogView.ID );
		} catch (PartInitException e) {
			e.printStackTrace();
		}
	}	
	
	@Override
	public void run( IAction action ) {
		// Routes the IAction entry point through run() so both calls behave alike.
		run();
	}
}
