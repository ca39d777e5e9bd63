// Stand-in for the org.colos.ejs.library ControlCursor element, holding only what this program calls.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveCursor;

/**
 * An InteractiveCursor.
 */
public class ControlCursor extends ControlDrawable {
  public ControlCursor() { super(new InteractiveCursor()); }
}
