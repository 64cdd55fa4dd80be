// Stand-in for the bridge's SWT widget, with a canvas for Gecko.
package org.eclipse.swt.browser;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.mozilla.xpcom.Mozilla;
import org.mozilla.xpcom.nsIBaseWindow;

public class MozillaBrowser extends AbstractMozillaBrowser implements nsIBaseWindow {
	private final Canvas canvas = new Canvas(this, SWT.NONE);

	public MozillaBrowser(Composite parent, int style) {
		super(parent, style);
		try {
			createMozillaInstance();
		} catch (Exception e) {
			SWT.error(SWT.ERROR_UNSPECIFIED, e);
		}
		mozilla = true;
		getShell().addListener(SWT.Show, this::onShow);
	}

	public Mozilla createMozillaInstance() throws Exception {
		return Mozilla.getInstance();
	}

	protected void onShow(Event event) {
	}

	public nsIBaseWindow getWebBrowser() {
		return this;
	}

	public nsIBaseWindow queryInterface(String iid) {
		return iid.equals("{046bc8a0-8015-11d3-af70-00a024ffc08c}") ? this : null;
	}

	public void setPositionAndSize(int x, int y, int cx, int cy, boolean repaint) {
		canvas.setBounds(x, y, cx, cy);
	}
}
