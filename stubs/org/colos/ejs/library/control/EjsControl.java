// Stand-in written for this program: a table of variables and named elements, joined by method strings.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.tools.ResourceLoader;

public class EjsControl {
  /** The value of a variable. */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }

  private static int defaultScreen = -1;

  private final Object simulation;
  private final String windowName;
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private boolean updateSimulation = true;

  /** With a window name, that window is never shown: getComponent gives its content for the owner's frame. */
  public EjsControl(Object simulation, String windowName, Frame owner) {
    this.simulation = simulation;
    this.windowName = windowName;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** The configuration of the default screen, or null when there is no such screen. */
  public static GraphicsConfiguration getDefaultScreen() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    return defaultScreen >= 0 && defaultScreen < screens.length ? screens[defaultScreen].getDefaultConfiguration() : null;
  }

  /** Runs the task on the Swing thread and waits for it. */
  public static void onSwingThread(Runnable task) {
    if (SwingUtilities.isEventDispatchThread()) task.run();
    else {
      try {
        SwingUtilities.invokeAndWait(task);
      } catch (InterruptedException exc) {
        Thread.currentThread().interrupt();
      } catch (InvocationTargetException exc) {
        throw new RuntimeException(exc.getCause());
      }
    }
  }

  boolean isWindowName(String name) { return name.equals(windowName); }

  // Variables

  public void setValue(String name, Object value) { variables.put(name, value); }

  public Value getValue(String name) { return new Value(variables.get(name)); }

  public boolean isVariable(String name) { return variables.containsKey(name); }

  public double getDouble(String name) { return ControlElement.toDouble(variables.get(name)); }

  public int getInt(String name) { return (int) Math.round(getDouble(name)); }

  public boolean getBoolean(String name) { return ControlElement.toBoolean(variables.get(name)); }

  public String getString(String name) { return String.valueOf(variables.get(name)); }

  /** Overridden by the view: pushes the model's values into the table. */
  public void propagateValues() {}

  /** Overridden by the view: the model's value of the variable is not pushed until it is read back. */
  public void blockVariable(String name) {}

  public void addListener(String variable, String methodString) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<String>()).add(methodString);
  }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** The user changed a variable through an element: it is stored, blocked, and its listeners run. */
  void variableChanged(String variable, Object value) {
    variables.put(variable, value);
    blockVariable(variable);
    if (updateSimulation) for (String methodString : listeners.getOrDefault(variable, List.of())) invoke(methodString);
  }

  // Method strings

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** Calls "[target.]method()" or "[target.]method("text")" on a public method of the target; with no target name, on the simulation. */
  public Object invoke(String methodString) {
    int open = methodString.indexOf('(');
    String name = methodString.substring(0, open).trim();
    String argument = ControlElement.unquote(methodString.substring(open + 1, methodString.lastIndexOf(')')).trim());
    Object target = simulation;
    if (name.contains(".")) {
      target = targets.get(name.substring(0, name.lastIndexOf('.')));
      name = name.substring(name.lastIndexOf('.') + 1);
    }
    int count = argument.isEmpty() ? 0 : 1;
    for (Method method : target.getClass().getMethods()) {
      if (!method.getName().equals(name) || method.getParameterCount() != count) continue;
      try {
        method.setAccessible(true);
        return count == 0 ? method.invoke(target) : method.invoke(target, argument);
      } catch (InvocationTargetException exc) {
        throw new RuntimeException(exc.getCause());
      } catch (IllegalAccessException exc) {
        throw new IllegalStateException(exc);
      }
    }
    throw new IllegalArgumentException("No such method: " + methodString);
  }

  // Elements

  public ControlElement addElement(ControlElement element, String name) {
    element.setControl(this, name);
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** The element's component; for the window named in the constructor, its content. */
  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    if (element == null || !(element.getObject() instanceof Component)) return null;
    if (isWindowName(name)) return ((JFrame) element.getObject()).getContentPane();
    return (Component) element.getObject();
  }

  public void initialize() {}

  public void setUserCodebase(URL codebase) {}

  public void reset() {}

  /** Pushes the model's values, then every element takes its bound properties and expressions. */
  public void update() {
    onSwingThread(() -> {
      propagateValues();
      for (ControlElement element : elements.values()) element.update();
    });
  }

  public void resetTraces() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof InteractiveTrace) ((InteractiveTrace) element.getObject()).clear();
    }
  }

  /** A right-click menu on the main window's elements, with an entry for each description page. */
  public void addElementsMenuEntries() {
    final Simulation sim = (Simulation) simulation;
    final JPopupMenu menu = new JPopupMenu();
    menu.addPopupMenuListener(new PopupMenuListener() {
      public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
        menu.removeAll();
        for (Simulation.Page page : sim.getDescriptionPages()) {
          JMenuItem item = new JMenuItem(page.title);
          item.addActionListener(e -> showPage(page));
          menu.add(item);
        }
      }

      public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {}

      public void popupMenuCanceled(PopupMenuEvent event) {}
    });
    Component mainWindow = getComponent(sim.getMainWindow());
    for (ControlElement element : elements.values()) {
      Object object = element.getObject();
      if (object instanceof JComponent && SwingUtilities.isDescendingFrom((Component) object, mainWindow)) {
        ((JComponent) object).setComponentPopupMenu(menu);
      }
    }
  }

  /** A window of the page's title and size that shows its HTML. */
  private static void showPage(Simulation.Page page) {
    URL url = ResourceLoader.getResource(page.file);
    if (url == null) {
      System.err.println("Description page not found: " + page.file);
      return;
    }
    JEditorPane pane = new JEditorPane();
    pane.setEditable(false);
    pane.setContentType("text/html");
    try {
      pane.setText(new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8));
    } catch (java.io.IOException exc) {
      pane.setText(exc.toString());
    }
    JFrame window = new JFrame(page.title);
    window.add(new JScrollPane(pane));
    window.setSize(page.width, page.height);
    window.setVisible(true);
  }
}
