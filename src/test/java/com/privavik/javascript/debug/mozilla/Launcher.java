/*
 * Runs tests inside Equinox: start() launches the framework with every class path entry installed
 * as an auto-started bundle, then returns this project's bundle. The constructor gives JUnit the
 * test class as loaded by that bundle, and main calls BrowsersTest.main the same way.
 */
package com.privavik.javascript.debug.mozilla;

import java.util.Map;
import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.junit.runners.BlockJUnit4ClassRunner;
import org.osgi.framework.Bundle;

// The host's part: Equinox with the class path as bundles.
public class Launcher extends BlockJUnit4ClassRunner {
	public Launcher(Class<?> test) throws Exception {
		super(start().loadClass(test.getName()));
	}

	static Bundle start() throws Exception {
		// For example, "a.jar:b" becomes "reference:file:a.jar@start,reference:file:b@start,".
		String bundles = System.getProperty("java.class.path").replaceAll("([^:]+):?", "reference:file:$1@start,");
		// Boot delegation of org.junit lets bundle-loaded tests share JUnit's classes with this
		// runner.
		EclipseStarter.setInitialProperties(Map.of("osgi.bundles", bundles, "osgi.parentClassloader", "app",
				"osgi.configuration.area", "target/osgi", "osgi.clean", "true",
				"org.osgi.framework.bootdelegation", "org.junit,org.junit.*"));
		for (Bundle bundle : EclipseStarter.startup(new String[0], null).getBundles()) {
			if ("com.privavik.javascript.debug.mozilla".equals(bundle.getSymbolicName())) return bundle;
		}
		// If the bundle is not found, callers fail with a NullPointerException on loadClass.
		return null;
	}

	public static void main(String[] args) throws Exception {
		start().loadClass(BrowsersTest.class.getName()).getMethod("main", String[].class).invoke(null, (Object) args);
	}
}
