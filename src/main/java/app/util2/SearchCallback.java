package app.util2;

// callbacks from the search toolbar
public interface SearchCallback {

    void onQueryChanged(String query);

    // called when the keyboard's search or done action is pressed
    void onSearch();

    void onShow();

    void onDismiss();
}
