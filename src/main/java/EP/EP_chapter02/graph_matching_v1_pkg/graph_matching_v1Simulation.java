/*
 * Builds the runner for the graph-matching model. The constructor links the simulation, model and
 * a new view to each other, sets the frame rate and steps per frame, and resets once with autoplay
 * off. getWindowsList and getMainWindow report the window names, and setViewLocale sets each view
 * element's titles, labels, formats and help lines through translateString.
 */
package EP.EP_chapter02.graph_matching_v1_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class graph_matching_v1Simulation extends Simulation {

  // Constructor
  public graph_matching_v1Simulation (graph_matching_v1 _model, String _window, Frame _frame, URL _codebase, boolean _load) {
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    // Only the exact string "true" for osp_ejs turns this flag on. If reading the property throws,
    // for example under a security manager that blocks it, the flag falls back to false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
    catch (Exception _ignored_exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // The model's back-references are set here, inside its own constructor call, so that model
    // code which uses _simulation or _view already has them while the simulation is still being
    // built.
    _model._simulation = this;
    // The view must exist before the reset below, because model code run from a reset, such as
    // _initialization1 calling _view.resetTraces(), dereferences _model._view.
    setView(_model._view = new graph_matching_v1View(this,_window,_frame));
    // Only an applet run has its main window captured; a desktop run skips this.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "MainWindow");
    setFPS(25);
    // The model asks for 1 step per display, so at 25 frames per second a running simulation
    // advances t by about 25 × dt = 25 × 0.05 = 1.25 per second.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset and turn autoplay off, differing only in order, so the user always has
    // to press Play after construction.
    if (_load) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    // Set description pages
    addDescriptionPage("Graph Matching","./graph_matching_v1_Intro 1.html",558,355);
    addDescriptionPage("Activities","./graph_matching_v1_Intro 2.html",558,355);
  }

  @SuppressWarnings("unchecked")
  public List<String> getWindowsList() {
    // helpBox is listed next to the main window; its closing handler in the model clears helpFlag
    // so the button label goes back to "Show Help".
    List<String> _list = new ArrayList<String> ();
    _list.add("MainWindow");
    _list.add("helpBox");
    return _list;
  }

  /**
   * This name matches the one used to capture the applet window, to return the pane in
   * getModelPane, and to parent the dialog raised when an ODE step fails.
   */
  public String getMainWindow() { return "MainWindow"; }

  @SuppressWarnings("unchecked")
  protected void setViewLocale () {
      // Each translateString call takes a lookup key and a default text, which is used when no
      // translation is found. Some defaults, such as the window size, keep literal quote
      // characters inside the string.
      getView().getElement("MainWindow").setProperty("title",translateString("View.MainWindow.title","Match the Graphs")).setProperty("size",translateString("View.MainWindow.size","\"913,557\""));
      // Elements with no translatable text are only looked up, and no property is set on them.
      getView().getElement("RightPanel");
      getView().getElement("ButtonsPanel").setProperty("size",translateString("View.ButtonsPanel.size","240,400"));
      getView().getElement("playpause").setProperty("textOn",translateString("View.playpause.textOn","Play")).setProperty("textOff",translateString("View.playpause.textOff","Pause"));
      getView().getElement("stepforward").setProperty("text",translateString("View.stepforward.text","Step Forward"));
      getView().getElement("restart").setProperty("text",translateString("View.restart.text","Re-start"));
      // These format patterns give the sliders their displayed label with one optional decimal
      // place.
      getView().getElement("initialposition").setProperty("format",translateString("View.initialposition.format","Initial position = 0.#"));
      getView().getElement("initialvelocity").setProperty("format",translateString("View.initialvelocity.format","Initial velocity = 0.#"));
      getView().getElement("acceleration2").setProperty("format",translateString("View.acceleration2.format","Acceleration = 0.#"));
      getView().getElement("showanswers").setProperty("text",translateString("View.showanswers.text","Show Answers"));
      getView().getElement("reset").setProperty("text",translateString("View.reset.text","Reset Simulation"));
      getView().getElement("instructions");
      getView().getElement("centerpanel");
      getView().getElement("positiongraph").setProperty("title",translateString("View.positiongraph.title","Graph of position vs. time")).setProperty("titleX",translateString("View.positiongraph.titleX","Time (s)")).setProperty("titleY",translateString("View.positiongraph.titleY","Position (m)"));
      getView().getElement("xplot");
      getView().getElement("xplot2");
      getView().getElement("velocitygraph").setProperty("title",translateString("View.velocitygraph.title","Graph of velocity vs. time")).setProperty("titleX",translateString("View.velocitygraph.titleX","Time (s)")).setProperty("titleY",translateString("View.velocitygraph.titleY","Velocity (m/s)"));
      getView().getElement("vStart");
      getView().getElement("vEnd");
      getView().getElement("vLine");
      getView().getElement("vActual");
      getView().getElement("accelerationgraph").setProperty("title",translateString("View.accelerationgraph.title","Graph of acceleration vs. time")).setProperty("titleX",translateString("View.accelerationgraph.titleX","Time (s)")).setProperty("titleY",translateString("View.accelerationgraph.titleY","Acceleration (m/s^2)"));
      getView().getElement("aStart");
      getView().getElement("aEnd");
      getView().getElement("aLine");
      getView().getElement("aActual");
      getView().getElement("motion_diagram").setProperty("title",translateString("View.motion_diagram.title","Motion Diagram")).setProperty("titleX",translateString("View.motion_diagram.titleX","Position"));
      getView().getElement("particleSet");
      getView().getElement("particle");
      getView().getElement("particle2");
      getView().getElement("helpBox").setProperty("title",translateString("View.helpBox.title","Help")).setProperty("size",translateString("View.helpBox.size","\"986,314\""));
      getView().getElement("line0").setProperty("value",translateString("View.line0.value","\"When you press Reset Simulation, you get new values for the blue ball's initial position, initial velocity, and acceleration.\""));
      getView().getElement("line0b").setProperty("value",translateString("View.line0b.value","\"These values are randomly chosen, but they are always integers.\""));
      getView().getElement("line6").setProperty("value",translateString("View.line6.value","\"Your task is to get the red object, and the red graphs, to match the blue motion and graphs.\""));
      getView().getElement("line8").setProperty("value",translateString("View.line8.value","In the motion diagram, the red object is shown lower than the blue object - match the horizontal motion."));
      getView().getElement("line1").setProperty("value",translateString("View.line1.value","You can use the sliders to set the initial position, initial velocity, and the acceleration of the red object."));
      getView().getElement("line4").setProperty("value",translateString("View.line4.value","The slider values adjust themselves to nice round numbers."));
      getView().getElement("line2").setProperty("value",translateString("View.line2.value","If you move the sliders, the simulation re-starts."));
      getView().getElement("line10").setProperty("value",translateString("View.line10.value","After matching the two motions, predict what the velocity and acceleration graphs look like by sliding the end-points up or down."));
      getView().getElement("line9").setProperty("value",translateString("View.line9.value","\"Reveal the blue velocity and acceleration graphs by pressing the Show Answers button, to see if your graphs are right.\""));
      getView().getElement("line5").setProperty("value",translateString("View.line5.value","In the motion diagram, the images of the object are left behind every 0.5 seconds."));
      getView().getElement("line7").setProperty("value",translateString("View.line7.value","The simulation stops after 5 seconds."));
    // The parent class is called last, after every element here has its translated properties.
    super.setViewLocale();
  }

}
