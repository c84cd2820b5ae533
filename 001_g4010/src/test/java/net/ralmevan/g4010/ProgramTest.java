/*
 * Boots the whole program inside this JVM through EclipseStarter on a separate thread, then drives
 * it from the test thread with text commands that go to Probe. startProgram builds the bundle
 * list, polls until Probe reports a visible main window and keeps that Probe in a static field for
 * every test. All tests share one running workbench, so their order matters: Order 1 tests see the
 * first state, the unordered ones follow, and the exit test runs last because it ends the program
 * and completes exit.
 */
package net.ralmevan.g4010;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalTime;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.osgi.framework.Bundle;

/**
 * Starts the program once in this JVM as run.sh starts it (Equinox, the branding's product, the
 * application net.ralmevan.g4010.application) and checks each job through Probe, inside it.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ProgramTest {

	/**
	 * The UI thread completes this with EclipseStarter.run's result, or exceptionally if run
	 * throws; startup polling stops once it is done, and the last test waits on it.
	 */
	private static final CompletableFuture<Object> exit = new CompletableFuture<>();

	/**
	 * Probe is loaded through the program bundle's class loader, so the test can use it only as a
	 * Function; a cast to this class loader's Probe would throw ClassCastException.
	 */
	private static Function<String, String> probe;

	@BeforeAll
	@SuppressWarnings("unchecked")
	static void startProgram() throws Exception {
		// Both directories come from system properties set by the build; the OSGi area is a new
		// temporary directory beside the classes, so each run starts with an empty configuration
		// and workspace.
		Path classes = Path.of(System.getProperty("g4010.bundle.dir"));
		Path area = Files.createTempDirectory(classes.getParent(), "osgi-");
		String bundles;
		try (Stream<Path> plugins = Files.list(Path.of(System.getProperty("g4010.plugins.dir")))) {
			// The framework and launcher jars are left out of osgi.bundles because EclipseStarter
			// here is already the framework; sorting keeps the list in a stable order, and the
			// program's classes and test-classes are appended as bundles.
			bundles = Stream.concat(plugins.sorted().filter(p -> !p.getFileName().toString().matches("org\\.eclipse\\.(osgi|equinox\\.launcher)-.*")),
					Stream.of(classes, classes.resolveSibling("test-classes"))).map(ProgramTest::entry).collect(Collectors.joining(","));
		}
		// The default start level of 4 is above the level 2 that entry gives to the bundles that
		// start early.
		EclipseStarter.setInitialProperties(Map.of("osgi.bundles", bundles, "osgi.bundles.defaultStartLevel", "4", "osgi.clean", "true",
				"osgi.install.area", area.toUri().toString(), "osgi.configuration.area", area.resolve("configuration").toUri().toString(),
				"osgi.instance.area", area.resolve("workspace").toUri().toString(), "eclipse.consoleLog", "true",
				"eclipse.product", "net.ralmevan.g4010.branding.grs21.product", "eclipse.application", "net.ralmevan.g4010.application"));
		// this thread becomes the UI thread; run returns the application's result when it ends
		Thread ui = new Thread(() -> {
			try {
				exit.complete(EclipseStarter.run(new String[0], null));
			} catch (Throwable t) {
				exit.completeExceptionally(t);
			}
		});
		// As a daemon, this thread cannot keep the JVM alive if the program never returns.
		ui.setDaemon(true);
		ui.start();
		// Polls every 250 ms, at most 360 times (about 90 s), and stops early if the program ends.
		for (int i = 0; i < 360 && !exit.isDone(); i++, Thread.sleep(250)) {
			// The system bundle context is null until the framework is up, so that round checks no
			// bundles.
			for (Bundle bundle : EclipseStarter.getSystemBundleContext() == null ? new Bundle[0] : EclipseStarter.getSystemBundleContext().getBundles()) {
				if (bundle.getSymbolicName().equals(Application.PLUGIN_ID) && bundle.getState() != Bundle.INSTALLED) {
					probe = (Function<String, String>) bundle.loadClass("net.ralmevan.g4010.Probe").getDeclaredConstructor().newInstance();
					// 'false' means the workbench is not running yet or the main shell is not yet
					// visible, so polling goes on.
					if (probe.apply("ready").equals("true")) {
						return;
					}
				}
			}
		}
		// Reached on a timeout or an early end; getNow(null) prints null while the program is
		// still running.
		throw new AssertionError("the main window did not open; the program ended with " + exit.getNow(null));
	}

	private static String entry(Path path) {
		String name = path.getFileName().toString();
		String url = "reference:" + path.toUri();
		return name.matches("(org\\.apache\\.felix\\.scr|org\\.eclipse\\.equinox\\.(common|event))-.*") ? url + "@2:start"
				: name.startsWith("org.eclipse.core.runtime-") ? url + "@start" : url;
	}

	private static String ask(String command) {
		return probe.apply(command);
	}

	/** Polls for the dialog that an asynchronous click opened; answers its title and texts and closes it. */
	private static String dialog() throws InterruptedException {
		String dialog = ask("dialog");
		// Up to 61 asks, 250 ms apart (about 15 s); if the answer is still 'none' at the end, it
		// is returned as it is.
		for (int i = 0; i < 60 && dialog.equals("none"); i++) {
			Thread.sleep(250);
			dialog = ask("dialog");
		}
		return dialog;
	}

	@Test
	@Order(1)
	void mainWindowOpensInTheBrandingPerspectiveWithItsMenus() {
		assertEquals("net.ralmevan.g4010.branding.grs21.perspective", ask("perspective"));
		assertEquals("File,View,Probe,Call Acceptance Mode,Tools,Help", ask("menus"));
	}

	@Test
	@Order(1)
	void perspectivePlacesTheFrameworkViews() {
		assertEquals("editor=false|BuddyList[View, categoryTag:Other, NoClose, NoMove]@leftColumn"
				+ "|HistoryView[View, categoryTag:Other, NoClose, NoMove]@left|PendingEventsView[View, categoryTag:Other, NoClose]@left"
				+ "|LocationView[View, categoryTag:Other, NoClose]@left|left=HistoryView,HistoryView:*,PendingEventsView,PlayerView,LocationView",
				ask("layout"));
	}

	@Test
	void menusHoldTheAdvisorsActions() {
		assertEquals("Login,Logout,Exit", ask("menu:File"));
		assertEquals("Event Log", ask("menu:View"));
		assertEquals("Preferences...", ask("menu:Tools"));
		assertEquals("About G4010 PoC Client (WB),Privacy Notice", ask("menu:Help"));
	}

	@Test
	void falsePreferencesDropTheModeMenuAndTheClockFromANewWindow() {
		// The preferences take effect in a window built afterwards, which is what the window
		// command opens; the finally block restores them for the later tests.
		ask("set:ACCEPTANCE_MODE=false");
		ask("set:SHOW_CLOCK=false");
		try {
			assertEquals("File,View,Probe,Tools,Help|About G4010 PoC Client (WB),Privacy Notice|clock=false", ask("window"));
		} finally {
			ask("set:ACCEPTANCE_MODE=true");
			ask("set:SHOW_CLOCK=true");
		}
	}

	@Test
	void aboutLabelIsNotMarkedWhenTheFirstCodecIsNarrowband() throws Exception {
		Path profile = Files.createTempFile("profile", ".xml");
		// The first codec here is the 8000 Hz AMR, and the expected About label has no '(WB)'; the
		// main window's answer in the other tests keeps it.
		Files.writeString(profile, "<profile><poc><codecs><codec name=\"AMR\" samplingFrequency=\"8000\"/>"
				+ "<codec name=\"AMR-WB\" samplingFrequency=\"16000\"/></codecs></poc></profile>");
		String shipped = System.setProperty("net.ralmevan.omasdk.profile", profile.toString());
		try {
			assertEquals("File,View,Probe,Call Acceptance Mode,Tools,Help|About G4010 PoC Client,Privacy Notice|clock=true", ask("window"));
		} finally {
			System.setProperty("net.ralmevan.omasdk.profile", shipped);
		}
	}

	@Test
	void unwantedActionSetsAreRemovedAndHidden() {
		// 'null' is the registry's lookup of the cheat sheets action set, and the page keeps only
		// the program's own action set.
		assertEquals("null|net.ralmevan.g4010.actionSet", ask("actionSets"));
	}

	@Test
	void clockShowsTheCurrentTimeAndMovesOn() throws Exception {
		String shown = ask("clock");
		// The clock text must parse as a LocalTime within 2 s of now, and it must show a different
		// text 1.5 s later.
		assertTrue(Math.abs(Duration.between(LocalTime.parse(shown), LocalTime.now()).toSeconds()) <= 2, shown);
		Thread.sleep(1500);
		assertNotEquals(shown, ask("clock"));
	}

	@Test
	void statusLineShowsTheConnectionThenTheContributedItems() {
		// The connection state is whatever earlier tests left, so either text is accepted.
		assertTrue(ask("status").matches("(Connected|Disconnected)\\|Probe"), ask("status"));
	}

	@Test
	void loginAndLogoutChangeTheStatusLineAndAreLogged() {
		ask("click:File/Login");
		// The asynchronous click was queued before this ask's syncExec, and the UI thread runs
		// them in that order, so the status has already changed.
		assertEquals("Connected|Probe", ask("status"));
		assertTrue(ask("events").endsWith("Logged in"));
		ask("click:File/Logout");
		assertEquals("Disconnected|Probe", ask("status"));
		assertTrue(ask("events").endsWith("Logged in,Logged out"));
	}

	@Test
	void callAcceptanceModesAreRadioItemsShowingTheModeInForce() {
		ask("click:Call Acceptance Mode/Automatic");
		// The click selected Automatic first, so the menu must show the star on Automatic and the
		// event log must end with the matching event.
		assertEquals("Manual,Automatic*", ask("menu:Call Acceptance Mode"));
		assertTrue(ask("events").endsWith("Call acceptance mode: Automatic"));
		ask("click:Call Acceptance Mode/Manual");
		assertEquals("Manual*,Automatic", ask("menu:Call Acceptance Mode"));
		assertTrue(ask("events").endsWith("Call acceptance mode: Automatic,Call acceptance mode: Manual"));
	}

	@Test
	void eventLogViewListsTheEventsInOrderAndKeepsCurrent() {
		ask("click:File/Login");
		ask("click:View/Event Log");
		// The log view lists every recorded event, so its joined items must equal the events list.
		assertEquals(ask("events"), ask("log"));
		ask("click:File/Logout");
		assertTrue(ask("log").endsWith("Logged in,Logged out"), ask("log"));
	}

	@Test
	void preferencesOpenTheWorkbenchDialogWithThePocPage() throws Exception {
		ask("click:Tools/Preferences...");
		// dialog() polls because the click opened the modal dialog asynchronously; running the
		// action by id must open the same page.
		assertEquals("Preferences|PoC|AMR-WB 16000 Hz,AMR 8000 Hz", dialog());
		ask("run:net.ralmevan.juliet.actions.PocPreferencePageAction");
		assertEquals("Preferences|PoC|AMR-WB 16000 Hz,AMR 8000 Hz", dialog());
	}

	@Test
	void privacyNoticeShowsInADialog() throws Exception {
		ask("click:Help/Privacy Notice");
		assertTrue(dialog().startsWith("Privacy Notice|This client sends"));
	}

	@Test
	void trayMenuOffersAboutPrivacyNoticeAndExit() {
		// Expects a tray image of 1x1 bounds, then the popup menu's items in order.
		assertEquals("Rectangle {0, 0, 1, 1}|About G4010 PoC Client (WB),Privacy Notice,Exit", ask("tray"));
	}

	@Test
	void nullGeometryKeepsTheWorkbenchDefaults() {
		// With no geometry given, the window has the 1024x768 size that is expected here, and
		// 'true' means its minimum size equals a new shell's.
		assertEquals("Point {1024, 768}|true", ask("geometry"));
	}

	@Test
	void imageLoaderMakesANewImageForEachMappedIdFromCustomImages() {
		// Each of the first three ids gives a new 1x1 image on every call, and the last id fails
		// with IllegalArgumentException.
		assertEquals("new 1x1,new 1x1,new 1x1,IllegalArgumentException,",
				ask("images:IMG_LOGO_ID,CALLBOX_BUTTON_HANG_PRESS_ID,DIALOUT_GROUP_SESSION_INACTIVE,DIALOUT_GROUP_SESSION_INACTIVE_ID"));
	}

	@Test
	void makeActionsRegistersTheActionsKeptOutOfTheMenus() {
		assertEquals("TestAction,PocPreferencePageAction,EventLogAction", ask("actions:net.ralmevan.juliet.actions.TestAction,"
				+ "net.ralmevan.juliet.actions.PocPreferencePageAction,net.ralmevan.g4010.action.EventLogAction"));
	}

	@Test
	@Order(Integer.MAX_VALUE)
	void exitFromTheFileMenuEndsTheProgramWithExitOk() throws Exception {
		ask("click:File/Exit");
		// Ordered last because it closes the workbench, after which EclipseStarter.run must return
		// 0 within 60 s.
		assertEquals(0, exit.get(60, TimeUnit.SECONDS)); // IApplication.EXIT_OK
	}
}
