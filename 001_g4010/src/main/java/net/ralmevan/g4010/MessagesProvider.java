/*
 * Looks up the program's texts by key in the messages resource bundle, which is loaded once when
 * the class initializes.
 */
package net.ralmevan.g4010;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the program, from messages.properties beside this class.
 */
public class MessagesProvider {

	private static final String BUNDLE_NAME = "net.ralmevan.g4010.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private MessagesProvider() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key gives the key between exclamation marks, such as '!Foo!', rather than
			// an exception.
			return '!' + key + '!';
		}
	}
}
