// Stand-in for Gecko's nsISupports.
package org.mozilla.interfaces;

public interface nsISupports {
	nsISupports queryInterface(String iid);
}
