/*
 * Single-method lookup that returns a Logger2 for a given name.
 */
package app.logging;

public interface NamedLoggerFactory {
    Logger2 getLogger(String name);
}
