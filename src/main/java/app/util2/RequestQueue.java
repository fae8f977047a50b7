/*
 * Holds one untyped, process-wide list, created once when the class loads.
 */
package app.util2;

import java.util.ArrayList;

public abstract class RequestQueue {

    public static final ArrayList requests;

    static {
        requests = new ArrayList();
    }
}
