// Stand-in for the bridge's Mozilla entry point.
package org.mozilla.xpcom;

public enum Mozilla {
	INSTANCE;

	public static Mozilla getInstance() {
		return INSTANCE;
	}
}
