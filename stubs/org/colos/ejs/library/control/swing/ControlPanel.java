// Stand-in for the org.colos.ejs.library ControlPanel element, holding only what this program calls.
package org.colos.ejs.library.control.swing;

/**
 * A JPanel, with the shared properties only.
 */
public class ControlPanel extends ControlSwingElement {
  private final javax.swing.JPanel panel = new javax.swing.JPanel();

  public Object getObject() { return panel; }
}
