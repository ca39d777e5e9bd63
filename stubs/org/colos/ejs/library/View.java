// Stand-in for the org.colos.ejs.library View interface, holding only what this program calls.
package org.colos.ejs.library;

/**
 * What the simulation calls on its view.
 */
public interface View {
  void reset();
  void initialize();
  void update();
  void read(String variable);
  void blockVariable(String variable);
}
