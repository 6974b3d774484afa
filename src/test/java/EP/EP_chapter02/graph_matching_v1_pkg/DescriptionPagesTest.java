/*
 * Checks with a real mouse that a right-click on the position graph opens a popup menu, shared
 * with the reset button, whose first item opens a description window of a set size and text. Each
 * test starts a fresh model through the shared start helper, and close disposes every window
 * afterwards.
 */
package EP.EP_chapter02.graph_matching_v1_pkg;

import static EP.EP_chapter02.graph_matching_v1_pkg.GraphMatchingTest.onSwing;
import static EP.EP_chapter02.graph_matching_v1_pkg.GraphMatchingTest.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The description pages, from the right-click menu of the main window. */
class DescriptionPagesTest {
  graph_matching_v1 model = start();

  @AfterEach
  void close() {
    onSwing(() -> {
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  @Test
  void rightClickMenuOpensTheDescriptionPages() throws Exception {
    graph_matching_v1View view = model._view;
    JPopupMenu menu = view.positiongraph.getComponentPopupMenu();
    Robot robot = new Robot();
    // The Robot clicks real screen pixels, and the graph may not be on screen yet, so the
    // right-click is retried up to 20 times, 250 ms apart, stopping once the menu shows.
    for (int i = 0; i < 20 && !menu.isVisible(); i++) { // until the window is on the screen
      Point graph = view.positiongraph.getLocationOnScreen();
      robot.mouseMove(graph.x + 150, graph.y + 150);
      robot.mousePress(InputEvent.BUTTON3_DOWN_MASK);
      robot.mouseRelease(InputEvent.BUTTON3_DOWN_MASK);
      robot.delay(250);
    }
    assertTrue(menu.isVisible());
    onSwing(() -> {
      assertEquals(menu, view.reset.getComponentPopupMenu());
      assertEquals(2, menu.getComponentCount());
      assertEquals("Activities", ((JMenuItem) menu.getComponent(1)).getText());
      ((JMenuItem) menu.getComponent(0)).doClick();
      JFrame page = null;
      // Keeps the last visible frame with that title; if none is found, page stays null and the
      // next assertion fails.
      for (Frame frame : Frame.getFrames()) if ("Graph Matching".equals(frame.getTitle()) && frame.isVisible()) page = (JFrame) frame;
      assertEquals(558, page.getWidth());
      assertEquals(355, page.getHeight());
      JEditorPane text = (JEditorPane) ((JScrollPane) page.getContentPane().getComponent(0)).getViewport().getView();
      assertTrue(text.getText().replaceAll("\\s+", " ").contains("match the blue motion and graphs"));
    });
  }
}
