/*
 * Lets ProgramTest drive the running program by text commands: apply takes a command such as
 * 'menu:File', runs it on the UI thread against the first workbench window and answers with a
 * string that the test compares. The run method dispatches on the command name. The helpers fire
 * SWT.Show so that menus fill as they would when opened, walk the control tree to collect widgets
 * of a type and join their texts. The class also contributes a menu with one action and a status
 * line label, which the test sees among the menus and in the status line.
 */
package net.ralmevan.g4010;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.ralmevan.juliet.PocServer;
import net.ralmevan.juliet.contributions.IContributionItem;
import net.ralmevan.juliet.contributions.IGetImage;
import net.ralmevan.juliet.contributions.IMenuExtension;
import net.ralmevan.tools.gui.GClock;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.e4.ui.model.application.ui.MElementContainer;
import org.eclipse.e4.ui.model.application.ui.MUIElement;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.TrayItem;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.internal.WorkbenchPage;
import org.eclipse.ui.internal.WorkbenchPartReference;
import org.eclipse.ui.internal.WorkbenchPlugin;
import org.eclipse.ui.internal.WorkbenchWindow;

/** Answers ProgramTest from inside the program; fragment.xml also makes it a menu and a status line item. */
public class Probe extends ContributionItem implements Function<String, String>, IMenuExtension, IContributionItem {

	/**
	 * Gives a menu named Probe holding a single Probe action; ProgramTest expects Probe among the
	 * menu bar's menus.
	 */
	public IMenuManager getMenu(IMenuManager menuBar) {
		MenuManager menu = new MenuManager("Probe");
		menu.add(new Action("Probe") {
		});
		return menu;
	}

	/**
	 * The status line item; its label is the 'Probe' that the status command reports after the
	 * connection text.
	 */
	public void fill(Composite parent) {
		new Label(parent, SWT.NONE).setText("Probe");
	}

	/**
	 * Called from the test thread; it answers 'false' until the workbench runs, which lets the
	 * startup poll in ProgramTest keep retrying.
	 */
	public String apply(String command) {
		if (!PlatformUI.isWorkbenchRunning()) {
			return "false";
		}
		// The command splits at its first colon: 'click:File/Login' gives the name 'click' and the
		// argument 'File/Login'; with no colon, indexOf gives -1, so the name and the argument are
		// both the whole command.
		int colon = command.indexOf(':');
		String name = colon < 0 ? command : command.substring(0, colon);
		String argument = command.substring(colon + 1);
		Display display = PlatformUI.getWorkbench().getDisplay();
		// 'done' stays the answer for asynchronous commands, because their task has usually not
		// run yet when result.get is read.
		AtomicReference<String> result = new AtomicReference<>("done");
		Runnable task = () -> {
			try {
				// Exceptions come back as their toString, so the test's assertion shows the
				// failure text instead of hanging or losing it.
				result.set(run(name, argument, PlatformUI.getWorkbench().getWorkbenchWindows()[0]));
			} catch (Exception e) {
				e.printStackTrace();
				result.set(e.toString());
			}
		};
		if (name.equals("click") || name.equals("run")) {
			// A modal dialog runs its own event loop, and a syncExec would wait until it closed,
			// so click and run are queued and return at once; the test then polls with 'dialog'.
			display.asyncExec(task); // may open a modal dialog
		} else {
			// The caller waits here until the UI thread has set result.
			display.syncExec(task);
		}
		return result.get();
	}

