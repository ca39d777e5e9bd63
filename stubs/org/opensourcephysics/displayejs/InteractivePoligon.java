// Stand-in for the org.opensourcephysics InteractivePoligon class, holding only what this program calls.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A line through its points.
 */
public class InteractivePoligon extends InteractiveElement {
  public List<double[]> points = new ArrayList<>();

  public void draw(DrawingPanel2D panel, Graphics2D g) { polyline(panel, g, color, stroke, points); }

  public void bounds(double[] bounds) { for (double[] point : points) widen(bounds, point[0], point[1]); }
}
