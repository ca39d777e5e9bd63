// Stand-in for the org.colos.ejs.library Swing element base, holding only what this program calls.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;

/**
 * The properties that every Swing element shares: parent, position, size, location, colours,
 * layout, visibility and tooltip. Others, such as borders, are not drawn.
 */
public abstract class ControlSwingElement extends ControlElement {
  private String position = BorderLayout.CENTER;

  protected void set(String property, String value) {
    Component component = (Component) getObject();
    Container content = content(component);
    switch (property) {
      case "position": position = value.substring(0, 1).toUpperCase() + value.substring(1).toLowerCase(); break;
      case "parent":
        Container parent = content((Component) control.getElement(value).getObject());
        parent.add(component, position);
        ((JComponent) parent).revalidate();
        break;
      case "size":
        double[] size = numbers(value);
        Dimension dimension = new Dimension((int) size[0], (int) size[1]);
        if (component instanceof Window) component.setSize(dimension);
        else component.setPreferredSize(dimension);
        break;
      case "location": double[] at = numbers(value); component.setLocation((int) at[0], (int) at[1]); break;
      case "background": content.setBackground(color(value)); break;
      case "foreground": content.setForeground(color(value)); break;
      case "layout": content.setLayout(layout(value, content)); break;
      case "tooltip": ((JComponent) component).setToolTipText(value); break;
      case "visible":
        boolean visible = Boolean.parseBoolean(value);
        if (component.isVisible() != visible) component.setVisible(visible);
        break;
      // Any property not listed here, such as enabled or font, is silently ignored in this stub,
      // whereas the EJS library's Swing elements apply them to the component.
      default: break;
    }
  }

  /** Where children go: a window's content pane, else the component itself. */
  private static Container content(Component component) {
    return component instanceof RootPaneContainer ? ((RootPaneContainer) component).getContentPane() : (Container) component;
  }

  /** border[:hgap,vgap], flow[:left|center|right,hgap,vgap], grid[:rows,cols,hgap,vgap] or vbox. */
  private static LayoutManager layout(String value, Container content) {
    String[] args = value.toLowerCase().replace(" ", "").split("[:,]");
    switch (args[0]) {
      case "border": return args.length > 2 ? new BorderLayout(Integer.parseInt(args[1]), Integer.parseInt(args[2])) : new BorderLayout();
      case "flow": return args.length > 3 ? new FlowLayout(List.of("left", "center", "right").indexOf(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3])) : new FlowLayout();
      case "grid": return args.length > 4 ? new GridLayout(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]), Integer.parseInt(args[4])) : new GridLayout();
      case "vbox": return new BoxLayout(content, BoxLayout.Y_AXIS);
      default: return new BorderLayout();
    }
  }
}
