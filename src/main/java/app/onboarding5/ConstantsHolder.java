/*
 * Declares an abstract class with no members and no behaviour.
 */
package app.onboarding5;

public abstract class ConstantsHolder {
}
