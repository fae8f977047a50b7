/*
 * Watches the IFSC field of the bank step page and, once it holds a full code, asks the server for
 * the matching bank details. Only afterTextChanged does any work: it shows the loader, builds the
 * lookup URL in a shared ObjectRef, adds the refresh key, and queues an authenticated Volley
 * request whose success and error handlers both get the page. Text of any other length hides the
 * IFSC details instead.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kotlin.jvm.internal.Ref;
import app.broker.amount.FragmentTextUtils;
import app.broker.amount.ViewHelper2;
import app.invalidation.UrlBuilder;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

import com.android.volley.RequestQueue;


public final class IfscTextWatcher implements TextWatcher {
    public final BankStepPage fragment;

    public IfscTextWatcher(BankStepPage fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        BankStepPage f = this.fragment;
        // An IFSC code is complete at 11 characters; only then look up the bank details.
        if (InflaterUtils.textLength(f.binding.ifscEdit) ==  11) {
            String ifsc =  String.valueOf(f.binding.ifscEdit.getText());
            f.binding.ifscLoader.setVisibility(View.VISIBLE);
            // The URL is kept in a Ref.ObjectRef so the request and its handlers share the same
            // value.
            final Ref.ObjectRef holder = new Ref.ObjectRef();
            // A logged-in broker with an empty client object gets the plain URL; every other case
            // also adds selectedUser with the session's selected-user JSON.
            if (f.sessionManager.isLoggedIn() && FragmentTextUtils.matchesUserField("broker",f. sessionManager) && UserFieldUtils.getFieldLength("getClientObject(...)", f.sessionManager) == 0) {
                holder.element = UrlBuilder.build("https://", f.sessionManager != null ? f.sessionManager.getDomainName() : null, f.sessionManager.getApiPath(), ApiUrls.IFSC_PATH, "?ifsc=").append(ifsc).toString();
            } else {
                holder.element =  ViewHelper2.appendParts(UrlBuilder.build("https://", f.sessionManager != null ? f.sessionManager.getDomainName() : null, f.sessionManager.getApiPath(), ApiUrls.IFSC_PATH, "?ifsc="), ifsc, "&selectedUser=", SessionUtils.getSelectedUserJson(f.sessionManager));
            }
            holder.element =
                    AppUtils.appendRefreshKey((String) holder.element, f.sessionManager);
            AuthenticatedRequest jsonObjReq = new AuthenticatedRequest(holder, f,

                        new NseResponseHandler(f),
                        new BrokerResponseHandler(0, f));


            jsonObjReq.setRetryPolicy(new FragmentSessionCallback(f,0));
            BrokerBseOnBoardingActivity m = f.onboardingActivity;
            // The request is only queued when the page has an onboarding activity, because the
            // queue is taken from that activity; caching is off so that each lookup goes to the
            // server.
            if (m != null) {
                RequestQueue queue = AppUtils.appQueue(m);
                jsonObjReq.setShouldCache(false);
                queue.add(jsonObjReq);
            }
        } else {
            f.binding.ifscSection.ifscDetails.setVisibility(View.GONE);
        }
    }
}
