// Stand-in for the bridge's native library loader.
package com.jniwrapper;

import java.io.File;

public enum DefaultLibraryLoader {
	INSTANCE;

	private File path;

	public static DefaultLibraryLoader getInstance() {
		return INSTANCE;
	}

	public void addPath(File path) {
		this.path = path;
	}

	public File getPath() {
		return path;
	}
}
