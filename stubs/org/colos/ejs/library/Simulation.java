// Stand-in for the org.colos.ejs.library Simulation class, holding only what this program calls.
package org.colos.ejs.library;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs the model and keeps the view up to date. While playing, a timer steps about 20 times a
 * second on the event thread, and a change that the user makes waits for the next step.
 */
public abstract class Simulation {
  private Model model;
  private View view;
  private final javax.swing.Timer timer = new javax.swing.Timer(50, e -> step());
  // Variables changed by the user while playing, and the actions of those changes, in order
  private final Set<String> changed = new LinkedHashSet<>();
  private final List<Runnable> queued = new ArrayList<>();

  public void setModel(Model _model) { model = _model; }
  public Model getModel() { return model; }
  public void setView(View _view) { view = _view; }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }
  public void play() { timer.start(); }

  /** Stops the timer, and hands the model what the user changed since the last step. */
  public void pause() {
    timer.stop();
    takeChanges();
  }

  /** Reads the user's changes, runs their actions, advances the model and refreshes the view. */
  public void step() {
    takeChanges();
    model._step();
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    view.update();
  }

  public void updateAfterModelAction() { view.update(); }

  /** A user change of a variable: read at once while paused, else blocked until the next step. */
  public void apply(String variable) {
    if (isPaused()) view.read(variable);
    else {
      view.blockVariable(variable);
      changed.add(variable);
    }
  }

  /** Runs the actions that follow a change now, or after the change is read. */
  public void perform(Runnable actions) {
    if (changed.isEmpty()) actions.run();
    else queued.add(actions);
  }

  private void takeChanges() {
    for (String variable : changed) view.read(variable);
    changed.clear();
    List<Runnable> actions = new ArrayList<>(queued);
    queued.clear();
    actions.forEach(Runnable::run);
  }
}
