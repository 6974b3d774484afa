// Stand-in written for this program: a solver that advances an ODE's state by fixed steps.
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator {
  void setStepSize(double stepSize);

  /** Advances the ODE's state by one step; returns the step taken. */
  double step();
}
