/*
 * Receives the adapter position of a tapped goal row.
 */
package app.goal;

public interface ItemClickCallback {
    void onItemClick(int position);
}
