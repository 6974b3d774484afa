// Stand-in written for this program: a trace of the points (x, y) added to it, joined by lines.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class InteractiveTrace extends InteractiveElement {
  private final List<double[]> points = new ArrayList<double[]>();
  private boolean norepeat = false;

  /** With norepeat, a point equal to the last is skipped. */
  public void setNoRepeat(boolean norepeat) { this.norepeat = norepeat; }

  /** Adds the point (x, y). */
  public void addPoint() {
    if (norepeat && !points.isEmpty() && points.get(points.size() - 1)[0] == x && points.get(points.size() - 1)[1] == y) return;
    points.add(new double[] {x, y});
  }

  public List<double[]> getPoints() { return points; }

  public void clear() { points.clear(); }

  public void draw(PlottingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    for (int i = 0; i < points.size(); i++) {
      int px = panel.xToPixel(points.get(i)[0]), py = panel.yToPixel(points.get(i)[1]);
      if (i > 0) g.drawLine(panel.xToPixel(points.get(i - 1)[0]), panel.yToPixel(points.get(i - 1)[1]), px, py);
      else g.fillRect(px - 1, py - 1, 3, 3);
    }
  }

  public double[] getExtent() {
    if (!visible || points.isEmpty()) return null;
    double[] extent = {Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
    for (double[] point : points) {
      extent[0] = Math.min(extent[0], point[0]);
      extent[1] = Math.max(extent[1], point[0]);
      extent[2] = Math.min(extent[2], point[1]);
      extent[3] = Math.max(extent[3], point[1]);
    }
    return extent;
  }
}
