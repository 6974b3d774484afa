/*
 * Checks what the view draws: the position traces, the draggable end-points with their red lines,
 * the answer lines, the motion diagram and autoscaling. Each test runs its checks on the Swing
 * thread against a freshly started model. close pauses the run before disposing all windows, so no
 * timer keeps stepping after the test.
 */
package EP.EP_chapter02.graph_matching_v1_pkg;

import static EP.EP_chapter02.graph_matching_v1_pkg.GraphMatchingTest.onSwing;
import static EP.EP_chapter02.graph_matching_v1_pkg.GraphMatchingTest.start;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** The graphs, the motion diagram and the dragged end-points, through the model as main builds it. */
class DrawingTest {
  graph_matching_v1 model = start();
  graph_matching_v1View view = model._view;

  @AfterEach
  void close() {
    onSwing(() -> {
      model._pause();
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  /**
   * Sends a synthetic left-button event with click count 1 straight to the panel, so no real mouse
   * or screen position is involved.
   */
  static void mouse(PlottingPanel2D panel, int id, int px, int py) {
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, px, py, 1, false, MouseEvent.BUTTON1));
  }

  /** Drags the particle with the mouse to the pixel row py. */
  static void drag(PlottingPanel2D panel, InteractiveParticle particle, int py) {
    // scale() runs first so the pixel conversions use the panel's current ranges. The drag passes
    // through a midpoint and drifts 7 pixels sideways, and the tests then check that the
    // end-point's x has not moved.
    panel.scale();
    int px = panel.xToPixel(particle.getX()), from = panel.yToPixel(particle.getY());
    mouse(panel, MouseEvent.MOUSE_PRESSED, px, from);
    mouse(panel, MouseEvent.MOUSE_DRAGGED, px + 7, (from + py) / 2);
    mouse(panel, MouseEvent.MOUSE_DRAGGED, px + 7, py);
    mouse(panel, MouseEvent.MOUSE_RELEASED, px + 7, py);
  }

  @Test
  void positionTracesGrowWhileTheRunPlaysAndRestartClearsThem() {
    onSwing(() -> {
      // A started model already holds one trace point. Four steps add one point each, giving 5,
      // and the last point is the current (t, x).
      assertEquals(1, view.xplot.getPoints().size());
      for (int i = 0; i < 4; i++) view.stepforward.doClick();
      assertEquals(5, view.xplot.getPoints().size());
      assertArrayEquals(new double[] {model.t, model.x}, view.xplot.getPoints().get(4));
      assertArrayEquals(new double[] {model.t, model.x2}, view.xplot2.getPoints().get(4));
      // The time axis is expected to span 0 to 5 even this early in the run, while the lowest
      // position shown is the least of xi, x and x2.
      double[] range = view.positiongraph.scale();
      assertEquals(0.0, range[0]);
      assertEquals(5.0, range[1]);
      assertEquals(Math.min(model.xi, Math.min(model.x, model.x2)), range[2], 1e-9);
      // restart clears the traces and leaves the run playing, so it is paused to keep the timer
      // from adding points afterwards.
      view.restart.doClick();
      model._pause();
      assertEquals(0, view.xplot2.getPoints().size());
      view.stepforward.doClick();
      // A reset after one step leaves a single point at time 0 with the current x.
      view.reset.doClick();
      assertEquals(1, view.xplot.getPoints().size());
      assertArrayEquals(new double[] {0.0, model.x}, view.xplot.getPoints().get(0));
    });
  }

  @Test
  void draggingAnEndPointMovesItsValueAndTheRedLine() {
    onSwing(() -> {
      PlottingPanel2D panel = view.velocitygraph;
      // Drags to the pixel row of 0.5. Rounding to whole pixels explains the 0.02 tolerance, and
      // the line's height must equal vEndy minus vStarty.
      drag(panel, view.vEnd, panel.yToPixel(0.5));
      assertEquals(0.5, model.vEndy, 0.02);
      assertEquals(5.0, model.fiveval);
      assertEquals(5.0, view.vEnd.getX());
      assertEquals(model.vEndy, view.vEnd.getY());
      assertEquals(model.vEndy - model.vStarty, view.vLine.getSizeY());
      panel = view.accelerationgraph;
      drag(panel, view.aStart, panel.yToPixel(-1.5));
      assertEquals(-1.5, model.aStarty, 0.05);
      assertEquals(0.0, view.aStart.getX());
      assertEquals(model.aStarty, view.aLine.getY());
      assertEquals(-model.aStarty, view.aLine.getSizeY());
    });
  }

  @Test
  void showAnswersRevealsTheBlueLinesAndResetHidesThem() {
    onSwing(() -> {
      assertFalse(view.vActual.isVisible());
      view.showanswers.doClick();
      assertTrue(view.vActual.isVisible() && view.aActual.isVisible());
      assertEquals(model.vi, view.vActual.getY());
      assertEquals(5 * model.a, view.vActual.getSizeY());
      assertEquals(5.0, view.vActual.getSizeX());
      assertEquals(model.a, view.aActual.getY());
      assertEquals(0.0, view.aActual.getSizeY());
      view.reset.doClick();
      assertFalse(view.vActual.isVisible() || view.aActual.isVisible());
    });
  }

  @Test
  void motionDiagramLeavesAnImageEveryHalfSecond() {
    onSwing(() -> {
      // After 25 steps the set holds ten elements, each placed at the matching entry of motionx.
      for (int i = 0; i < 25; i++) view.stepforward.doClick();
      assertEquals(10, view.particleSet.getNumberOfElements());
      for (int i = 0; i < 10; i++) assertEquals(model.motionx[i], view.particleSet.getX(i));
      assertEquals(model.x, view.particle.getX());
      assertEquals(model.x2, view.particle2.getX());
      assertEquals(-0.5, view.particle2.getY());
      double[] range = view.motion_diagram.scale();
      // The pixel length of one unit along x and along y must agree within one pixel, so both axes
      // of the diagram share a scale.
      int width = view.motion_diagram.xToPixel(range[0] + 1) - view.motion_diagram.xToPixel(range[0]);
      int height = view.motion_diagram.yToPixel(range[2]) - view.motion_diagram.yToPixel(range[2] + 1);
      assertEquals(width, height, 1);
    });
  }

  @Test
  void traceSkipsRepeatedPointsAndHiddenLinesTakeNoPartInAutoscale() {
    onSwing(() -> {
      // Two updates with no step between them must not add a second point, because the trace skips
      // a point equal to the last one.
      view.update();
      view.update();
      assertEquals(1, view.xplot.getPoints().size());
      // With vi 20 and a 0, the answer line would reach 20 on the velocity axis. While it is
      // hidden it takes no part in autoscale, so the top stays 1.0; showing the answers raises it
      // to 20.
      model.vi = 20;
      model.a = 0;
      view.update();
      assertEquals(1.0, view.velocitygraph.scale()[3]);
      view.showanswers.doClick();
      assertEquals(20.0, view.velocitygraph.scale()[3]);
    });
  }
}