	private String run(String name, String argument, IWorkbenchWindow window) throws Exception {
		Shell shell = window.getShell();
		IWorkbenchPage page = window.getActivePage();
		switch (name) {
		case "ready":
			return String.valueOf(shell.isVisible());
		case "perspective":
			return page.getPerspective().getId();
		case "menus":
			return items(shell.getMenuBar());
		case "menu":
			return items(find(shell.getMenuBar(), argument).getMenu());
		case "click":
			// The argument is 'Menu/Item', for example 'Call Acceptance Mode/Automatic'; only the
			// first two parts are used.
			String[] path = argument.split("/");
			MenuItem item = find(find(shell.getMenuBar(), path[0]).getMenu(), path[1]);
			// A synthetic Selection event leaves a radio item's selection unchanged, so it is
			// selected first, as a real click would do.
			if ((item.getStyle() & SWT.RADIO) != 0) {
				item.setSelection(true);
			}
			item.notifyListeners(SWT.Selection, new Event());
			return "done";
		case "run":
			// Calls the registered action directly, without a menu, so actions that are kept out
			// of the menus can also be run.
			action(window, argument).run();
			return "done";
		case "actions":
			// Answers the simple class name of each id's action, joined with commas in the order
			// the ids were given.
			return Stream.of(argument.split(",")).map(id -> action(window, id).getClass().getSimpleName()).collect(Collectors.joining(","));
		case "layout":
			// The answer starts with whether the editor area is visible, then adds
			// 'ShortId[tags]@parentId' for each view, and ends with the child ids of the last
			// view's parent.
			String layout = "editor=" + page.isEditorAreaVisible();
			MElementContainer<MUIElement> folder = null;
			for (IViewReference view : page.getViewReferences()) {
				// Reaching the e4 model needs the internal WorkbenchPartReference; getCurSharedRef
				// is the placeholder through which the view currently shows, and its parent is the
				// stack holding it.
				MUIElement placeholder = ((WorkbenchPartReference) view).getModel().getCurSharedRef();
				folder = placeholder.getParent();
				layout += "|" + last(view.getId()) + placeholder.getTags() + "@" + folder.getElementId();
			}
			return layout + "|" + folder.getElementId() + "=" + folder.getChildren().stream().map(child -> last(child.getElementId()))
					.collect(Collectors.joining(","));
		case "actionSets":
			// The first part prints the registry's lookup of the cheat sheets action set, which is
			// 'null' when it is absent; the second part lists the page's action set ids, sorted.
			return WorkbenchPlugin.getDefault().getActionSetRegistry().findActionSet("org.eclipse.ui.cheatsheets.actionSet") + "|"
					+ Stream.of(((WorkbenchPage) page).getActionSets()).map(set -> set.getId()).sorted().collect(Collectors.joining(","));
		case "status":
			// Collects the texts of the labels inside the status line control, joined by '|', for
			// example 'Connected|Probe'.
			return texts(((WorkbenchWindow) window).getStatusLineManager().getControl(), Label.class);
		case "events":
			return String.join(",", PocServer.getEvents());
		case "log":
			return texts(shell, org.eclipse.swt.widgets.List.class);
		case "clock":
			// Reads the labels of the first GClock under the shell; get(0) throws when the window
			// has no clock.
			return texts(all(shell, GClock.class, new ArrayList<>()).get(0), Label.class);
		case "geometry":
			// A new shell supplies the default minimum size to compare with, so 'true' means the
			// window's minimum was left alone; the finally block disposes that shell again.
			Shell fresh = new Shell(shell.getDisplay());
			try {
				return shell.getSize() + "|" + shell.getMinimumSize().equals(fresh.getMinimumSize());
			} finally {
				fresh.dispose();
			}
		case "set":
			// The argument is 'KEY=boolean', for example 'SHOW_CLOCK=false'; parseBoolean takes
			// any text other than 'true' (case ignored) as false.
			String[] pair = argument.split("=");
			Activator.getDefault().getPreferenceStore().setValue(pair[0], Boolean.parseBoolean(pair[1]));
			return "done";
		case "window":
			// Opens a second window so that it is built under the current preferences, reports its
			// menus, its Help menu and whether it has a clock, and always closes it again.
			IWorkbenchWindow opened = PlatformUI.getWorkbench().openWorkbenchWindow(page.getPerspective().getId(), null);
			try {
				return run("menus", "", opened) + "|" + run("menu", "Help", opened) + "|clock="
						+ !all(opened.getShell(), GClock.class, new ArrayList<>()).isEmpty();
			} finally {
				opened.close();
			}
		case "dialog":
			// Answers the first visible shell other than the main window as 'title|texts' and
			// closes it; 'none' tells the caller to poll again.
			for (Shell open : shell.getDisplay().getShells()) {
				if (open != shell && open.isVisible()) {
					String texts = open.getText() + "|" + texts(open, Control.class);
					open.close();
					return texts;
				}
			}
			return "none";
		case "tray":
			// Uses the first tray item; MenuDetect lets its listener show the popup menu, and the
			// display-wide Show filter catches the Menu that is shown.
			TrayItem tray = shell.getDisplay().getSystemTray().getItems()[0];
			List<Menu> shown = new ArrayList<>();
			Listener listener = event -> shown.add((Menu) event.widget);
			shell.getDisplay().addFilter(SWT.Show, listener);
			tray.notifyListeners(SWT.MenuDetect, new Event());
			shell.getDisplay().readAndDispatch(); // pops up the menu that the listener made visible
			shell.getDisplay().removeFilter(SWT.Show, listener);
			// The filter is already gone, so only this popup was collected; it is hidden again so
			// that it does not stay open.
			shown.get(0).setVisible(false);
			return tray.getImage().getBounds() + "|" + items(shown.get(0));
		case "images":
			String images = "";
			// For each imageLoader contribution, each id is asked for twice: 'new' means the two
			// calls gave different Image objects, followed by the first image's width and height,
			// and both images are disposed. A failing id adds its exception name instead. Other
			// elements get no ids.
			for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor("net.ralmevan.juliet.contributions")) {
				IGetImage loader = element.getName().equals("imageLoader") ? (IGetImage) element.createExecutableExtension("class") : null;
				for (String id : loader != null ? argument.split(",") : new String[0]) {
					try {
						Image first = loader.getImage(id);
						Image second = loader.getImage(id);
						images += (first != second ? "new " : "same ") + first.getBounds().width + "x" + first.getBounds().height + ",";
						first.dispose();
						second.dispose();
					} catch (RuntimeException e) {
						images += e.getClass().getSimpleName() + ",";
					}
				}
			}
			return images;
		default:
			// An unknown name is answered with 'unknown:' followed by the name rather than an
			// exception.
			return "unknown:" + name;
		}
	}

	/**
	 * getActionBarAdvisor and getAction are not public, so reflection opens them; the result is
	 * the action that the window's ActionBarAdvisor registered under the id.
	 */
	private static IAction action(IWorkbenchWindow window, String id) {
		try {
			Method advisor = WorkbenchWindow.class.getDeclaredMethod("getActionBarAdvisor");
			advisor.setAccessible(true);
			Method action = ActionBarAdvisor.class.getDeclaredMethod("getAction", String.class);
			action.setAccessible(true);
			return (IAction) action.invoke(advisor.invoke(window), id);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String last(String id) {
		// Keeps the part after the last dot, so 'a.b.HistoryView' gives 'HistoryView'; an id with
		// no dot stays whole because lastIndexOf returns -1.
		return id.substring(id.lastIndexOf('.') + 1);
	}

	/** Fills the menu as opening it does, then finds the item with that text. */
	private static MenuItem find(Menu menu, String text) {
		menu.notifyListeners(SWT.Show, new Event());
		for (MenuItem item : menu.getItems()) {
			// Mnemonic ampersands are dropped, so 'E&xit' matches 'Exit'; the first matching item
			// wins.
			if (item.getText().replace("&", "").equals(text)) {
				return item;
			}
		}
		throw new IllegalArgumentException("no menu item " + text);
	}

	/** The texts of the menu's items, a selected radio item marked with *. */
	private static String items(Menu menu) {
		menu.notifyListeners(SWT.Show, new Event());
		// Separators are left out and ampersands removed; 'Manual,Automatic*' means that Automatic
		// is the selected item.
		return Stream.of(menu.getItems()).filter(item -> (item.getStyle() & SWT.SEPARATOR) == 0)
				.map(item -> item.getText().replace("&", "") + (item.getSelection() ? "*" : "")).collect(Collectors.joining(","));
	}

	/**
	 * A depth-first walk adds the control itself and then each child subtree of a Composite to
	 * found, and returns the same list.
	 */
	private static <T> List<T> all(Control control, Class<T> type, List<T> found) {
		if (type.isInstance(control)) {
			found.add(type.cast(control));
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				all(child, type, found);
			}
		}
		return found;
	}

	/** The non-empty texts of the labels, lists and trees of that type under the control. */
	private static String texts(Control control, Class<? extends Control> type) {
		// Lists give their items joined with commas and trees give their top-level items; any
		// other control gives '' and is dropped, as empty labels are.
		return all(control, type, new ArrayList<>()).stream().map(c -> c instanceof Label ? ((Label) c).getText()
				: c instanceof org.eclipse.swt.widgets.List ? String.join(",", ((org.eclipse.swt.widgets.List) c).getItems())
				: c instanceof Tree ? Stream.of(((Tree) c).getItems()).map(TreeItem::getText).collect(Collectors.joining(","))
				: "").filter(text -> !text.isEmpty()).collect(Collectors.joining("|"));
	}
}
