// Stand-in for Gecko's nsISelection.
package org.mozilla.interfaces;

public interface nsISelection {
}
