/*
 * Callback taking the parsed JSON reply to a ShareBondFragment save request. It hides the save
 * progress and restores the create or edit label. On status 0 it copies the fragment's position to
 * the application's selectedPosition and pops the back stack; on any other status it toasts the
 * reply's "message".
 */
package app.fd;

import android.view.View;
import android.widget.Toast;

import app.databinding.FormBinding9;
import lorvabex.activity.AppApplication;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StatusResponseHandler implements Function1 {
    public final ShareBondFragment fragment;

    public StatusResponseHandler(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ShareBondFragment shareBondFragment = this.fragment;
        JSONObject jSONObject = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(jSONObject, "it");
        // Any exception ends the handler with an error toast, with whatever views were already
        // changed left as they are.
        try {
            ((FormBinding9) shareBondFragment.getBinding()).saveProgress.setVisibility(View.GONE);
            // A null isCreate makes checkNotNull throw into the catch, which shows the
            // something_wrong toast with the progress already hidden.
            Boolean bool = shareBondFragment.isCreate;
            Intrinsics.checkNotNull(bool);
            if (bool.booleanValue()) {
                ((FormBinding9) shareBondFragment.getBinding()).saveButtonText.setText(R.string.create_system_mandate);
            } else {
                ((FormBinding9) shareBondFragment.getBinding()).saveButtonText.setText(R.string.edit_system_mandate);
            }
            ((FormBinding9) shareBondFragment.getBinding()).saveProgress.setVisibility(android.view.View.GONE);
            // optInt gives 0 when "status" is missing, so such a reply closes the screen just as a
            // success would.
            if (jSONObject.optInt("status") == 0) {
                AppApplication app = shareBondFragment.app;
                Intrinsics.checkNotNull(app);
                // app must be non-null, or checkNotNull throws into the catch before the back
                // stack is popped.
                app.selectedPosition = shareBondFragment.position;
                shareBondFragment.requireActivity().getSupportFragmentManager().popBackStack();
            } else {
                Toast.makeText(shareBondFragment.requireContext(), jSONObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception unused) {
            // getContext is checked for null instead of calling requireContext, which throws when
            // the fragment has no context; with no context, no toast is shown.
            if (shareBondFragment.getContext() != null) {
                Toast.makeText(shareBondFragment.getContext(), R.string.something_wrong, Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
