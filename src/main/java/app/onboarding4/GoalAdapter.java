package app.onboarding4;

/**
 * Entry point of the fragment component (AppModule) that InjectableFragment casts its generated
 * component to on attach. It declares no members; nothing is injected through it.
 */
public interface GoalAdapter {
}
