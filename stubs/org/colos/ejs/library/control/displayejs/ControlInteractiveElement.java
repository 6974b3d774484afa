// Stand-in written for this program: the properties that the drawables of the view share.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

public abstract class ControlInteractiveElement extends ControlElement {
  protected void apply(String property, Object value) {
    InteractiveElement element = (InteractiveElement) getObject();
    switch (property) {
      case "x": element.setX(toDouble(value)); break;
      case "y": element.setY(toDouble(value)); break;
      case "sizex": element.setSizeX(toDouble(value)); break;
      case "sizey": element.setSizeY(toDouble(value)); break;
      case "color": element.setColor(toColor(value)); break;
      case "stroke": element.setStroke((float) toDouble(value)); break;
      case "visible": element.setVisible(toBoolean(value)); break;
      // Only these seven properties take effect in this stub. Others, such as z and sizez, which
      // the EJS element handles, are silently ignored here.
      default:
    }
  }
}
