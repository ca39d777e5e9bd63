// Stand-in for the org.opensourcephysics InteractiveCursor class, holding only what this program calls.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A horizontal line across the panel at y, the only style that this program draws.
 */
public class InteractiveCursor extends InteractiveElement {
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(secondaryColor);
    g.setStroke(new BasicStroke(stroke));
    g.drawLine(0, panel.yToPix(y), panel.getWidth(), panel.yToPix(y));
  }

  /** The line spans the panel, so it sets no range. */
  public void bounds(double[] bounds) { }
}
