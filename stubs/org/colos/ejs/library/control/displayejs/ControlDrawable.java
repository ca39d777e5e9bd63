// Stand-in for the org.colos.ejs.library drawable element base, holding only what this program calls.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * An element drawn on the DrawingPanel2D of its parent. Dragging it writes its x and y back to
 * the variables that they are bound to, then runs dragaction.
 */
public abstract class ControlDrawable extends ControlElement {
  protected final InteractiveElement element;
  protected DrawingPanel2D panel = null;

  protected ControlDrawable(InteractiveElement _element) {
    element = _element;
    element.dragAction = () -> act(userChange("x", element.x) | userChange("y", element.y), "dragaction");
  }

  public Object getObject() { return element; }

  protected void set(String property, String value) {
    switch (property) {
      case "parent":
        panel = (DrawingPanel2D) control.getElement(value).getObject();
        panel.elements.add(element);
        break;
      case "x": element.x = Double.parseDouble(value); break;
      case "y": element.y = Double.parseDouble(value); break;
      case "sizex": element.sizex = Double.parseDouble(value); break;
      case "sizey": element.sizey = Double.parseDouble(value); break;
      case "color": element.color = color(value); break;
      case "secondaryColor": element.secondaryColor = color(value); break;
      case "stroke": element.stroke = Float.parseFloat(value); break;
      case "enabled": element.enabled = Boolean.parseBoolean(value); break;
      default: break;
    }
  }
}
