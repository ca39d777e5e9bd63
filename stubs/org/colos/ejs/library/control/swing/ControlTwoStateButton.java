// Stand-in for the org.colos.ejs.library ControlTwoStateButton element, holding only what this program calls.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

/**
 * A button bound to a boolean variable: while it is true the button shows imageOn and a click runs
 * actionOn; while false, imageOff and actionOff.
 */
public class ControlTwoStateButton extends ControlButton {
  private boolean on = true;
  private Icon imageOn = null, imageOff = null;

  protected String action() { return on ? "actionOn" : "actionOff"; }

  protected void set(String property, String value) {
    if ("imageOn".equals(property)) imageOn = control.getImage(value);
    else if ("imageOff".equals(property)) imageOff = control.getImage(value);
    else if ("variable".equals(property)) on = Boolean.parseBoolean(value);
    else super.set(property, value);
    button.setIcon(on ? imageOn : imageOff);
  }
}
