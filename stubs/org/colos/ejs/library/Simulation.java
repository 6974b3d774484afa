// Stand-in written for this program: runs a model and its view, frame by frame, on the Swing thread.
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  /** A description page: a title, an HTML file and the size of its window. */
  public static class Page {
    public final String title, file;
    public final int width, height;

    Page(String title, String file, int width, int height) {
      this.title = title;
      this.file = file;
      this.width = width;
      this.height = height;
    }
  }

  private static String pathToLibrary = null;

  protected TranslatorUtilClass translatorUtil = null;
  protected VideoUtilClass videoUtil = null;
  private Model model = null;
  private View view = null;
  private boolean autoplay = false;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(40, e -> frame());
  private final List<Page> pages = new ArrayList<Page>();

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  /** The library's texts for the keys the model uses; any other key is given back. */
  public static String getEjsString(String key) {
    if ("ODEError.Continue".equals(key)) return "The ODE solver failed. Ignore this and all later errors?";
    if ("Error".equals(key)) return "Error";
    return key;
  }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  /** Resources come from the class path, and there is no EJS around the program: nothing to keep. */
  public void setCodebase(URL codebase) {}

  public void setUnderEjs(boolean underEjs) {}

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** There are no options beyond those that main reads. */
  public void processArguments(String[] args) {}

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public void step() { frame(); }

  private void frame() {
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    model._updateModel();
    view.update();
  }

  public void reset() {
    EjsControl.onSwingThread(() -> {
      pause();
      model._resetModel();
      view.reset();
      model._initializeModel();
      model._updateModel();
      view.update();
      if (autoplay) play();
    });
  }

  /** After a button or a drag changed the model: shows it at once when the run is paused. */
  public void updateAfterModelAction() {
    if (isPaused()) {
      model._updateModel();
      view.update();
    }
  }

  /** The listener of each variable: the view's value goes to the model. */
  public void apply(String variable) { view.read(variable); }

  public void addDescriptionPage(String title, String file, int width, int height) {
    pages.add(new Page(title, file, width, height));
  }

  public List<Page> getDescriptionPages() { return pages; }

  public String translateString(String key, String text) { return text; }

  protected void setViewLocale() {}

  public String getMainWindow() { return null; }
}
