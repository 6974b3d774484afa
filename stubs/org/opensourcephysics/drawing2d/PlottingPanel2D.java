// Stand-in written for this program: a plain renderer that draws its drawables in world coordinates, with titles and numbered axes.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class PlottingPanel2D extends JPanel {
  private static final int LEFT = 60, RIGHT = 15, TOP = 25, BOTTOM = 40;
  private final List<Drawable> drawables = new ArrayList<Drawable>();
  private String title = "", titleX = "", titleY = "";
  private double minimumX = Double.NaN, maximumX = Double.NaN, minimumY = Double.NaN, maximumY = Double.NaN;
  private boolean autoscaleX = false, autoscaleY = false, square = false;
  private double x0 = -1, x1 = 1, y0 = -1, y1 = 1; // the ranges drawn
  private InteractiveParticle dragged = null;

  /** An enabled particle pressed with the left button follows the pointer. */
  public PlottingPanel2D() {
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent event) {
        dragged = null;
        if (!SwingUtilities.isLeftMouseButton(event)) return;
        scale();
        for (Drawable drawable : drawables) {
          if (drawable instanceof InteractiveParticle && ((InteractiveParticle) drawable).isInside(PlottingPanel2D.this, event.getX(), event.getY())) dragged = (InteractiveParticle) drawable;
        }
      }

      public void mouseDragged(MouseEvent event) {
        if (dragged == null) return;
        dragged.dragTo(pixelToX(event.getX()), pixelToY(event.getY()));
        repaint();
      }

      public void mouseReleased(MouseEvent event) { dragged = null; }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addDrawable(Drawable drawable) { drawables.add(drawable); }

  public void setTitle(String title) { this.title = title; }

  public void setTitleX(String title) { titleX = title; }

  public void setTitleY(String title) { titleY = title; }

  public void setMinimumX(double value) { minimumX = value; }

  public void setMaximumX(double value) { maximumX = value; }

  public void setMinimumY(double value) { minimumY = value; }

  public void setMaximumY(double value) { maximumY = value; }

  public void setAutoscaleX(boolean autoscale) { autoscaleX = autoscale; }

  public void setAutoscaleY(boolean autoscale) { autoscaleY = autoscale; }

  public void setSquare(boolean square) { this.square = square; }

  public int xToPixel(double x) { return LEFT + (int) Math.round((x - x0) / (x1 - x0) * (getWidth() - LEFT - RIGHT)); }

  public int yToPixel(double y) { return getHeight() - BOTTOM - (int) Math.round((y - y0) / (y1 - y0) * (getHeight() - TOP - BOTTOM)); }

  public double pixelToX(int px) { return x0 + (px - LEFT) * (x1 - x0) / (getWidth() - LEFT - RIGHT); }

  public double pixelToY(int py) { return y0 + (getHeight() - BOTTOM - py) * (y1 - y0) / (getHeight() - TOP - BOTTOM); }

  /** The ranges to draw: the given ones, spread over every visible drawable on an autoscaled axis, and one scale for both with square. */
  public double[] scale() {
    double[] x = range(autoscaleX, minimumX, maximumX, 0), y = range(autoscaleY, minimumY, maximumY, 2);
    if (square) {
      double width = getWidth() - LEFT - RIGHT, height = getHeight() - TOP - BOTTOM;
      double perUnit = Math.min(width / (x[1] - x[0]), height / (y[1] - y[0]));
      double centerX = (x[0] + x[1]) / 2, centerY = (y[0] + y[1]) / 2;
      x = new double[] {centerX - width / perUnit / 2, centerX + width / perUnit / 2};
      y = new double[] {centerY - height / perUnit / 2, centerY + height / perUnit / 2};
    }
    x0 = x[0];
    x1 = x[1];
    y0 = y[0];
    y1 = y[1];
    return new double[] {x0, x1, y0, y1};
  }

  private double[] range(boolean autoscale, double minimum, double maximum, int index) {
    double low = minimum, high = maximum;
    if (autoscale) {
      for (Drawable drawable : drawables) {
        double[] extent = drawable.getExtent();
        if (extent == null) continue;
        low = Double.isNaN(low) ? extent[index] : Math.min(low, extent[index]);
        high = Double.isNaN(high) ? extent[index + 1] : Math.max(high, extent[index + 1]);
      }
    }
    if (Double.isNaN(low)) low = -1;
    if (Double.isNaN(high)) high = 1;
    if (high - low < 1e-9) return new double[] {low - 1, high + 1};
    return new double[] {low, high};
  }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    scale();
    int right = getWidth() - RIGHT, bottom = getHeight() - BOTTOM;
    FontMetrics metrics = g.getFontMetrics();
    DecimalFormat format = new DecimalFormat("0.##");
    for (double value : ticks(x0, x1, right - LEFT)) {
      int px = xToPixel(value);
      String text = format.format(value);
      g.setColor(Color.LIGHT_GRAY);
      g.drawLine(px, TOP, px, bottom);
      g.setColor(Color.BLACK);
      g.drawString(text, px - metrics.stringWidth(text) / 2, bottom + metrics.getAscent() + 2);
    }
    for (double value : ticks(y0, y1, bottom - TOP)) {
      int py = yToPixel(value);
      String text = format.format(value);
      g.setColor(Color.LIGHT_GRAY);
      g.drawLine(LEFT, py, right, py);
      g.setColor(Color.BLACK);
      g.drawString(text, LEFT - metrics.stringWidth(text) - 4, py + metrics.getAscent() / 2);
    }
    g.drawRect(LEFT, TOP, right - LEFT, bottom - TOP);
    g.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, TOP - 8);
    g.drawString(titleX, (LEFT + right - metrics.stringWidth(titleX)) / 2, getHeight() - 6);
    Graphics2D rotated = (Graphics2D) g.create();
    rotated.rotate(-Math.PI / 2);
    rotated.drawString(titleY, -(TOP + bottom + metrics.stringWidth(titleY)) / 2, metrics.getAscent() + 2);
    for (Drawable drawable : drawables) drawable.draw(this, (Graphics2D) g.create());
  }

  /** Round values, about one every 50 pixels, from low to high. */
  private static double[] ticks(double low, double high, int pixels) {
    double raw = (high - low) / Math.max(2, pixels / 50), magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
    double ratio = raw / magnitude, step = magnitude * (ratio <= 1 ? 1 : ratio <= 2 ? 2 : ratio <= 5 ? 5 : 10);
    long first = (long) Math.ceil(low / step - 1e-9), last = (long) Math.floor(high / step + 1e-9);
    double[] values = new double[(int) Math.max(0, last - first + 1)];
    for (int i = 0; i < values.length; i++) values[i] = (first + i) * step + 0.0;
    return values;
  }
}
