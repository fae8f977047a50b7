/*
 * Serves as both success and error listener for a request, with a target whose type depends on
 * which callback fires. A success reply is read as JSON and drives the NAV date label on a
 * HomeFragment. An error dismisses loading on a BseUploadMandateActivity and passes the error on
 * to the shared Volley error handling.
 */
package app.client.profile;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.databinding.DrawerHomeBindingBase;

import app.onboarding.ResponseHelper;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.client.fragments.mandate.BseUploadMandateActivity;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ResponseHandler implements Response.Listener, Response.ErrorListener {
    public final Object target;

    public ResponseHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onResponse(Object o) {
        String response = (String) o;
        try {
            JSONObject jObj = new JSONObject(response);
            int status = jObj.optInt("status");

            // Status 0 shows the label with the formatted navUpdatedUpTo value wrapped as "(as on
            // ...)"; any other status hides it. A missing result object makes getJSONObject throw,
            // and the catch then leaves the label as it was.
            if (status == 0) {
                JSONObject result = jObj.getJSONObject("result");

                HomeFragment fragment = (HomeFragment) target;

                DrawerHomeBindingBase drawerHomeBinding = fragment.binding;
                drawerHomeBinding.homeContent.tvNavDate.setVisibility(View.VISIBLE);
                DrawerHomeBindingBase drawerHomeBinding2 = fragment.binding;
                TextView textView = drawerHomeBinding2.homeContent.tvNavDate;
                String optString = result.optString("navUpdatedUpTo");
                textView.setText("(as on " + AppUtils.formatDate(optString) + ")");
            } else {
                HomeFragment fragment = (HomeFragment) target;
                DrawerHomeBindingBase drawerHomeBinding = fragment.binding;
                drawerHomeBinding.homeContent.tvNavDate.setVisibility(View.GONE);
            }
        } catch (JSONException ignored) {

        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        BseUploadMandateActivity activity = (BseUploadMandateActivity) target;
        ResponseHelper.dismissLoading(activity.helper, error);
        UserSession userSession = activity.userSession;
        // A null session throws NullPointerException here, after loading has already been
        // dismissed.
        Objects.requireNonNull(userSession);
        Context applicationContext = activity.getApplicationContext();
        AppUtils.handleVolleyError(error, userSession, applicationContext, "");
    }
}
