/*
 * Builds and drives the Swing interface of a tethered-mass simulation: a main frame with a spring,
 * a draggable mass and a draggable wall, a button row, a potential-energy plot, and a dialog
 * holding a position-versus-time trace and three parameter sliders. Data moves both ways through
 * the inherited control's table of named variables. propagateValues copies model fields into that
 * table, and read copies one named entry back into the model. A per-variable flag, cleared by
 * blockVariable and set again by read or reset, decides whether propagateValues may overwrite each
 * entry. The constructor fixes the build order, creating elements on the event dispatch thread
 * while simulation updates are switched off, and reset restores constant element properties before
 * handing over to the superclass.
 */
package users.Eg.Ahmedelshfie.MassSpring_pkg;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlCursor;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlSpring;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * Extends the library control, so element properties given as strings can name model variables,
 * model methods or the targets registered in the constructor, and implements the View interface
 * through read, propagateValues, blockVariable and reset.
 */
class MassSpringView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {

  // AUXILIARY VARIABLES
  
  private MassSpringSimulation _simulation = null;
  /**
   * Taken from the simulation and cast to MassSpring in the constructor, which also stores this
   * view in the model's _view field, so model and view hold references to each other.
   */
  private MassSpring _model = null;

  // VIEW ELEMENTS
  public java.awt.Component mainFrame;
  /**
   * This and the other element fields are filled from getObject() in createControl and cast to
   * their concrete widget types, so they stay null until createControl has run.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D mainPanel;
  public org.opensourcephysics.displayejs.InteractiveSpring spring1;
  public org.opensourcephysics.displayejs.InteractiveCursor zeroLine;
  public org.opensourcephysics.displayejs.InteractiveParticle mass;
  public org.opensourcephysics.displayejs.InteractiveParticle topWall;
  public org.opensourcephysics.displayejs.InteractiveText dragLabel;
  public javax.swing.JPanel controlPanel;
  public javax.swing.JPanel buttonPanel;
  public javax.swing.JButton startButton;
  public javax.swing.JButton stepButton;
  public javax.swing.JButton resetButton;
  public javax.swing.JPanel checkBoxPanel;
  public javax.swing.JCheckBox positionCheck;


  /**
   * Elements of the potential-energy plot: an analytic curve, a horizontal energy cursor and a
   * draggable marker.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D potentialPanel;
  public org.opensourcephysics.displayejs.InteractivePoligon potentialCurve2;
  public org.opensourcephysics.displayejs.InteractiveCursor energyLine2;
  public org.opensourcephysics.displayejs.InteractiveParticle energyMass2;
  public javax.swing.JDialog dialog;
  public javax.swing.JPanel plottingPanel2;
  public org.opensourcephysics.drawing2d.PlottingPanel2D plot2;
  public org.opensourcephysics.displayejs.InteractiveTrace positionTrace2;

  /**
   * bottonPanel2 and sliderPanel2 nest inside the dialog and hold the three sliders.
   */
  public javax.swing.JPanel bottonPanel2;
  public javax.swing.JPanel sliderPanel2;

  /**
   * Each slider is bound to the model variable of the same letter and also runs its own model
   * action when moved.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble sliderL2;
  public org.colos.ejs.library.control.swing.JSliderDouble sliderK2;
  public org.colos.ejs.library.control.swing.JSliderDouble sliderH2;

  // Flags telling whether each model variable may be propagated to the view
  private boolean __x_canBeChanged__ = true;
  /**
   * All flags start true, so the first propagateValues writes every model value into the view.
   */
  private boolean __vx_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __m_canBeChanged__ = true;
  private boolean __k_canBeChanged__ = true;
  private boolean __L_canBeChanged__ = true;
  private boolean __H_canBeChanged__ = true;
  private boolean __massY_canBeChanged__ = true;
  private boolean __wallX_canBeChanged__ = true;
  private boolean __E_canBeChanged__ = true;
  private boolean __showPositionPlot_canBeChanged__ = true;
  private boolean __showEnergyPlot_canBeChanged__ = true;

