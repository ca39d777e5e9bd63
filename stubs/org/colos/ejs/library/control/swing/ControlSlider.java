// Stand-in for the org.colos.ejs.library ControlSlider element, holding only what this program calls.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

/**
 * A JSliderDouble bound to a double variable. Moving it writes the variable and runs its action.
 */
public class ControlSlider extends ControlSwingElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (!slider.setting) act(userChange("variable", slider.knobValue()), "action");
    });
  }

  public Object getObject() { return slider; }

  protected void set(String property, String value) {
    switch (property) {
      case "variable": case "value": slider.setDoubleValue(Double.parseDouble(value)); break;
      case "minimum": slider.minimum = Double.parseDouble(value); slider.setDoubleValue(slider.value); break;
      case "maximum": slider.maximum = Double.parseDouble(value); slider.setDoubleValue(slider.value); break;
      case "format": slider.format = new DecimalFormat(value); slider.setDoubleValue(slider.value); break;
      default: super.set(property, value);
    }
  }
}
