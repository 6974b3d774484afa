// Stand-in written for this program: a trace that adds the point (x, y) on each update.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlInteractiveElement {
  private final InteractiveTrace trace = new InteractiveTrace();

  public Object getObject() { return trace; }

  protected void apply(String property, Object value) {
    if ("norepeat".equals(property)) trace.setNoRepeat(toBoolean(value));
    else super.apply(property, value);
  }

  protected void updated() { trace.addPoint(); }
}
