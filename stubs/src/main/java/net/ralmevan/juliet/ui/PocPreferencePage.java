// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet.ui;

import net.ralmevan.omasdk.configuration.ConfigurationManager;
import net.ralmevan.omasdk.configuration.xml.Profile;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.List;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/** The PoC page: lists the codecs of the profile, in order. */
public class PocPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	public static final String ID = "net.ralmevan.juliet.ui.PocPreferencePage";

	public void init(IWorkbench workbench) {
		noDefaultAndApplyButton();
	}

	protected Control createContents(Composite parent) {
		List codecs = new List(parent, SWT.BORDER);
		try {
			for (Profile.CodecsItem item : ConfigurationManager.getInstance().getProfile(null).getPoc().getCodecs().getCodecsItem()) {
				codecs.add(item.getCodec().getName() + " " + item.getCodec().getSamplingFrequency() + " Hz");
			}
		} catch (Exception e) {
			setErrorMessage(e.toString());
		}
		return codecs;
	}
}
