// Stand-in for the org.colos.ejs.library ControlFrame element, holding only what this program calls.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * A JFrame. Its close button runs onExit, then ends the program when exit is true.
 */
public class ControlFrame extends ControlSwingElement {
  private final JFrame frame = new JFrame();
  private boolean exit = false;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        act(false, "onExit");
        if (exit) System.exit(0);
      }
    });
  }

  public Object getObject() { return frame; }

  protected void set(String property, String value) {
    if ("title".equals(property)) frame.setTitle(value);
    else if ("exit".equals(property)) exit = Boolean.parseBoolean(value);
    else super.set(property, value);
  }
}
