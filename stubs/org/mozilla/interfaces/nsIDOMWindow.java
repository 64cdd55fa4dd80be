// Stand-in for Gecko's nsIDOMWindow.
package org.mozilla.interfaces;

public interface nsIDOMWindow {
	nsIDOMDocument getDocument();

	nsISelection getSelection();
}
