// Stand-in written for this program: resources are looked up on the class path, in the folders added here.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The first of the search paths, then the class path's root, that holds the resource; null when none does. */
  public static URL getResource(String name) {
    if (name.startsWith("./")) name = name.substring(2);
    ClassLoader loader = ResourceLoader.class.getClassLoader();
    for (String path : searchPaths) {
      URL url = loader.getResource(path + name);
      if (url != null) return url;
    }
    return loader.getResource(name);
  }
}
