/*
 * Builds and keeps in step the Swing interface of a graph-matching motion simulation. On the right
 * is a column of buttons and three snapping sliders. In the center is a 2x2 grid with position,
 * velocity and acceleration plots and a motion diagram, and a separate help window holds read-only
 * text lines. The constructor links view and model both ways, builds every element on the event
 * dispatch thread through createControl, then registers one listener per model variable. Values go
 * from model to view in propagateValues, gated by per-variable flags, and from view to model in
 * read(name), which reopens a flag that blockVariable closed. reset reapplies fixed element
 * properties, reopens every flag and then calls the superclass.
 */
package EP.EP_chapter02.graph_matching_v1_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Acts as the passive view of the simulation: it never pulls values on its own, and the model
 * drives it through propagateValues and the named read. Each model variable it mirrors appears in
 * six places that must agree: the constructor's addListener list, a read branch, a propagateValues
 * branch, a blockVariable branch, the flag reset in reset, and a private flag field. Adding or
 * renaming a variable means editing all six with the same spelling, because the variable names are
 * matched as plain strings.
 */
class graph_matching_v1View extends EjsControl implements View {
	/* Public variables */
	public Component
		MainWindow, //original name: MainWindow
		helpBox; //original name: helpBox
	/**
	 * Read-only text fields that stack in one column inside helpBox, in the order createControl
	 * adds them and not in the order of the numbers in their names.
	 */
	public JTextField
		line0, //original name: line0
		line0b, //original name: line0b
		line6, //original name: line6
		line8, //original name: line8
		line1, //original name: line1
		line4, //original name: line4
		line2, //original name: line2
		line10, //original name: line10
		line9, //original name: line9
		line5, //original name: line5
		line7; //original name: line7
	/**
	 * Set once in the constructor and never replaced. Its translateString supplies every visible
	 * label with a built-in default, and its isPlaying and isPaused states are pushed to the view
	 * on each propagateValues.
	 */
	private graph_matching_v1Simulation _simulation = null;
	/**
	 * The simulation's model, cast to the concrete model class so this view can read and write its
	 * public fields directly. The constructor also stores this view in the model's _view field,
	 * which gives the model a way back to the view.
	 */
	private graph_matching_v1 _model = null;
	/**
	 * RightPanel sits at the east side of MainWindow and holds ButtonsPanel at its north.
	 * centerpanel fills the center of MainWindow and holds the four plotting panels.
	 */
	public JPanel
			RightPanel, //original name: RightPanel
			ButtonsPanel, //original name: ButtonsPanel
			centerpanel; //original name: centerpanel
	/**
	 * playpause is a two-state button tied to _isPaused. The others each call one model method
	 * when pressed, and the instructions button takes its label from the model's helpLabel.
	 */
	public JButton
		playpause, //original name: playpause
		stepforward, //original name: stepforward
		restart, //original name: restart
		showanswers, //original name: showanswers
		reset, //original name: reset
		instructions; //original name: instructions
	/**
	 * Bound to x2i, v2i and a2 respectively. Each slider snaps to whole numbers because its tick
	 * count spans its range in steps of 1.0.
	 */
	public JSliderDouble
			initialposition, //original name: initialposition
			initialvelocity, //original name: initialvelocity
			acceleration2; //original name: acceleration2

	/**
	 * positiongraph, velocitygraph and accelerationgraph all use a fixed time axis from 0 to 5.
	 * motion_diagram autoscales both axes and shows positions only.
	 */
	public PlottingPanel2D
			positiongraph, //original name: positiongraph
			velocitygraph, //original name: velocitygraph
			accelerationgraph, //original name: accelerationgraph
			motion_diagram; //original name: motion_diagram
	/**
	 * Both traces plot against t: xplot follows x in blue, and xplot2 follows x2 in red.
	 */
	public InteractiveTrace
			xplot, //original name: xplot
			xplot2; //original name: xplot2
	/**
	 * vStart, vEnd, aStart and aEnd are draggable red end-points on the velocity and acceleration
	 * graphs. particle and particle2 are the blue and red objects in the motion diagram.
	 */
	public InteractiveParticle
			vStart, //original name: vStart
			vEnd, //original name: vEnd
			aStart, //original name: aStart
			aEnd, //original name: aEnd
			particle, //original name: particle
			particle2; //original name: particle2
	/**
	 * vLine and aLine are the red segments drawn between the draggable end-points. vActual and
	 * aActual are the blue answer segments, shown only while showAnswerFlag is true.
	 */
	public InteractiveArrow
			vLine, //original name: vLine
			vActual, //original name: vActual
			aLine, //original name: aLine
			aActual; //original name: aActual

	/**
	 * Row of markers in the motion diagram whose count comes from n and whose x positions come
	 * from the motionx array.
	 */
	public ElementSet
			particleSet; //original name: particleSet

