// Stand-in for the org.colos.ejs.library EjsControl class, holding only what this program calls.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

/**
 * Holds the elements of a view, the table of variables that they are bound to, and the targets
 * that their action strings name.
 */
public abstract class EjsControl implements View {
  protected final Simulation simulation;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;
  private URL codebase = null;

  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
  }

  /** Copies the model's variables into the table with setValue(). */
  public abstract void propagateValues();

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void setValue(String variable, double value) { variables.put(variable, value); }
  public void setValue(String variable, boolean value) { variables.put(variable, value); }
  public double getDouble(String variable) { return ((Number) variables.get(variable)).doubleValue(); }
  public boolean getBoolean(String variable) { return (Boolean) variables.get(variable); }
  public Map<String, Object> getVariables() { return variables; }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void setUserCodebase(URL url) { codebase = url; }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** No job of this program has an element menu. */
  public void addElementsMenuEntries() { }

  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(method);
  }

  /** Fills the table from the model, then gives every element its bound values. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.update();
      if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
    }
  }

  /** Clears what the elements accumulate, such as traces. */
  public void initialize() { elements.values().forEach(ControlElement::clear); }

  public void reset() { initialize(); }

  /** An image by its path: against the user codebase if one is set, else on the class path. */
  public javax.swing.Icon getImage(String path) {
    try { return new javax.swing.ImageIcon(codebase != null ? new URL(codebase, path) : getClass().getClassLoader().getResource(path)); }
    catch (Exception exc) { return null; }
  }

  /** The user changed a variable through an element: the table takes it and its listeners run. */
  void variableChanged(String variable, Object value) {
    variables.put(variable, value);
    if (updateSimulation) for (String method : listeners.getOrDefault(variable, List.of())) invoke(method);
  }

  /** A property value that names a variable, or a %method()% to evaluate. */
  boolean isBinding(String value) {
    return variables.containsKey(value) || value.length() > 1 && value.startsWith("%") && value.endsWith("%");
  }

  String valueOf(String binding) {
    if (binding.startsWith("%")) return String.valueOf(invoke(binding.substring(1, binding.length() - 1)));
    return String.valueOf(variables.get(binding));
  }

  /**
   * Runs "target.method(args)", where the target is one added by addTarget() or, if none is named,
   * the simulation, and the arguments are string literals or none.
   */
  public Object invoke(String action) {
    if (action == null) return null;
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    Object target = dot < 0 ? simulation : targets.get(action.substring(0, dot));
    String name = action.substring(dot + 1, open), inside = action.substring(open + 1, action.lastIndexOf(')')).trim();
    Object[] args = inside.isEmpty() ? new Object[0]
        : Arrays.stream(inside.split(",")).map(arg -> arg.trim().replace("\"", "")).toArray();
    try {
      for (Method method : target.getClass().getMethods())
        if (method.getName().equals(name) && method.getParameterCount() == args.length) return method.invoke(target, args);
    }
    catch (InvocationTargetException exc) { throw new RuntimeException(exc.getCause()); }
    catch (IllegalAccessException exc) { throw new RuntimeException(exc); }
    throw new IllegalArgumentException("No method for " + action);
  }
}
