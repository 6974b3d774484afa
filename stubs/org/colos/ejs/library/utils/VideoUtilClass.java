// Stand-in written for this program: no video capture.
package org.colos.ejs.library.utils;

public class VideoUtilClass {}
