// Stand-in written for this program: an ordinary differential equation over a state array.
package org.opensourcephysics.numerics;

public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}
