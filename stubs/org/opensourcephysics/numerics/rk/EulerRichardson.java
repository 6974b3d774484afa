// Stand-in written for this program: a second-order step, handed on to commons-math3's midpoint method.
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.MidpointIntegrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class EulerRichardson implements ODESolverInterpolator {
  private final ODE ode;
  private double stepSize = 0.1;

  public EulerRichardson(ODE ode) { this.ode = ode; }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  /** The whole state array is integrated; the ODE keeps its own time in it. */
  public double step() {
    final double[] state = ode.getState();
    FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
      public int getDimension() { return state.length; }

      public void computeDerivatives(double t, double[] y, double[] yDot) { ode.getRate(y, yDot); }
    };
    new MidpointIntegrator(stepSize).integrate(equations, 0, state.clone(), stepSize, state);
    return stepSize;
  }
}