	/**
	 * Constructor
	 */
	public graph_matching_v1View(graph_matching_v1Simulation simulation, String name, Frame frame) {
		// The superclass is given the simulation, the name and the frame. Everything after this
		// line relies on the EjsControl state it sets up.
		super(simulation, name, frame);
		_simulation = simulation;
		// The cast assumes getModel returns a graph_matching_v1; any other model type fails here
		// with a ClassCastException before the view is built.
		_model = (graph_matching_v1) _simulation.getModel();
		// Stores the back-link before anything else runs, so model code called during the build
		// below can already reach this view.
		_model._view = this;
		// These names are the prefixes used in the action strings of createControl, for example
		// "_model._method_for_reset_action()". Without these two targets those strings would name
		// nothing.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// Resets the model's fields before initialize and the first update, so the elements start
		// from reset values rather than whatever the model held.
		_model._resetModel(); // from _model
		initialize();
		// Property changes made while building are not passed back to the simulation. The last
		// setUpdateSimulation call turns this on again once every element exists and is updated.
		setUpdateSimulation(false);
		// When the jnlp.codebase property is not set, getProperty returns null and new URL(null)
		// throws. The empty catch then leaves the codebase unchanged, so running outside that
		// launcher is not an error.
		try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { }
		// update runs once before the elements are built and once more after they exist.
		update();
		// Swing components are created on the event dispatch thread. invokeAndWait blocks until
		// createControl returns, so addElementsMenuEntries and update see every element. If
		// createControl throws, the error is only printed and the constructor still goes on.
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else {
			// Only reached when the constructor runs off the event dispatch thread. Both failure
			// kinds are printed and then ignored, so construction continues even if some elements
			// were not created.
			try {
				SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
			} catch (InvocationTargetException ite) { ite.printStackTrace(); }
			 catch (InterruptedException ie) { ie.printStackTrace(); }
		}
		// Runs only after createControl has finished, either directly or through invokeAndWait, so
		// every element already exists when menu entries are added for them.
		addElementsMenuEntries();
		// The second update pushes model values into the now-existing elements while simulation
		// updates are still off, so filling the widgets does not feed back into the model.
		update();
		// From here on, changes made in the view are passed back to the simulation, which is why
		// the listeners are registered after this line.
		setUpdateSimulation(true);
		// Each listener is registered under a model variable name with an action string that
		// applies that same name. A variable missing from this list is never written back to the
		// model even if read handles it.
		addListener("x","apply(\"x\")");
		addListener("v","apply(\"v\")");
		addListener("a","apply(\"a\")");
		
		addListener("t","apply(\"t\")");
		addListener("dt","apply(\"dt\")");
		addListener("inversedt","apply(\"inversedt\")");
		addListener("maxTime","apply(\"maxTime\")");
		addListener("helpLabel","apply(\"helpLabel\")");
		addListener("helpFlag","apply(\"helpFlag\")");
		addListener("xi","apply(\"xi\")");
		addListener("vi","apply(\"vi\")");
		addListener("n","apply(\"n\")");
		addListener("motionx","apply(\"motionx\")");
		addListener("index","apply(\"index\")");
		addListener("counter","apply(\"counter\")");
		addListener("maxCount","apply(\"maxCount\")");
		addListener("i","apply(\"i\")");
		addListener("vStarty","apply(\"vStarty\")");
		addListener("vEndy","apply(\"vEndy\")");
		addListener("aStarty","apply(\"aStarty\")");
		addListener("aEndy","apply(\"aEndy\")");
		addListener("vSlope","apply(\"vSlope\")");
		addListener("aSlope","apply(\"aSlope\")");
		addListener("showAnswerFlag","apply(\"showAnswerFlag\")");
		addListener("zeroval","apply(\"zeroval\")");
		addListener("fiveval","apply(\"fiveval\")");
		addListener("x2","apply(\"x2\")");
		addListener("v2","apply(\"v2\")");
		addListener("a2","apply(\"a2\")");
		addListener("x2i","apply(\"x2i\")");
		addListener("v2i","apply(\"v2i\")");
	}

	/**
	 * Left empty on purpose: values come back to the model one variable at a time through
	 * read(String) and never in one bulk pass.
	 */
	public void read() { /* DOES NOTHING AS IT IS A PASSIVE VIEW */ }

	/**
	 * Copies the view's current value for one named variable into the matching model field, then
	 * reopens that variable's flag so propagateValues pushes it again. The name is compared with
	 * every branch in turn; an unknown or null name matches none and changes nothing. The getter
	 * used matches the model field's type, such as getInt for n, index and i, getString for
	 * helpLabel and getBoolean for the two flags.
	 */
	public void read(String _name) {
		if (("x").equals(_name)) {
			_model.x = getDouble("x");
			__x_canBeChanged__ = true; //original name: x
		}
		if (("v").equals(_name)) {
			_model.v = getDouble("v");
			__v_canBeChanged__ = true; //original name: v
		}
		if (("a").equals(_name)) {
			_model.a = getDouble("a");
			__a_canBeChanged__ = true; //original name: a
		}
		
		if (("t").equals(_name)) {
			_model.t = getDouble("t");
			__t_canBeChanged__ = true; //original name: t
		}
		if (("dt").equals(_name)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true; //original name: dt
		}
		if (("inversedt").equals(_name)) {
			_model.inversedt = getDouble("inversedt");
			__inversedt_canBeChanged__ = true; //original name: inversedt
		}
		if (("maxTime").equals(_name)) {
			_model.maxTime = getDouble("maxTime");
			__maxTime_canBeChanged__ = true; //original name: maxTime
		}
		if (("helpLabel").equals(_name)) {
			_model.helpLabel = getString("helpLabel");
			__helpLabel_canBeChanged__ = true; //original name: helpLabel
		}
		if (("helpFlag").equals(_name)) {
			_model.helpFlag = getBoolean("helpFlag");
			__helpFlag_canBeChanged__ = true; //original name: helpFlag
		}
		if (("xi").equals(_name)) {
			_model.xi = getDouble("xi");
			__xi_canBeChanged__ = true; //original name: xi
		}
		if (("vi").equals(_name)) {
			_model.vi = getDouble("vi");
			__vi_canBeChanged__ = true; //original name: vi
		}
		if (("n").equals(_name)) {
			// n is read as an int because it sets the number of markers that particleSet draws.
			_model.n = getInt("n");
			__n_canBeChanged__ = true; //original name: n
		}
		// The array is copied element by element into the model's existing array instead of
		// swapping in a new reference, so other code holding that array sees the new values.
		if ("motionx".equals(_name)) {
			double[] _array = (double[]) getValue("motionx").getObject();
			// The copy is capped at the model array's length. For example, a 12-element view array
			// into a 10-element model array copies indices 0 to 9 and drops the rest. A shorter
			// view array leaves the model's remaining entries with their old values.
			int _length = _array.length;
			if (_length > _model.motionx.length)  // from _model
				_length = _model.motionx.length; 
			for (int _i = 0; _i<_length; _i++) 
				_model.motionx[_i] = _array[_i];
			__motionx_canBeChanged__ = true; //original name: motionx
		}
		if (("index").equals(_name)) {
			_model.index = getInt("index");
			__index_canBeChanged__ = true; //original name: index
		}
		if (("counter").equals(_name)) {
			_model.counter = getDouble("counter");
			__counter_canBeChanged__ = true; //original name: counter
		}
		if (("maxCount").equals(_name)) {
			_model.maxCount = getDouble("maxCount");
			__maxCount_canBeChanged__ = true; //original name: maxCount
		}
		// i gets its own flag and read branch just like the physical variables, so a value the
		// view reports for it also overwrites the model.
		if (("i").equals(_name)) {
			_model.i = getInt("i");
			__i_canBeChanged__ = true; //original name: i
		}
		if (("vStarty").equals(_name)) {
			_model.vStarty = getDouble("vStarty");
			__vStarty_canBeChanged__ = true; //original name: vStarty
		}
		if (("vEndy").equals(_name)) {
			_model.vEndy = getDouble("vEndy");
			__vEndy_canBeChanged__ = true; //original name: vEndy
		}
		if (("aStarty").equals(_name)) {
			_model.aStarty = getDouble("aStarty");
			__aStarty_canBeChanged__ = true; //original name: aStarty
		}
		if (("aEndy").equals(_name)) {
			_model.aEndy = getDouble("aEndy");
			__aEndy_canBeChanged__ = true; //original name: aEndy
		}
		if (("vSlope").equals(_name)) {
			_model.vSlope = getDouble("vSlope");
			__vSlope_canBeChanged__ = true; //original name: vSlope
		}
		if (("aSlope").equals(_name)) {
			_model.aSlope = getDouble("aSlope");
			__aSlope_canBeChanged__ = true; //original name: aSlope
		}
		// showAnswerFlag drives the visibility of vActual and aActual, so writing it here shows or
		// hides both answer segments.
		if (("showAnswerFlag").equals(_name)) {
			_model.showAnswerFlag = getBoolean("showAnswerFlag");
			__showAnswerFlag_canBeChanged__ = true; //original name: showAnswerFlag
		}
		if (("zeroval").equals(_name)) {
			_model.zeroval = getDouble("zeroval");
			__zeroval_canBeChanged__ = true; //original name: zeroval
		}
		if (("fiveval").equals(_name)) {
			_model.fiveval = getDouble("fiveval");
			__fiveval_canBeChanged__ = true; //original name: fiveval
		}
		if (("x2").equals(_name)) {
			_model.x2 = getDouble("x2");
			__x2_canBeChanged__ = true; //original name: x2
		}
		if (("v2").equals(_name)) {
			_model.v2 = getDouble("v2");
			__v2_canBeChanged__ = true; //original name: v2
		}
		if (("a2").equals(_name)) {
			_model.a2 = getDouble("a2");
			__a2_canBeChanged__ = true; //original name: a2
		}
		if (("x2i").equals(_name)) {
			_model.x2i = getDouble("x2i");
			__x2i_canBeChanged__ = true; //original name: x2i
		}
		if (("v2i").equals(_name)) {
			_model.v2i = getDouble("v2i");
			__v2i_canBeChanged__ = true; //original name: v2i
		}
	}

