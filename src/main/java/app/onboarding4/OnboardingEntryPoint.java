package app.onboarding4;

/**
 * Entry point of the activity component (AppDependencies) for MfuOnboardingActivity:
 * MfuOnboardingCallback casts the activity's generated component to it on the first dispatch.
 * It declares no members; nothing is injected through it.
 */
public interface OnboardingEntryPoint {
}
