/*
 * Starts the application by running the base class start first; unless that returns EXIT_RELAUNCH,
 * it runs the workbench on the inherited display and turns the workbench's result into an exit
 * code.
 */
package net.ralmevan.g4010;

import net.ralmevan.juliet.JulietApplication;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.ui.PlatformUI;

/**
 * This class controls all aspects of the application's execution
 */
public class Application extends JulietApplication {

	public static final String PLUGIN_ID = "net.ralmevan.g4010"; //$NON-NLS-1$


	public Object start(IApplicationContext context) throws Exception {
		if( super.start( context ) != IApplication.EXIT_RELAUNCH )
		{
		
			int returnCode = PlatformUI.createAndRunWorkbench( display, new ApplicationWorkbenchAdvisor());
	
			// A restart result from the workbench becomes EXIT_RESTART; any other result becomes
			// EXIT_OK.
			if (returnCode == PlatformUI.RETURN_RESTART) {
				return IApplication.EXIT_RESTART;
			}
			return IApplication.EXIT_OK;
		}
		else
			return IApplication.EXIT_RELAUNCH;
	}
		
}
