/*
 * Receives the position of a row after its expand toggle is handled, as ToggleClickListener does
 * after updating the adapter's states.
 */
package app.clientlist;

public interface ToggleCallback {
    void onItemToggled(int position);
}