	/**
	 * Pushes model values into the view. _isPlaying and _isPaused are always sent, which keeps
	 * playpause in step with the simulation's run state. Each other variable is sent only while
	 * its flag is true, so a variable closed by blockVariable keeps whatever value the view holds
	 * until read or reset reopens it.
	 */
	@Override
	public void propagateValues() {
		setValue("_isPlaying",_simulation.isPlaying()); //original name: _isPlaying
		setValue("_isPaused",_simulation.isPaused()); //original name: _isPaused
		if (__x_canBeChanged__)
			setValue("x",_model.x); //original name: x
		if (__v_canBeChanged__)
			setValue("v",_model.v); //original name: v
		if (__a_canBeChanged__)
			setValue("a",_model.a); //original name: a
		
		if (__t_canBeChanged__)
			setValue("t",_model.t); //original name: t
		if (__dt_canBeChanged__)
			setValue("dt",_model.dt); //original name: dt
		if (__inversedt_canBeChanged__)
			setValue("inversedt",_model.inversedt); //original name: inversedt
		if (__maxTime_canBeChanged__)
			setValue("maxTime",_model.maxTime); //original name: maxTime
		if (__helpLabel_canBeChanged__)
			setValue("helpLabel",_model.helpLabel); //original name: helpLabel
		if (__helpFlag_canBeChanged__)
			setValue("helpFlag",_model.helpFlag); //original name: helpFlag
		if (__xi_canBeChanged__)
			setValue("xi",_model.xi); //original name: xi
		if (__vi_canBeChanged__)
			setValue("vi",_model.vi); //original name: vi
		if (__n_canBeChanged__)
			setValue("n",_model.n); //original name: n
		// Passes the model's array itself. particleSet then reads its x positions from it, up to
		// the marker count given by n.
		if (__motionx_canBeChanged__)
			setValue("motionx",_model.motionx); //original name: motionx
		if (__index_canBeChanged__)
			setValue("index",_model.index); //original name: index
		if (__counter_canBeChanged__)
			setValue("counter",_model.counter); //original name: counter
		if (__maxCount_canBeChanged__)
			setValue("maxCount",_model.maxCount); //original name: maxCount
		if (__i_canBeChanged__)
			setValue("i",_model.i); //original name: i
		if (__vStarty_canBeChanged__)
			setValue("vStarty",_model.vStarty); //original name: vStarty
		if (__vEndy_canBeChanged__)
			setValue("vEndy",_model.vEndy); //original name: vEndy
		if (__aStarty_canBeChanged__)
			setValue("aStarty",_model.aStarty); //original name: aStarty
		if (__aEndy_canBeChanged__)
			setValue("aEndy",_model.aEndy); //original name: aEndy
		if (__vSlope_canBeChanged__)
			setValue("vSlope",_model.vSlope); //original name: vSlope
		if (__aSlope_canBeChanged__)
			setValue("aSlope",_model.aSlope); //original name: aSlope
		if (__showAnswerFlag_canBeChanged__)
			setValue("showAnswerFlag",_model.showAnswerFlag); //original name: showAnswerFlag
		if (__zeroval_canBeChanged__)
			setValue("zeroval",_model.zeroval); //original name: zeroval
		if (__fiveval_canBeChanged__)
			setValue("fiveval",_model.fiveval); //original name: fiveval
		if (__x2_canBeChanged__)
			setValue("x2",_model.x2); //original name: x2
		if (__v2_canBeChanged__)
			setValue("v2",_model.v2); //original name: v2
		if (__a2_canBeChanged__)
			setValue("a2",_model.a2); //original name: a2
		if (__x2i_canBeChanged__)
			setValue("x2i",_model.x2i); //original name: x2i
		if (__v2i_canBeChanged__)
			setValue("v2i",_model.v2i); //original name: v2i
	}

