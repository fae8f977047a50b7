/*
 * Interface for a logger that reports which SLF4J levels are enabled and accepts formatted
 * messages, plain messages and throwables, plus a reset. Only the level dispatch has a body, and
 * it relies on the five per-level checks that implementers supply.
 */
package app.logging;

import org.slf4j.event.Level;

public interface Logger2 {
    boolean isDebugEnabled();

    boolean isErrorEnabled();

    /**
     * SLF4J level ints map as TRACE 0, DEBUG 10, INFO 20, WARN 30, ERROR 40; any other value
     * throws IllegalArgumentException.
     */
    default boolean isEnabledForLevel(Level level) {
        int levelValue = level.toInt();
        if (levelValue == 0) {
            return isTraceEnabled();
        }
        if (levelValue == 10) {
            return isDebugEnabled();
        }
        if (levelValue == 20) {
            return isInfoEnabled();
        }
        if (levelValue == 30) {
            return isWarnEnabled();
        }
        if (levelValue == 40) {
            return isErrorEnabled();
        }
        throw new IllegalArgumentException("Level [" + level + "] not recognized.");
    }

    boolean isInfoEnabled();

    boolean isTraceEnabled();

    boolean isWarnEnabled();

    void logFormatted(String str);

    void logMessage(String str);

    void logThrowable(Throwable th);

    void reset();
}
