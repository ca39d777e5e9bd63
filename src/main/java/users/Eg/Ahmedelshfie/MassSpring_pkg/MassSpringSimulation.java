package users.Eg.Ahmedelshfie.MassSpring_pkg;

/**
 * Joins the model and the view, and opens the windows paused at the initial state.
 */
class MassSpringSimulation extends org.colos.ejs.library.Simulation {

  public MassSpringSimulation(MassSpring _model) {
    setModel(_model);
    _model._simulation = this;
    setView(new MassSpringView(this, null, null));
    // Reset needs both the model and the view set. It pauses, sets the initial state and fills the
    // view.
    reset();
  }

} // End of MassSpringSimulation class