	/**
	 * Closes the flag for one named variable so propagateValues stops pushing it. Only read with
	 * the same name, or reset, opens it again. An unknown name changes nothing.
	 */
	public void blockVariable(String _name) {
		if (("x").equals(_name))
				__x_canBeChanged__ = false;
		if (("v").equals(_name))
				__v_canBeChanged__ = false;
		if (("a").equals(_name))
				__a_canBeChanged__ = false;
		
		if (("t").equals(_name))
				__t_canBeChanged__ = false;
		if (("dt").equals(_name))
				__dt_canBeChanged__ = false;
		if (("inversedt").equals(_name))
				__inversedt_canBeChanged__ = false;
		if (("maxTime").equals(_name))
				__maxTime_canBeChanged__ = false;
		if (("helpLabel").equals(_name))
				__helpLabel_canBeChanged__ = false;
		if (("helpFlag").equals(_name))
				__helpFlag_canBeChanged__ = false;
		if (("xi").equals(_name))
				__xi_canBeChanged__ = false;
		if (("vi").equals(_name))
				__vi_canBeChanged__ = false;
		if (("n").equals(_name))
				__n_canBeChanged__ = false;
		if (("motionx").equals(_name))
				__motionx_canBeChanged__ = false;
		if (("index").equals(_name))
				__index_canBeChanged__ = false;
		if (("counter").equals(_name))
				__counter_canBeChanged__ = false;
		if (("maxCount").equals(_name))
				__maxCount_canBeChanged__ = false;
		if (("i").equals(_name))
				__i_canBeChanged__ = false;
		if (("vStarty").equals(_name))
				__vStarty_canBeChanged__ = false;
		if (("vEndy").equals(_name))
				__vEndy_canBeChanged__ = false;
		if (("aStarty").equals(_name))
				__aStarty_canBeChanged__ = false;
		if (("aEndy").equals(_name))
				__aEndy_canBeChanged__ = false;
		if (("vSlope").equals(_name))
				__vSlope_canBeChanged__ = false;
		if (("aSlope").equals(_name))
				__aSlope_canBeChanged__ = false;
		if (("showAnswerFlag").equals(_name))
				__showAnswerFlag_canBeChanged__ = false;
		if (("zeroval").equals(_name))
				__zeroval_canBeChanged__ = false;
		if (("fiveval").equals(_name))
				__fiveval_canBeChanged__ = false;
		if (("x2").equals(_name))
				__x2_canBeChanged__ = false;
		if (("v2").equals(_name))
				__v2_canBeChanged__ = false;
		if (("a2").equals(_name))
				__a2_canBeChanged__ = false;
		if (("x2i").equals(_name))
				__x2i_canBeChanged__ = false;
		if (("v2i").equals(_name))
				__v2i_canBeChanged__ = false;
	}

