/*
 * Callback taking an integer status code after a ShareBondFragment save request. It hides the save
 * progress, restores the save button label for create or edit mode, and on 401 shows the
 * session-expired alert.
 */
package app.fd;

import android.view.View;

import app.databinding.FormBinding9;
import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkErrorHandler implements Function1 {
    public final ShareBondFragment fragment;

    public NetworkErrorHandler(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        ShareBondFragment shareBondFragment = this.fragment;
        ((FormBinding9) shareBondFragment.getBinding()).saveProgress.setVisibility(View.GONE);
        // isCreate must be set before this runs, or checkNotNull throws. True picks the create
        // label and false the edit label.
        Boolean bool = shareBondFragment.isCreate;
        Intrinsics.checkNotNull(bool);
        if (bool.booleanValue()) {
            ((FormBinding9) shareBondFragment.getBinding()).saveButtonText.setText(R.string.create_system_mandate);
        } else {
            ((FormBinding9) shareBondFragment.getBinding()).saveButtonText.setText(R.string.edit_system_mandate);
        }
        // Any code other than 401 leaves just the restored button, with no message shown.
        if (intValue == 401) {
            AppApplication app = shareBondFragment.app;
            Intrinsics.checkNotNull(app);
            app.showAlert(shareBondFragment.requireContext(), shareBondFragment.requireContext().getResources().getString(R.string.sess_out), shareBondFragment.requireContext().getResources().getString(R.string.sess_ms), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
