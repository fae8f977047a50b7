package app.hilt;

/**
 * Marks the retained component from which ActivityComponentHolder builds an Activity component.
 */
public interface ActivityEntryPoint {
}
