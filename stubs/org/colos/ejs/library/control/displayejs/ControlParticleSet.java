// Stand-in written for this program: a set of particles, element i at x[i].
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.ElementSet;

public class ControlParticleSet extends ControlInteractiveElement {
  private final ElementSet set = new ElementSet();

  public Object getObject() { return set; }

  protected void apply(String property, Object value) {
    if ("elementnumber".equals(property)) set.setNumberOfElements((int) toDouble(value));
    else if ("x".equals(property)) set.setXs((double[]) value);
    else super.apply(property, value);
  }
}
