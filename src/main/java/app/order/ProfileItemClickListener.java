/*
 * Callback contract for a click on the profile item at a given position.
 */
package app.order;

public interface ProfileItemClickListener {
    void onProfileItemClick(int position);
}
