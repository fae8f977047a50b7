/*
 * Receives the position of a tapped row from PositionClickListener.
 */
package app.clientlist;

public interface ItemSelectListener {
    void onItemSelected(int i);
}
