package lorvabex.reports;

import android.view.View;
import android.widget.AdapterView;

/**
 * The member dropdown of ActivityFragment: a picked member reloads the list for that member
 * ("broker" for a broker's book, "client" for a family).
 */
public final class BseCreationRequestListener implements AdapterView.OnItemSelectedListener {
    public final ActivityFragment fragment;
    /** The first selection is the spinner's own initial one and is not a user's pick. */
    public boolean initialised;

    public BseCreationRequestListener(ActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (!initialised) {
            initialised = true;
            return;
        }
        fragment.applyFilter(fragment.isBroker() ? "broker" : "client");
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
