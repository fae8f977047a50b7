package app.elnolio;

/** Injector entry point of the broker home, implemented by the activity component (AppDependencies). */
public interface ElnoLioEntryPoint {
}
