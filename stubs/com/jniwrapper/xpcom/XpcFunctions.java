// Stand-in for the bridge's XPCOM start-up.
package com.jniwrapper.xpcom;

import com.jniwrapper.DefaultLibraryLoader;
import java.io.File;

public class XpcFunctions {
	public static final int SWT = 1;

	public static void initialize(int toolkit) {
		File lib = DefaultLibraryLoader.getInstance().getPath();
		if (lib == null || !lib.isDirectory() || !new File(System.getProperty("GRE_HOME", "")).isDirectory()) {
			throw new IllegalStateException("no XPCOM folders");
		}
	}
}
