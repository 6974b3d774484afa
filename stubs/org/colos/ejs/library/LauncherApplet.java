// Stand-in written for this program: there is no browser host, so no job reaches an applet.
package org.colos.ejs.library;

public class LauncherApplet {
  public void captureWindow(Model model, String windowName) {}
}
