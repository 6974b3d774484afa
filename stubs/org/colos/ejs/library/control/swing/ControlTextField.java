// Stand-in written for this program: a line of text.
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlTextField extends ControlElement {
  private final JTextField field = new JTextField();

  public Object getObject() { return field; }

  protected void apply(String property, Object value) {
    // Edits by the user are never reported back here, unlike in EJS.
    if ("value".equals(property)) field.setText(value.toString());
    else if ("editable".equals(property)) field.setEditable(toBoolean(value));
    else super.apply(property, value);
  }
}
