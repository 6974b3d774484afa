// Stand-in written for this program: what the drawables of the view share.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Two-dimensional in this stub: EJS's InteractiveElement also keeps z and sizez, which are missing
 * here.
 */
public abstract class InteractiveElement implements Drawable {
  protected double x = 0.0, y = 0.0, sizeX = 0.1, sizeY = 0.1;
  protected Color color = Color.BLUE;
  protected float stroke = 1;
  protected boolean visible = true, enabled = false;

  public void setX(double x) { this.x = x; }

  public void setY(double y) { this.y = y; }

  public double getX() { return x; }

  public double getY() { return y; }

  public void setSizeX(double size) { sizeX = size; }

  public void setSizeY(double size) { sizeY = size; }

  public double getSizeX() { return sizeX; }

  public double getSizeY() { return sizeY; }

  public void setColor(Color color) { this.color = color; }

  public void setStroke(float width) { stroke = width; }

  public void setVisible(boolean visible) { this.visible = visible; }

  public boolean isVisible() { return visible; }

  public void setEnabled(boolean enabled) { this.enabled = enabled; }

  /** A filled oval of the element's size around (x, y), at least 6 pixels across so that it can be seen and taken. */
  protected void fillOval(PlottingPanel2D panel, Graphics2D g, double x, double y) {
    int width = Math.max(6, Math.abs(panel.xToPixel(x + sizeX / 2) - panel.xToPixel(x - sizeX / 2)));
    int height = Math.max(6, Math.abs(panel.yToPixel(y + sizeY / 2) - panel.yToPixel(y - sizeY / 2)));
    g.setColor(color);
    g.fillOval(panel.xToPixel(x) - width / 2, panel.yToPixel(y) - height / 2, width, height);
    g.setColor(color.darker());
    g.setStroke(new BasicStroke(1));
    g.drawOval(panel.xToPixel(x) - width / 2, panel.yToPixel(y) - height / 2, width, height);
  }
}
