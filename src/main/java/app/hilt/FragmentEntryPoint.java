package app.hilt;

/**
 * Marks the Activity component from which FragmentComponentHolder builds a fragment component.
 */
public interface FragmentEntryPoint {
}
