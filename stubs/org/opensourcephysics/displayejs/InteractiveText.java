// Stand-in for the org.opensourcephysics InteractiveText class, holding only what this program calls.
package org.opensourcephysics.displayejs;

import java.awt.Font;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A text centred at (x, y).
 */
public class InteractiveText extends InteractiveElement {
  public String text = "";
  public Font font = new Font(Font.DIALOG, Font.PLAIN, 12);

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    g.setFont(font);
    g.drawString(text, panel.xToPix(x) - g.getFontMetrics().stringWidth(text) / 2, panel.yToPix(y) + g.getFontMetrics().getAscent() / 2);
  }
}
