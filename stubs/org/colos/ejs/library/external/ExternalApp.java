// Stand-in written for this program: the model connects no external application.
package org.colos.ejs.library.external;

public interface ExternalApp {}
