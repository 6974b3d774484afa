// Stand-in written for this program: an element of the view, whose properties are constants, variables or expressions.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JFrame;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "actionOn", "actionOff", "dragaction", "onExit", "onClosing", "_ejs_SecondAction_");

  protected EjsControl control = null;
  private String name = null;
  private String position = null;
  private final Map<String, String> variables = new HashMap<String, String>(); // property -> variable
  private final Map<String, String> expressions = new HashMap<String, String>(); // property -> method string
  private final Map<String, String> actions = new HashMap<String, String>(); // property -> method string

  /** The Swing component or drawable of this element. */
  public abstract Object getObject();

  void setControl(EjsControl control, String name) {
    this.control = control;
    this.name = name;
  }

  /** Whether this is the window named to the control: its content goes to another frame, and it is never shown. */
  protected boolean isEmbedded() { return control.isWindowName(name); }

  /**
   * "%name%" or a name in the variable table binds the property to that variable, "%target.method()%" to what
   * the method returns; anything else is a constant, without its surrounding double quotes.
   */
  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if ("parent".equals(property)) control.getElement(value).add(this);
    else if ("position".equals(property)) position = value.substring(0, 1).toUpperCase() + value.substring(1).toLowerCase();
    else {
      variables.remove(property);
      expressions.remove(property);
      if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) value = value.substring(1, value.length() - 1);
      else if (!control.isVariable(value)) {
        apply(property, unquote(value));
        return this;
      }
      if (control.isVariable(value)) variables.put(property, value);
      else expressions.put(property, value);
      apply(property, currentValue(property));
    }
    return this;
  }

  /** Every bound property and expression takes its current value. */
  void update() {
    for (String property : variables.keySet()) apply(property, currentValue(property));
    for (String property : expressions.keySet()) apply(property, currentValue(property));
    updated();
  }

  private Object currentValue(String property) {
    String variable = variables.get(property);
    return variable != null ? control.getValue(variable).getObject() : control.invoke(expressions.get(property));
  }

  /** Gives a property its value. A property with no effect on this element is accepted and ignored. */
  protected void apply(String property, Object value) {
    if (!(getObject() instanceof Component)) return;
    Component component = (Component) getObject();
    switch (property) {
      case "foreground": component.setForeground(toColor(value)); break;
      case "background": component.setBackground(toColor(value)); break;
      case "font": component.setFont(toFont(value)); break;
      case "size": component.setPreferredSize(toDimension(value)); break;
      case "layout": ((Container) component).setLayout(toLayout(value)); break;
      case "visible": if (component.isVisible() != toBoolean(value)) component.setVisible(toBoolean(value)); break;
      default:
    }
  }

  /** Runs after each update of the element's properties. */
  protected void updated() {
    if (getObject() instanceof Component) ((Component) getObject()).repaint();
  }

  /** The user changed a property: its variable, if bound, takes the value. */
  protected void userChanged(String property, Object value) {
    String variable = variables.get(property);
    if (variable != null) control.variableChanged(variable, value);
  }

  /** Runs the action of that property, if it has one. */
  protected void runAction(String property) {
    if (actions.containsKey(property)) control.invoke(actions.get(property));
  }

  /** Runs the action of that property, then the second action. */
  protected void actionDone(String property) {
    runAction(property);
    runAction("_ejs_SecondAction_");
  }

  /** Adds a child element: a component to this container, or a drawable to this plotting panel. */
  private void add(ControlElement child) {
    if (getObject() instanceof PlottingPanel2D) {
      ((PlottingPanel2D) getObject()).addDrawable((Drawable) child.getObject());
      return;
    }
    Container container = getObject() instanceof JFrame ? ((JFrame) getObject()).getContentPane() : (Container) getObject();
    container.add((Component) child.getObject(), child.position);
    container.revalidate();
  }

  public static String unquote(String value) {
    return value.length() > 1 && value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1) : value;
  }

  public static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  public static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** A java.awt.Color field's name in any case, or "r,g,b". */
  public static Color toColor(Object value) {
    String[] rgb = value.toString().split(",");
    if (rgb.length == 3) return new Color(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
    try {
      return (Color) Color.class.getField(value.toString().trim().toUpperCase()).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Unknown colour: " + value);
    }
  }

  /** "Name,STYLE,size". */
  public static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    return new Font(parts[0], parts[1].contains("BOLD") ? Font.BOLD : Font.PLAIN, Integer.parseInt(parts[2].trim()));
  }

  /** "w,h" (or "x,y"). */
  public static Dimension toDimension(Object value) {
    String[] parts = value.toString().split(",");
    return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
  }

  /** "border" or "grid:rows,cols,hgap,vgap". */
  public static LayoutManager toLayout(Object value) {
    String[] grid = value.toString().replace("grid:", "").split(",");
    if (grid.length < 4) return new BorderLayout();
    return new GridLayout(Integer.parseInt(grid[0]), Integer.parseInt(grid[1]), Integer.parseInt(grid[2]), Integer.parseInt(grid[3]));
  }
}
