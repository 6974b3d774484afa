// Stand-in written for this program: what the simulation and the model call on a view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  void reset();

  void update();

  /** Copies the view's value of the variable into the model. */
  void read(String variable);

  Component getComponent(String name);

  ControlElement getElement(String name);
}
