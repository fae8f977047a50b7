/*
 * Shows a grid of document cards, and each card opens a page in WebViewActivity with a title and a
 * URL. onAttach gets the session from a client or broker host. onCreateView parses the app
 * settings JSON, shows or hides six cards depending on whether their keys are set, and makes this
 * fragment the click listener of seven cards. onClick maps the tapped card's id to a title and a
 * URL, taken from the parsed settings or, for statCard6, from a fixed address. statCard6 has no
 * visibility rule, so it keeps whatever visibility the layout gives it.
 */
package app.help;

import app.callbacks.JsonFieldChecker;
import app.databinding.BaseCardGridBinding;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lorvabex.activity.WebViewActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class DocumentsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Stays null when the host is neither a ClientActivity nor a BrokerActivity, and onCreateView
     * then fails at its checkNotNull.
     */
    public UserSession userSession;

    /**
     * The click handlers read their URLs from this object. onCreateView sets it to a parsed object
     * or to an empty one; it is left unset only when parsing throws.
     */
    public JSONObject mAppJSONObject = null;

    public BaseCardGridBinding binding;

    /**
     * The fixed address opened by statCard6; unlike the other cards, it does not come from the app
     * settings.
     */
    public final String schemeOfferUrl =
            "https://docs.example/updation/parameter/par_schemeOfferDocument.jsp";

    public DocumentsFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof ClientActivity) {
            userSession = UserSession.getInstance((ClientActivity) context);
        } else if (context instanceof BrokerActivity) {
            userSession = UserSession.getInstance((BrokerActivity) context);
        }
    }

    // Inflate the layout for this fragment
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        binding = app.databinding.BaseCardGrid2BindingImpl.inflate(inflater, container);
        // Throws when onAttach found no session, which happens when the host is neither of the two
        // activity types.
        Intrinsics.checkNotNull(userSession);
        // Null data and empty data both go to the else branch, which hides all six cards that
        // depend on the settings.
        if ((userSession.getAppJSONData() != null) && (!TextUtils.isEmpty(userSession.getAppJSONData()))) {
            String appJSONData = userSession.getAppJSONData();
            try {
                mAppJSONObject = new JSONObject(appJSONData);
            } catch (JSONException e) {
                // Malformed settings are not replaced by an empty object here. The original
                // JSONException is thrown out of onCreateView, so the view is not created.
                throw rethrow(e);
            }

            // The terms card is checked with TextUtils.isEmpty on optString, so a literal "null"
            // value still shows it. The other five cards go through
            // JsonFieldChecker.isJsonFieldEmpty instead.
            if (!TextUtils.isEmpty(mAppJSONObject.optString("termsAndConditionsLink"))) {
                BaseCardGridBinding binding = this.binding;
                if (binding != null) {
                    binding.statCard7.setVisibility(View.VISIBLE);
                }
            } else {
                BaseCardGridBinding binding = this.binding;
                if (binding != null) {
                    binding.statCard7.setVisibility(View.GONE);
                }
            }

            // Each key below controls one card, and onClick reads the same key: aboutUsURL for
            // statCard1, privacyPolicyURL for statCard5, commission for statCard3,
            // commission_disclosure for statCard4 and amfi_cc for statCard2.
            if (!JsonFieldChecker.isJsonFieldEmpty("aboutUsURL", mAppJSONObject)) {
                BaseCardGridBinding binding = this.binding;
                if (binding != null) {
                    binding.statCard1.setVisibility(View.VISIBLE);
                }
            } else {
                BaseCardGridBinding binding = this.binding;
                if (binding != null) {
                    binding.statCard1.setVisibility(View.GONE);
                }
            }

            if (!JsonFieldChecker.isJsonFieldEmpty("privacyPolicyURL", mAppJSONObject)) {
                BaseCardGridBinding binding = this.binding;
                if (binding != null) {
                    binding.statCard5.setVisibility(View.VISIBLE);
                }
            } else {
                BaseCardGridBinding binding = this.binding;
                if (binding != null) {
                    binding.statCard5.setVisibility(View.GONE);
                }
            }

            if (!JsonFieldChecker.isJsonFieldEmpty("commission", mAppJSONObject)) {
                BaseCardGridBinding binding = this.binding;
                if (binding != null) {
                    binding.statCard3.setVisibility(View.VISIBLE);
                }
            } else {
                BaseCardGridBinding binding = this.binding;
                if (binding != null) {
                    binding.statCard3.setVisibility(View.GONE);
                }
            }

            if (!JsonFieldChecker.isJsonFieldEmpty("commission_disclosure", mAppJSONObject)) {
                BaseCardGridBinding binding = this.binding;
                if (binding != null) {
                    binding.statCard4.setVisibility(View.VISIBLE);
                }
            } else {
                BaseCardGridBinding binding = this.binding;
                if (binding != null) {
                    binding.statCard4.setVisibility(View.GONE);
                }
            }

            if (!JsonFieldChecker.isJsonFieldEmpty("amfi_cc", mAppJSONObject)) {
                BaseCardGridBinding binding = this.binding;
                if (binding != null) {
                    binding.statCard2.setVisibility(View.VISIBLE);
                }
            } else {
                BaseCardGridBinding binding = this.binding;
                if (binding != null) {
                    binding.statCard2.setVisibility(View.GONE);
                }
            }
        } else {
            // An empty object keeps mAppJSONObject non-null, so onClick's optString calls return
            // empty strings instead of failing.
            mAppJSONObject = new JSONObject();

            BaseCardGridBinding binding = this.binding;
            if (binding != null) {
                binding.statCard7.setVisibility(View.GONE);
            }

            BaseCardGridBinding binding1 = this.binding;
            if (binding1 != null) {
                binding1.statCard1.setVisibility(View.GONE);
            }

            BaseCardGridBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.statCard5.setVisibility(View.GONE);
            }

            BaseCardGridBinding binding3 = this.binding;
            if (binding3 != null) {
                binding3.statCard3.setVisibility(View.GONE);
            }


            BaseCardGridBinding binding4 = this.binding;
            if (binding4 != null) {
                binding4.statCard2.setVisibility(View.GONE);
            }

            BaseCardGridBinding binding5 = this.binding;
            if (binding5 != null) {
                binding5.statCard4.setVisibility(View.GONE);
            }

        }

        // Listeners are attached to all seven cards, whether or not they are shown. statCard6 gets
        // its listener only here, since no visibility rule touches it.
        BaseCardGridBinding binding = this.binding;
        if (binding != null) {
            binding.statCard7.setOnClickListener(this);
        }
        BaseCardGridBinding binding1 = this.binding;
        if (binding1 != null) {
            binding1.statCard1.setOnClickListener(this);
        }
        BaseCardGridBinding binding2 = this.binding;
        if (binding2 != null) {
            binding2.statCard5.setOnClickListener(this);
        }
        BaseCardGridBinding binding3 = this.binding;
        if (binding3 != null) {
            binding3.statCard6.setOnClickListener(this);
        }
        BaseCardGridBinding binding4 = this.binding;
        if (binding4 != null) {
            binding4.statCard3.setOnClickListener(this);
        }
        BaseCardGridBinding binding5 = this.binding;
        if (binding5 != null) {
            binding5.statCard4.setOnClickListener(this);
        }
        BaseCardGridBinding binding6 = this.binding;
        if (binding6 != null) {
            binding6.statCard2.setOnClickListener(this);
        }
        View view = null;
        BaseCardGridBinding binding7 = this.binding;
        if (binding7 != null) {
            view = binding7.getRoot();
        }
        // Fails with this message if the binding is null and so produced no root view.
        Intrinsics.checkNotNull(view, "null cannot be cast to non-null type android.view.View");
        return view;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        Context context = null;
        // Ids without a case are ignored. In each case requireContext throws if the fragment is no
        // longer attached.
        switch (v.getId()) {
            case R.id.statCard7:
                    context = requireContext();
                    Intent termsAndConditionLink = new Intent(context, WebViewActivity.class);
                    termsAndConditionLink.putExtra("title", "Terms of Use");
                    // The URL is read from the settings at click time, so a card with an absent
                    // key opens an empty URL.
                    termsAndConditionLink.putExtra("url", mAppJSONObject.optString("termsAndConditionsLink"));
                    startActivity(termsAndConditionLink);
                break;

            case R.id.statCard3:
                    context = requireContext();
                    Intent commissionLink = new Intent(context, WebViewActivity.class);
                    commissionLink.putExtra("title", "Commission Earnings");
                    commissionLink.putExtra("url", mAppJSONObject.optString("commission"));
                    startActivity(commissionLink);
                break;

            case R.id.statCard4:
                    context = requireContext();
                    Intent commisionDisclosureLink = new Intent(context, WebViewActivity.class);
                    commisionDisclosureLink.putExtra("title", "Commission Disclosure");
                    commisionDisclosureLink.putExtra("url", mAppJSONObject.optString("commission_disclosure"));
                    startActivity(commisionDisclosureLink);
                break;

            case R.id.statCard6:
                context=requireContext();
                Intent SchemeOfferLink = new Intent(context, WebViewActivity.class);
                SchemeOfferLink.putExtra("title", "Scheme Offer Document");
                // statCard6 is the only card whose URL does not depend on the settings.
                SchemeOfferLink.putExtra("url",schemeOfferUrl);
                startActivity(SchemeOfferLink);
                break;

            case R.id.statCard2:
                context = requireContext();
                Intent codeOfConductlink = new Intent(context, WebViewActivity.class);
                codeOfConductlink.putExtra("title", "Code of Conduct");
                codeOfConductlink.putExtra("url", mAppJSONObject.optString("amfi_cc"));
                startActivity(codeOfConductlink);
                break;
            case R.id.statCard1:
                context=requireContext();
                Intent abuoTusLink = new Intent(context, WebViewActivity.class);
                abuoTusLink.putExtra("title", "About Us");
                abuoTusLink.putExtra("url", mAppJSONObject.optString("aboutUsURL"));
                startActivity(abuoTusLink);
                break;
            case R.id.statCard5:
                context=requireContext();
                Intent privacyPolicyURL = new Intent(context, WebViewActivity.class);
                privacyPolicyURL.putExtra("title", "Privacy Policy");
                privacyPolicyURL.putExtra("url", mAppJSONObject.optString("privacyPolicyURL"));
                startActivity(privacyPolicyURL);
                break;
        }

    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked exception at the call site, so the compiler does not
        // require the checked exception to be declared. Because the cast is erased at runtime, the
        // same exception object is thrown unwrapped. The RuntimeException return type lets a
        // caller write "throw rethrow(e)", so the compiler treats that branch as ending there.
        throw (T) thrown;
    }
}
