package app.hilt;

/**
 * Marks the application component from which ViewModelFactory builds the retained component.
 */
public interface ComponentEntryPoint {
}
