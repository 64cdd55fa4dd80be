// Stand-in for Gecko's nsIDOMDocument.
package org.mozilla.interfaces;

public interface nsIDOMDocument {
}
