// Stand-in written for this program: a set of particles, element i at (x[i], y).
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ElementSet extends InteractiveElement {
  private int number = 0;
  private double[] xs = new double[0];

  public void setNumberOfElements(int number) { this.number = number; }

  public void setXs(double[] xs) { this.xs = xs; }

  /**
   * Capped at the length of xs here, whereas EJS's ElementSet counts the elements it created.
   */
  public int getNumberOfElements() { return Math.min(number, xs.length); }

  public double getX(int i) { return xs[i]; }

  public void draw(PlottingPanel2D panel, Graphics2D g) {
    for (int i = 0; visible && i < getNumberOfElements(); i++) fillOval(panel, g, xs[i], y);
  }

  public double[] getExtent() {
    if (!visible || getNumberOfElements() == 0) return null;
    double[] extent = {Double.MAX_VALUE, -Double.MAX_VALUE, y - sizeY / 2, y + sizeY / 2};
    for (int i = 0; i < getNumberOfElements(); i++) {
      extent[0] = Math.min(extent[0], xs[i] - sizeX / 2);
      extent[1] = Math.max(extent[1], xs[i] + sizeX / 2);
    }
    return extent;
  }
}
