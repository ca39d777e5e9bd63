// Stand-in for the org.colos.ejs.library ControlDrawingPanel element, holding only what this program calls.
package org.colos.ejs.library.control.swing;

import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A DrawingPanel2D with its world range, autoscale and square properties.
 */
public class ControlDrawingPanel extends ControlSwingElement {
  private static final List<String> RANGE = List.of("minimumX", "maximumX", "minimumY", "maximumY");
  protected final DrawingPanel2D panel;

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }

  protected ControlDrawingPanel(DrawingPanel2D _panel) { panel = _panel; }

  public Object getObject() { return panel; }

  protected void set(String property, String value) {
    if (RANGE.contains(property)) panel.range[RANGE.indexOf(property)] = Double.parseDouble(value);
    else if ("autoscaleX".equals(property)) panel.autoscale[0] = Boolean.parseBoolean(value);
    else if ("autoscaleY".equals(property)) panel.autoscale[1] = Boolean.parseBoolean(value);
    else if ("square".equals(property)) panel.square = Boolean.parseBoolean(value);
    else super.set(property, value);
  }
}
