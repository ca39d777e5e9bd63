// Stand-in for the org.colos.ejs.library ControlTrace element, holding only what this program calls.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * An InteractiveTrace that takes the point (x, y) at each update.
 */
public class ControlTrace extends ControlDrawable {
  public ControlTrace() { super(new InteractiveTrace()); }

  protected void set(String property, String value) {
    if ("maxpoints".equals(property)) ((InteractiveTrace) element).maxPoints = Integer.parseInt(value);
    else super.set(property, value);
  }

  protected void update() {
    super.update();
    ((InteractiveTrace) element).addPoint(element.x, element.y);
  }

  protected void clear() { ((InteractiveTrace) element).points.clear(); }
}
