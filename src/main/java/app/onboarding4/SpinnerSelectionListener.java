/*
 * Hides the soft keyboard each time the joint-holders spinner reports a selection. A cleared
 * selection does nothing.
 */
package app.onboarding4;

import android.view.View;
import android.widget.AdapterView;

import app.util2.SessionUtils;


public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // requireActivity throws IllegalStateException if the fragment is detached when the
        // selection arrives.
        SessionUtils.hideKeyboard(fragment.requireActivity());

    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {

    }

    public final JointHoldersFragment fragment;

    public SpinnerSelectionListener(JointHoldersFragment fragment) {
        this.fragment = fragment;
    }
}
