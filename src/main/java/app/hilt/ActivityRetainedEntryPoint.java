package app.hilt;

/**
 * Marks the retained component whose retained lifecycle ActivityRetainedViewModel clears.
 */
public interface ActivityRetainedEntryPoint {
}
