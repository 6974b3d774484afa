// Stand-in written for this program: a button whose text, colours and action follow a boolean variable.
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean state = true;
  private String textOn = "", textOff = "";
  private Color foregroundOn = null, foregroundOff = null, backgroundOn = null, backgroundOff = null;

  /** A click runs actionOn while the variable is true, actionOff while it is false. */
  public ControlTwoStateButton() { button.addActionListener(e -> actionDone(state ? "actionOn" : "actionOff")); }

  public Object getObject() { return button; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": state = toBoolean(value); break;
      case "textOn": textOn = value.toString(); break;
      case "textOff": textOff = value.toString(); break;
      case "foreground": foregroundOn = toColor(value); break;
      case "foregroundOff": foregroundOff = toColor(value); break;
      case "background": backgroundOn = toColor(value); break;
      case "backgroundOff": backgroundOff = toColor(value); break;
      default: super.apply(property, value);
    }
    button.setText(state ? textOn : textOff);
    button.setForeground(state ? foregroundOn : foregroundOff);
    button.setBackground(state ? backgroundOn : backgroundOff);
  }
}
