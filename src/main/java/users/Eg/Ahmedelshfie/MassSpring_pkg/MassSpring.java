package users.Eg.Ahmedelshfie.MassSpring_pkg;

/**
 * The model side of the tethered-mass simulation. A mass moves on the line y = 0, tied by a spring
 * of natural length L and constant k to the point (0, H) of the ceiling. The view binds the public
 * fields below by name and calls the _method_for_ methods from its action strings.
 */
public class MassSpring extends org.colos.ejs.library.Model {

  public MassSpringSimulation _simulation = null;
  public MassSpringView _view = null;

  // VARIABLES
  public double x, vx, t, dt, m, k, L, H, massY, wallX, E;
  public boolean showPositionPlot, showEnergyPlot;

  /**
   * Starts the program: the model creates the simulation, which creates the view.
   */
  public static void main(String[] args) {
    new MassSpring();
  }

  public MassSpring() {
    // The simulation stores itself in _simulation, builds the view and resets, so the state is set
    // once this returns.
    new MassSpringSimulation(this);
  }

  /**
   * The initial state: the mass at rest at x = 5 on the line, below a ceiling at height 10.
   */
  public void _resetModel() {
    k = 5;
    L = 10;
    H = 10;
    m = 1;
    dt = 0.05;
    x = 5;
    vx = 0;
    t = 0;
    massY = 0;
    wallX = 0;
    showPositionPlot = true;
    showEnergyPlot = true;
    // Runs last because E reads k, L, H, m, x and vx. With k = 5, L = 10, H = 10 and x = 5, U =
    // 2.5 * (sqrt(125) - 10)^2 ≈ 3.48, and with vx = 0 that is E.
    _computeEnergy();
  }

  /**
   * One fourth-order Runge-Kutta step of dt.
   */
  public void _step() {
    // The x slopes are velocities and the v slopes are accelerations. Each stage uses the previous
    // stage's slopes at dt/2, or at dt for the last.
    double x1 = vx, v1 = _acceleration(x);
    double x2 = vx + dt / 2 * v1, v2 = _acceleration(x + dt / 2 * x1);
    double x3 = vx + dt / 2 * v2, v3 = _acceleration(x + dt / 2 * x2);
    double x4 = vx + dt * v3, v4 = _acceleration(x + dt * x3);
    x += dt / 6 * (x1 + 2 * x2 + 2 * x3 + x4);
    vx += dt / 6 * (v1 + 2 * v2 + 2 * v3 + v4);
    t += dt;
    // E is recomputed from the new state. RK4 lets it drift slightly, so it is not held fixed.
    _computeEnergy();
  }

  /**
   * The potential energy of the spring with the mass at position, the curve of the potential plot.
   */
  private double _potential(double position) {
    // The spring runs from (0, H) to (x, 0). A spring shorter than L gives a negative stretch, and
    // squaring gives it the same energy as the same stretch.
    double stretch = Math.sqrt(H * H + position * position) - L;
    return k / 2 * stretch * stretch;
  }

  /**
   * The force -dU/dx along the line, divided by the mass.
   */
  private double _acceleration(double position) {
    double length = Math.sqrt(H * H + position * position);
    // dU/dx = k (length - L) x / length, so the force is zero at x = 0 and wherever length = L.
    return -k * (length - L) * position / length / m;
  }

  private void _computeEnergy() {
    E = m * vx * vx / 2 + _potential(x);
  }

  // The spring runs from the ceiling point (0, H) down to the mass
  public double _method_for_spring1_sizey() {
    return massY - H;
  }

  // Just above the ceiling bar
  public double _method_for_dragLabel_y() {
    return H + 1;
  }

  public void _method_for_startButton_actionOn() {
    _simulation.play();
  }

  public void _method_for_startButton_actionOff() {
    _simulation.pause();
  }

  public void _method_for_stepButton_action() {
    _simulation.step();
  }

  public void _method_for_resetButton_action() {
    _simulation.reset();
  }

  // The mass stays on its line and starts from rest where it was dropped
  public void _method_for_mass_dragaction() {
    // The drag writes both x and massY, so massY is put back on the line.
    massY = 0;
    vx = 0;
    _computeEnergy();
  }

  // The ceiling stays centred; only its height changes
  public void _method_for_topWall_dragaction() {
    // The drag writes wallX and H, so only H keeps the dragged value.
    wallX = 0;
    _computeEnergy();
  }

  /**
   * The mass starts at x with the total energy E. An energy below the curve cannot be had: the mass
   * then starts from rest, with E = U(x).
   */
  public void _method_for_energyMass2_dragaction() {
    double potential = _potential(x);
    // vx is never negative, so the mass starts toward +x. Example: with E = U + 5 and m = 1, vx =
    // sqrt(10) ≈ 3.16. When E equals U, vx is 0.
    vx = E > potential ? Math.sqrt(2 * (E - potential) / m) : 0;
    _computeEnergy();
  }

  public void _method_for_sliderL2_action() {
    // The sliders change L, k or H. U depends on them and vx does not, so E is recomputed.
    _computeEnergy();
  }

  public void _method_for_sliderK2_action() {
    _computeEnergy();
  }

  public void _method_for_sliderH2_action() {
    _computeEnergy();
  }

  public void _onExit() {
    _simulation.pause();
  }

} // End of MassSpring class
