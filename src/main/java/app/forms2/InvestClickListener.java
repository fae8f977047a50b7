/*
 * Click handler for the invest action of the SIP form. If schemes are already loaded, it just
 * reopens the scheme dialog. Otherwise it builds the MFU order URL for the folio's fundid, shows a
 * progress dialog and queues an AuthorizedStringRequest; its ArnListResponseListener fills schemes
 * and then opens the dialog. A re-authentication reported by AppUtils.checkReAuth stops the click
 * before any dialog or request.
 */
package app.forms2;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import org.json.JSONObject;

import app.callbacks.JsonFieldReader;
import app.broker.client.AuthorizedStringRequest;
import com.android.volley.toolbox.Volley;
import app.invalidation.UrlBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import com.android.volley.RequestQueue;

public final class InvestClickListener implements View.OnClickListener {
    public final SipPurchaseFragment fragment;

    public InvestClickListener(SipPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
       SipPurchaseFragment tmp = fragment;
       // Only a click while schemes is still empty reaches the network; later clicks reuse the
       // loaded list.
       if (tmp.schemes.size() > 0) {
            tmp.showSchemeDialog();
            return;
       } else {
            String fundId = JsonFieldReader.getJsonString("fundid", "optString(...)", tmp.folioObject);
            UserSession userSession = tmp.userSession;
            Intrinsics.checkNotNull(userSession);
            if (AppUtils.checkReAuth(tmp.requireActivity(), userSession)) {
                return;
            }
            // Indeterminate and not cancelable, so the user cannot dismiss it; only the response
            // or error listener closes it.
            ProgressDialog progressDialog = ProgressDialog.show(tmp.activity, null, null, true, false);
            Intrinsics.checkNotNull(progressDialog);
            progressDialog.setContentView(R.layout.progress);
            Window window = progressDialog.getWindow();
            Intrinsics.checkNotNull(window);
            // A transparent background (color 0) leaves only the custom progress layout visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // The URL travels in a Kotlin Ref holder because AuthorizedStringRequest takes the
            // holder rather than a string.
            Ref.ObjectRef requestParams = new Ref.ObjectRef();
            UserSession userSession2 = tmp.userSession;
            Intrinsics.checkNotNull(userSession2);
            StringBuilder stringBuilder = UrlBuilder.build("https://", userSession2.getHost(), tmp.userSession.getContextPath(), ApiUrls.MFU_ORDER_PATH, "fundid=");
            stringBuilder.append(fundId);
            String baseUrl = stringBuilder.toString();
            // requestParams.element is overwritten three times. Only the value set last, with the
            // refresh key, is sent.
            requestParams.element = baseUrl;
            JSONObject selectedUser = SessionUtils.getSelectedUser(tmp.userSession);

            // selectedUser is appended through JSONObject string conversion, so the URL carries
            // the user object's JSON text.
            String fullUrl = baseUrl + "&hasMfuCode=true&selectedUser=" + selectedUser;
            requestParams.element = fullUrl;
            UserSession userSession3 = tmp.userSession;
            Intrinsics.checkNotNull(userSession3);
            requestParams.element = AppUtils.appendRefreshKey(fullUrl, userSession3);
            ArnListResponseListener responseListener = new ArnListResponseListener(progressDialog, tmp);
            ArnListErrorListener errorListener = new ArnListErrorListener(progressDialog, tmp);
            SipPurchaseFragment tmp2 = tmp;
            AuthorizedStringRequest request = new AuthorizedStringRequest(requestParams, tmp2, responseListener, errorListener);
            // Retry timing and attempts for this request come from a DashboardSessionInterceptor
            // built around the fragment.
            request.setRetryPolicy(new DashboardSessionInterceptor(tmp2));
            // The fragment's one queue, made on first use and stopped when the fragment is destroyed.
            if (tmp.requestQueue == null) {
                tmp.requestQueue = Volley.newRequestQueue(tmp.getContext(), null);
            }
            // Caching is off, so each load asks the server afresh instead of reusing a stored
            // response.
            request.setShouldCache(false);
            RequestQueue queue = tmp.requestQueue;
            Intrinsics.checkNotNull(queue);
            queue.add(request);
            return;
       }
    }
}
