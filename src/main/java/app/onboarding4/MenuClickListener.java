package app.onboarding4;

/**
 * Entry point of the application and activity components (LazyServiceHolder, AppDependencies):
 * InjectedApplication and the Hilt bases cast their generated component to it before injecting.
 * It declares no members; the components inject nothing through it.
 */
public interface MenuClickListener {
}
