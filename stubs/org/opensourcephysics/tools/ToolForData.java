// Stand-in written for this program: no job opens a data tool.
package org.opensourcephysics.tools;

public class ToolForData {
  public static void setTool(ToolForData newTool) {}
}
