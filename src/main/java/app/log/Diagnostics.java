/*
 * Static holder for a logger named after this class and a started flag that begins false.
 */
package app.log;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public abstract class Diagnostics {
    public static final Logger logger = Logger.getLogger(Diagnostics.class.getName());

    public static final AtomicBoolean started = new AtomicBoolean(false);
}
