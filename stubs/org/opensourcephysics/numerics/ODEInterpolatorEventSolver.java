// Stand-in written for this program: steps a fixed-step solver and reports a failed step as NaN.
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private boolean enableExceptions = true;
  private String errorMessage = null;

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public void initialize(double stepSize) { setStepSize(stepSize); }

  /** The state lives in the ODE's own array, so a fixed-step solver has nothing to take up again. */
  public void reinitialize() {}

  public void setStepSize(double stepSize) { solver.setStepSize(stepSize); }

  /** One step of the step size; the internal step is the same for a fixed-step solver. */
  public void setInternalStepSize(double stepSize) { solver.setStepSize(stepSize); }

  public void setEnableExceptions(boolean enable) { enableExceptions = enable; }

  // A fixed-step solver has no use for these
  public void setTolerances(double absolute, double relative) {}

  public void setMaximumInternalSteps(int steps) {}

  public void setBestInterpolation(boolean best) {}

  public void setEstimateFirstStep(boolean estimate) {}

  /** The time advanced; NaN when the solver failed and exceptions are not enabled. */
  public double step() {
    try {
      errorMessage = null;
      return solver.step();
    } catch (RuntimeException exc) {
      if (enableExceptions) throw exc;
      errorMessage = "The ODE solver failed: " + exc.getMessage();
      return Double.NaN;
    }
  }

  public String getErrorMessage() { return errorMessage; }
}
