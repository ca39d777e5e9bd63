// Stand-in for the org.colos.ejs.library ControlParticle element, holding only what this program calls.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

/**
 * An InteractiveParticle, always centred on (x, y).
 */
public class ControlParticle extends ControlDrawable {
  public ControlParticle() { super(new InteractiveParticle()); }

  protected void set(String property, String value) {
    if ("style".equals(property)) ((InteractiveParticle) element).rectangle = "RECTANGLE".equals(value);
    else if ("pixelSize".equals(property)) ((InteractiveParticle) element).pixelSize = Boolean.parseBoolean(value);
    else super.set(property, value);
  }
}
