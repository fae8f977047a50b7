/*
 * Handles a tap on the pending-onboard list's action by choosing a route from the fragment's
 * exchange code. For exchange "1" it disables the add button and opens BrokerNseOnBoardingActivity
 * as a new onboarding with call_from set to broker_menu. It then posts EnableButtonRunnable2 on
 * the main looper to enable the button again 2000 ms later. Any other code opens
 * AppIntoMintWebPortalActivity with an onboarding URL, a title and an end-point URL, all built
 * from the session's domain and hosting path.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.R;
import app.databinding.PendingOnboardListBinding;
import app.onboarding.DateUtils;
import text.StringUtils;
import app.util2.ApiUrls;
import app.util2.UserSession;

import lorvabex.activity.AppIntoMintWebPortalActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BrokerMenuClickListener implements View.OnClickListener {
    public final BrokerPendingOnboardFragment fragment;

    public BrokerMenuClickListener(BrokerPendingOnboardFragment brokerPendingOnboardFragment) {
        this.fragment = brokerPendingOnboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String domain;
        String hostingPath;
        BrokerPendingOnboardFragment brokerPendingOnboardFragment = this.fragment;
        // areEqual tolerates null, so a null exchange takes the web-portal route.
        if (Intrinsics.areEqual(brokerPendingOnboardFragment.exchange, "1")) {
            PendingOnboardListBinding binding = brokerPendingOnboardFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.loadingBinding.addButton.setEnabled(false);
            Bundle bundle = new Bundle();
            bundle.putString("call_from", "broker_menu");
            Intent intent = new Intent(brokerPendingOnboardFragment.requireContext(), BrokerNseOnBoardingActivity.class);
            intent.putExtra("type", "new");
            intent.putExtras(bundle);
            brokerPendingOnboardFragment.startActivity(intent);
            // The runnable holds the fragment, not the binding, and reads binding only when it
            // runs 2000 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new EnableButtonRunnable2(this.fragment), 2000L);
            return;
        }
        // With no session, domain and hostingPath stay null, and concatenation writes the text
        // "null" into the URL instead of failing.
        UserSession userSession3 = this.fragment.sessionManager;
        if (userSession3 != null) {
            domain = userSession3.getDomain();
        } else {
            domain = null;
        }
        UserSession userSession4 = this.fragment.sessionManager;
        if (userSession4 != null) {
            hostingPath = userSession4.getHostingPath();
        } else {
            hostingPath = null;
        }
        String baseUrl = StringUtils.replace("https://" + domain + hostingPath, "webapi", "app");
        // For exchange "2" the URL is the base, then the redirect path, then
        // "1?exchangeType=2&redirectionUrl=true".
        String url = baseUrl + ApiUrls.ONBOARDING_REDIRECT_PATH + "1?exchangeType=" + this.fragment.exchange + "&redirectionUrl=true";
        String endPointUrl = DateUtils.join(baseUrl, ApiUrls.ONBOARDING_END_POINT);
        Intent intent2 = new Intent(this.fragment.requireContext(), AppIntoMintWebPortalActivity.class);
        intent2.putExtra("url", url);
        intent2.putExtra("title", this.fragment.getString(R.string.bse_registration));
        intent2.putExtra("endPointUrl", endPointUrl);
        this.fragment.startActivity(intent2);
    }
}