  /**
   * Constructor for MassSpringView.
   * @param simulation Simulation
   * @param _name String
   * @param _frame Frame
   */
  public MassSpringView(MassSpringSimulation simulation, String _name, Frame _frame) {
    // The superclass receives the simulation, name and parent frame before any target or element
    // is added.
    super(simulation, _name, _frame);
    _simulation = simulation;
    // The cast requires the simulation's model to be a MassSpring; any other type throws
    // ClassCastException here, before anything is built.
    _model = (MassSpring) simulation.getModel();
    // Gives the model its back reference to this view before the model is reset or any element
    // exists.
    _model._view = this;
    // Registers the simulation and model under the names used inside property strings such as
    // "_model._method_for_mass_dragaction()", and this happens before createControl builds the
    // elements that use them.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);

    // Re-evaluate all initialization values of the model
    _model._resetModel();

    // Initialize the view and elements
    initialize();

    // Prevent the simulation from updating variables while the view is being built.
    setUpdateSimulation(false);

    // System.getProperty returns null when jnlp.codebase is unset, and new URL with a null spec
    // then throws MalformedURLException, which the empty catch absorbs so the user codebase simply
    // stays unset.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); }
    catch (Exception exc) { /* not running under JNLP */ }

    // Build the initial version of the interface
    update();
    // Elements are Swing components, so createControl runs directly when already on the event
    // dispatch thread and otherwise through invokeAndWait, which blocks the constructor until the
    // build ends. An exception thrown inside it or an interrupt is only printed, and construction
    // goes on with whatever elements were created.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); } 
        catch (java.lang.reflect.InvocationTargetException e) { e.printStackTrace(); }
        catch (InterruptedException e) { e.printStackTrace(); }

    // Add elements menu entries
    addElementsMenuEntries();
    // The first update ran before any element existed. This call runs after the elements and menu
    // entries exist, so they are brought in line with the model before updates are re-enabled.
    update(); // Ensures that the view is up to date.

    // Enable the simulation to update variables
    setUpdateSimulation(true);

    // Link the variable and the method that must be called when its value is externally changed
    // Listeners are registered only after updates are re-enabled. Each one makes an external
    // change of the named variable call apply() with that name.
    addListener("x", "apply(\"x\")");
    addListener("vx", "apply(\"vx\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("m", "apply(\"m\")");
    addListener("k", "apply(\"k\")");
    addListener("L", "apply(\"L\")");
    addListener("H", "apply(\"H\")");
    addListener("massY", "apply(\"massY\")");
    addListener("wallX", "apply(\"wallX\")");
    addListener("E", "apply(\"E\")");
    addListener("showPositionPlot", "apply(\"showPositionPlot\")");
    addListener("showEnergyPlot", "apply(\"showEnergyPlot\")");

  }

  /**
   * Does nothing; values reach the model only through read(String) with a variable name.
   */
  public void read(){
  }

  /**
   * Copies one named entry from the control's variable table into the matching model field, using
   * getDouble or getBoolean by field type, then sets that variable's flag true so propagateValues
   * may write it again. Names are compared by equals on the literal, so a null or unknown name
   * matches no branch and nothing changes, and at most one branch matches per call. Example: with
   * 7.5 stored under "k", read("k") sets _model.k to 7.5 and re-enables propagation of k.
   */
  public void read(String _variableName){
    if ("x".equals(_variableName)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if ("vx".equals(_variableName)) {
      _model.vx = getDouble("vx");
      __vx_canBeChanged__ = true;
    }
    if ("t".equals(_variableName)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_variableName)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("m".equals(_variableName)) {
      _model.m = getDouble("m");
      __m_canBeChanged__ = true;
    }
    if ("k".equals(_variableName)) {
      _model.k = getDouble("k");
      __k_canBeChanged__ = true;
    }
    if ("L".equals(_variableName)) {
      _model.L = getDouble("L");
      __L_canBeChanged__ = true;
    }
    if ("H".equals(_variableName)) {
      _model.H = getDouble("H");
      __H_canBeChanged__ = true;
    }
    if ("massY".equals(_variableName)) {
      _model.massY = getDouble("massY");
      __massY_canBeChanged__ = true;
    }
    if ("wallX".equals(_variableName)) {
      _model.wallX = getDouble("wallX");
      __wallX_canBeChanged__ = true;
    }
    if ("E".equals(_variableName)) {
      _model.E = getDouble("E");
      __E_canBeChanged__ = true;
    }
    if ("showPositionPlot".equals(_variableName)) {
      _model.showPositionPlot = getBoolean("showPositionPlot");
      __showPositionPlot_canBeChanged__ = true;
    }
    if ("showEnergyPlot".equals(_variableName)) {
      _model.showEnergyPlot = getBoolean("showEnergyPlot");
      __showEnergyPlot_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state into the control's variable table. _isPlaying and _isPaused are written on
   * every call with no flag, which keeps startButton, bound to _isPaused, in step with the
   * simulation. Each model variable is written only while its flag is true, so a blocked variable
   * keeps whatever value the view already holds.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // With x blocked, for example, a changing model x no longer reaches the mass, the spring
    // width, the trace or the energy marker until read("x") or reset sets its flag again.
    if (__x_canBeChanged__) setValue("x", _model.x);
    if (__vx_canBeChanged__) setValue("vx", _model.vx);
    if (__t_canBeChanged__) setValue("t", _model.t);
    if (__dt_canBeChanged__) setValue("dt", _model.dt);
    if (__m_canBeChanged__) setValue("m", _model.m);
    if (__k_canBeChanged__) setValue("k", _model.k);
    if (__L_canBeChanged__) setValue("L", _model.L);
    if (__H_canBeChanged__) setValue("H", _model.H);
    if (__massY_canBeChanged__) setValue("massY", _model.massY);
    if (__wallX_canBeChanged__) setValue("wallX", _model.wallX);
    if (__E_canBeChanged__) setValue("E", _model.E);
    if (__showPositionPlot_canBeChanged__) setValue("showPositionPlot", _model.showPositionPlot);
    if (__showEnergyPlot_canBeChanged__) setValue("showEnergyPlot", _model.showEnergyPlot);
  }

  /**
   * Clears the propagation flag of the named variable, so propagateValues stops overwriting it in
   * the view until read is called with the same name or reset runs. A null or unknown name leaves
   * every flag unchanged, and blocking an already blocked variable has no further effect.
   */
  public void blockVariable(String _variableName) { // will not propagate its value to the interface
    if ("x".equals(_variableName)) __x_canBeChanged__ = false;
    if ("vx".equals(_variableName)) __vx_canBeChanged__ = false;
    if ("t".equals(_variableName)) __t_canBeChanged__ = false;
    if ("dt".equals(_variableName)) __dt_canBeChanged__ = false;
    if ("m".equals(_variableName)) __m_canBeChanged__ = false;
    if ("k".equals(_variableName)) __k_canBeChanged__ = false;
    if ("L".equals(_variableName)) __L_canBeChanged__ = false;
    if ("H".equals(_variableName)) __H_canBeChanged__ = false;
    if ("massY".equals(_variableName)) __massY_canBeChanged__ = false;
    if ("wallX".equals(_variableName)) __wallX_canBeChanged__ = false;
    if ("E".equals(_variableName)) __E_canBeChanged__ = false;
    if ("showPositionPlot".equals(_variableName)) __showPositionPlot_canBeChanged__ = false;
    if ("showEnergyPlot".equals(_variableName)) __showEnergyPlot_canBeChanged__ = false;
  }

  /**
   * Creates every view element and links it into a tree through the "parent" property, with
   * "position" giving its place in a border layout. A property string naming a model variable,
   * such as "x" or "H", ties the property to that variable; a string between percent signs, such
   * as "%_model._method_for_spring1_sizey()%", takes its value from a model method; other strings
   * are constants. Every element also gets "updateAfterModelAction()" as a second action, run
   * after its own action.
   */
  private void createControl() {

    // ----------------------------------
    // ---------- Elements ----------
    // ----------------------------------

    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Main window with a border layout; exit is set and onExit names _model._onExit() as the
    // action for closing it.
    mainFrame = (java.awt.Component) addElement(new ControlFrame(),"mainFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title","Tethered Mass")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","153,-7")
      .setProperty("size","683,375")
      .getObject();
    // Fixed world window, x from -10 to 10 and y from -1 to 12, with autoscaling off so the axes
    // do not follow the moving mass; square keeps one unit the same length on both axes.
    mainPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"mainPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","mainFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-10")
      .setProperty("maximumX","10")
      .setProperty("minimumY","-1")
      .setProperty("maximumY","12")
      .setProperty("square","true")
      .setProperty("yMarginPercentage","10")
      .setProperty("background","200,220,208")
      .getObject();
    // Anchored at x 0 and height H; its horizontal extent is bound to the model's x and its
    // vertical extent comes from a model method, so it stretches as either changes.
    spring1 = (org.opensourcephysics.displayejs.InteractiveSpring) addElement(new ControlSpring(),"spring1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","mainPanel")
      .setProperty("x","0")
      .setProperty("y","H")
      .setProperty("sizex","x")
      .setProperty("sizey","%_model._method_for_spring1_sizey()%")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","true")
      .setProperty("radius","0.5")
      .setProperty("solenoid","0.05")
      .setProperty("color","128,0,0")
      .setProperty("stroke","2")
      .getObject();
    // Horizontal reference cursor with no position property of its own; enabled false stops the
    // user from dragging it.
    zeroLine = (org.opensourcephysics.displayejs.InteractiveCursor) addElement(new ControlCursor(),"zeroLine")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","mainPanel")
      .setProperty("style","HORIZONTAL")
      .setProperty("secondaryColor","128,0,128")
      .setProperty("stroke","3")
      .setProperty("enabled","false")
      .getObject();
    // Drawn at (x, massY) as a 2-by-1 rectangle centred on that point; dragging it runs a model
    // drag action, which is how a drag reaches the model.
    mass = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"mass")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","mainPanel")
      .setProperty("x","x")
      .setProperty("y","massY")
      .setProperty("sizex","2")
      .setProperty("sizey","1")
      .setProperty("enabled","true")
      .setProperty("dragaction","_model._method_for_mass_dragaction()")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","CENTERED")
      .setProperty("color","WHITE")
      .getObject();
    // Centred at (wallX, H) and 10 units wide; dragging it runs its own model drag action.
    topWall = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"topWall")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","mainPanel")
      .setProperty("x","wallX")
      .setProperty("y","H")
      .setProperty("sizex","10")
      .setProperty("sizey","0.5")
      .setProperty("enabled","true")
      .setProperty("dragaction","_model._method_for_topWall_dragaction()")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","CENTERED")
      .setProperty("secondaryColor","YELLOW")
      .setProperty("color","GRAY")
      .getObject();
    // Shares the wall's x, so the label moves sideways with the wall, while its height comes from
    // a model method.
    dragLabel = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(),"dragLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","mainPanel")
      .setProperty("x","wallX")
      .setProperty("y","%_model._method_for_dragLabel_y()%")
      .setProperty("enabled","true")
      .setProperty("text","Drag Me")
      .setProperty("elementposition","CENTERED")
      .setProperty("font","Dialog,BOLD,12")
      .getObject();
    // Bottom strip of the main frame, holding the button row on its west side and the check box on
    // its east side.
    controlPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"controlPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","mainFrame")
      .setProperty("layout","BORDER:0,0")
      .setProperty("borderType","LOWERED_ETCHED")
      .setProperty("background","DARKGRAY")
      .setProperty("foreground","200,220,208")
      .getObject();
    buttonPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","controlPanel")
      .setProperty("layout","FLOW:left,0,0")
      .setProperty("size","259,35")
      .setProperty("border","2,2,2,2")
      .setProperty("borderType","LINE")
      .setProperty("borderColor","200,220,208")
      .getObject();
    // Bound to _isPaused, which propagateValues refreshes on every call: in one state the button
    // shows imageOn and runs actionOn, in the other it shows imageOff and runs actionOff, so one
    // button both starts and pauses.
    startButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"startButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","buttonPanel")
      .setProperty("variable","_isPaused")
      .setProperty("size","85,35")
      .setProperty("imageOn","_data/data5/play.gif")
      .setProperty("actionOn","_model._method_for_startButton_actionOn()")
      .setProperty("imageOff","_data/data5/pause.gif")
      .setProperty("actionOff","_model._method_for_startButton_actionOff()")
      .getObject();
    // Step and reset are plain buttons, each running one model method per click.
    stepButton = (javax.swing.JButton) addElement(new ControlButton(),"stepButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonPanel")
      .setProperty("image","_data/data5/step.gif")
      .setProperty("action","_model._method_for_stepButton_action()")
      .setProperty("size","85,35")
      .getObject();
    resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonPanel")
      .setProperty("image","_data/data5/reset.gif")
      .setProperty("action","_model._method_for_resetButton_action()")
      .setProperty("size","85,35")
      .getObject();
    checkBoxPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"checkBoxPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","controlPanel")
      .setProperty("layout","flow:right,0,0")
      .getObject();
    // Bound to showPositionPlot, the same variable that sets the dialog's visibility, so ticking
    // or clearing it shows or hides the position dialog; selected true is only its starting state.
    positionCheck = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"positionCheck")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","checkBoxPanel")
      .setProperty("variable","showPositionPlot")
      .setProperty("selected","true")
      .setProperty("text","Position")
      .getObject();
    // Energy plot on the east side of the main frame, with x on the horizontal axis and E on the
    // vertical axis.
    potentialPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"potentialPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","mainFrame")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumX","-10")
      .setProperty("maximumX","10")
      .setProperty("minimumY","-1")
      .setProperty("maximumY","10")
      .setProperty("titleX","x")
      .setProperty("titleY","E")
      .setProperty("background","LIGHTGRAY")
      .setProperty("foreground","192,0,0")
      .getObject();
    // Draws potential energy against position. The variable property names x as the curve's own
    // parameter, while k, H and L in the formula come from the model; javaSyntax false means the
    // formula is parsed in the library's own syntax rather than Java's. Example with k 5, H 10, L
    // 10: at x 0 the length sqrt(100) is 10, so the energy is 0; at x 10 the length sqrt(200) is
    // about 14.142, the stretch 4.142 squares to 17.157, and 5/2 of that is about 42.89.
    potentialCurve2 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(),"potentialCurve2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","potentialPanel")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","k/2*(sqrt(H*H+x*x)-L)^2")
      .setProperty("javaSyntax","false")
      .setProperty("enabled","false")
      .getObject();
    // Horizontal line at the current energy E; with energyMass2 at (x, E) it marks the present
    // state against the potential curve.
    energyLine2 = (org.opensourcephysics.displayejs.InteractiveCursor) addElement(new ControlCursor(),"energyLine2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","potentialPanel")
      .setProperty("y","E")
      .setProperty("style","HORIZONTAL")
      .setProperty("secondaryColor","128,0,128")
      .setProperty("stroke","2")
      .setProperty("enabled","false")
      .getObject();
    // Sized in pixels, so the 15-by-15 marker keeps its on-screen size while the autoscaled axes
    // change; dragging it runs its own model drag action.
    energyMass2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"energyMass2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","potentialPanel")
      .setProperty("x","x")
      .setProperty("y","E")
      .setProperty("sizex","15")
      .setProperty("sizey","15")
      .setProperty("pixelSize","true")
      .setProperty("enabled","true")
      .setProperty("dragaction","_model._method_for_energyMass2_dragaction()")
      .getObject();
    // Separate window whose visibility is bound to showPositionPlot rather than fixed, so the
    // model variable or the check box decides when it appears.
    dialog = (javax.swing.JDialog) addElement(new ControlDialog(),"dialog")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title","Postion Evolution")
      .setProperty("layout","border")
      .setProperty("visible","showPositionPlot")
      .setProperty("location","153,414")
      .setProperty("size","682,284")
      .setProperty("background","LIGHTGRAY")
      .setProperty("foreground","192,0,0")
      .getObject();
    // A grid of 0 rows and 1 column stacks its children in a single column.
    plottingPanel2 = (javax.swing.JPanel) addElement(new ControlPanel(),"plottingPanel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","dialog")
      .setProperty("layout","grid:0,1,0,0")
      .getObject();
    plot2 = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"plot2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","plottingPanel2")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("titleX","time")
      .setProperty("xaxisPos","0.0")
      .setProperty("titleY","position")
      .getObject();
    // Plots t against x as connected points; maxpoints 500 caps the stored history at 500 points,
    // so the oldest points drop off as time runs on.
    positionTrace2 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(),"positionTrace2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plot2")
      .setProperty("x","t")
      .setProperty("y","x")
      .setProperty("maxpoints","500")
      .setProperty("connected","true")
      .setProperty("stroke","2")
      .getObject();
    bottonPanel2 = (javax.swing.JPanel) addElement(new ControlPanel(),"bottonPanel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","dialog")
      .setProperty("layout","vbox")
      .getObject();
    sliderPanel2 = (javax.swing.JPanel) addElement(new ControlPanel(),"sliderPanel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","bottonPanel2")
      .setProperty("layout","grid:1,0,0,0")
      .setProperty("borderType","LOWERED_ETCHED")
      .setProperty("foreground","64,0,255")
      .getObject();
    // Bound to L and limited to 1.0 to 20.0; the format "L = 0.0" shows one decimal, so the start
    // value 10.00011 displays as L = 10.0.
    sliderL2 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"sliderL2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","sliderPanel2")
      .setProperty("variable","L")
      .setProperty("value","10.00011")
      .setProperty("minimum","1.0")
      .setProperty("maximum","20.0")
      .setProperty("format","L = 0.0")
      .setProperty("action","_model._method_for_sliderL2_action()")
      .setProperty("tooltip","Natural length of spring.")
      .getObject();
    // Same pattern for k between 1 and 10; the start value 5.00005 displays as k = 5.0.
    sliderK2 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"sliderK2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","sliderPanel2")
      .setProperty("variable","k")
      .setProperty("value","5.00005")
      .setProperty("minimum","1")
      .setProperty("maximum","10")
      .setProperty("format","k = 0.0")
      .setProperty("action","_model._method_for_sliderK2_action()")
      .setProperty("tooltip","Spring (stiffness) constant.")
      .getObject();
    // Same pattern for H between 1.0 and 20.0. H also sets the height of the spring anchor and the
    // wall and enters the potential formula, so one move of this slider changes all three.
    sliderH2 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"sliderH2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","sliderPanel2")
      .setProperty("variable","H")
      .setProperty("value","10")
      .setProperty("minimum","1.0")
      .setProperty("maximum","20.0")
      .setProperty("format","H = 0.0")
      .setProperty("tooltip","Height of ceiling.")
      .setProperty("action","_model._method_for_sliderH2_action()")
      .getObject();
  }

  /**
   * Restores the initial properties of all view elements, re-enables propagation
   * of all variables and then resets the control.
   */
  public void reset() {
    // Only constant properties from createControl are restored; properties bound to model
    // variables or methods, such as the spring's height or the mass position, are left alone
    // because they follow the model.
    getElement("mainFrame")
      .setProperty("title","Tethered Mass")
      .setProperty("visible","true");
    getElement("mainPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-10")
      .setProperty("maximumX","10")
      .setProperty("minimumY","-1")
      .setProperty("maximumY","12")
      .setProperty("square","true")
      .setProperty("yMarginPercentage","10")
      .setProperty("background","200,220,208");
    // x is the spring's only constant position property, so it is the only one restored; y and
    // both sizes stay bound.
    getElement("spring1")
      .setProperty("x","0")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","true")
      .setProperty("radius","0.5")
      .setProperty("solenoid","0.05")
      .setProperty("color","128,0,0")
      .setProperty("stroke","2");
    getElement("zeroLine")
      .setProperty("style","HORIZONTAL")
      .setProperty("secondaryColor","128,0,128")
      .setProperty("stroke","3")
      .setProperty("enabled","false");
    getElement("mass")
      .setProperty("sizex","2")
      .setProperty("sizey","1")
      .setProperty("enabled","true")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","CENTERED")
      .setProperty("color","WHITE");
    getElement("topWall")
      .setProperty("sizex","10")
      .setProperty("sizey","0.5")
      .setProperty("enabled","true")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","CENTERED")
      .setProperty("secondaryColor","YELLOW")
      .setProperty("color","GRAY");
    getElement("dragLabel")
      .setProperty("enabled","true")
      .setProperty("text","Drag Me")
      .setProperty("elementposition","CENTERED")
      .setProperty("font","Dialog,BOLD,12");
    getElement("controlPanel")
      .setProperty("borderType","LOWERED_ETCHED")
      .setProperty("background","DARKGRAY")
      .setProperty("foreground","200,220,208");
    getElement("buttonPanel")
      .setProperty("size","259,35")
      .setProperty("border","2,2,2,2")
      .setProperty("borderType","LINE")
      .setProperty("borderColor","200,220,208");
    // Size and images are restored, while the button's variable and its actions stay as set in
    // createControl.
    getElement("startButton")
      .setProperty("size","85,35")
      .setProperty("imageOn","_data/data5/play.gif")
      .setProperty("imageOff","_data/data5/pause.gif");
    getElement("stepButton")
      .setProperty("image","_data/data5/step.gif")
      .setProperty("size","85,35");
    getElement("resetButton")
      .setProperty("image","_data/data5/reset.gif")
      .setProperty("size","85,35");
    getElement("checkBoxPanel");
    getElement("positionCheck")
      .setProperty("selected","true")
      .setProperty("text","Position");
    getElement("potentialPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumX","-10")
      .setProperty("maximumX","10")
      .setProperty("minimumY","-1")
      .setProperty("maximumY","10")
      .setProperty("background","LIGHTGRAY")
      .setProperty("foreground","192,0,0");
    getElement("potentialCurve2")
      .setProperty("functiony","k/2*(sqrt(H*H+x*x)-L)^2")
      .setProperty("javaSyntax","false")
      .setProperty("enabled","false");
    getElement("energyLine2")
      .setProperty("style","HORIZONTAL")
      .setProperty("secondaryColor","128,0,128")
      .setProperty("stroke","2")
      .setProperty("enabled","false");
    getElement("energyMass2")
      .setProperty("sizex","15")
      .setProperty("sizey","15")
      .setProperty("pixelSize","true")
      .setProperty("enabled","true");
    // Visibility is not restored here; it stays tied to showPositionPlot.
    getElement("dialog")
      .setProperty("title","Postion Evolution")
      .setProperty("background","LIGHTGRAY")
      .setProperty("foreground","192,0,0");
    getElement("plottingPanel2");
    getElement("plot2")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("titleX","time")
      .setProperty("xaxisPos","0.0")
      .setProperty("titleY","position");
    getElement("positionTrace2")
      .setProperty("maxpoints","500")
      .setProperty("connected","true")
      .setProperty("stroke","2");
    getElement("bottonPanel2");
    getElement("sliderPanel2")
      .setProperty("borderType","LOWERED_ETCHED")
      .setProperty("foreground","64,0,255");
    // Value, range, format and tooltip go back to their construction constants; the model variable
    // L itself is not assigned here.
    getElement("sliderL2")
      .setProperty("value","10.00011")
      .setProperty("minimum","1.0")
      .setProperty("maximum","20.0")
      .setProperty("format","L = 0.0")
      .setProperty("tooltip","Natural length of spring.");
    getElement("sliderK2")
      .setProperty("value","5.00005")
      .setProperty("minimum","1")
      .setProperty("maximum","10")
      .setProperty("format","k = 0.0")
      .setProperty("tooltip","Spring (stiffness) constant.");
    getElement("sliderH2")
      .setProperty("value","10")
      .setProperty("minimum","1.0")
      .setProperty("maximum","20.0")
      .setProperty("format","H = 0.0")
      .setProperty("tooltip","Height of ceiling.");
    // Every flag is set true before super.reset(), so no variable blocked earlier stays hidden
    // from the view after the reset.
    __x_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __H_canBeChanged__ = true;
    __massY_canBeChanged__ = true;
    __wallX_canBeChanged__ = true;
    __E_canBeChanged__ = true;
    __showPositionPlot_canBeChanged__ = true;
    __showEnergyPlot_canBeChanged__ = true;
    // The superclass reset runs last, after all element properties and flags listed above have
    // been restored.
    super.reset();
  }

} // End of MassSpringView class
