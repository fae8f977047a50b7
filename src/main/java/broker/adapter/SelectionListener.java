/*
 * Called after a user toggle in CheckableArrayAdapter has updated an item's enabled flag.
 */
package broker.adapter;

public interface SelectionListener {
   void onSelectionChanged();
}
