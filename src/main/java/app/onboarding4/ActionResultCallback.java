package app.onboarding4;

import android.view.View;
import android.widget.Toast;

import app.databinding.FormBinding4;
import app.databinding.RecyclerRefreshBinding;

import app.progress.ProgressHelper;
import app.util2.CommonUtils;
import app.broker.form.SchemeSearchFragment;
import app.network3.SwitchFundFragment;

import lorvabex.utils.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback chosen by kind: sets a picked date, shows an API message, or
 * reports a network error.
 */
public final class ActionResultCallback implements Function1 {
    public final int kind;
    public final BaseFragment fragment;

    public ActionResultCallback(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    /**
     * The kind given to the constructor fixes both the argument type and the fragment class. Kind
     * 0 expects a String and a NomineeFragment, kind 1 a JSONObject and a SchemeSearchFragment,
     * and any other kind a VolleyError and a SwitchFundFragment. A mismatch throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String selectedDate = (String) obj;
                Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
                // popUpBinding must be set before a date arrives. If it is null, this case ends in
                // a throw instead of a return.
                FormBinding4 formBinding4 = ((NomineeFragment) this.fragment).popUpBinding;
                if (formBinding4 != null) {
                    // the nominee's date of birth, the field this picker reads (it filled the guardian's)
                    formBinding4.etNomineeDob.setText(selectedDate);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                throw null;
            case 1:
                SchemeSearchFragment schemeSearchFragment = (SchemeSearchFragment) this.fragment;
                JSONObject response = (JSONObject) obj;
                try {
                    // Status 1 and every other status show the same "message" snackbar on the
                    // list's root view.
                    if (response.optInt("status") == 1) {
                        String message = response.optString("message");
                        View rootView = ((RecyclerRefreshBinding) schemeSearchFragment.getBinding()).list.getRootView();
                        Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");
                        Intrinsics.checkNotNull(message);
                        CommonUtils.showSnackbar(schemeSearchFragment, rootView, message);
                    } else {
                        String message2 = response.optString("message");
                        View rootView2 = ((RecyclerRefreshBinding) schemeSearchFragment.getBinding()).list.getRootView();
                        Intrinsics.checkNotNullExpressionValue(rootView2, "getRootView(...)");
                        Intrinsics.checkNotNull(message2);
                        CommonUtils.showSnackbar(schemeSearchFragment, rootView2, message2);
                    }
                } catch (Exception e) {
                }
                return Unit.INSTANCE;
            default:
                VolleyError error = (VolleyError) obj;
                SwitchFundFragment switchFundFragment = (SwitchFundFragment) this.fragment;
                ProgressHelper.hide();
                // When error.networkResponse.data is present, its text is parsed as JSON and the "error" field is
                // shown in a long toast (duration 1 is LENGTH_LONG). Text that is not JSON shows
                // nothing.
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                    try {
                        JSONObject jSONObject = volleyError.getMessage() != null ? new JSONObject(volleyError.getMessage()) : null;
                        Toast.makeText(switchFundFragment.requireActivity(), jSONObject != null ? jSONObject.optString("error") : null, 1).show();
                    } catch (JSONException e2) {
                    }
                } else if (error instanceof NoConnectionError) {
                    // A NoConnectionError error shows a fixed string resource instead. Any other error shows
                    // its localized message briefly, or nothing when that message is null.
                    Toast.makeText(switchFundFragment.requireActivity(), switchFundFragment.getResources().getString(2131953208), 1).show();
                } else {
                    String localizedMessage = error.getLocalizedMessage();
                    if (localizedMessage != null) {
                        Toast.makeText(switchFundFragment.requireActivity(), localizedMessage, Toast.LENGTH_SHORT).show();
                    }
                }
                return null;
        }
    }
}
