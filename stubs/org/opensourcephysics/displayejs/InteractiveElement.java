// Stand-in for the org.opensourcephysics drawables: the base of what a DrawingPanel2D paints.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * An element at (x, y) in world units, painted by its panel.
 */
public abstract class InteractiveElement {
  public double x = 0, y = 0, sizex = 1, sizey = 1;
  public Color color = Color.BLUE, secondaryColor = Color.BLACK;
  public float stroke = 1;
  public boolean enabled = true;
  /** Run after the user dragged the element to a new (x, y) */
  public Runnable dragAction = null;

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  /** Widens {minimumX, maximumX, minimumY, maximumY} to hold what the element draws. */
  public void bounds(double[] bounds) { widen(bounds, x, y); }

  protected static void widen(double[] bounds, double x, double y) {
    bounds[0] = Math.min(bounds[0], x);
    bounds[1] = Math.max(bounds[1], x);
    bounds[2] = Math.min(bounds[2], y);
    bounds[3] = Math.max(bounds[3], y);
  }

  /** Draws a line through the points in world units. */
  protected static void polyline(DrawingPanel2D panel, Graphics2D g, Color color, float stroke, Iterable<double[]> points) {
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    java.awt.geom.Path2D.Double path = new java.awt.geom.Path2D.Double();
    for (double[] point : points) {
      if (path.getCurrentPoint() == null) path.moveTo(panel.xToPix(point[0]), panel.yToPix(point[1]));
      else path.lineTo(panel.xToPix(point[0]), panel.yToPix(point[1]));
    }
    g.draw(path);
  }
}
