// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

/** Creates the classes that bundles contribute to the extension point net.ralmevan.juliet.contributions. */
final class Contributions {

	static <T> List<T> create(String element, Class<T> type) {
		List<T> created = new ArrayList<>();
		for (IConfigurationElement e : Platform.getExtensionRegistry().getConfigurationElementsFor("net.ralmevan.juliet.contributions")) {
			if (e.getName().equals(element)) {
				try {
					created.add(type.cast(e.createExecutableExtension("class")));
				} catch (CoreException ex) {
					Platform.getLog(Contributions.class).log(ex.getStatus());
				}
			}
		}
		return created;
	}
}
