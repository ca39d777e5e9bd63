// Stand-in for the org.opensourcephysics InteractiveTrace class, holding only what this program calls.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.util.ArrayDeque;
import java.util.Deque;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The last maxPoints points, joined: the only way that this program draws a trace.
 */
public class InteractiveTrace extends InteractiveElement {
  public final Deque<double[]> points = new ArrayDeque<>();
  public int maxPoints = 100;

  public void addPoint(double _x, double _y) {
    points.addLast(new double[] { _x, _y });
    while (points.size() > maxPoints) points.removeFirst();
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) { polyline(panel, g, color, stroke, points); }

  public void bounds(double[] bounds) { for (double[] point : points) widen(bounds, point[0], point[1]); }
}
