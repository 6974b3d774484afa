// Stand-in written for this program: a particle; while enabled, the user drags it and its bound coordinates follow.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlInteractiveElement {
  private final InteractiveParticle particle = new InteractiveParticle();

  public ControlParticle() {
    particle.setDragListener(() -> {
      userChanged("x", particle.getX());
      userChanged("y", particle.getY());
      actionDone("dragaction");
    });
  }

  public Object getObject() { return particle; }

  protected void apply(String property, Object value) {
    if ("enabled".equals(property)) particle.setEnabled(toBoolean(value));
    else super.apply(property, value);
  }
}
