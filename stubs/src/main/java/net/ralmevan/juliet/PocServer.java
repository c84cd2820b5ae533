// Stand-in for the maker's framework net.ralmevan.juliet (not served), written from its callers.
package net.ralmevan.juliet;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plain in-process stand-in for the push-to-talk server, with no network: it holds the connection
 * state, the call acceptance mode and the list of events, and tells its listeners of each event.
 */
public final class PocServer {

	public static final String MANUAL = "Manual";
	public static final String AUTOMATIC = "Automatic";

	private static boolean connected;
	private static String callAcceptanceMode = MANUAL;
	private static final List<String> events = new ArrayList<>();
	private static final List<Runnable> listeners = new CopyOnWriteArrayList<>();

	private PocServer() {
	}

	public static boolean isConnected() {
		return connected;
	}

	public static void setConnected(boolean value) {
		connected = value;
		record(value ? "Logged in" : "Logged out");
	}

	public static String getCallAcceptanceMode() {
		return callAcceptanceMode;
	}

	public static void setCallAcceptanceMode(String mode) {
		callAcceptanceMode = mode;
		record("Call acceptance mode: " + mode);
	}

	public static String[] getEvents() {
		return events.toArray(new String[0]);
	}

	public static void addListener(Runnable listener) {
		listeners.add(listener);
	}

	public static void removeListener(Runnable listener) {
		listeners.remove(listener);
	}

	private static void record(String event) {
		events.add(event);
		listeners.forEach(Runnable::run);
	}
}
