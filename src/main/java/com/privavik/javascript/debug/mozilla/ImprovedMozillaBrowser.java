/*
 * An SWT Mozilla browser widget that, unless the AbstractMozillaBrowser.mozilla flag is set,
 * points the native library loader and GRE_HOME at per-OS directories inside a plug-in fragment,
 * then initializes XPCOM before returning the Mozilla singleton. On Linux it also fits the
 * embedded window to the client area after showing.
 */
package com.privavik.javascript.debug.mozilla;

import com.jniwrapper.DefaultLibraryLoader;
import com.jniwrapper.xpcom.XpcFunctions;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.browser.AbstractMozillaBrowser;
import org.eclipse.swt.browser.MozillaBrowser;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.mozilla.xpcom.Mozilla;
import org.mozilla.xpcom.nsIBaseWindow;
import org.osgi.framework.Bundle;

public class ImprovedMozillaBrowser extends MozillaBrowser {
	
	private static final String MOZILLA_DIR = "/mozilla";
	private static final String BIN_DIR = "/bin";
	private static final String XPCOM_OS_DIR = "XPCOM/os/";
	private static final String FRAGMENT_ID = "com.privavik.javascript.debug.mozilla";

	public ImprovedMozillaBrowser(Composite parent, int style) {
		super(parent, style);
	}

	/**
	 * Left empty so SWT's subclassing check does not reject this class.
	 */
	protected void checkSubclass () {
	}	
	
	public Mozilla createMozillaInstance() throws Exception {
		if (!AbstractMozillaBrowser.mozilla) {
			String os = Platform.getOS();
			// For example, on Linux this resolves "XPCOM/os/linux/bin".
			File libPath = getLocalPath(XPCOM_OS_DIR + os + BIN_DIR);
			DefaultLibraryLoader.getInstance().addPath(libPath);
			File grePath = getLocalPath(XPCOM_OS_DIR + os + MOZILLA_DIR);
	        // Set before the initialize call below.
	        System.setProperty("GRE_HOME", grePath.getPath());
			XpcFunctions.initialize(XpcFunctions.SWT);
		}
		return Mozilla.getInstance();
	}

	private File getLocalPath(String path) throws IOException {
		Bundle bundle = Platform.getBundle(FRAGMENT_ID);
		URL entry = bundle.getEntry(path);
		// Converts the bundle entry URL to a file URL so its path can be used as a File.
		entry = FileLocator.toFileURL(entry);
		return new File(entry.getPath()).getCanonicalFile();
	}
	
	protected void onShow(Event event) {		
		// On Linux the embedded browser window is resized to the client area once shown
		if (Platform.getOS().equals("linux")) {
			event.display.asyncExec (new Runnable () {
				public void run () {
					// The widget may be disposed before this queued runnable executes.
					if (isDisposed ()) return;
					Rectangle rect = getClientArea();
					// IID of nsIBaseWindow
					nsIBaseWindow baseWindow = (nsIBaseWindow) getWebBrowser().queryInterface ("{046bc8a0-8015-11d3-af70-00a024ffc08c}");
					baseWindow.setPositionAndSize(rect.x, rect.y, rect.width, rect.height, true);
				}
			});
		}
	}
}
