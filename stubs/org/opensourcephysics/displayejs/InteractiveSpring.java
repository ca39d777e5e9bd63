// Stand-in for the org.opensourcephysics InteractiveSpring class, holding only what this program calls.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A coil from (x, y) to (x + sizex, y + sizey), radius wide on each side.
 */
public class InteractiveSpring extends InteractiveElement {
  private static final int TURNS = 16;
  public double radius = 0.1;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double length = Math.hypot(sizex, sizey), acrossX = length == 0 ? 0 : -sizey / length, acrossY = length == 0 ? 0 : sizex / length;
    List<double[]> points = new ArrayList<>();
    for (int i = 0; i <= 2 * TURNS; i++) {
      double side = i == 0 || i == 2 * TURNS ? 0 : (i % 2 == 0 ? radius : -radius), along = i / (2.0 * TURNS);
      points.add(new double[] { x + along * sizex + side * acrossX, y + along * sizey + side * acrossY });
    }
    polyline(panel, g, color, stroke, points);
  }
}
