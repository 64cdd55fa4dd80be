// Stand-in for Gecko's nsIBaseWindow.
package org.mozilla.xpcom;

import org.mozilla.interfaces.nsISupports;

public interface nsIBaseWindow extends nsISupports {
	void setPositionAndSize(int x, int y, int cx, int cy, boolean repaint);
}
