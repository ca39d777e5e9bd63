// Stand-in for the org.opensourcephysics DrawingPanel2D class, holding only what this program calls.
package org.opensourcephysics.drawing2d;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

/**
 * A panel that paints its elements over a world range, and lets the user drag its enabled
 * particles. Painting and dragging share one conversion between world and pixels.
 */
public class DrawingPanel2D extends JPanel {
  /** minimumX, maximumX, minimumY, maximumY */
  public final double[] range = { -1, 1, -1, 1 };
  public final boolean[] autoscale = new boolean[2];
  public boolean square = false;
  public final List<InteractiveElement> elements = new ArrayList<>();
  /** Pixels left free on each side */
  protected int margin = 0;
  private double centerX, centerY, scaleX, scaleY;
  private InteractiveParticle dragged = null;

  public DrawingPanel2D() {
    setPreferredSize(new Dimension(300, 300));
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent event) {
        dragged = null;
        for (InteractiveElement element : elements)
          if (element instanceof InteractiveParticle && element.enabled
              && ((InteractiveParticle) element).shape(DrawingPanel2D.this).contains(event.getPoint())) dragged = (InteractiveParticle) element;
      }

      public void mouseDragged(MouseEvent event) {
        if (dragged == null) return;
        dragged.x = pixToX(event.getX());
        dragged.y = pixToY(event.getY());
        if (dragged.dragAction != null) dragged.dragAction.run();
        repaint();
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  /** The range drawn: the given one, but an autoscaled axis spans what the elements draw. */
  protected double[] range() {
    double[] bounds = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE }, shown = range.clone();
    for (InteractiveElement element : elements) element.bounds(bounds);
    for (int axis = 0; axis < 4; axis += 2) {
      if (!autoscale[axis / 2] || bounds[axis] > bounds[axis + 1]) continue;
      double pad = bounds[axis + 1] - bounds[axis] < 1e-9 ? 1 : 0;
      shown[axis] = bounds[axis] - pad;
      shown[axis + 1] = bounds[axis + 1] + pad;
    }
    return shown;
  }

  private void scale() {
    double[] shown = range();
    scaleX = (getWidth() - 2 * margin) / (shown[1] - shown[0]);
    scaleY = (getHeight() - 2 * margin) / (shown[3] - shown[2]);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    centerX = (shown[0] + shown[1]) / 2;
    centerY = (shown[2] + shown[3]) / 2;
  }

  public int xToPix(double x) { scale(); return (int) Math.round(getWidth() / 2.0 + (x - centerX) * scaleX); }
  public int yToPix(double y) { scale(); return (int) Math.round(getHeight() / 2.0 - (y - centerY) * scaleY); }
  public double pixToX(int pixel) { scale(); return centerX + (pixel - getWidth() / 2.0) / scaleX; }
  public double pixToY(int pixel) { scale(); return centerY - (pixel - getHeight() / 2.0) / scaleY; }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (InteractiveElement element : elements) element.draw(this, g);
  }
}
