// Stand-in for the org.opensourcephysics PlottingPanel2D class, holding only what this program calls.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A drawing panel with a box of axes, a few tick values and the axis titles.
 */
public class PlottingPanel2D extends DrawingPanel2D {
  private static final int TICKS = 4;
  public String titleX = "", titleY = "";

  public PlottingPanel2D() { margin = 40; }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    int width = getWidth(), height = getHeight();
    double[] shown = range();
    g.setColor(Color.BLACK);
    g.drawRect(margin, margin, width - 2 * margin, height - 2 * margin);
    for (int i = 0; i <= TICKS; i++) {
      double x = shown[0] + i * (shown[1] - shown[0]) / TICKS, y = shown[2] + i * (shown[3] - shown[2]) / TICKS;
      g.drawString(String.format("%.3g", x), xToPix(x) - 12, height - margin + 14);
      g.drawString(String.format("%.3g", y), 2, yToPix(y) + 4);
    }
    g.drawString(titleX, width / 2, height - 8);
    g.drawString(titleY, 4, margin - 8);
  }
}
