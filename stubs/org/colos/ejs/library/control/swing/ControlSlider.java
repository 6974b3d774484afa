// Stand-in written for this program: a slider for a double variable, showing its value through a format.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private static final int POSITIONS = 1000;
  private final JSliderDouble slider = new JSliderDouble(POSITIONS);
  private final TitledBorder border = new TitledBorder("");
  private double minimum = 0.0, maximum = 1.0, value = 0.0;
  private int ticks = 0;
  private boolean closest = false, showing = false;
  private DecimalFormat format = null;

  /** When the user lets the value settle (snapped to the nearest tick with closest): the variable, then the action. */
  public ControlSlider() {
    slider.setBorder(border);
    slider.addChangeListener(e -> {
      if (showing) return;
      value = minimum + (maximum - minimum) * slider.getValue() / POSITIONS;
      if (!slider.getValueIsAdjusting() && closest && ticks > 1) {
        double tick = (maximum - minimum) / (ticks - 1);
        value = minimum + Math.round((value - minimum) / tick) * tick;
      }
      showValue();
      if (slider.getValueIsAdjusting()) return;
      userChanged("variable", value);
      actionDone("action");
    });
  }

  public Object getObject() { return slider; }

  protected void apply(String property, Object newValue) {
    switch (property) {
      case "variable": if (!slider.getValueIsAdjusting()) value = toDouble(newValue); break;
      case "minimum": minimum = toDouble(newValue); break;
      case "maximum": maximum = toDouble(newValue); break;
      case "closest": closest = toBoolean(newValue); break;
      case "format":
        // The minus sign goes before the number, not before the text: "Initial position = -2"
        String pattern = newValue.toString();
        int number = pattern.replace('#', '0').indexOf('0');
        format = new DecimalFormat(number < 0 ? pattern : pattern + ";" + pattern.substring(0, number) + "-" + pattern.substring(number));
        break;
      case "ticks":
        ticks = (int) toDouble(newValue);
        slider.setMajorTickSpacing(ticks > 1 ? POSITIONS / (ticks - 1) : 0);
        slider.setPaintTicks(ticks > 1);
        break;
      default: super.apply(property, newValue);
    }
    showValue();
  }

  private void showValue() {
    showing = true;
    slider.setValue((int) Math.round((value - minimum) / (maximum - minimum) * POSITIONS));
    showing = false;
    border.setTitle(format == null ? "" : format.format(value));
    slider.repaint();
  }
}
