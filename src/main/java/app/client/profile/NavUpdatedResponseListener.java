/*
 * Handles the navUpdatedUpTo lookup for the chart fragment: on status 0 it shows tvNavDate with
 * the text "(as on D)", where D is the result's navUpdatedUpTo value formatted by
 * AppUtils.formatDateDisplay; on any other status it hides the label.
 */
package app.client.profile;

import android.view.View;
import android.widget.TextView;

import app.databinding.DrawerLayoutBinding;
import app.util2.AppUtils;
import app.util2.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class NavUpdatedResponseListener implements ResultCallback {
    public final ChartFragment dashboard;

    public NavUpdatedResponseListener(ChartFragment chartFragment) {
        this.dashboard = chartFragment;
    }

    @Override
    public final void onSubmit(String str) {
        try {
            // Malformed JSON throws JSONException here, which is swallowed, leaving the label as
            // it was.
            JSONObject jSONObject = new JSONObject(str);
            // optInt returns 0 when status is missing or not a number, so a body without a status
            // takes the success branch.
            int optInt = jSONObject.optInt("status");
            ChartFragment chartFragment = this.dashboard;
            if (optInt == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                DrawerLayoutBinding drawerLayoutBinding = chartFragment.binding;
                // A null binding makes the Kotlin runtime throw
                // UninitializedPropertyAccessException, which is not a JSONException and so is not
                // caught below; the throw null lines are never reached.
                if (drawerLayoutBinding != null) {
                    drawerLayoutBinding.content.tvNavDate.setVisibility(View.VISIBLE);
                    DrawerLayoutBinding drawerLayoutBinding2 = chartFragment.binding;
                    if (drawerLayoutBinding2 != null) {
                        TextView textView = drawerLayoutBinding2.content.tvNavDate;
                        String optString = optJSONObject.optString("navUpdatedUpTo");
                        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                        // The label is made visible before its text is set; both happen in the
                        // same call, so no blank label is drawn.
                        textView.setText("(as on " + AppUtils.formatDateDisplay(optString) + ")");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Any non-zero status hides the label with GONE so it leaves no gap in the layout.
            DrawerLayoutBinding drawerLayoutBinding3 = chartFragment.binding;
            if (drawerLayoutBinding3 != null) {
                drawerLayoutBinding3.content.tvNavDate.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (JSONException e) {
        }
    }
}
