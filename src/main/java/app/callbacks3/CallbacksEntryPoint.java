package app.callbacks3;

/**
 * Entry point of the activity component for this package's screens. The component
 * (app.callbacks4.AppDependencies) implements it; it declares no injection methods.
 */
public interface CallbacksEntryPoint {
}
