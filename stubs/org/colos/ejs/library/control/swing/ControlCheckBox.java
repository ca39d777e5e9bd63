// Stand-in for the org.colos.ejs.library ControlCheckBox element, holding only what this program calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

/**
 * A JCheckBox bound to a boolean variable.
 */
public class ControlCheckBox extends ControlSwingElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(event -> act(userChange("variable", box.isSelected()), "action"));
  }

  public Object getObject() { return box; }

  protected void set(String property, String value) {
    if ("text".equals(property)) box.setText(value);
    else if ("variable".equals(property) || "selected".equals(property)) box.setSelected(Boolean.parseBoolean(value));
    else super.set(property, value);
  }
}