	/* THIS METHOD CREATES THE VIEW */
	private void createControl() {
		// Element nodes
		addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100"); //original name: _TOP_SECRET_
		// Every element below carries the second action updateAfterModelAction(), which runs after
		// that element's own action. MainWindow ends the program on close and calls the model's
		// _onExit. Its size string comes through translateString with the quotes included.
		MainWindow = (Component) addElement(new ControlFrame(),"MainWindow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.MainWindow.title","Match the Graphs")).setProperty("layout","border").setProperty("visible","true").setProperty("location","0,0").setProperty("size",_simulation.translateString("View.MainWindow.size","\"913,557\"")).getObject();
		// Border layout on the right panel lets ButtonsPanel take its north side while the rest
		// stays empty.
		RightPanel = (JPanel)addElement(new ControlPanel(), "RightPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "MainWindow").setProperty("layout", "border").getObject();
		// The grid:0,1 layout means one column with as many rows as children. The buttons and
		// sliders therefore stack top to bottom in the order they are added below, and moving a
		// line reorders the column.
		ButtonsPanel = (JPanel) addElement(new ControlPanel(),"ButtonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","RightPanel").setProperty("layout","grid:0,1,0,0").setProperty("size",_simulation.translateString("View.ButtonsPanel.size","240,400")).getObject();
		// Bound to _isPaused, which propagateValues sets from the simulation on every pass. Each
		// state has its own text and its own model action, so clicking runs the action for the
		// state currently shown.
		playpause = (JButton)addElement(new ControlTwoStateButton(),"playpause").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","_isPaused").setProperty("font","Tahoma,BOLD,15").setProperty("textOn",_simulation.translateString("View.playpause.textOn","Play")).setProperty("actionOn","_model._method_for_playpause_actionOn()").setProperty("foreground","BLUE").setProperty("background","ORANGE").setProperty("textOff",_simulation.translateString("View.playpause.textOff","Pause")).setProperty("actionOff","_model._method_for_playpause_actionOff()").setProperty("foregroundOff","BLUE").setProperty("backgroundOff","ORANGE").getObject();
		stepforward = (JButton) addElement(new ControlButton(),"stepforward").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text",_simulation.translateString("View.stepforward.text","Step Forward")).setProperty("action","_model._method_for_stepforward_action()").setProperty("background","ORANGE").setProperty("foreground","BLUE").setProperty("font","Dialog,BOLD,16").getObject();
		restart = (JButton) addElement(new ControlButton(),"restart").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text",_simulation.translateString("View.restart.text","Re-start")).setProperty("action","_model._method_for_restart_action()").setProperty("background","ORANGE").setProperty("foreground","BLUE").setProperty("font","Dialog,BOLD,16").getObject();
		// With minimum -5, maximum 5 and 11 ticks, the ticks sit (5-(-5))/(11-1) = 1.0 apart.
		// Because closest is true, a drag to 2.6 lands on 3.0. The value goes into x2i and then
		// the slider's model action runs.
		initialposition = (JSliderDouble) addElement(new ControlSlider(),"initialposition").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","x2i").setProperty("minimum","-5.0").setProperty("maximum","5.0").setProperty("format",_simulation.translateString("View.initialposition.format","Initial position = 0.#")).setProperty("orientation","HORIZONTAL").setProperty("ticks","11").setProperty("closest","true").setProperty("action","_model._method_for_initialposition_action()").getObject();
		// Range -4 to 4 with 9 ticks gives (4-(-4))/(9-1) = 1.0 between ticks, so v2i only takes
		// whole values from -4 to 4.
		initialvelocity = (JSliderDouble) addElement(new ControlSlider(),"initialvelocity").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","v2i").setProperty("minimum","-4.0").setProperty("maximum","4.0").setProperty("format",_simulation.translateString("View.initialvelocity.format","Initial velocity = 0.#")).setProperty("orientation","HORIZONTAL").setProperty("ticks","9").setProperty("closest","true").setProperty("action","_model._method_for_initialvelocity_action()").getObject();
		// Range -2 to 2 with 5 ticks gives (2-(-2))/(5-1) = 1.0 steps, so a2 is always one of -2,
		// -1, 0, 1 or 2.
		acceleration2 = (JSliderDouble) addElement(new ControlSlider(),"acceleration2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","a2").setProperty("minimum","-2.0").setProperty("maximum","2.0").setProperty("format",_simulation.translateString("View.acceleration2.format","Acceleration = 0.#")).setProperty("orientation","HORIZONTAL").setProperty("ticks","5").setProperty("closest","true").setProperty("action","_model._method_for_acceleration2_action()").getObject();
		showanswers = (JButton) addElement(new ControlButton(),"showanswers").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text",_simulation.translateString("View.showanswers.text","Show Answers")).setProperty("action","_model._method_for_showanswers_action()").setProperty("background","ORANGE").setProperty("foreground","BLUE").setProperty("font","Dialog,BOLD,16").getObject();
		reset = (JButton) addElement(new ControlButton(),"reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation")).setProperty("action","_model._method_for_reset_action()").setProperty("background","BLACK").setProperty("foreground","RED").setProperty("font","Dialog,BOLD,16").getObject();
		// The %helpLabel% text binds the button label to the model's helpLabel field, so the model
		// can change the label at run time. reset leaves this text alone so the binding stays in
		// place.
		instructions = (JButton) addElement(new ControlButton(),"instructions").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text",_simulation.translateString("View.instructions.text","%helpLabel%")).setProperty("action","_model._method_for_instructions_action()").setProperty("background","BLUE").setProperty("foreground","YELLOW").setProperty("font","Dialog,BOLD,16").getObject();
		// grid:2,2 fills row by row in add order: position graph top left, velocity graph top
		// right, acceleration graph bottom left, motion diagram bottom right.
		centerpanel = (JPanel) addElement(new ControlPanel(),"centerpanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","MainWindow").setProperty("layout","grid:2,2,0,0").getObject();
		// The time axis is fixed at 0 to 5 while the y axis autoscales. Changing maximumX here
		// also needs the same change in reset and in the 5.0 segment widths below.
		positiongraph = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"positiongraph").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","centerpanel").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","0.0").setProperty("maximumX","5.0").setProperty("x","t").setProperty("y","x").setProperty("title",_simulation.translateString("View.positiongraph.title","Graph of position vs. time")).setProperty("titleX",_simulation.translateString("View.positiongraph.titleX","Time (s)")).setProperty("titleY",_simulation.translateString("View.positiongraph.titleY","Position (m)")).getObject();
		// norepeat and connected draw one joined line through successive (t, x) points. xplot2
		// uses the same t with x2, so both curves share one time axis.
		xplot = (InteractiveTrace) addElement(new ControlTrace(),"xplot").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","positiongraph").setProperty("x","t").setProperty("y","x").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").setProperty("stroke","3").getObject();
		xplot2 = (InteractiveTrace) addElement(new ControlTrace(),"xplot2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","positiongraph").setProperty("x","t").setProperty("y","x2").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","RED").setProperty("stroke","2").getObject();
		// minimumY and maximumY give the starting -1 to 1 range, and autoscaleY is also true.
		velocitygraph = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"velocitygraph").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","centerpanel").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","0.0").setProperty("maximumX","5.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("x","t").setProperty("y","v").setProperty("title",_simulation.translateString("View.velocitygraph.title","Graph of velocity vs. time")).setProperty("titleX",_simulation.translateString("View.velocitygraph.titleX","Time (s)")).setProperty("titleY",_simulation.translateString("View.velocitygraph.titleY","Velocity (m/s)")).getObject();
		// Sits at x = zeroval and y = vStarty. Dragging it moves the point and then calls the
		// model's vStart drag action; vEnd works the same way at x = fiveval and y = vEndy.
		vStart = (InteractiveParticle) addElement(new ControlParticle(),"vStart").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","velocitygraph").setProperty("x","zeroval").setProperty("y","vStarty").setProperty("sizex","0.2").setProperty("sizey","0.2").setProperty("enabled","true").setProperty("dragaction","_model._method_for_vStart_dragaction()").setProperty("color","RED").getObject();
		vEnd = (InteractiveParticle) addElement(new ControlParticle(),"vEnd").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","velocitygraph").setProperty("x","fiveval").setProperty("y","vEndy").setProperty("sizex","0.2").setProperty("sizey","0.2").setProperty("enabled","true").setProperty("dragaction","_model._method_for_vEnd_dragaction()").setProperty("color","RED").getObject();
		// Starts at (0, vStarty) and spans 5 time units, with its height taken from the model
		// method named between the percent signs. enabled and enabledSecondary are false, so only
		// the end-points can be dragged and not the segment itself.
		vLine = (InteractiveArrow) addElement(new ControlArrow(),"vLine").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","velocitygraph").setProperty("x","0.0").setProperty("y","vStarty").setProperty("sizex","5.0").setProperty("sizey","%_model._method_for_vLine_sizey()%").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","RED").setProperty("stroke","2").getObject();
		// Starts at (0, vi) with its height taken from a model method. visible is bound to
		// showAnswerFlag, so the answer appears only after the model sets that flag.
		vActual = (InteractiveArrow) addElement(new ControlArrow(),"vActual").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","velocitygraph").setProperty("x","0.0").setProperty("y","vi").setProperty("sizex","5.0").setProperty("sizey","%_model._method_for_vActual_sizey()%").setProperty("visible","showAnswerFlag").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","BLUE").setProperty("stroke","3").getObject();
		accelerationgraph = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"accelerationgraph").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","centerpanel").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","0.0").setProperty("maximumX","5.0").setProperty("minimumY","-2.0").setProperty("maximumY","2.0").setProperty("x","t").setProperty("y","a").setProperty("title",_simulation.translateString("View.accelerationgraph.title","Graph of acceleration vs. time")).setProperty("titleX",_simulation.translateString("View.accelerationgraph.titleX","Time (s)")).setProperty("titleY",_simulation.translateString("View.accelerationgraph.titleY","Acceleration (m/s^2)")).getObject();
		aStart = (InteractiveParticle) addElement(new ControlParticle(),"aStart").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","accelerationgraph").setProperty("x","zeroval").setProperty("y","aStarty").setProperty("sizex","0.2").setProperty("sizey","0.2").setProperty("enabled","true").setProperty("dragaction","_model._method_for_aStart_dragaction()").setProperty("color","RED").getObject();
		aEnd = (InteractiveParticle) addElement(new ControlParticle(),"aEnd").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","accelerationgraph").setProperty("x","fiveval").setProperty("y","aEndy").setProperty("sizex","0.2").setProperty("sizey","0.2").setProperty("enabled","true").setProperty("dragaction","_model._method_for_aEnd_dragaction()").setProperty("color","RED").getObject();
		// Built like vLine, but it starts at aStarty on the acceleration graph and takes its
		// height from the aLine model method.
		aLine = (InteractiveArrow) addElement(new ControlArrow(),"aLine").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","accelerationgraph").setProperty("x","0.0").setProperty("y","aStarty").setProperty("sizex","5.0").setProperty("sizey","%_model._method_for_aLine_sizey()%").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","RED").setProperty("stroke","2").getObject();
		// sizey is fixed at 0.0, so this is always a flat line at height a across t = 0 to 5,
		// which holds for an acceleration that stays the same over the run.
		aActual = (InteractiveArrow) addElement(new ControlArrow(),"aActual").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","accelerationgraph").setProperty("x","0.0").setProperty("y","a").setProperty("sizex","5.0").setProperty("sizey","0.0").setProperty("visible","showAnswerFlag").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","BLUE").setProperty("stroke","3").getObject();
		// Both axes autoscale, so the -1 to 1 limits are only a starting range. square keeps one
		// unit the same length on both axes.
		motion_diagram = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"motion_diagram").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","centerpanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","true").setProperty("title",_simulation.translateString("View.motion_diagram.title","Motion Diagram")).setProperty("titleX",_simulation.translateString("View.motion_diagram.titleX","Position")).setProperty("majorTicksX","true").setProperty("majorTicksY","true").getObject();
		// All markers sit at y = 0 and cannot be dragged. Their number comes from n and their x
		// values from motionx.
		particleSet = (ElementSet) addElement(new ControlParticleSet(),"particleSet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","motion_diagram").setProperty("elementnumber","n").setProperty("x","motionx").setProperty("y","0.0").setProperty("sizex","0.2").setProperty("sizey","0.2").setProperty("enabled","false").setProperty("color","100,100,255").getObject();
		// The blue object follows x at y = 0 and is enabled. The red object follows x2 at y = -0.5
		// so it is drawn below the blue one and does not hide it.
		particle = (InteractiveParticle) addElement(new ControlParticle(),"particle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","motion_diagram").setProperty("x","x").setProperty("y","0.0").setProperty("sizex","0.2").setProperty("sizey","0.2").setProperty("enabled","true").getObject();
		particle2 = (InteractiveParticle) addElement(new ControlParticle(),"particle2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","motion_diagram").setProperty("x","x2").setProperty("y","-0.5").setProperty("sizex","0.2").setProperty("sizey","0.2").setProperty("enabled","false").setProperty("color","RED").getObject();
		// Visibility is bound to helpFlag, and closing the window calls a model method. The
		// grid:0,1 layout puts the text lines in one column in the order they are added below.
		helpBox = (Component) addElement(new ControlFrame(),"helpBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.helpBox.title","Help")).setProperty("layout","grid:0,1,0,0").setProperty("visible","helpFlag").setProperty("onClosing","_model._method_for_helpBox_onClosing()").setProperty("location","15,1").setProperty("size",_simulation.translateString("View.helpBox.size","\"986,314\"")).getObject();
		// Each help line gets its text from translateString with a built-in default and cannot be
		// edited by the user.
		line0 = (JTextField) addElement(new ControlTextField(),"line0").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line0.value","\"When you press Reset Simulation, you get new values for the blue ball's initial position, initial velocity, and acceleration.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
		line0b = (JTextField) addElement(new ControlTextField(),"line0b").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line0b.value","\"These values are randomly chosen, but they are always integers.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
		line6 = (JTextField) addElement(new ControlTextField(),"line6").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line6.value","\"Your task is to get the red object, and the red graphs, to match the blue motion and graphs.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
		line8 = (JTextField) addElement(new ControlTextField(),"line8").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line8.value","In the motion diagram, the red object is shown lower than the blue object - match the horizontal motion.")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
		line1 = (JTextField) addElement(new ControlTextField(),"line1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line1.value","You can use the sliders to set the initial position, initial velocity, and the acceleration of the red object.")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
		line4 = (JTextField) addElement(new ControlTextField(),"line4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line4.value","The slider values adjust themselves to nice round numbers.")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
		line2 = (JTextField) addElement(new ControlTextField(),"line2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line2.value","If you move the sliders, the simulation re-starts.")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
		line10 = (JTextField) addElement(new ControlTextField(),"line10").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line10.value","After matching the two motions, predict what the velocity and acceleration graphs look like by sliding the end-points up or down.")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
		line9 = (JTextField) addElement(new ControlTextField(),"line9").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line9.value","\"Reveal the blue velocity and acceleration graphs by pressing the Show Answers button, to see if your graphs are right.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
		line5 = (JTextField) addElement(new ControlTextField(),"line5").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line5.value","In the motion diagram, the images of the object are left behind every 0.5 seconds.")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
		line7 = (JTextField) addElement(new ControlTextField(),"line7").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line7.value","The simulation stops after 5 seconds.")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
	}

	/* RESETS THE VIEW:
	   a) assign all the resetable properties of the Elements
	   b) assign all the listener flags to true
	   c) call super.reset
	*/
	@Override
	public void reset() {
		// Reapplies only fixed properties such as titles, colors, fonts, ranges and sizes.
		// Bindings to model variables, parents and actions are left untouched, so the elements
		// stay wired to the model through a reset.
		getElement("MainWindow").setProperty("title",_simulation.translateString("View.MainWindow.title","Match the Graphs")).setProperty("visible","true");
		getElement("RightPanel");
		getElement("ButtonsPanel").setProperty("size",_simulation.translateString("View.ButtonsPanel.size","240,400"));
		getElement("playpause").setProperty("font","Tahoma,BOLD,15").setProperty("textOn",_simulation.translateString("View.playpause.textOn","Play")).setProperty("foreground","BLUE").setProperty("background","ORANGE").setProperty("textOff",_simulation.translateString("View.playpause.textOff","Pause")).setProperty("foregroundOff","BLUE").setProperty("backgroundOff","ORANGE");
		getElement("stepforward").setProperty("text",_simulation.translateString("View.stepforward.text","Step Forward")).setProperty("background","ORANGE").setProperty("foreground","BLUE").setProperty("font","Dialog,BOLD,16");
		getElement("restart").setProperty("text",_simulation.translateString("View.restart.text","Re-start")).setProperty("background","ORANGE").setProperty("foreground","BLUE").setProperty("font","Dialog,BOLD,16");
		getElement("initialposition").setProperty("minimum","-5.0").setProperty("maximum","5.0").setProperty("format",_simulation.translateString("View.initialposition.format","Initial position = 0.#")).setProperty("orientation","HORIZONTAL").setProperty("ticks","11").setProperty("closest","true");
		getElement("initialvelocity").setProperty("minimum","-4.0").setProperty("maximum","4.0").setProperty("format",_simulation.translateString("View.initialvelocity.format","Initial velocity = 0.#")).setProperty("orientation","HORIZONTAL").setProperty("ticks","9").setProperty("closest","true");
		getElement("acceleration2").setProperty("minimum","-2.0").setProperty("maximum","2.0").setProperty("format",_simulation.translateString("View.acceleration2.format","Acceleration = 0.#")).setProperty("orientation","HORIZONTAL").setProperty("ticks","5").setProperty("closest","true");
		getElement("showanswers").setProperty("text",_simulation.translateString("View.showanswers.text","Show Answers")).setProperty("background","ORANGE").setProperty("foreground","BLUE").setProperty("font","Dialog,BOLD,16");
		getElement("reset").setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation")).setProperty("background","BLACK").setProperty("foreground","RED").setProperty("font","Dialog,BOLD,16");
		// The label text is left out here so the button keeps its binding to helpLabel.
		getElement("instructions").setProperty("background","BLUE").setProperty("foreground","YELLOW").setProperty("font","Dialog,BOLD,16");
		getElement("centerpanel");
		getElement("positiongraph").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","0.0").setProperty("maximumX","5.0").setProperty("title",_simulation.translateString("View.positiongraph.title","Graph of position vs. time")).setProperty("titleX",_simulation.translateString("View.positiongraph.titleX","Time (s)")).setProperty("titleY",_simulation.translateString("View.positiongraph.titleY","Position (m)"));
		getElement("xplot").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").setProperty("stroke","3");
		getElement("xplot2").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","RED").setProperty("stroke","2");
		getElement("velocitygraph").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","0.0").setProperty("maximumX","5.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("title",_simulation.translateString("View.velocitygraph.title","Graph of velocity vs. time")).setProperty("titleX",_simulation.translateString("View.velocitygraph.titleX","Time (s)")).setProperty("titleY",_simulation.translateString("View.velocitygraph.titleY","Velocity (m/s)"));
		getElement("vStart").setProperty("sizex","0.2").setProperty("sizey","0.2").setProperty("enabled","true").setProperty("color","RED");
		getElement("vEnd").setProperty("sizex","0.2").setProperty("sizey","0.2").setProperty("enabled","true").setProperty("color","RED");
		// x and sizex are reset, but sizey is not, because it comes from a model method and is
		// recomputed.
		getElement("vLine").setProperty("x","0.0").setProperty("sizex","5.0").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","RED").setProperty("stroke","2");
		getElement("vActual").setProperty("x","0.0").setProperty("sizex","5.0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","BLUE").setProperty("stroke","3");
		getElement("accelerationgraph").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","0.0").setProperty("maximumX","5.0").setProperty("minimumY","-2.0").setProperty("maximumY","2.0").setProperty("title",_simulation.translateString("View.accelerationgraph.title","Graph of acceleration vs. time")).setProperty("titleX",_simulation.translateString("View.accelerationgraph.titleX","Time (s)")).setProperty("titleY",_simulation.translateString("View.accelerationgraph.titleY","Acceleration (m/s^2)"));
		getElement("aStart").setProperty("sizex","0.2").setProperty("sizey","0.2").setProperty("enabled","true").setProperty("color","RED");
		getElement("aEnd").setProperty("sizex","0.2").setProperty("sizey","0.2").setProperty("enabled","true").setProperty("color","RED");
		getElement("aLine").setProperty("x","0.0").setProperty("sizex","5.0").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","RED").setProperty("stroke","2");
		// sizey goes back to the fixed 0.0 so the answer segment stays flat at height a.
		getElement("aActual").setProperty("x","0.0").setProperty("sizex","5.0").setProperty("sizey","0.0").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","BLUE").setProperty("stroke","3");
		getElement("motion_diagram").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","true").setProperty("title",_simulation.translateString("View.motion_diagram.title","Motion Diagram")).setProperty("titleX",_simulation.translateString("View.motion_diagram.titleX","Position")).setProperty("majorTicksX","true").setProperty("majorTicksY","true");
		getElement("particleSet").setProperty("y","0.0").setProperty("sizex","0.2").setProperty("sizey","0.2").setProperty("enabled","false").setProperty("color","100,100,255");
		getElement("particle").setProperty("y","0.0").setProperty("sizex","0.2").setProperty("sizey","0.2").setProperty("enabled","true");
		getElement("particle2").setProperty("y","-0.5").setProperty("sizex","0.2").setProperty("sizey","0.2").setProperty("enabled","false").setProperty("color","RED");
		// Only the title is reset. visible stays bound to helpFlag rather than being forced on or
		// off.
		getElement("helpBox").setProperty("title",_simulation.translateString("View.helpBox.title","Help"));
		getElement("line0").setProperty("value",_simulation.translateString("View.line0.value","\"When you press Reset Simulation, you get new values for the blue ball's initial position, initial velocity, and acceleration.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		getElement("line0b").setProperty("value",_simulation.translateString("View.line0b.value","\"These values are randomly chosen, but they are always integers.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		getElement("line6").setProperty("value",_simulation.translateString("View.line6.value","\"Your task is to get the red object, and the red graphs, to match the blue motion and graphs.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		getElement("line8").setProperty("value",_simulation.translateString("View.line8.value","In the motion diagram, the red object is shown lower than the blue object - match the horizontal motion.")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		getElement("line1").setProperty("value",_simulation.translateString("View.line1.value","You can use the sliders to set the initial position, initial velocity, and the acceleration of the red object.")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		getElement("line4").setProperty("value",_simulation.translateString("View.line4.value","The slider values adjust themselves to nice round numbers.")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		getElement("line2").setProperty("value",_simulation.translateString("View.line2.value","If you move the sliders, the simulation re-starts.")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		getElement("line10").setProperty("value",_simulation.translateString("View.line10.value","After matching the two motions, predict what the velocity and acceleration graphs look like by sliding the end-points up or down.")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		getElement("line9").setProperty("value",_simulation.translateString("View.line9.value","\"Reveal the blue velocity and acceleration graphs by pressing the Show Answers button, to see if your graphs are right.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		getElement("line5").setProperty("value",_simulation.translateString("View.line5.value","In the motion diagram, the images of the object are left behind every 0.5 seconds.")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		getElement("line7").setProperty("value",_simulation.translateString("View.line7.value","The simulation stops after 5 seconds.")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		// Reopens every variable's flag before super.reset, so any variable closed by
		// blockVariable is pushed again on the next propagateValues.
		__x_canBeChanged__ = true;
		__v_canBeChanged__ = true;
		__a_canBeChanged__ = true;
		
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__inversedt_canBeChanged__ = true;
		__maxTime_canBeChanged__ = true;
		__helpLabel_canBeChanged__ = true;
		__helpFlag_canBeChanged__ = true;
		__xi_canBeChanged__ = true;
		__vi_canBeChanged__ = true;
		__n_canBeChanged__ = true;
		__motionx_canBeChanged__ = true;
		__index_canBeChanged__ = true;
		__counter_canBeChanged__ = true;
		__maxCount_canBeChanged__ = true;
		__i_canBeChanged__ = true;
		__vStarty_canBeChanged__ = true;
		__vEndy_canBeChanged__ = true;
		__aStarty_canBeChanged__ = true;
		__aEndy_canBeChanged__ = true;
		__vSlope_canBeChanged__ = true;
		__aSlope_canBeChanged__ = true;
		__showAnswerFlag_canBeChanged__ = true;
		__zeroval_canBeChanged__ = true;
		__fiveval_canBeChanged__ = true;
		__x2_canBeChanged__ = true;
		__v2_canBeChanged__ = true;
		__a2_canBeChanged__ = true;
		__x2i_canBeChanged__ = true;
		__v2i_canBeChanged__ = true;
		super.reset();
	}
	/**
	 * Every flag starts true, so before any blockVariable call each mirrored variable is pushed
	 * from model to view on every propagateValues.
	 */
	private boolean __x_canBeChanged__ = true;
	private boolean __v_canBeChanged__ = true;
	private boolean __a_canBeChanged__ = true;
	
	private boolean __t_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __inversedt_canBeChanged__ = true;
	private boolean __maxTime_canBeChanged__ = true;
	private boolean __helpLabel_canBeChanged__ = true;
	private boolean __helpFlag_canBeChanged__ = true;
	private boolean __xi_canBeChanged__ = true;
	private boolean __vi_canBeChanged__ = true;
	private boolean __n_canBeChanged__ = true;
	private boolean __motionx_canBeChanged__ = true;
	private boolean __index_canBeChanged__ = true;
	private boolean __counter_canBeChanged__ = true;
	private boolean __maxCount_canBeChanged__ = true;
	private boolean __i_canBeChanged__ = true;
	private boolean __vStarty_canBeChanged__ = true;
	private boolean __vEndy_canBeChanged__ = true;
	private boolean __aStarty_canBeChanged__ = true;
	private boolean __aEndy_canBeChanged__ = true;
	private boolean __vSlope_canBeChanged__ = true;
	private boolean __aSlope_canBeChanged__ = true;
	private boolean __showAnswerFlag_canBeChanged__ = true;
	private boolean __zeroval_canBeChanged__ = true;
	private boolean __fiveval_canBeChanged__ = true;
	private boolean __x2_canBeChanged__ = true;
	private boolean __v2_canBeChanged__ = true;
	private boolean __a2_canBeChanged__ = true;
	private boolean __x2i_canBeChanged__ = true;
	private boolean __v2i_canBeChanged__ = true;

}
