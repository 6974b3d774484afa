// Stand-in written for this program: the slider of a ControlSlider, which maps its positions to a double range.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  JSliderDouble(int positions) { super(0, positions, 0); }
}
