// Stand-in for Gecko's nsIWebBrowser.
package org.mozilla.interfaces;

public interface nsIWebBrowser {
	nsIDOMWindow getContentDOMWindow();
}
