/*
 * Builds the menus, cool bar, status line and tray menu of a workbench window. makeActions creates
 * each action once, reading the configuration profile to set the About label, and the fill methods
 * then place those same instances. fillMenuBar first removes a fixed list of action sets from the
 * workbench registry. Then it builds File, View, menus from MenuProvider, an optional
 * call-acceptance menu, Tools and Help. Two preferences, ACCEPTANCE_MODE and SHOW_CLOCK, decide
 * whether the call-acceptance menu and the clock are shown. fillTrayItem reuses the About, privacy
 * notice and Exit actions, so it only has content after makeActions has run.
 */
package net.ralmevan.g4010;

import java.util.ArrayList;

import net.ralmevan.g4010.internal.ui.actions.EventLogAction;
import net.ralmevan.juliet.ContributionItemsProvider;
import net.ralmevan.juliet.MenuProvider;
import net.ralmevan.juliet.ProductConfiguration;
import net.ralmevan.juliet.actions.ExitAction;
import net.ralmevan.juliet.actions.LoginAction;
import net.ralmevan.juliet.actions.LogoutAction;
import net.ralmevan.juliet.actions.PocPreferencePageAction;
import net.ralmevan.juliet.actions.PreferencesAction;
import net.ralmevan.juliet.actions.PrivacyNoticeAction;
import net.ralmevan.juliet.actions.SetCallAcceptanceModeAutomaticAction;
import net.ralmevan.juliet.actions.SetCallAcceptanceModeManualAction;
import net.ralmevan.juliet.actions.TestAction;
import net.ralmevan.juliet.contributions.IMenuExtension;
import net.ralmevan.juliet.tools.RomeoAction;
import net.ralmevan.juliet.ui.StatusLineConnection;
import net.ralmevan.omasdk.configuration.ConfigurationManager;
import net.ralmevan.omasdk.configuration.xml.Profile;
import net.ralmevan.tools.gui.GClock;

import org.eclipse.core.runtime.IExtension;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarContributionItem;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.internal.WorkbenchPlugin;
import org.eclipse.ui.internal.registry.ActionSetRegistry;
import org.eclipse.ui.internal.registry.IActionSetDescriptor;

/**
 * An action bar advisor is responsible for creating, adding, and disposing of
 * the actions added to a workbench window. Each window will be populated with
 * new actions.
 */
public class ApplicationActionBarAdvisor extends ActionBarAdvisor {

	// Actions - important to allocate these only in makeActions, and then use
	// them
	// in the fill methods. This ensures that the actions aren't recreated
	// when fillActionBars is called with FILL_PROXY.
	private ActionFactory.IWorkbenchAction exitAction;

	private ActionFactory.IWorkbenchAction aboutAction;

    /**
     * Shared by the Help menu and the tray menu, like aboutAction and exitAction.
     */
    private ActionFactory.IWorkbenchAction privacyNoticeAction;

	private PreferencesAction preferencesAction;

	/**
	 * The login and logout actions go in the File menu, between the "additions" separator and the
	 * quit group.
	 */
	private RomeoAction loginAction;

	private RomeoAction logoutAction;

	private RomeoAction callAcceptanceAuto;

	private RomeoAction callAcceptanceManual;


	private ActionFactory.IWorkbenchAction helpAction;

	private RomeoAction eventLogAction;

	private RomeoAction testAction;
    
    
    /**
     * Marker searched for in the About label; the label is cut where it first appears.
     */
    private final String ABOUT_LABEL_SPLIT_PRODUCT_NAME = "v2.0";
    /**
     * Eight spaces that replace the part of the About label cut off at the marker.
     */
    private final String ABOUT_LABEL_BLANK_SPACE = "        ";
    
    private PocPreferencePageAction pocPreferencePageAction;

	
	

	/**
	 * The configurer is kept by the superclass and reached through getActionBarConfigurer in
	 * makeActions.
	 */
	public ApplicationActionBarAdvisor(IActionBarConfigurer configurer) {
		super(configurer);
	}

