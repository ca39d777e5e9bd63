// Stand-in for the org.colos.ejs.library Model class, holding only what this program calls.
package org.colos.ejs.library;

/**
 * The variables and the evolution of a simulation.
 */
public abstract class Model {
  public abstract void _resetModel();

  /** Advances the model by one step. */
  public abstract void _step();
}
