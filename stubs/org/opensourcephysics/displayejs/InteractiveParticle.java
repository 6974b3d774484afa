// Stand-in written for this program: a particle, which the user can drag while it is enabled.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class InteractiveParticle extends InteractiveElement {
  private Runnable dragListener = null;

  public void setDragListener(Runnable listener) { dragListener = listener; }

  public void draw(PlottingPanel2D panel, Graphics2D g) {
    if (visible) fillOval(panel, g, x, y);
  }

  public double[] getExtent() {
    return visible ? new double[] {x - sizeX / 2, x + sizeX / 2, y - sizeY / 2, y + sizeY / 2} : null;
  }

  /** Whether the pixel is on this enabled, visible particle (or within 4 pixels of its centre). */
  public boolean isInside(PlottingPanel2D panel, int px, int py) {
    int halfWidth = Math.max(4, Math.abs(panel.xToPixel(x + sizeX / 2) - panel.xToPixel(x)));
    int halfHeight = Math.max(4, Math.abs(panel.yToPixel(y + sizeY / 2) - panel.yToPixel(y)));
    return enabled && visible && Math.abs(px - panel.xToPixel(x)) <= halfWidth && Math.abs(py - panel.yToPixel(y)) <= halfHeight;
  }

  /** The user moved the particle to (x, y). */
  public void dragTo(double x, double y) {
    this.x = x;
    this.y = y;
    if (dragListener != null) dragListener.run();
  }
}
