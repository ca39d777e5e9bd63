// Stand-in for the org.colos.ejs.library ControlAnalyticCurve element, holding only what this program calls.
package org.colos.ejs.library.control.displayejs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import org.opensourcephysics.displayejs.InteractivePoligon;

/**
 * The curve (functionx, functiony) of its variable over the x range of its panel. At each update
 * both expressions are evaluated by exp4j, where ^ is power, with the control's numbers bound.
 */
public class ControlAnalyticCurve extends ControlDrawable {
  private static final int POINTS = 200;
  private String variable = "x", functionx = "x", functiony = "0";

  public ControlAnalyticCurve() { super(new InteractivePoligon()); }

  protected boolean binds(String property) {
    return !List.of("variable", "functionx", "functiony").contains(property);
  }

  protected void set(String property, String value) {
    if ("variable".equals(property)) variable = value;
    else if ("functionx".equals(property)) functionx = value;
    else if ("functiony".equals(property)) functiony = value;
    else super.set(property, value);
  }

  protected void update() {
    super.update();
    if (panel == null) return;
    Map<String, Double> numbers = new HashMap<>();
    control.getVariables().forEach((name, value) -> { if (value instanceof Double) numbers.put(name, (Double) value); });
    Expression x = expression(functionx, numbers), y = expression(functiony, numbers);
    List<double[]> points = new ArrayList<>();
    for (int i = 0; i <= POINTS; i++) {
      double s = panel.range[0] + i * (panel.range[1] - panel.range[0]) / POINTS;
      points.add(new double[] { x.setVariable(variable, s).evaluate(), y.setVariable(variable, s).evaluate() });
    }
    ((InteractivePoligon) element).points = points;
  }

  private Expression expression(String function, Map<String, Double> numbers) {
    return new ExpressionBuilder(function).variables(numbers.keySet()).variable(variable).build().setVariables(numbers);
  }
}
