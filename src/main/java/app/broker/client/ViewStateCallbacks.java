/*
 * Holds three callbacks in one Function1, chosen by kind, each with its own target type. Kind 0
 * shows the session-expired alert of a BrokerContext when the response code is 401 and returns
 * null. Kind 1 turns the loading display of a ClientOnboardingFragment on or off. Any other kind
 * passes a VolleyError to AppUtils.handleVolleyError with the SipPurchaseFragment's investor
 * session and host activity. LevelNoClickListener passes kind 0 as the response-code callback of
 * ApiClient.requestString.
 */
package app.broker.client;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.broker.form.BrokerTabFragment;
import app.broker.form.ClientOnboardingFragment;
import app.broker.form.ColorFilterProvider;
import app.databinding.CasImportBaseBinding;
import app.forms2.SipPurchaseFragment;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import kotlin.Unit;
import com.android.volley.VolleyError;

import java.util.List;

public final class ViewStateCallbacks implements Function1 {
    public final int kind;
    public final Object target;

    public ViewStateCallbacks(int i, Object obj) {
        kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Integer responseCode = (Integer) obj;
                BrokerContext brokerContext = (BrokerContext) target;
                // Dereferences target so that a null target throws at once.
                brokerContext.getClass();
                // Comparing the boxed Integer with 401 unboxes it, so a null code throws.
                if (responseCode == 401) {
                    Context context = brokerContext.context;
                    String string = context.getString(R.string.session_expired_title);
                    String string2 = context.getString(R.string.session_expired_message);
                    brokerContext.app.showAlert(context, string, string2, "sessionExpired");
                }
                return null;

            case 1: {
                boolean loading = (Boolean) obj;
                ClientOnboardingFragment fragment = (ClientOnboardingFragment) target;
                if (loading) {
                    // A broker with an empty client list gets its loading state from the broker
                    // tab. If brokerTab is null, nothing shows. If the cast or setLoading throws,
                    // the fragment's own showLoadingState is used.
                    if (fragment.getSession().getUserType().equals("broker") && AppUtils.getClientList(fragment.getSession()).length() == 0) {
                        try {
                            BrokerTabFragment brokerTab = (BrokerTabFragment) fragment.brokerTab;
                            if (brokerTab != null) {
                                brokerTab.setLoading(loading);
                            }
                        } catch (Exception e) {
                            ClientOnboardingFragment.showLoadingState(fragment, loading);
                        }
                    } else if (loading) {
                        ((CasImportBaseBinding) fragment.getBinding()).lltoolbar.setVisibility(View.GONE);
                        ((CasImportBaseBinding) fragment.getBinding()).layoutLoading.rlLoading.setVisibility(View.VISIBLE);
                        ((CasImportBaseBinding) fragment.getBinding()).layoutLoading.animationView.setAnimation(R.raw.import_loading_animation);
                        // Each key path gets a color filter from a ColorFilterProvider built on
                        // the fragment, which tints the animation. The repeat mode 1 (restart) and
                        // count -1 (infinite) set after this loop keep the animation playing until
                        // the view is hidden.
                        for (KeyPath keyPath : (List<KeyPath>) fragment.keyPaths) {
                            ((CasImportBaseBinding) fragment.getBinding()).layoutLoading.animationView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, new ColorFilterProvider(fragment));
                        }
                        ((CasImportBaseBinding) fragment.getBinding()).layoutLoading.animationView.setRepeatMode(1);
                        ((CasImportBaseBinding) fragment.getBinding()).layoutLoading.animationView.setRepeatCount(-1);
                        ((CasImportBaseBinding) fragment.getBinding()).layoutLoading.animationView.playAnimation();
                        ((CasImportBaseBinding) fragment.getBinding()).layoutLoading.btDone.setVisibility(View.GONE);
                        ((CasImportBaseBinding) fragment.getBinding()).layoutLoading.textViewHeading.setVisibility(View.GONE);
                        ((CasImportBaseBinding) fragment.getBinding()).llMain.setVisibility(View.GONE);
                        ((CasImportBaseBinding) fragment.getBinding()).layoutLoading.textViewDesc.setVisibility(View.VISIBLE);
                        ((CasImportBaseBinding) fragment.getBinding()).layoutLoading.textViewDesc.setText(fragment.getString(R.string.cas_import_fetching_desc));
                    } else {
                        ((CasImportBaseBinding) fragment.getBinding()).lltoolbar.setVisibility(View.GONE);
                        ((CasImportBaseBinding) fragment.getBinding()).layoutLoading.rlLoading.setVisibility(View.VISIBLE);
                        ((CasImportBaseBinding) fragment.getBinding()).layoutLoading.btDone.setVisibility(View.GONE);
                        ((CasImportBaseBinding) fragment.getBinding()).llMain.setVisibility(View.GONE);
                        ((CasImportBaseBinding) fragment.getBinding()).layoutLoading.textViewHeading.setVisibility(View.VISIBLE);
                        ((CasImportBaseBinding) fragment.getBinding()).layoutLoading.textViewHeading.setText(fragment.getString(R.string.cas_import_fetching));
                        ((CasImportBaseBinding) fragment.getBinding()).layoutLoading.textViewDesc.setVisibility(View.GONE);
                    }
                } else if (fragment.getSession().getUserType().equals("broker") && AppUtils.getClientList(fragment.getSession()).length() == 0) {
                    // When loading ends, the same broker-with-no-clients test routes the call to
                    // the broker tab, falling back to showLoadingState on any exception.
                    try {
                        BrokerTabFragment brokerTab = (BrokerTabFragment) fragment.brokerTab;
                        if (brokerTab != null) {
                            brokerTab.setLoading(loading);
                        }
                    } catch (Exception e) {
                        ClientOnboardingFragment.showLoadingState(fragment, loading);
                    }
                } else {
                    // All other users, and brokers who already have clients, turn loading off
                    // through showLoadingState.
                    ClientOnboardingFragment.showLoadingState(fragment, loading);
                }
                return Unit.INSTANCE;
            }

            default:
                VolleyError error = (VolleyError) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                SipPurchaseFragment sipPurchaseFragment = (SipPurchaseFragment) target;
                UserSession investor = sipPurchaseFragment.investor;
                Intrinsics.checkNotNull(investor);
                FragmentActivity host = sipPurchaseFragment.host;
                // The fragment must still have its host activity when the error arrives, or this
                // throws before the error is handled.
                Intrinsics.checkNotNull(host);
                AppUtils.handleVolleyError(error, investor, host, "");
                return Unit.INSTANCE;
        }
    }
}
