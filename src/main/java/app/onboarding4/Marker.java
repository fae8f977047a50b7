/*
 * Declares an empty marker interface with no methods or behavior.
 */
package app.onboarding4;

public interface Marker {
}
