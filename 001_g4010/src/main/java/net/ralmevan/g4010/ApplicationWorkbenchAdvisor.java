package net.ralmevan.g4010;

import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

public class ApplicationWorkbenchAdvisor extends WorkbenchAdvisor {

	/**
	 * The branding bundle's perspective, named by id only so that this bundle does not depend on
	 * the branding.
	 */
	private static final String PERSPECTIVE_ID = "net.ralmevan.g4010.branding.grs21.perspective"; //$NON-NLS-1$

	/**
	 * Called for each workbench window, so later windows get their own advisor.
	 */
	public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		return new ApplicationWorkbenchWindowAdvisor(configurer);
	}

	/**
	 * The first window opens in this perspective, and ProgramTest expects exactly this id.
	 */
	public String getInitialWindowPerspectiveId() {
		return PERSPECTIVE_ID;
	}
}
