/*
 * Declares Marker2, an empty interface that has no methods to implement.
 */
package app.onboarding4;

public interface Marker2 {}
