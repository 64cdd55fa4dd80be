/*
 * Wraps a Mozilla-backed SWT browser to expose its XPCOM web browser, content DOM document and
 * selection, and removes its own dispose listener once disposed.
 */
package com.privavik.javascript.debug.mozilla;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.mozilla.interfaces.nsIDOMDocument;
import org.mozilla.interfaces.nsISelection;
import org.mozilla.interfaces.nsIWebBrowser;

public class MozBrowser extends Browser implements Listener {

	public MozBrowser(Composite theParent, int theStyle) {
		// Always requests the Mozilla engine, which the nsIWebBrowser cast in getWebBrowser relies
		// on.
		super(theParent, SWT.MOZILLA);
		addListener(SWT.Dispose, this);
	}

	public void onDispose() {
		removeListener(SWT.Dispose, this);
	}

	/* overriden to make possible this class subclassing */
	protected void checkSubclass() {
	}

	public nsIDOMDocument getDocument() {
		return getWebBrowser().getContentDOMWindow().getDocument();
	}

	@Override
	public nsIWebBrowser getWebBrowser() {
		// SWT returns the native browser as an Object; with the Mozilla engine it is an
		// nsIWebBrowser.
		return (nsIWebBrowser) super.getWebBrowser();
	}

	public nsISelection getSelection() {
		return getWebBrowser().getContentDOMWindow().getSelection();
	}

	public nsIDOMDocument getDOMDocument() {
		return getWebBrowser().getContentDOMWindow().getDocument();
	}

	public void handleEvent(Event theEvent) {
		if (theEvent.type == SWT.Dispose) {
			onDispose();
		}
	}

}