	/**
	 * Creates every action once per window, in a fixed order. An exception stops the remaining
	 * actions from being created; it is printed and not rethrown.
	 */
	protected void makeActions( final IWorkbenchWindow window) {
		try
		{
			//
			// The actions are here.
			//

			exitAction = new ExitAction(window);
			// Exit and Preferences are registered as global actions through the configurer, while
			// the other actions go through register.
			getActionBarConfigurer().registerGlobalAction( exitAction );

			aboutAction = ActionFactory.ABOUT.create( window );
			
            /*
             * Mark the About label with " (WB)" when the first codec
             * samples at 16 kHz
             */
		    String aboutActionName = aboutAction.getText();
            // Reads the first codec entry of the profile; a profile that can't be read or lists no
            // codec leaves the label unmarked and the remaining actions are still made.
            try
            {
                // Any failure in this chain, such as a missing profile, a null link or an empty
                // codec array, is caught below. The label then keeps its unmarked text and the
                // remaining actions are still made.
                Profile profile = ConfigurationManager.getInstance().getProfile( null );
                // Only the first codec item is checked, and only an exact 16000 marks the label.
                if( profile.getPoc().getCodecs().getCodecsItem()[ 0 ].getCodec().getSamplingFrequency() == 16000 )
                {
                    aboutActionName += " (WB)";
                }
            }
            catch( Exception e )
            {
                e.printStackTrace();
            }
            // The marked text is set first so that the marker check below works on the final name.
            aboutAction.setText( aboutActionName );
		        
		    // Example: for "About Foo v2.0" the marker is found at index 10, so the label becomes
		    // "About Foo " followed by eight spaces. A label without the marker keeps its text.
		    int labelPosition = aboutActionName.indexOf( this.ABOUT_LABEL_SPLIT_PRODUCT_NAME );
		    if( labelPosition != -1 )
		    {
		        aboutAction.setText( aboutActionName.substring( 0, labelPosition ).concat( this.ABOUT_LABEL_BLANK_SPACE ) );
		    }
		       
			register( aboutAction ); 

            privacyNoticeAction = new PrivacyNoticeAction( window );
            register( privacyNoticeAction ); 

			preferencesAction = new PreferencesAction( window );
			// The label comes from MessagesProvider, not from the action's own default text.
			preferencesAction.setText( MessagesProvider.getString("MENU_PREFERENCES_NAME") );
			getActionBarConfigurer().registerGlobalAction( preferencesAction );

			helpAction = ActionFactory.HELP_CONTENTS.create( window );
			register( helpAction );
			
			loginAction = new LoginAction( window );
			register( loginAction );
			
			logoutAction = new LogoutAction( window );
			register( logoutAction );
			

			testAction = new TestAction( window );
			register( testAction );
			
			callAcceptanceAuto = new SetCallAcceptanceModeAutomaticAction( window );
			register( callAcceptanceAuto );
			
			callAcceptanceManual = new SetCallAcceptanceModeManualAction( window );
			register( callAcceptanceManual );
			

			eventLogAction = new EventLogAction( window );
			register( eventLogAction );
			
            pocPreferencePageAction = new PocPreferencePageAction( window );
            register( pocPreferencePageAction );
			
		}
        catch( Exception e )
        {
            e.printStackTrace();
        }
	}

	protected void fillMenuBar(final IMenuManager menuBar) {

		// File menu
		MenuManager fileMenu = new MenuManager(MessagesProvider.getString("MENU_ELEMENT_FILE"),	"file" );
		
		// Runs before any menu is added, so the removed action sets are already out of the
		// registry when the bar is built.
		removeUnwantedEntries();
		menuBar.add( fileMenu );
		// The "additions" group at the top of File lets other contributions place items before
		// Login and Logout.
		fileMenu.add(new Separator("additions"));

		//Insert new actions
		fileMenu.add( loginAction );
		fileMenu.add( logoutAction );
		

		// The separator carries the quit id, so Exit sits in its own group at the bottom of File.
		fileMenu.add(new Separator(ActionFactory.QUIT.getId()));
		
		fileMenu.add( exitAction );
		
		//
		//	View menu		
		//
		MenuManager viewMenu = new MenuManager(MessagesProvider.getString("MENU_ELEMENT_VIEW"), "edit" );		
		// Help is created here but added to the bar last, so it ends up rightmost.
		MenuManager helpMenu = new MenuManager(MessagesProvider.getString("MENU_ELEMENT_HELP"), "help" );		

		//View Menu placeholder		
		menuBar.add( fileMenu );
		menuBar.add( viewMenu );

		// Each extension builds its own menu against the bar; these menus go after View, in
		// provider order.
		IMenuExtension items[] = MenuProvider.getProvider();
		
		for(int i = 0; i < items.length; i++)
		{
			menuBar.add( items[i].getMenu( menuBar ) );
		}
		
		// Top-level contributions aimed at "additions" land here, before the call-acceptance,
		// Tools and Help menus.
		menuBar.add( new GroupMarker("additions"));
		
		
		//
		// Call acceptance section
		//
		//
		if( Activator.getDefault().getPreferenceStore().getBoolean( "ACCEPTANCE_MODE" ) )
		{

			// Shown only when the ACCEPTANCE_MODE preference is true, with Manual listed above
			// Automatic.
			MenuManager callAcceptanceMenu = new MenuManager(MessagesProvider.getString("MENU_ELEMENT_CALL_ACCEPTANCE_MODE") );
	
			menuBar.add( callAcceptanceMenu );
			callAcceptanceMenu.add( callAcceptanceManual );
			callAcceptanceMenu.add( callAcceptanceAuto );
		}

		MenuManager toolsMenu = new MenuManager(MessagesProvider.getString("MENU_ELEMENT_TOOLS") );
		menuBar.add( toolsMenu );
		// Preferences is the only item Tools gets here.
		toolsMenu.add( preferencesAction );
		
		
		//
		// Help menu
		//
		menuBar.add( helpMenu );
		helpMenu.removeAll();
		helpMenu.add(new Separator());
		helpMenu.add( aboutAction );
        helpMenu.add( privacyNoticeAction );
		
		// Help contents and the separator above it are added only when the product configuration
		// enables help; About and Privacy Notice are always there.
		if( ProductConfiguration.isHelpEnabled() )
		{
		    helpMenu.add(new Separator());
		    helpMenu.add( helpAction );
		}
		
		helpMenu.add(new Separator());

	}	
	
