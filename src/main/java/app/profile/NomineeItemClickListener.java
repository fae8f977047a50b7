/*
 * Hides the soft keyboard for UpdateNomineeBseActivity whenever an item in the attached
 * AdapterView is clicked. The clicked view, position and id are all ignored.
 */
package app.profile;

import android.view.View;
import android.widget.AdapterView;

import app.util2.SessionUtils;
import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

public final class NomineeItemClickListener implements AdapterView.OnItemClickListener {
    public final UpdateNomineeBseActivity activity;

    public NomineeItemClickListener(UpdateNomineeBseActivity updateNomineeBseActivity) {
        this.activity = updateNomineeBseActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        SessionUtils.hideKeyboard(this.activity);
    }
}
