// Stand-in for the org.colos.ejs.library ControlText element, holding only what this program calls.
package org.colos.ejs.library.control.displayejs;

import java.awt.Font;

import org.opensourcephysics.displayejs.InteractiveText;

/**
 * An InteractiveText, with its font given as "name,style,size".
 */
public class ControlText extends ControlDrawable {
  public ControlText() { super(new InteractiveText()); }

  protected void set(String property, String value) {
    if ("text".equals(property)) ((InteractiveText) element).text = value;
    else if ("font".equals(property)) ((InteractiveText) element).font = Font.decode(value.replace(',', '-'));
    else super.set(property, value);
  }
}