	/**
	 * Removes from the workbench's internal action set registry every set whose id exactly matches
	 * an entry in the list. Listed ids that no registered set has are simply skipped.
	 */
	private void removeUnwantedEntries() {
		ArrayList<String> unwantedMenuEntries = new ArrayList<String>(); 
		unwantedMenuEntries.add("org.eclipse.ui.externaltools.ExternalToolsSet");
		unwantedMenuEntries.add("org.eclipse.debug.ui.launchActionSet");
		unwantedMenuEntries.add("org.eclipse.ui.edit.text.actionSet.presentation");
		unwantedMenuEntries.add("org.eclipse.ui.actionSet.openFiles");
		unwantedMenuEntries.add("org.eclipse.ui.actionSet.keyBindings");
		unwantedMenuEntries.add("org.eclipse.ui.edit.text.actionSet.convertLineDelimitersTo");
		unwantedMenuEntries.add("org.eclipse.ui.edit.text.actionSet.navigation");
		unwantedMenuEntries.add("org.eclipse.ui.edit.text.actionSet.annotationNavigation");
		unwantedMenuEntries.add("org.eclipse.team.cvs.ui.CVSActionSet");
        unwantedMenuEntries.add("org.eclipse.ui.cheatsheets.actionSet");
        unwantedMenuEntries.add("org.eclipse.debug.ui.launchActionSet");
        unwantedMenuEntries.add("org.eclipse.ui.edit.text.actionSet.navigation");
        unwantedMenuEntries.add("org.eclipse.ui.edit.text.actionSet.convertLineDelimitersTo");
        unwantedMenuEntries.add("org.eclipse.ui.actionSet.openFiles");
		unwantedMenuEntries.add("net.ralmevan.update.scheduler.actionSet");
		unwantedMenuEntries.add(":net.ralmevan.update.scheduler.actionSet");
		
		// The descriptors are fetched once, and each one is compared against every listed id.
		ActionSetRegistry reg = WorkbenchPlugin.getDefault().getActionSetRegistry();
		IActionSetDescriptor[] actionSets = reg.getActionSets();

		for (int i = 0; i < actionSets.length; i++) {
			// Remove the action set if its id is in the unwanted list
			for (String aID : unwantedMenuEntries) {
				if (actionSets[i].getId().equals(aID)) {
					// found!
					IExtension ext = actionSets[i]
							.getConfigurationElement().getDeclaringExtension();
					// The set is removed through the extension that declared it, with the
					// descriptor passed as the object to drop.
					reg.removeExtension(ext, new Object[] { actionSets[i] });
				}
			}
		}
	}
	
	protected void fillCoolBar(ICoolBarManager coolBar) {
        
		/**
		 * Support for SHOW_CLOCK key on properties
		 */
		
		if( Activator.getDefault().getPreferenceStore().getBoolean( "SHOW_CLOCK" ) )
		{
	        // With SHOW_CLOCK false, nothing is added and the cool bar stays empty.
	        IToolBarManager toolbar = new ToolBarManager(SWT.FLAT | SWT.RIGHT);		
	        IToolBarManager toolbarClock = new ToolBarManager(SWT.FLAT | SWT.RIGHT);
		
			// The clock widget is created only when the contribution is shown, as a child of the
			// toolbar's composite.
			IContributionItem clock = new ControlContribution("clock") {
				protected Control createControl(Composite parent) {
    				return new GClock(parent, SWT.NONE);
				}
			};			

			toolbarClock.add( clock );

            // The toolbar with id "main" is added before the clock toolbar, so the clock follows
            // it.
            coolBar.add( new ToolBarContributionItem(toolbar, "main"));
			coolBar.add( toolbarClock );
		}
		
  	}
	
	protected void fillStatusLine(IStatusLineManager statusLine) {
		// The connection item goes first in the status line's begin group, and provider items are
		// appended after it in provider order.
		statusLine.appendToGroup( "BEGIN_GROUP", new StatusLineConnection("net.ralmevan.juliet.ui.Status"));
		net.ralmevan.juliet.contributions.IContributionItem items[] = ContributionItemsProvider.getProvider();
	
		for(int i = 0; i < items.length; i++)
		{
			statusLine.appendToGroup( "BEGIN_GROUP", items[i] );
		}

	}
	
    /**
     * Fills the contributions for the tray item
     * @param trayMenu
     */
    public void fillTrayItem( MenuManager trayMenu )
    {
        // Fills a menu handed in by the caller; the window advisor passes a new MenuManager each
        // time the tray menu opens. It relies on the actions from makeActions already existing.
        trayMenu.add( aboutAction );
        trayMenu.add( privacyNoticeAction );
        trayMenu.add( new Separator() );
        trayMenu.add( exitAction );
    }    
}
