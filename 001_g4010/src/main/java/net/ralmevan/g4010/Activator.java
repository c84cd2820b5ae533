package net.ralmevan.g4010;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle; its preference store holds ACCEPTANCE_MODE
 * and SHOW_CLOCK, defaulted by preferences.ini.
 */
public class Activator extends AbstractUIPlugin {

	private static Activator plugin;

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * Null before start and again after stop, so callers may use it only while the bundle is
	 * active.
	 */
	public static Activator getDefault() {
		return plugin;
	}
}
