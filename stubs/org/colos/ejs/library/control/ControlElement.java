// Stand-in for the org.colos.ejs.library ControlElement class, holding only what this program calls.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * One element of a view. A property value is a constant, the name of a variable in the control's
 * table (the property follows it at each update, and a user change writes it back), a %method()%
 * evaluated at each update, or, for the action properties, a method string run on a user action.
 */
public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "actionOn", "actionOff", "dragaction", "onExit", "_ejs_SecondAction_");
  protected EjsControl control = null;
  private final Map<String, String> bindings = new LinkedHashMap<>();
  private final Map<String, String> actions = new HashMap<>();

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
      return this;
    }
    bindings.remove(property);
    if (binds(property) && control.isBinding(value)) {
      bindings.put(property, value);
      value = control.valueOf(value);
    }
    set(property, value);
    return this;
  }

  /** The Swing or drawing object behind the element. */
  public abstract Object getObject();

  /** Gives a property its constant or current value. */
  protected abstract void set(String property, String value);

  /** Whether the property may bind to a variable. */
  protected boolean binds(String property) { return true; }

  /** Clears what the element accumulates. */
  protected void clear() { }

  /** Gives every bound property its current value. */
  protected void update() { bindings.forEach((property, binding) -> set(property, control.valueOf(binding))); }

  /** The user changed a property: a variable bound to it takes the value. Tells whether one did. */
  protected boolean userChange(String property, Object value) {
    String binding = bindings.get(property);
    if (binding == null || binding.startsWith("%")) return false;
    control.variableChanged(binding, value);
    return true;
  }

  /** Runs a user action and then the second action; after a change, once the simulation takes it. */
  protected void act(boolean changed, String action) {
    Runnable run = () -> {
      control.invoke(actions.get(action));
      control.invoke(actions.get("_ejs_SecondAction_"));
    };
    if (changed) control.simulation.perform(run);
    else run.run();
  }

  /** Comma-separated numbers, such as "153,-7". */
  protected static double[] numbers(String value) {
    return Arrays.stream(value.split(",")).mapToDouble(Double::parseDouble).toArray();
  }

  /** A colour named as a constant of java.awt.Color, in any case, or given as "r,g,b". */
  protected static Color color(String value) {
    if (value.contains(",")) {
      double[] rgb = numbers(value);
      return new Color((int) rgb[0], (int) rgb[1], (int) rgb[2]);
    }
    for (java.lang.reflect.Field field : Color.class.getFields())
      if (field.getName().replace("_", "").equalsIgnoreCase(value)) {
        try { return (Color) field.get(null); }
        catch (IllegalAccessException exc) { break; }
      }
    return Color.BLACK;
  }
}
