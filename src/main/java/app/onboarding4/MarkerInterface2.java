/*
 * Declares an empty interface with no methods for types to implement.
 */
package app.onboarding4;

public interface MarkerInterface2 {}
