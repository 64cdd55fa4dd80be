// Stand-in for the bridge's base widget.
package org.eclipse.swt.browser;

import org.eclipse.swt.widgets.Composite;

public abstract class AbstractMozillaBrowser extends Composite {
	public static boolean mozilla;

	AbstractMozillaBrowser(Composite parent, int style) {
		super(parent, style);
	}
}
