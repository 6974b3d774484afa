// Stand-in written for this program: a window of the view.
package org.colos.ejs.library.control.swing;

import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame(EjsControl.getDefaultScreen()); // on the default screen, when there is one
  private boolean exit = false;

  /** Closing runs onExit and ends the program when exit is set; else it hides the window and runs onClosing. */
  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        if (exit) {
          runAction("onExit");
          System.exit(0);
        }
        frame.setVisible(false);
        actionDone("onClosing");
      }
    });
  }

  public Object getObject() { return frame; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size": frame.setSize(toDimension(value)); break;
      case "exit": exit = toBoolean(value); break;
      case "layout": frame.getContentPane().setLayout(toLayout(value)); break;
      case "background": frame.getContentPane().setBackground(toColor(value)); break;
      case "location":
        Rectangle screen = frame.getGraphicsConfiguration().getBounds();
        frame.setLocation(screen.x + toDimension(value).width, screen.y + toDimension(value).height);
        break;
      case "visible": if (!isEmbedded()) super.apply(property, value); break;
      default:
    }
  }
}
