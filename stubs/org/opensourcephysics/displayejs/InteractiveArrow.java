// Stand-in written for this program: a segment from (x, y) to (x + sizeX, y + sizeY), with no head.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class InteractiveArrow extends InteractiveElement {
  public void draw(PlottingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.drawLine(panel.xToPixel(x), panel.yToPixel(y), panel.xToPixel(x + sizeX), panel.yToPixel(y + sizeY));
  }

  public double[] getExtent() {
    if (!visible) return null;
    return new double[] {Math.min(x, x + sizeX), Math.max(x, x + sizeX), Math.min(y, y + sizeY), Math.max(y, y + sizeY)};
  }
}
