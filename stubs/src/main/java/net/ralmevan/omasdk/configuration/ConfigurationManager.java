// Stand-in for the maker's library net.ralmevan.omasdk (not served), written from its callers.
package net.ralmevan.omasdk.configuration;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import net.ralmevan.omasdk.configuration.xml.Profile;

public class ConfigurationManager {

	/** The system property naming the profile file; the start script points it at the shipped profile. */
	public static final String PROFILE_SETTING = "net.ralmevan.omasdk.profile";

	private static final ConfigurationManager INSTANCE = new ConfigurationManager();

	public static ConfigurationManager getInstance() {
		return INSTANCE;
	}

	/** Parses the profile file at path, or the one that PROFILE_SETTING names when path is null. */
	public Profile getProfile(String path) throws Exception {
		File file = new File(path != null ? path : System.getProperty(PROFILE_SETTING));
		return new Profile(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement());
	}
}
