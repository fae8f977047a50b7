/*
 * Receives a submitted PIN; visibility and hint events are optional and ignored by default.
 */
package app.util2;

public interface ResultCallback {
    void onSubmit(String pin);

    default void onVisibilityChanged(boolean visible) {
    }

    default void onHint(String output) { }
}
