/*
 * Embeds the simulation's pane in a frame the test creates, and checks that no other frame of the
 * program shows. It also checks that the play button, a slider and the help button still work from
 * inside the pane. Buttons and sliders are found by a recursive search of the pane, and close
 * disposes every window afterwards.
 */
package EP.EP_chapter02.graph_matching_v1_pkg;

import static EP.EP_chapter02.graph_matching_v1_pkg.GraphMatchingTest.onSwing;
import static EP.EP_chapter02.graph_matching_v1_pkg.GraphMatchingTest.waitUntil;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JSlider;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The simulation as a pane in a caller's frame. */
class ModelPaneTest {
  @AfterEach
  void close() {
    onSwing(() -> {
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  /**
   * Depth-first: a match is added before its own children, so the list follows the component
   * tree's order. Every Container is searched whether or not it matched.
   */
  static <T extends Component> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<T>();
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) found.add(type.cast(component));
      if (component instanceof Container) found.addAll(find((Container) component, type));
    }
    return found;
  }

  @Test
  void modelPaneWorksInTheCallersFrame() throws Exception {
    JFrame frame = new JFrame("Caller");
    JComponent pane = graph_matching_v1.getModelPane(new String[0], frame);
    onSwing(() -> {
      frame.add(pane);
      frame.setSize(913, 557);
      frame.setVisible(true);
      // Only the caller's frame may be visible; the simulation's own main window must stay hidden.
      for (Frame other : Frame.getFrames()) assertFalse(other != frame && other.isVisible(), other.getTitle());
    });
    List<AbstractButton> buttons = find(pane, AbstractButton.class);
    assertEquals("Play", buttons.get(0).getText());
    onSwing(() -> buttons.get(0).doClick());
    waitUntil(() -> "Pause".equals(buttons.get(0).getText()));
    onSwing(() -> buttons.get(0).doClick());
    waitUntil(() -> "Play".equals(buttons.get(0).getText()));
    // Moving the first slider restarts the run playing, so the play button shows "Pause" again.
    onSwing(() -> find(pane, JSlider.class).get(0).setValue(0));
    waitUntil(() -> "Pause".equals(buttons.get(0).getText()));
    // The button at index 5 of the search order opens the window titled "Help".
    onSwing(() -> buttons.get(5).doClick());
    waitUntil(() -> {
      for (Frame other : Frame.getFrames()) if ("Help".equals(other.getTitle()) && other.isVisible()) return true;
      return false;
    });
    assertTrue(pane.isShowing());
    onSwing(() -> buttons.get(0).doClick()); // pause, so that the run shows no window after the test
    waitUntil(() -> "Play".equals(buttons.get(0).getText()));
  }
}
