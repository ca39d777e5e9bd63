// Stand-in for the org.colos.ejs.library ControlSpring element, holding only what this program calls.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveSpring;

/**
 * An InteractiveSpring.
 */
public class ControlSpring extends ControlDrawable {
  public ControlSpring() { super(new InteractiveSpring()); }

  protected void set(String property, String value) {
    if ("radius".equals(property)) ((InteractiveSpring) element).radius = Double.parseDouble(value);
    else super.set(property, value);
  }
}
