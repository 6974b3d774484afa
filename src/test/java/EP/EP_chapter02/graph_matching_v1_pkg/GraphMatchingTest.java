/*
 * Drives the main window's controls through a model built the way main builds it, and holds the
 * helpers the other test classes share. Tests that play the run poll with waitUntil, since the
 * timer steps on its own. close pauses any model and disposes every window, so no run or frame
 * outlives its test. One test launches this class's main in a separate JVM to check that closing
 * the main window ends the process.
 */
package EP.EP_chapter02.graph_matching_v1_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.synth.SynthButtonUI;

import org.colos.ejs.library.control.EjsControl;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.rk.EulerRichardson;

/** The jobs of the main window, through the model as main builds it. */
class GraphMatchingTest {
  graph_matching_v1 model;

  /**
   * The static initialization runs first with the same arguments, so options such as -_lookAndFeel
   * take effect before the model and its view are built.
   */
  static graph_matching_v1 start(String... args) {
    graph_matching_v1._common_initialization(args);
    return new graph_matching_v1(args);
  }

  /**
   * The assertions written after each call expect the task to have finished by the time this
   * returns.
   */
  static void onSwing(Runnable task) { EjsControl.onSwingThread(task); }

  static void waitUntil(BooleanSupplier condition) throws InterruptedException {
    // Polls every 50 ms for up to 300 tries, about 15 seconds, then asserts once more, so a
    // condition that never holds fails the test instead of passing silently.
    for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) Thread.sleep(50);
    assertTrue(condition.getAsBoolean());
  }

  /**
   * Each slider shows its value in a TitledBorder; the cast fails if the border is of another
   * kind.
   */
  static String title(JSlider slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  @AfterEach
  void close() {
    onSwing(() -> {
      if (model != null) model._pause();
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  @Test
  void startShowsTheWindowWithWholeNumberBlueValues() {
    model = start();
    graph_matching_v1View view = model._view;
    JFrame frame = (JFrame) view.MainWindow;
    assertTrue(frame.isVisible());
    assertEquals("Match the Graphs", frame.getTitle());
    assertEquals(913, frame.getWidth());
    assertEquals(557, frame.getHeight());
    Component[] buttons = view.ButtonsPanel.getComponents();
    assertEquals(9, buttons.length);
    assertEquals(view.playpause, buttons[0]);
    assertEquals("Play", view.playpause.getText());
    assertEquals("Show Help", view.instructions.getText());
    assertEquals(view.acceleration2, buttons[5]);
    assertEquals(4, view.centerpanel.getComponentCount());
    assertEquals(2, ((GridLayout) view.centerpanel.getLayout()).getRows());
    assertEquals(view.motion_diagram, view.centerpanel.getComponent(3));
    // Each _reset draws new blue values, so twenty resets check that they are whole numbers within
    // |x| ≤ 4, |v| ≤ 3 and |a| ≤ 2.
    for (int i = 0; i < 20; i++) {
      model._reset();
      assertTrue(model.x == Math.rint(model.x) && Math.abs(model.x) <= 4);
      assertTrue(model.v == Math.rint(model.v) && Math.abs(model.v) <= 3);
      assertTrue(model.a == Math.rint(model.a) && Math.abs(model.a) <= 2);
    }
  }

  @Test
  void numbersShowADecimalPointInACommaLocale() {
    Locale before = Locale.getDefault(Locale.Category.FORMAT);
    try {
      // In the German format locale -0.5 would be written with a comma, so getting "-0.5" after
      // start shows that start sets the default format locale. The previous locale is restored in
      // finally so later tests are unaffected.
      Locale.setDefault(Locale.Category.FORMAT, Locale.GERMANY);
      model = start();
      assertEquals("-0.5", NumberFormat.getInstance().format(-0.5));
    } finally {
      Locale.setDefault(Locale.Category.FORMAT, before);
    }
  }

  @Test
  void lookAndFeelOptionInstallsItOrKeepsTheDefault() throws Exception {
    String before = UIManager.getLookAndFeel().getClass().getName();
    try {
      // An unknown look-and-feel name leaves the current one in place. The lower-case "nimbus"
      // installs Nimbus, so the buttons get a Synth UI; finally puts back the look and feel from
      // before.
      graph_matching_v1._common_initialization(new String[] {"-_lookAndFeel", "NoSuchLook"});
      assertEquals(before, UIManager.getLookAndFeel().getClass().getName());
      model = start("-_lookAndFeel", "nimbus", "-_doNotDecorateWindows");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(model._view.playpause.getUI() instanceof SynthButtonUI);
    } finally {
      UIManager.setLookAndFeel(before);
    }
  }

  @Test
  void playRunsTheMotionAndPausesItselfAtTheEnd() throws Exception {
    model = start();
    onSwing(() -> model._view.playpause.doClick());
    assertTrue(model._simulation.isPlaying());
    // The button's text changes only when a later frame updates the view, so the test waits for
    // it, then waits for the run to pause itself at the end.
    waitUntil(() -> "Pause".equals(model._view.playpause.getText()));
    waitUntil(() -> model._simulation.isPaused());
    onSwing(() -> {
      // The final time lies at most one dt below maxTime, with 1e-9 allowed for floating-point
      // sums, and both positions follow x0 + v0·t + a·t²/2.
      assertTrue(model.t >= model.maxTime - model.dt - 1e-9 && model.t <= model.maxTime + 1e-9, "t = " + model.t);
      double t = model.t;
      assertEquals(model.xi + model.vi * t + model.a * t * t / 2, model.x, 1e-9);
      assertEquals(model.x2i + model.v2i * t + model.a2 * t * t / 2, model.x2, 1e-9);
      assertEquals("Play", model._view.playpause.getText());
    });
    // With t half a step below maxTime, pressing play must leave the run paused.
    model.t = model.maxTime - model.dt / 2;
    onSwing(() -> model._view.playpause.doClick());
    assertTrue(model._simulation.isPaused());
  }

  @Test
  void pauseStopsTheRun() throws Exception {
    model = start();
    onSwing(() -> model._view.playpause.doClick());
    waitUntil(() -> "Pause".equals(model._view.playpause.getText()));
    onSwing(() -> model._view.playpause.doClick());
    assertTrue(model._simulation.isPaused());
    assertEquals("Play", model._view.playpause.getText());
    // If t is unchanged after sleeping 200 ms, no frame ran after the pause.
    double t = model.t;
    Thread.sleep(200);
    assertEquals(t, model.t);
  }

  @Test
  void stepForwardRunsOneFrameUntilTheEnd() {
    model = start();
    onSwing(() -> model._view.stepforward.doClick());
    // One step advances t by 0.05, giving x = xi + vi·0.05 + a·0.0025/2.
    assertEquals(0.05, model.t, 1e-12);
    assertEquals(model.xi + model.vi * 0.05 + model.a * 0.05 * 0.05 / 2, model.x, 1e-12);
    // Half a step short of maxTime, a further step would pass the end, so t stays where it was.
    model.t = model.maxTime - model.dt / 2;
    onSwing(() -> model._view.stepforward.doClick());
    assertEquals(model.maxTime - model.dt / 2, model.t);
  }

  @Test
  void restartRunsAgainFromZeroWithTheSameBlueValues() {
    model = start();
    // The blue values are saved before stepping; restart must keep them while putting t back to 0
    // and leaving the run playing.
    double xi = model.xi, vi = model.vi, a = model.a;
    onSwing(() -> {
      for (int i = 0; i < 5; i++) model._view.stepforward.doClick();
      model._view.restart.doClick();
      assertEquals(0.0, model.t);
      assertEquals(xi, model.x);
      assertEquals(vi, model.v);
      assertEquals(a, model.a);
      assertTrue(model._simulation.isPlaying());
    });
  }

  @Test
  void slidersSnapToWholeNumbersAndRestartTheRun() {
    model = start();
    graph_matching_v1View view = model._view;
    onSwing(() -> {
      // The value rounds to the nearest whole number and the knob snaps to match: 2 units above
      // the middle of 500, at 100 per unit, gives 700. In the same way, -2.88 becomes -3 and 1.6
      // becomes 2.
      view.initialposition.setValue(730); // -5 + 10 * 0.73 = 2.3
      assertEquals(2.0, model.x2i);
      assertEquals(2.0, model.x2);
      assertEquals("Initial position = 2", title(view.initialposition));
      assertEquals(500 + 200, view.initialposition.getValue());
      assertTrue(model._simulation.isPlaying());
      model._pause();
      view.initialvelocity.setValue(140); // -4 + 8 * 0.14 = -2.88
      assertEquals(-3.0, model.v2i);
      assertEquals("Initial velocity = -3", title(view.initialvelocity));
      view.acceleration2.setValue(900); // -2 + 4 * 0.9 = 1.6
      assertEquals(2.0, model.a2);
      assertEquals("Acceleration = 2", title(view.acceleration2));
    });
  }

  @Test
  void showAnswersAndResetSimulation() {
    model = start();
    graph_matching_v1View view = model._view;
    onSwing(() -> {
      view.showanswers.doClick();
      assertTrue(model.showAnswerFlag);
      // The sliders are moved to an end before a step and a reset. The reset must clear the answer
      // flag and t, put the sliders' values back to 0 and return the acceleration knob to the
      // middle of 500.
      view.initialposition.setValue(1000);
      view.acceleration2.setValue(0);
      model._pause();
      view.stepforward.doClick();
      view.reset.doClick();
      assertFalse(model.showAnswerFlag);
      assertEquals(0.0, model.t);
      assertEquals(0.0, model.x2i);
      assertEquals(0.0, model.a2);
      assertEquals("Initial position = 0", title(view.initialposition));
      assertEquals(500, view.acceleration2.getValue());
    });
  }

  @Test
  void showHelpTogglesTheHelpWindowAndClosingItResetsTheButton() {
    model = start();
    graph_matching_v1View view = model._view;
    onSwing(() -> {
      // The help button toggles the window, which lays out 11 components in one column. Closing
      // the window with a WINDOW_CLOSING event must also clear helpFlag and restore the button's
      // text.
      view.instructions.doClick();
      assertTrue(view.helpBox.isVisible());
      assertEquals(11, ((JFrame) view.helpBox).getContentPane().getComponentCount());
      assertEquals(1, ((GridLayout) ((JFrame) view.helpBox).getContentPane().getLayout()).getColumns()); // a line a row
      assertEquals("Hide Help", view.instructions.getText());
      view.instructions.doClick();
      assertFalse(view.helpBox.isVisible());
      assertEquals("Show Help", view.instructions.getText());
      view.instructions.doClick();
      ((JFrame) view.helpBox).dispatchEvent(new WindowEvent((JFrame) view.helpBox, WindowEvent.WINDOW_CLOSING));
      assertFalse(view.helpBox.isVisible());
      assertFalse(model.helpFlag);
      assertEquals("Show Help", view.instructions.getText());
    });
  }

  @Test
  void pageSwitchesAndSolverCalls() {
    model = start();
    onSwing(() -> {
      // While "Evol Page" is disabled a step does not advance t. Once it is enabled again with an
      // EulerRichardson solver, one step gives t = 0.05.
      model._setPageEnabled("Evol Page", false);
      model._view.stepforward.doClick();
      assertEquals(0.0, model.t);
      model._setPageEnabled("Evol Page", true);
      model._setSolverClass("Evol Page", EulerRichardson.class);
      assertNotNull(model._getEventSolver("Evol Page"));
      model._view.stepforward.doClick();
      assertEquals(0.05, model.t, 1e-12);
      model._setPageEnabled("Cons Page", false);
      for (int i = 0; i < 10; i++) model._view.stepforward.doClick();
      // With "Cons Page" disabled, ten more steps leave index at 1, the value it has after start,
      // when image 0 already holds xi.
      assertEquals(1, model.index);
    });
    // System.out is swapped for a buffer to capture the "Page not found" message for an unknown
    // page, and it is restored in finally.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed));
    try {
      model._setPageEnabled("No Page", false);
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("Page not found: No Page"));
    onSwing(() -> model._view.stepforward.doClick());
    // The single enabled step, ten more steps and this one make twelve steps of 0.05, so t = 0.6.
    assertEquals(0.6, model.t, 1e-12);
  }

  @Test
  void anImageIsLeftBehindEveryTenSteps() {
    model = start();
    onSwing(() -> {
      for (int i = 0; i < 20; i++) model._view.stepforward.doClick();
      // An image is kept every ten steps, so after 20 steps index is 3. At t = 0.5 the image is xi
      // + vi·0.5 + a·0.25/2; at t = 1 it is xi + vi + a/2.
      assertEquals(3, model.index);
      assertEquals(model.xi, model.motionx[0]);
      assertEquals(model.xi + model.vi * 0.5 + model.a * 0.125, model.motionx[1], 1e-9);
      assertEquals(model.xi + model.vi + model.a * 0.5, model.motionx[2], 1e-9);
      // motionx[9], not yet used for an image, equals the current x.
      assertEquals(model.x, model.motionx[9]);
    });
  }

  @Test
  void closingTheMainWindowEndsTheProgram() throws Exception {
    // main runs in its own JVM with the same class path. The test passes only if that process ends
    // by itself within 60 seconds with exit code 0, and destroyForcibly removes one that hangs.
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), getClass().getName()).inheritIO().start();
    try {
      assertTrue(process.waitFor(60, TimeUnit.SECONDS));
      assertEquals(0, process.exitValue());
    } finally {
      process.destroyForcibly();
    }
  }

  /** Run in its own process by the test above: starts the program as a user does, then closes its main window. */
  public static void main(String[] args) {
    // Starts the program through its own main, then sends WINDOW_CLOSING to the "Match the Graphs"
    // frame, as its close button would.
    graph_matching_v1.main(args);
    onSwing(() -> {
      for (Frame frame : Frame.getFrames()) {
        if ("Match the Graphs".equals(frame.getTitle())) frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
      }
    });
  }
}
