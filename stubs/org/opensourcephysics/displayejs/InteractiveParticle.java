// Stand-in for the org.opensourcephysics InteractiveParticle class, holding only what this program calls.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A rectangle or an ellipse of sizex by sizey centred on (x, y), in world units or in pixels.
 */
public class InteractiveParticle extends InteractiveElement {
  public boolean rectangle = false, pixelSize = false;

  /** Where the particle stands on the panel, in pixels. */
  public Shape shape(DrawingPanel2D panel) {
    double width = pixelSize ? sizex : Math.abs(panel.xToPix(x + sizex) - panel.xToPix(x));
    double height = pixelSize ? sizey : Math.abs(panel.yToPix(y + sizey) - panel.yToPix(y));
    double left = panel.xToPix(x) - width / 2, top = panel.yToPix(y) - height / 2;
    return rectangle ? new Rectangle2D.Double(left, top, width, height) : new Ellipse2D.Double(left, top, width, height);
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Shape shape = shape(panel);
    g.setColor(color);
    g.fill(shape);
    g.setColor(secondaryColor);
    g.draw(shape);
  }
}
