package EP.EP_chapter02.graph_matching_v1_pkg;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.EulerRichardson;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class graph_matching_v1 extends Model {

  public graph_matching_v1Simulation _simulation = null;
  public graph_matching_v1View _view = null;
  public graph_matching_v1 _model = this;

  //-----------------------------------------------------------------------------------
  // Static methods and variables
  //-----------------------------------------------------------------------------------

  /**
    * Method to get the Ejs model
    * @return String
    */
  public static String _getEjsModel () { return "/EP/EP_chapter02/graph_matching_v1.xml"; }

  /** 
    * Method to get the model directory
    * @return String
    */
  public static String _getModelDirectory () { return "EP/EP_chapter02/"; }

/** 
   * Method to get the model dimension 
   * @return Dimension
   */
  public static Dimension _getEjsAppletDimension () { return new Dimension (913,580); }

  /**
   * Method to get the collection of classes that need to be preloaded
   * @return Set
   */
  public static Set<String> _getEjsResources()
  {
    final Set<String> ejsResourcesSet = new HashSet<String> ();
    return ejsResourcesSet;
  }

  /**
   * Initialization procedure that is run before anything else
   * @param args String[]
   * @return boolean
   */
  public static boolean _common_initialization(final String[] args) {
    String _lookAndFeel = null;
    boolean _decorateWindows = true;

    if (args!=null) { // check for look&feel options
      for (int k=0; k<args.length; k++) {
        if (args[k].equals("-_lookAndFeel")) {
          _lookAndFeel = args[++k];
        }
        else if (args[k].equals("-_decorateWindows"))
          _decorateWindows = true;
        else if (args[k].equals("-_doNotDecorateWindows"))
          _decorateWindows = false;
      }
    }
    if (_lookAndFeel!=null) {
      org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);
    }
    ResourceLoader.addSearchPath("EP/EP_chapter02/");
    int _libraryPathSet = 0;
    try {
      if (System.getProperty("osp_ejs")!=null) {_libraryPathSet=1;Simulation.setPathToLibrary("C:/Documents and Settings/jdoe/Desktop/Desktop Docs/EJS_4.2.7/bin/config/");}
        
    } catch (Exception _any_exception) {_libraryPathSet=0;}
    try {
      int _screen_num = Integer.parseInt(System.getProperty("screen"));
      EjsControl.setDefaultScreen(_screen_num);
    } catch (final Exception _screen_parsingexception) {} // no correct number on screen, skip!
    if (_libraryPathSet==0) {Simulation.setPathToLibrary("C:/Documents and Settings/jdoe/Desktop/Desktop Docs/EJS_4.2.7/bin/config/");}
    return true;
  }

  /**
    * Main method that can be called to execute the compiled simulation from command line
    * @param _commandline String[]
    */
  public static void main (final String[] _commandline) {
    if (!_common_initialization(_commandline)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new graph_matching_v1(_commandline);
  }

  /**
    * Method that can be called to return the model pane from e.g. another Ejs simulation
    * @param _commandline String[]
    * @return JComponent
    */
  public static JComponent getModelPane(final String[] _commandline, final JFrame _frame) {
    if (!_common_initialization(_commandline)) return null;
    return (JComponent) new graph_matching_v1("MainWindow",_frame,null,null,_commandline,true)._getView().getComponent("MainWindow");
  }

  /**
    * Default constructor
    */
  public graph_matching_v1 () { this(null, null, null, null, null, false); }

 /**
   * Constructor using command-line arguments
   * @param _commandline String[]
   */
  public graph_matching_v1 (final String[] _commandline) { this(null, null, null, null, _commandline, true); }

  /**
    * Full constructor
    * @param _window String
    * @param _frame Frame
    * @param _codebase URL
    * @param _applet LauncherApplet
    * @param _commandline String[]
    * @param _load boolean
    */
  public graph_matching_v1 (final String _window, final Frame _frame, final URL _codebase, final LauncherApplet _applet, final String[] _commandline, final boolean _load) {
    __theArguments = _commandline;
    __theApplet = _applet;
    final NumberFormat _format = NumberFormat.getInstance();
    if (_format instanceof DecimalFormat) {
      final DecimalFormatSymbols _custom = ((DecimalFormat)_format).getDecimalFormatSymbols();
      if (_custom.getDecimalSeparator() != '.') Locale.setDefault(Locale.Category.FORMAT, Locale.US);
    }
    _simulation = new graph_matching_v1Simulation(this,_window,_frame,_codebase,_load);
    _view = (graph_matching_v1View) _simulation.getView();
    _simulation.processArguments(_commandline);
  }

  //-----------------------------------------------------------------------------------
  // Model methods
  //-----------------------------------------------------------------------------------

  /**
    * Returns the View
    * @return View
    */
  public View _getView () { return _view; }

   /**
     * Returns whether this model is stepped multiple times per frame
     * @return int (the number of steps per frame)
     */
  public int _getPreferredStepsPerDisplay () { return 1; }

  /**
    * Returns the Simulation
    * @return Simulation
    */
  @SuppressWarnings("all")
  public Simulation _getSimulation () { return _simulation; }

  /**
   * Restores every field to its start value; inversedt must be recomputed after dt, since the
   * counter rate in getRate reads it.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    x = 0;
    v = 0;
    a = 0;
    t = 0;
    dt = 0.05;
    inversedt = 1.0/dt;
    maxTime = 5;
    helpLabel = "Show Help";
    helpFlag = false;
    xi = 0.0;
    vi = 1.0;
    n = 10;
    // motionx is reallocated with length n, so changing n here keeps the loops in _constraints1,
    // _initialization1 and restart in bounds.
    motionx = new double[n];
    for (i = 0; i < n;i++) {
      motionx[i] = 0.0;
    } // end of for loop
    index = 1;
    counter = 0.0;
    maxCount = 9.9;
    i = 0;
    vStarty = 0.0;
    vEndy = 0.0;
    aStarty = 0.0;
    aEndy = 0.0;
    vSlope = 0.0;
    aSlope = 0.0;
    showAnswerFlag = false;
    zeroval = 0.0;
    fiveval = 5.0;
    x2 = 0;
    v2 = 0;
    a2 = 0;
    x2i = 0.0;
    v2i = 0.0;
    // EJS Initialization Info
    _ODEi_evolution1 = new _ODE_evolution1();
  } // end of reset

  public void _initializeSolvers () {
    Iterator<__PrivateODE> _odes = _privateOdesList.values().iterator();
    while (_odes.hasNext()) _odes.next().__initializeSolver();
  }

  public void _initializeModel() {
    if (_isEnabled_initialization1) _initialization1();
    _initializeSolvers();
  }

  /**
   * Flags the solver to reinitialize on its next step, so state changed outside the solver is
   * taken up.
   */
  public void _resetSolvers () {
    _ODEi_evolution1.__resetSolver();
    _external.resetIC();
  }

  public void _stepModel() {
    if (_isEnabled_evolution1) _ODEi_evolution1.__stepODE();
  }

  public void _updateModel() {
    if (_isEnabled_constraints1) _constraints1();
  }

  /**
   * After this the model cannot step or run the constraints until _resetModel allocates motionx
   * and the ODE again.
   */
  public void _freeMemory() {
    motionx = null;
    _ODEi_evolution1 = null;
    System.gc();
  }

  // ODE management
  private interface __PrivateODE extends ODE {
    public ODEInterpolatorEventSolver __getEventSolver ();
    public void __setSolverClass (Class<?> _solverclass);
    public void __initializeSolver ();
  }

  protected Hashtable<String,__PrivateODE> _privateOdesList = new Hashtable<String,__PrivateODE> ();

  @SuppressWarnings("deprecation")
  public org.opensourcephysics.numerics.ODEInterpolatorEventSolver _getEventSolver(String stage) {
    try {
      return _privateOdesList.get(stage).__getEventSolver();
    } catch (Exception exc) { return null; }
  }

  public void _setSolverClass(String _stage, Class<?> _solverclass) {
    try {
      _privateOdesList.get(_stage).__setSolverClass(_solverclass);
    } catch (Exception exc) { System.err.println ("There is no ODE with this name " + _stage); }
  }

  // Methods for connection with external tools
  public String _externalInitCommand(String _command) {
    return null;
  }
  public void _externalSetValues(boolean _isImmediate, ExternalApp _external) {}
  public void _externalGetValues(boolean _immediateApply, ExternalApp _external) {}
  private ExternalAppsHandler _external = new ExternalAppsHandler (this);

  // Variable declarations
  public double x = 0.0;
  public double v = 0.0;
  public double a = 0.0;
  public double t = 0.0;
  public double dt = 0.05;
  public double inversedt = 1.0/dt;
  public double maxTime = 5.0;
  public String helpLabel = "Show Help";
  public boolean helpFlag = false;
  public double xi = 0.0;
  public double vi = 1.0;
  public int n = 10;
  public double[] motionx;
  public int index = 1;
  public double counter = 0.0;
  public double maxCount = 9.9;
  public int i = 0;
  public double vStarty = 0.0;
  public double vEndy = 0.0;
  public double aStarty = 0.0;
  public double aEndy = 0.0;
  public double vSlope = 0.0;
  public double aSlope = 0.0;
  public boolean showAnswerFlag = false;
  public double zeroval = 0.0;
  public double fiveval = 5.0;
  public double x2 = 0.0;
  public double v2 = 0.0;
  public double a2 = 0.0;
  public double x2i = 0.0;
  public double v2i = 0.0;

  // Static initialization code
  static {
    ToolForData.setTool(new ToolForDataFull());
  }

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  // EJS Initialization Info
  private _ODE_evolution1 _ODEi_evolution1;

  /**
   * Only "Init Page", "Evol Page" and "Cons Page" are known; any other name prints a warning and
   * changes nothing.
   */
  public void _setPageEnabled(String pageName, boolean value) {
    boolean _found = false;
    if ("Init Page".equals(pageName)) {
    	_found = true;
    	_isEnabled_initialization1 = value;
    }
    if ("Evol Page".equals(pageName)) {
      _found = true;
      _isEnabled_evolution1 = value;
      // Toggling evolution forces a solver reinitialize, so the solver does not resume from stale
      // internal state.
      _resetSolvers();
    }
    if ("Cons Page".equals(pageName)) {
      _found = true;
      _isEnabled_constraints1 = value;
    }
    if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  // ODE definition

  private class _ODE_evolution1 implements __PrivateODE {

    private ODESolverInterpolator __solver = null;         // An interpolator-event solver
    private ODEInterpolatorEventSolver __eventSolver = null;    // A simple solver to get the state while evolving
    private Class<?> __solverClass = null;

    private double [] __state = null;    // State of the system as a double array
    private boolean __ignoreErrors = false;            // During a solving step this controls whether the exceptions are caught or shown
    private boolean __mustInitialize = true;           // To optimize automatic initializations
    private boolean __mustReinitialize = true;         // To optimize automatic reinitialization

    _ODE_evolution1 () {
      __solverClass = EulerRichardson.class;
      __instantiateSolver();
      graph_matching_v1.this._privateOdesList.put("Evol Page",this);
    }

    public ODEInterpolatorEventSolver __getEventSolver () { return __eventSolver; }

    public void __setSolverClass (Class<?> _solverclass) {
      __solverClass = _solverclass;
      __instantiateSolver();
    }

    /**
     * The state array must hold 6 slots, in the order used by __pushState, getRate and __stepODE:
     * x, v, counter, x2, v2, t.
     */
    private void __instantiateSolver () {
      __state = new double [6];    // State dimension is of the state array
      __pushState();         // Set at least once the state of the solver
      try {
        Class<?>[] parameterTypes = {ODE.class};
        Object[] arguments = {this};
        // The solver class must have a constructor taking a single ODE.
        __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(parameterTypes).newInstance(arguments);
      }
      catch (final Exception exc) { exc.printStackTrace(); }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      __mustInitialize = true;
    }

    public void __initializeSolver () {
      __pushState();         // Set at least once the state of the solver
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances(0.001, 0.001);
      __mustReinitialize = true;
      __mustInitialize = false;
    }

    // Access to internal solvers
    private void __pushState () {
      int _statecounter = 0;
      if (__state[_statecounter]!=x) __mustReinitialize = true;
      __state[_statecounter++] = x; // x = state0
      if (__state[_statecounter]!=v) __mustReinitialize = true;
      __state[_statecounter++] = v; // v = state1
      if (__state[_statecounter]!=counter) __mustReinitialize = true;
      __state[_statecounter++] = counter; // counter = state2
      if (__state[_statecounter]!=x2) __mustReinitialize = true;
      __state[_statecounter++] = x2; // x2 = state3
      if (__state[_statecounter]!=v2) __mustReinitialize = true;
      __state[_statecounter++] = v2; // v2 = state4
      if (__state[_statecounter]!=t) __mustReinitialize = true;
      __state[_statecounter++] = t; // t = state5
    }

    public void __resetSolver () {
      __mustReinitialize = true;
    }

    private void __errorAction () {
      if (__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      Component _parent = graph_matching_v1.this._view.getComponent(graph_matching_v1.this._simulation.getMainWindow());
      String _title = graph_matching_v1Simulation.getEjsString("ODEError.Continue");
      // YES ignores all later step errors, CANCEL pauses the run, and NO carries on but asks again
      // on the next failure.
      int _answer = JOptionPane.showConfirmDialog(_parent,_title,graph_matching_v1Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
      if (_answer==JOptionPane.YES_OPTION) __ignoreErrors = true;
      else if (_answer==JOptionPane.CANCEL_OPTION) graph_matching_v1.this._pause();
    }

    void __stepODE() {
      if (__mustInitialize) __initializeSolver();  // initialize the solver if not already initialized
      // dt is a public field and may change between steps, so the step sizes are set again on
      // every step.
      __eventSolver.setStepSize(dt);    // Update step size each time just in case
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(0.001, 0.001);
      __pushState();            // Push the current state of the system into the solver in case something has changed
      // Reinitialize runs only after the current state is pushed, so the solver restarts from the
      // new values.
      if (__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
      }
      final double _dt = __eventSolver.step();  // The actual call to solver step
      int _statecounter = 0;
      // State is read back in the same order it was pushed.
      x = __state[_statecounter++];
      v = __state[_statecounter++];
      counter = __state[_statecounter++];
      x2 = __state[_statecounter++];
      v2 = __state[_statecounter++];
      t = __state[_statecounter++];
      if (Double.isNaN(_dt)) { // the solver step failed
        __errorAction();
      }
    }

    public double[] getState () { return __state; }

    /**
     * a and a2 are fields, not state, so they stay constant within a step. The counter grows at
     * 1/dt per second: with dt 0.05 it rises by 20 per second, about 1 per step.
     */
    public void getRate(double[] state, double[] rate) {
      rate[rate.length - 1] = 0.0;
      int _statecounter = -1;
      double x = state[++_statecounter];
      double v = state[++_statecounter];
      double counter = state[++_statecounter];
      double x2 = state[++_statecounter];
      double v2 = state[++_statecounter];
      double t = state[++_statecounter];
      _statecounter = -1;
      rate[++_statecounter] = v;
      rate[++_statecounter] = a;
      rate[++_statecounter] = inversedt;
      rate[++_statecounter] = v2;
      rate[++_statecounter] = a2;
      rate[++_statecounter] = 1;
    }

  } // ODE evolution1

  public void _constraints1()
 { // Code
  // Pauses once t is within one dt of maxTime; with dt 0.05 and maxTime 5 this is near t = 4.95.
  if (t >= maxTime-dt) {
  	_pause();
  } // end of if block
  // Only the images from index up still follow x; lower slots stay frozen where they were left
  // behind. Once index reaches n, none move.
  for (i = index; i < n;i++) {
  	motionx[i] = x;
  } // end of for loop
  // With dt 0.05 the counter reaches about 10 after 10 steps, which is 0.5 s. Testing against 9.9
  // instead of 10 leaves room for rounding, so an image is dropped every 0.5 s and all 10 are used
  // by t = 5.
  if (counter >= (maxCount)) {
  	index = index+1;
  	counter = 0.0;
  } // end of if block
} // end of macro method

  public void _initialization1()
 { // Code
  _view.resetTraces();
  // Math.round gives whole numbers: x in [-4,4], v in [-3,3], a in [-2,2]. For example, a random
  // value of 0.9 gives -4 + 7.2 = 3.2, so x = 3.
  x = ( Math.round( -4.0+(8.0*( Math.random())) )) ;
  v = ( Math.round( -3.0+(6.0*( Math.random())) )) ;
  a = ( Math.round( -2.0+(4.0*( Math.random())) )) ;
  // xi and vi keep the random start values so restart can replay the same blue motion; a is not
  // changed by restart.
  xi = (x);
  vi = (v);
  t = 0;
  x2 = x2i;
  v2 = v2i;
  for (i = 0; i < n;i++) {
  	motionx[i] = x;
  } // end of for loop
  counter = 0.0;
  index = 1;
  showAnswerFlag = false;
} // end of macro method

  /**
   * Like _initialization1, but it keeps the blue values and starts playing at once.
   */
  public void restart() { 
    _view.resetTraces();
      x = xi; 
      v = vi; 
      t = 0;
      x2 = x2i; 
      v2 = v2i; 
      for (i = 0; i < n;i++) { 
        motionx[i] = x;
      } // end of for loop 
      counter = 0.0; 
      index = 1;
      _play();
  } // end of restart


  // Methods for project actions
  public void _method_for_playpause_actionOn() {
    // Play and step are refused once t is within half a step of maxTime; the half step absorbs
    // rounding in t.
    if (t < maxTime-(dt / 2.0)) _play();
  } // end of method()

  public void _method_for_playpause_actionOff() {
    _pause();
  } // end of method()

  public void _method_for_stepforward_action() {
    if (t < maxTime-(dt / 2.0)) _step();
  } // end of method()

  public void _method_for_restart_action() {
    restart();
  } // end of method()

  public void _method_for_initialposition_action() {
    restart();
  } // end of method()

  public void _method_for_initialvelocity_action() {
    restart();
  } // end of method()

  /**
   * Every slider change restarts the run, so the red motion is replayed from t = 0 with its new
   * values.
   */
  public void _method_for_acceleration2_action() {
    restart();
  } // end of method()

  public void _method_for_showanswers_action() {
    showAnswerFlag  = true;
  } // end of method()

  public void _method_for_reset_action() {
    _reset();
  } // end of method()

  /**
   * helpFlag and helpLabel are always changed together, so the button text matches the help
   * window's state.
   */
  public void _method_for_instructions_action() {
    if (helpFlag)  {
    		helpFlag  = false;
    		helpLabel  = "Show Help";
    } else  {
    		helpFlag  = true;
    		helpLabel  = "Hide Help";
    } // end of if
  } // end of method()

  // Methods for drag actions
  public void _method_for_vStart_dragaction() {
    zeroval = 0.0;
  } // end of method()

  public void _method_for_vEnd_dragaction() {
    fiveval = 5.0;
  } // end of method()

  /**
   * Height of the user's predicted velocity line, taken from the two dragged endpoints.
   */
  public double _method_for_vLine_sizey() {
    return vEndy-vStarty;
  } // end of method()

  /**
   * Velocity change over the 5 s run. For example, a = 2 gives a rise of 10 m/s.
   */
  public double _method_for_vActual_sizey() {
    return 5.0*a;
  } // end of method()

  public void _method_for_aStart_dragaction() {
    zeroval = 0.0;
  } // end of method()

  public void _method_for_aEnd_dragaction() {
    fiveval = 5.0;
  } // end of method()

  public double _method_for_aLine_sizey() {
    return aEndy-aStarty;
  } // end of method()

  /**
   * Closing the help window by hand keeps the flag and the button label in step.
   */
  public void _method_for_helpBox_onClosing() {
    helpFlag  = false;
    helpLabel  = "Show Help";
  } // end of method()

} // end of class
