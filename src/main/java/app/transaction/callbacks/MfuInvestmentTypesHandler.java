/*
 * Handles the investment-type lookup response for the MFU transaction screen. When a request URL
 * is stored, it first logs the URL, the body and a time-of-day stamp through the activity's
 * logAnalyticsEvent. It then re-enables the proceed button and parses the JSON. With status 0, it
 * shows only the option buttons whose codes appear in result.data.allowedInvestmentTypes, or a
 * message when that list is empty. With status -1, it shows a different message. Every view change
 * goes through activity.binding, so the activity must have set its binding before the response
 * arrives.
 */
package app.transaction.callbacks;

import android.view.View;

import com.android.volley.Response;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.databinding.AbstractPairBinding;
import app.util2.ApiUrls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class MfuInvestmentTypesHandler implements Response.Listener {
    /**
     * Holds the request URL in its element field. The field is read when the response arrives, not
     * when the handler is built.
     */
    public final Ref.ObjectRef urlParams;
    public final MfuTransactionActivity activity;

    public MfuInvestmentTypesHandler(Ref.ObjectRef urlParams, MfuTransactionActivity activity) {
        this.urlParams = urlParams;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        // The listener is raw, so the body is cast to String here.
        String response = (String) obj;
        int imageResource = MfuTransactionActivity.NO_SELECTION;
        String requestUrl = (String) urlParams.element;

        // A null URL only skips the analytics call; the UI update below still runs.
        if (requestUrl != null) {
            Intrinsics.checkNotNull(response);
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // The pattern has a leading space, 24-hour hours and an AM/PM marker. For example,
            // 14:05 formats as " 14:05 PM".
            String format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            String str3 = ApiUrls.GET_INVESTMENT_TYPE;
            Intrinsics.checkNotNullExpressionValue(str3, "GET_INVESTMENT_TYPE");
            // The request URL, a fixed label, the raw body, the time stamp and the
            // GET_INVESTMENT_TYPE endpoint constant are passed in that order.
            activity.logAnalyticsEvent(requestUrl, "GET REQUEST URL", response, format, str3);
        }

        AbstractPairBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The button is enabled before parsing, so it stays usable even when the body is not JSON
        // or its status is neither 0 nor -1.
        binding.primaryAction.proceedButton.setEnabled(true);
        // Every parsing failure is swallowed. This includes a missing "result" or "data" object,
        // where optJSONObject returns null and the next call throws NullPointerException. Views
        // keep whatever state the earlier steps gave them.
        try {
            JSONObject responseJson = new JSONObject(response);
            // optInt returns 0 when "status" is missing or not numeric, so such a body takes this
            // success branch.
            if (responseJson.optInt("status") == 0) {
                AbstractPairBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.primaryAction.investmentTypeLayout.setVisibility(View.VISIBLE);
                // A missing array makes allowedTypes null; the length call below then throws, and
                // the catch swallows it.
                JSONArray allowedTypes = responseJson.optJSONObject("result").optJSONObject("data").optJSONArray("allowedInvestmentTypes");

                AbstractPairBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // All three options are hidden first, so only the codes in this response become
                // visible; options from an earlier response do not linger.
                binding3.primaryAction.growthOption.setVisibility(View.GONE);

                AbstractPairBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.primaryAction.dividendPayoutOption.setVisibility(View.GONE);

                AbstractPairBinding binding5 = activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.primaryAction.dividendReinvestOption.setVisibility(View.GONE);

                if (allowedTypes.length() > 0) {
                    int length = allowedTypes.length();
                    for (int i = 0; i < length; i++) {
                        String typeCode = allowedTypes.getString(i);
                        // Codes are compared ignoring case. "G" or "g" shows the growth option,
                        // "D" shows both dividend options, and any other code is ignored. A list
                        // like ["X"] therefore shows the group with no visible options.
                        if (StringsKt.equals(typeCode, "G", true)) {
                            AbstractPairBinding binding6 = activity.binding;
                            if (binding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding6.primaryAction.growthOption.setVisibility(View.VISIBLE);
                        }

                        if (StringsKt.equals(typeCode, "D", true)) {
                            AbstractPairBinding binding7 = activity.binding;
                            if (binding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding7.primaryAction.dividendPayoutOption.setVisibility(View.VISIBLE);
                            AbstractPairBinding binding8 = activity.binding;
                            if (binding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding8.primaryAction.dividendReinvestOption.setVisibility(View.VISIBLE);
                        }
                    }
                    AbstractPairBinding binding9 = activity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding9.primaryAction.messageText.setVisibility(View.GONE);
                    AbstractPairBinding binding10 = activity.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding10.primaryAction.investmentTypeGroup.setVisibility(View.VISIBLE);
                } else {
                    // An empty list shows the no_investment_types message, clears investmentType,
                    // sets the activity's isLoading flag and hides both the type group and the
                    // details layout.
                    AbstractPairBinding binding11 = activity.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding11.primaryAction.messageText.setVisibility(View.VISIBLE);
                    AbstractPairBinding binding12 = activity.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding12.primaryAction.messageText.setText(activity.getString(R.string.no_investment_types));
                    activity.isLoading = true;
                    activity.investmentType = "";
                    AbstractPairBinding binding13 = activity.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // clearCheck runs before the group is hidden, so no earlier option stays
                    // checked while it is out of view.
                    binding13.primaryAction.investmentTypeGroup.clearCheck();
                    AbstractPairBinding binding14 = activity.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding14.primaryAction.investmentTypeGroup.setVisibility(View.GONE);
                    AbstractPairBinding binding15 = activity.binding;
                    if (binding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding15.primaryAction.detailsLayout.setVisibility(View.GONE);
                }
            } else if (responseJson.optInt("status") == -1) {
                // Status -1 shows the no_scheme_options message and hides only the details layout;
                // the investment type group keeps its current state. Any other status changes
                // nothing except the button enabled above.
                AbstractPairBinding binding16 = activity.binding;
                if (binding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding16.primaryAction.messageText.setVisibility(View.VISIBLE);
                AbstractPairBinding binding17 = activity.binding;
                if (binding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding17.primaryAction.messageText.setText(activity.getString(R.string.no_scheme_options));
                AbstractPairBinding binding18 = activity.binding;
                if (binding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding18.primaryAction.detailsLayout.setVisibility(View.GONE);
            }
        } catch (Exception unused) {
        }
    }
}
