// Stand-in for the org.colos.ejs.library JSliderDouble class, holding only what this program calls.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * A JSlider over a range of doubles, showing its value through a DecimalFormat pattern.
 */
public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private final TitledBorder title = BorderFactory.createTitledBorder("");
  double minimum = 0, maximum = 1, value = 0;
  DecimalFormat format = null;
  boolean setting = false;

  public JSliderDouble() {
    super(0, STEPS, 0);
    setBorder(title);
  }

  /** Moves the knob to a value without counting as a user change. */
  void setDoubleValue(double _value) {
    value = _value;
    setting = true;
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
    setting = false;
    showValue();
  }

  /** The value at the knob, after the user moved it. */
  double knobValue() {
    value = minimum + getValue() * (maximum - minimum) / STEPS;
    showValue();
    return value;
  }

  private void showValue() {
    title.setTitle(format == null ? "" : format.format(value));
    repaint();
  }
}
