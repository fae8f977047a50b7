/*
 * Class with no members; NomineeAdapter only requires a non-null instance.
 */
package app.onboarding5;

public final class NomineeAdapter3 {
}
