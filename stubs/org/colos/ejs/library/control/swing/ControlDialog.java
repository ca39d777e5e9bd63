// Stand-in for the org.colos.ejs.library ControlDialog element, holding only what this program calls.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

/**
 * A JDialog. Closing it sets the variable that its visibility is bound to false.
 */
public class ControlDialog extends ControlSwingElement {
  private final JDialog dialog = new JDialog();

  public ControlDialog() {
    dialog.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) { act(userChange("visible", false), null); }
    });
  }

  public Object getObject() { return dialog; }

  protected void set(String property, String value) {
    if ("title".equals(property)) dialog.setTitle(value);
    else super.set(property, value);
  }
}
