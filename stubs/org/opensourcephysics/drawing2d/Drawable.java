// Stand-in written for this program: what a plotting panel draws.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public interface Drawable {
  void draw(PlottingPanel2D panel, Graphics2D g);

  /** {minimum x, maximum x, minimum y, maximum y} of what is drawn; null when nothing is, as for an invisible drawable. */
  double[] getExtent();
}
