/*
 * One object serves two unrelated callbacks, and the meaning of its two untyped fields depends on
 * which callback fires. As a Volley error listener, target is a progress dialog and tag is the NSE
 * upload activity: the dialog is hidden and the error goes to the shared handler with that
 * activity's session. As a view-selection callback, target is a switch-fund fragment and tag is a
 * mode string that picks which submission runs when the OK view is tapped.
 */
package app.mandate;

import android.content.Context;
import android.view.View;

import app.network3.SwitchFundFragment;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.client.fragments.mandate.NseUploadMandateActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class MandateActionListener implements Response.ErrorListener, lorvabex.ui.callbacks.ViewSelectionCallback {
    public final Object target;
    public final Object tag;

    public MandateActionListener(Object o, Object o2) {
        this.target = o;
        this.tag = o2;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ((androidx.appcompat.app.AlertDialog) this.target).hide();
        Intrinsics.checkNotNull(volleyError);
        Object tag = this.tag;

        // The cast throws ClassCastException if this listener was built for the view-selection
        // role.
        NseUploadMandateActivity activity = ((NseUploadMandateActivity) tag);

        UserSession session = activity.session;
        Intrinsics.checkNotNull(session);
        Context context = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, session, context, "");
    }

    @Override
    public void onViewSelected(View view) {
        SwitchFundFragment fragment = (SwitchFundFragment) this.target;
        if (view.getId() == R.id.tv_ok) {
            String mode = (String) this.tag;
            // A null tag throws NullPointerException in this switch. An unknown mode, or any view
            // other than tv_ok, does nothing.
            switch (mode) {
                case "nse": {
                    fragment.submitBseSell(true);
                    break;
                }
                case "mfu": {
                    fragment.submitNseSell(true);
                    break;
                }
                case "bse": {
                    fragment.submitSwitch("", false, "", fragment.isNse2);
                    break;
                }
            }
        }
    }
}
