/*
 * Records a click on a dropdown or list item by storing its zero-based position in
 * NomineeFragment.guardianRelationIndex; nothing else changes.
 */
package app.onboarding4;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemSelectListener implements AdapterView.OnItemClickListener {

    public final NomineeFragment fragment;

    public SpinnerItemSelectListener(NomineeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        this.fragment.guardianRelationIndex = position;
    }
}
