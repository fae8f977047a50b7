package app.callbacks;

import androidx.fragment.app.Fragment;

import app.progress.ProgressHelper;
import app.util2.ApiUrls;
import app.util2.ResultCallback;
import lorvabex.activity.AppApplication;

/**
 * Bridges a ResultCallback to a ReloadableFragment. It shows or dismisses the shared progress
 * indicator and refreshes the fragment when data arrives.
 */
public final class ProgressAndTextListener implements ResultCallback {
    public final ReloadableFragment owner;

    public ProgressAndTextListener(ReloadableFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        Fragment fragment = owner;
        // Shown only while attached, because requireActivity() throws when no activity is attached;
        // dismissed either way, so the indicator shown before a detach does not stay on screen.
        if (visible) {
            if (fragment.isAdded()) {
                ProgressHelper.show(fragment.requireActivity());
            }
        } else {
            ProgressHelper.dismiss();
        }
    }

    @Override
    public final void onSubmit(String data) {
        // Stored before reloadData() runs, so anything that reads cachedResponse during the reload
        // sees this response.
        AppApplication.cachedResponse = data;
        ReloadableFragment fragment = owner;
        fragment.reloadData();
        if (!ApiUrls.asOnDate.isEmpty()) {
            fragment.textView.setText(ApiUrls.asOnDate);
        } else {
            fragment.showEmptyText();
        }
    }
}
