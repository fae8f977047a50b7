/*
 * Volley listener that, for a status-0 JSON body, formats the "navUpdatedUpTo" date from "result"
 * with the shared date formatter and writes it into the drawer's update label as "(as on date)";
 * other statuses change nothing.
 */
package app.callbacks;

import android.widget.TextView;

import app.databinding.DrawerBindingBase;

import app.util2.AppUtils;

import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class NavUpdatedTextHandler implements Response.Listener {
    public final BaseOwnerFragment fragment;

    public NavUpdatedTextHandler(BaseOwnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        BaseOwnerFragment fragment = this.fragment;
        String body = (String) response;
        // Only JSONException is caught, so an unset binding or a response that is not a String
        // still propagates to the caller.
        try {
            JSONObject resultMessageJSONObject = new JSONObject(body);
            int status = resultMessageJSONObject.optInt("status");
            if (status == 0) {
                // getJSONObject throws JSONException when "result" is missing or not an object;
                // the catch swallows it and the label keeps its old text.
                JSONObject resultJSONObject = resultMessageJSONObject.getJSONObject("result");
                DrawerBindingBase drawerBinding = fragment.drawerBinding;
                if (drawerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView navUpdatedText = drawerBinding.content.navUpdatedText;
                String optString2 = resultJSONObject.optString("navUpdatedUpTo");
                Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                navUpdatedText.setText("(as on " + AppUtils.formatDateDisplay(optString2) + ")");
            }
        } catch (JSONException e) {
            // Parsing errors are ignored.
        }
    }
}
