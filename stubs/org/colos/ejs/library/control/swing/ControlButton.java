// Stand-in for the org.colos.ejs.library ControlButton element, holding only what this program calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

/**
 * A JButton showing its image. A click runs its action.
 */
public class ControlButton extends ControlSwingElement {
  protected final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> act(false, action()));
  }

  public Object getObject() { return button; }

  /** The action property that a click runs. */
  protected String action() { return "action"; }

  protected void set(String property, String value) {
    if ("image".equals(property)) button.setIcon(control.getImage(value));
    else super.set(property, value);
  }
}
