// Stand-in written for this program: installs a look and feel; there is no launcher.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /** Installs the look and feel of that name (an installed one's, any case, or a class name); an unknown one is reported. */
  public static void setLookAndFeel(boolean decorate, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
      JFrame.setDefaultLookAndFeelDecorated(decorate);
      JDialog.setDefaultLookAndFeelDecorated(decorate);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: " + name + "; the default is kept");
    }
  }

  public static boolean isLauncherMode() { return false; }
}
