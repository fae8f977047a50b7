/*
 * Handles a tap on one row of the investor profile list. The row's JSONObject is read from the
 * fragment's adapter at click time. For the incomplete filter, the row is tagged and passed as a
 * string to IncompleteProfileNse2BseMfuActivity. Otherwise its canid is sent as a Volley request
 * on the fragment's shared queue, with a progress indicator shown first.
 */
package app.onboarding4;

import android.content.Intent;
import android.view.View;

import app.invalidation.UrlBuilder;
import app.progress.ProgressHelper;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;
import app.profile.TaskResultHandler;
import com.android.volley.toolbox.Volley;
import lorvabex.activity.AppApplication;
import lorvabex.common.onboarding.IncompleteProfileNse2BseMfuActivity;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import kotlin.jvm.internal.Ref;

public final class ProfileClickListener implements View.OnClickListener {

    public final InvestProfileListFragment fragment;
    /**
     * Index into the adapter's items, captured when the listener was created.
     */
    public final int position;

    public ProfileClickListener(InvestProfileListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override public final void onClick(View it) {
        try {
            InvestorListAdapter investorListAdapter = fragment.adapter;
            if (investorListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mInvestProfileAdapter");
            }
            // If items has fewer than position+1 entries by the time of the click, get throws and
            // the exception leaves onClick.
            Object obj = investorListAdapter.items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            JSONObject result = (JSONObject) obj;

            if (Intrinsics.areEqual(fragment.filterType, "incomplete")) {
                // put changes the JSONObject held in the adapter's list itself, so the comingFrom
                // key stays on that row after the launch.
                result.put("comingFrom", "directBrokerOnboarding");
                // The four static flow fields on AppApplication are reset to empty strings before
                // the launch, so nothing an earlier flow stored there remains.
                AppApplication.onboardingFlowState = "";
                AppApplication.onboardingFlowStep = "";
                AppApplication.onboardingFlowData = "";
                AppApplication.onboardingFlowExtra = "";

                Intent i = new Intent(fragment.getContext(), IncompleteProfileNse2BseMfuActivity.class);

                UserSession userSession = fragment.userSession;
                i.putExtra("domain_name", userSession != null ? userSession.getDomainName() : null);

                i.putExtra("result", result.toString());
                fragment.startActivity(i);
            }

            else {
                // optString returns an empty string when canid is absent, and the request is still
                // sent with that empty value.
                String canId = result.optString("canid");
                Intrinsics.checkNotNullExpressionValue(canId, "optString(...)");

                ProgressHelper.show(fragment.getContext());
                JSONObject oObj = new JSONObject();
                oObj.put("componentName", "IINCreation");
                Ref.ObjectRef urlHolder = new Ref.ObjectRef();

                UserSession userSession = fragment.userSession;
                String domainName = userSession != null ? userSession.getDomainName() : null;
                UserSession clientSession = fragment.userSession;
                // The domain lookup tolerates a null session, but this check throws
                // NullPointerException for one, so this branch needs a session.
                Intrinsics.checkNotNull(clientSession);
                StringBuilder appendRefreshKey = UrlBuilder.build("https://", domainName, clientSession.getClientId(), ApiUrls.canIdUrl, "canid=").append(canId);
                String url = appendRefreshKey.toString();
                urlHolder.element = url;
                UserSession refreshSession = fragment.userSession;
                Intrinsics.checkNotNull(refreshSession);
                // urlHolder is filled before OnboardingRequest is built and ends with the
                // refresh-key version of the URL.
                urlHolder.element = AppUtils.appendRefreshKey(url, refreshSession);

                OnboardingRequest onboardingRequest = new OnboardingRequest(urlHolder, fragment, new OnboardingResponseListener2(fragment), new TaskResultHandler(1, fragment));
                onboardingRequest.setRetryPolicy(new LongTimeoutRetryPolicy());
                // The screen's one Volley request queue is shared across clicks.
                fragment.sharedQueue(fragment.requireContext()).add(onboardingRequest);

            }
        } catch (Throwable thrown) {
            // Checked exceptions such as JSONException from put leave onClick unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
