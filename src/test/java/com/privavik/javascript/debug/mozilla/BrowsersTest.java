/*
 * Runs the Mozilla browser widgets inside the Equinox framework that Launcher starts, with one
 * Shell per test instance. The main method shows three browsers in a window so they can be checked
 * by eye. The tests check three things: GRE_HOME setup on the first browser, that the first child
 * fills the client area once the shell is shown, and that a Dispose event removes a listener.
 */
package com.privavik.javascript.debug.mozilla;

import static org.junit.Assert.*;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.AbstractMozillaBrowser;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Launcher loads this class through the project's bundle, so the browser classes resolve inside
 * OSGi.
 */
@RunWith(Launcher.class)
public class BrowsersTest {
	private final Shell shell = new Shell();

	// the example
	public static void main(String[] args) {
		Shell shell = new Shell();
		shell.setLayout(new FillLayout());
		ImprovedMozillaBrowser first = new ImprovedMozillaBrowser(shell, 0);
		new ImprovedMozillaBrowser(shell, 0);
		MozBrowser browser = new MozBrowser(shell, 0);
		System.out.println(System.getProperty("GRE_HOME"));
		shell.open();
		// Dispatches pending events until the queue is empty, so the Show handlers run before
		// sizes are printed.
		while (shell.getDisplay().readAndDispatch()) {
		}
		System.out.println(first.getClientArea() + " " + first.getChildren()[0].getBounds() + " " + browser.getBrowserType() + " " + browser.getWebBrowser());
		while (!shell.isDisposed()) {
			if (!shell.getDisplay().readAndDispatch()) shell.getDisplay().sleep();
		}
	}

	@Test
	public void firstBrowserSetsUpXpcom() {
		// Resetting the static flag makes the next construction behave as the first browser
		// created.
		AbstractMozillaBrowser.mozilla = false;
		new ImprovedMozillaBrowser(shell, 0);
		assertTrue(System.getProperty("GRE_HOME").endsWith("XPCOM/os/linux/mozilla"));
		// Clearing the property and then creating another browser checks that GRE_HOME is not
		// written a second time.
		System.setProperty("GRE_HOME", "");
		new ImprovedMozillaBrowser(shell, 0);
		assertEquals("", System.getProperty("GRE_HOME"));
	}

	@Test
	public void showSizesGeckoWindow() {
		ImprovedMozillaBrowser browser = new ImprovedMozillaBrowser(shell, 0);
		ImprovedMozillaBrowser disposed = new ImprovedMozillaBrowser(shell, 0);
		browser.setSize(100, 50);
		shell.open();
		// Disposing a sibling after opening checks that a disposed browser does not break the Show
		// handling.
		disposed.dispose();
		while (shell.getDisplay().readAndDispatch()) {
		}
		assertEquals(browser.getClientArea(), browser.getChildren()[0].getBounds());
	}

	@Test
	public void disposeRemovesListener() {
		MozBrowser browser = new MozBrowser(shell, 0);
		// The event is passed straight to handleEvent, so the widget is not really disposed; the
		// Dispose listener count should drop by exactly one.
		int count = browser.getListeners(SWT.Dispose).length;
		Event event = new Event();
		event.type = SWT.Dispose;
		browser.handleEvent(event);
		assertEquals(count - 1, browser.getListeners(SWT.Dispose).length);
	}
}
