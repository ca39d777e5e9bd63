/*
 * Starts the program as main does, with new MassSpring() building the simulation and its view,
 * then drives it only through the view's Swing and drawing elements and checks the model's public
 * fields. Each test gets a fresh model and windows, and close() pauses and disposes them. Swing
 * work runs on the event thread through invokeAndWait, so each assertion sees the effects of the
 * actions before it. Timed tests sleep while the 50 ms timer steps the model.
 */
package users.Eg.Ahmedelshfie.MassSpring_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Each job of the program, started as main starts it and used through the view's own elements.
 */
class MassSpringTest {

  private MassSpring _model;
  private MassSpringView _view;

  @BeforeEach
  void start() throws Exception {
    _model = new MassSpring();
    _view = _model._view;
    // invokeAndWait with an empty action returns only after events queued before it have been
    // handled on the event thread.
    onEventThread(() -> { }); // lets the windows lay out their elements
  }

  @AfterEach
  void close() throws Exception {
    onEventThread(() -> {
      // Stops the timer first, so it does not keep calling step() after the windows are gone.
      _model._simulation.pause();
      ((JFrame) _view.mainFrame).dispose();
      _view.dialog.dispose();
    });
  }

  private static void onEventThread(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

  /**
   * Mirrors the model's private potential with the current k, L and H. For example, at x = 5 with
   * k = 5 and H = L = 10, sqrt(125) ≈ 11.18, so the stretch is about 1.18 and U is about 3.48.
   */
  private double potential(double x) {
    double stretch = Math.sqrt(_model.H * _model.H + x * x) - _model.L;
    return _model.k / 2 * stretch * stretch;
  }

  /** Presses the mouse on the particle and drags it to the world point (x, y). */
  private void drag(DrawingPanel2D panel, InteractiveParticle particle, double x, double y) throws Exception {
    onEventThread(() -> {
      // Converts the target to pixels before the press, which lands on the particle's current
      // pixel position so the panel picks it.
      int toX = panel.xToPix(x), toY = panel.yToPix(y);
      mouse(panel, MouseEvent.MOUSE_PRESSED, panel.xToPix(particle.x), panel.yToPix(particle.y));
      mouse(panel, MouseEvent.MOUSE_DRAGGED, toX, toY);
      mouse(panel, MouseEvent.MOUSE_RELEASED, toX, toY);
    });
  }

  private static void mouse(DrawingPanel2D panel, int id, int x, int y) {
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
  }

  @Test
  void startOpensBothWindowsAtTheInitialState() {
    assertTrue(_view.mainFrame.isShowing());
    assertEquals("Tethered Mass", ((JFrame) _view.mainFrame).getTitle());
    assertTrue(_view.dialog.isShowing());
    assertEquals(5, _model.x);
    assertEquals(10, _model.H);
    assertEquals(potential(5), _model.E, 1e-12);
    assertEquals(5, _view.mass.x);
    assertEquals("L = 10.0", ((TitledBorder) _view.sliderL2.getBorder()).getTitle());
  }

  @Test
  void playMovesTheMassAndKeepsTheEnergyAndPauseStopsIt() throws Exception {
    double energy = _model.E;
    onEventThread(() -> _view.startButton.doClick());
    // 600 ms at 50 ms per tick gives roughly a dozen RK4 steps, and the 1e-4 tolerance absorbs the
    // small energy drift.
    Thread.sleep(600);
    onEventThread(() -> {
      assertTrue(_model.t > 0);
      assertNotEquals(5, _model.x);
      assertEquals(energy, _model.E, 1e-4);
      _view.startButton.doClick();
    });
    // The second click paused the timer, so t must not move over the next 200 ms.
    double stopped = _model.t;
    Thread.sleep(200);
    assertEquals(stopped, _model.t);
  }

  @Test
  void stepAdvancesOneStepWhilePaused() throws Exception {
    onEventThread(() -> _view.stepButton.doClick());
    // Starting from t = 0, one step adds exactly dt, and the step button never starts the timer.
    assertEquals(_model.dt, _model.t, 1e-12);
    assertTrue(_model._simulation.isPaused());
  }

  @Test
  void resetRestoresTheInitialStateAndEmptiesTheTrace() throws Exception {
    onEventThread(() -> _view.startButton.doClick());
    Thread.sleep(300);
    // While playing, this drag is blocked. The pause inside reset takes it, and _resetModel then
    // overwrites it.
    drag(_view.mainPanel, _view.mass, -3, 0);
    onEventThread(() -> _view.resetButton.doClick());
    assertEquals(0, _model.t);
    assertEquals(5, _model.x);
    assertEquals(0, _model.vx);
    assertTrue(_model._simulation.isPaused());
    // view.reset clears the trace before the update adds one point, so every point left must be
    // (0, 5).
    assertTrue(_view.positionTrace2.points.stream().allMatch(point -> point[0] == 0 && point[1] == 5));
  }

  @Test
  void draggingTheMassStartsItFromRestOnItsLine() throws Exception {
    // Dragging to y = 1 still leaves massY at 0 because the drag action zeroes it. The 0.1
    // tolerance covers pixel rounding.
    drag(_view.mainPanel, _view.mass, -3, 1);
    assertEquals(-3, _model.x, 0.1);
    assertEquals(0, _model.massY);
    assertEquals(0, _view.mass.y);
    assertEquals(0, _model.vx);
    assertEquals(potential(_model.x), _model.E, 1e-12);
  }

  @Test
  void draggingTheCeilingChangesItsHeightOnly() throws Exception {
    // After the drag, E is recomputed with the new H, and potential(5) reads that same H.
    drag(_view.mainPanel, _view.topWall, 2, 8);
    assertEquals(8, _model.H, 0.1);
    assertEquals(0, _model.wallX);
    assertEquals(potential(5), _model.E, 1e-12);
  }

  @Test
  void draggingTheEnergyPointSetsTheSpeedOrStopsBelowTheCurve() throws Exception {
    // Dropping the point 5 above the curve at x = 3 gives vx = sqrt(2·5/1) ≈ 3.16 for m = 1.
    drag(_view.potentialPanel, _view.energyMass2, 3, potential(3) + 5);
    assertTrue(_model.E > potential(_model.x));
    assertEquals(Math.sqrt(2 * (_model.E - potential(_model.x)) / _model.m), _model.vx, 1e-9);
    // E = -2 lies below the curve, which is never negative, so the mass starts from rest.
    drag(_view.potentialPanel, _view.energyMass2, 0, -2);
    assertEquals(0, _model.vx);
    assertEquals(potential(_model.x), _model.E, 1e-12);
  }

  @Test
  void theLSliderSetsLAndRecomputesTheEnergy() throws Exception {
    onEventThread(() -> _view.sliderL2.setValue(0));
    assertEquals(1, _model.L);
    assertEquals(potential(5), _model.E, 1e-12);
    assertEquals("L = 1.0", ((TitledBorder) _view.sliderL2.getBorder()).getTitle());
  }

  @Test
  void thePositionCheckBoxHidesAndShowsTheDialog() throws Exception {
    onEventThread(() -> _view.positionCheck.doClick());
    assertFalse(_model.showPositionPlot);
    assertFalse(_view.dialog.isVisible());
    onEventThread(() -> _view.positionCheck.doClick());
    assertTrue(_model.showPositionPlot);
    assertTrue(_view.dialog.isVisible());
  }

  @Test
  void aChangeWhilePlayingWaitsForTheNextStepAndIsNotOverwritten() throws Exception {
    onEventThread(() -> {
      _view.startButton.doClick();
      // While playing, the slider change is blocked: L stays 10 through an update while the slider
      // keeps 0, and the next step reads it.
      _view.sliderL2.setValue(0);
      _view.update();
      assertEquals(10, _model.L);
      assertEquals(0, _view.sliderL2.getValue());
      _model._simulation.step();
      assertEquals(1, _model.L);
    });
  }
}
