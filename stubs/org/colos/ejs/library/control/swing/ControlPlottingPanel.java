// Stand-in for the org.colos.ejs.library ControlPlottingPanel element, holding only what this program calls.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A PlottingPanel2D: a drawing panel with axes and their titles.
 */
public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  protected boolean binds(String property) { return !property.startsWith("title"); }

  protected void set(String property, String value) {
    if ("titleX".equals(property)) ((PlottingPanel2D) panel).titleX = value;
    else if ("titleY".equals(property)) ((PlottingPanel2D) panel).titleY = value;
    else super.set(property, value);
  }
}
