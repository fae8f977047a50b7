/*
 * Turns the balance reply for one account into the SystematicPlanFragment balance card. Each reply
 * is first logged through logAnalyticsEvent with the account number, the raw text, a timestamp and
 * the GET_BALANCE URL. The progress is then dismissed and the JSON parsed. The first entry of
 * "keys" decides which pair of labels and views each holding gets. All view writes go through
 * fragment.binding, and a missing binding throws into the catch.
 */
package app.network3;

import android.widget.Toast;

import app.R;
import app.databinding.FragmentSwpBinding;
import app.progress.ProgressHelper;
import app.util2.ApiUrls;

import com.android.volley.Response;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills the balance card from the balance response. The "keys" array names two holdings, each with
 * "units" and "amount". Parsing and missing-view errors inside the try clear the card and show a
 * message.
 */
public final class BalanceResponseListener2 implements Response.Listener {

    /**
     * Account number echoed into the analytics log; it takes no part in parsing.
     */
    public final String accountNo;
    public final SystematicPlanFragment fragment;

    public BalanceResponseListener2(SystematicPlanFragment swp, String accountNo) {
        this.fragment = swp;
        this.accountNo = accountNo;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        // Volley delivers the body as a String. A null body fails here, before the try, so nothing
        // is logged and the progress is not dismissed.
        Intrinsics.checkNotNull(response);
        long timeMillis = System.currentTimeMillis();
        Date date = new Date(timeMillis);
        // The pattern starts with a space and mixes 24-hour HH with an am/pm marker, so 14:05
        // formats as " 14:05 PM".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        String url = ApiUrls.GET_BALANCE;
        Intrinsics.checkNotNullExpressionValue(url, "GET_BALANCE");
        // Logging happens before parsing, so malformed replies and error statuses are recorded
        // too.
        this.fragment.logAnalyticsEvent(this.accountNo, "GET REQ CONTAINS URL IN REQ", response, format, url);
        // Progress is dismissed before parsing, so it closes whatever the outcome.
        ProgressHelper.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(response);
            // optInt returns 0 when "status" is missing or not numeric, so such a reply is read as
            // success.
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                Intrinsics.checkNotNull(optJSONObject);
                JSONArray optJSONArray = optJSONObject.optJSONArray("keys");
                Intrinsics.checkNotNull(optJSONArray);
                // The two keys name the holdings. Their order decides which views receive them,
                // apart from the "longTerm" test below.
                String optString = optJSONArray.optString(0);
                String optString2 = optJSONArray.optString(1);
                JSONObject optJSONObject2 = optJSONObject.optJSONObject(optString);
                // A key without an object in "result" throws here, and the catch clears all four
                // values.
                Intrinsics.checkNotNull(optJSONObject2);
                JSONObject optJSONObject3 = optJSONObject.optJSONObject(optString2);
                Intrinsics.checkNotNull(optJSONObject3);
                // Indian-English currency format with 0 to 2 fraction digits: 1500.0 prints
                // without decimals and 1500.456 rounds to two.
                NumberFormat format3 = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                format3.setMinimumFractionDigits(0);
                format3.setMaximumFractionDigits(2);
                // The test is case-insensitive and applies to the first key only, so "longTerm"
                // and "LONGTERM" both take this branch. Here the first key fills the long-term
                // views and the second the short-term views.
                if (StringsKt.equals(optString, "longTerm", true)) {
                    FragmentSwpBinding binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tvLongTermLabel.setText(this.fragment.getString(R.string.longterm));
                    FragmentSwpBinding binding2 = this.fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.tvShortTermLabel.setText(this.fragment.getString(R.string.shortterm));
                    // Units keep four decimals, so 12.5 becomes "12.5000". A value that rounds to
                    // "0.0000" is shown as a plain "0".
                    DecimalFormat format4 = new DecimalFormat("0.0000");
                    String format5 = format4.format(optJSONObject2.optDouble("units"));
                    String format6 = format4.format(optJSONObject3.optDouble("units"));
                    if (Intrinsics.areEqual(format5, "0.0000")) {
                        FragmentSwpBinding binding3 = this.fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.tvLongTermUnits.setText("0");
                    } else {
                        FragmentSwpBinding binding4 = this.fragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.tvLongTermUnits.setText(format5);
                    }
                    if (Intrinsics.areEqual(format6, "0.0000")) {
                        FragmentSwpBinding binding5 = this.fragment.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.tvShortTermUnits.setText("0");
                    } else {
                        FragmentSwpBinding binding6 = this.fragment.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding6.tvShortTermUnits.setText(format6);
                    }
                    // Amounts use the currency format set up above: the first key goes to
                    // tvLongTermAmount and the second to tvShortTermAmount.
                    String format7 = format3.format(optJSONObject2.optDouble("amount"));
                    FragmentSwpBinding binding7 = this.fragment.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.tvLongTermAmount.setText(format7);
                    String format8 = format3.format(optJSONObject3.optDouble("amount"));
                    FragmentSwpBinding binding8 = this.fragment.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding8.tvShortTermAmount.setText(format8);
                } else {
                    // Any other first key lands here. It fills the short-term views, labelled
                    // R.string.es, and the second key fills the long-term views, labelled
                    // R.string.ds.
                    FragmentSwpBinding binding9 = this.fragment.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding9.tvShortTermLabel.setText(this.fragment.getString(R.string.es));
                    FragmentSwpBinding binding10 = this.fragment.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding10.tvLongTermLabel.setText(this.fragment.getString(R.string.ds));
                    DecimalFormat format9 = new DecimalFormat("0.0000");
                    String format10 = format9.format(optJSONObject2.optDouble("units"));
                    String format11 = format9.format(optJSONObject3.optDouble("units"));
                    // Same zero rule as above: 0.00004 formats as "0.0000" and shows as "0".
                    if (Intrinsics.areEqual(format10, "0.0000")) {
                        FragmentSwpBinding binding11 = this.fragment.binding;
                        if (binding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding11.tvShortTermUnits.setText("0");
                    } else {
                        FragmentSwpBinding binding12 = this.fragment.binding;
                        if (binding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding12.tvShortTermUnits.setText(format10);
                    }
                    if (Intrinsics.areEqual(format11, "0.0000")) {
                        FragmentSwpBinding binding13 = this.fragment.binding;
                        if (binding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding13.tvLongTermUnits.setText("0");
                    } else {
                        FragmentSwpBinding binding14 = this.fragment.binding;
                        if (binding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding14.tvLongTermUnits.setText(format11);
                    }
                    // The first key's amount goes to tvShortTermAmount here, matching where its
                    // units went.
                    String format12 = format3.format(optJSONObject2.optDouble("amount"));
                    FragmentSwpBinding binding15 = this.fragment.binding;
                    if (binding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding15.tvShortTermAmount.setText(format12);
                    String format13 = format3.format(optJSONObject3.optDouble("amount"));
                    FragmentSwpBinding binding16 = this.fragment.binding;
                    if (binding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding16.tvLongTermAmount.setText(format13);
                }
            } else if (jSONObject.optInt("status") == -1) {
                // Status -1 shows the server's message as a short toast (duration 0) and leaves
                // the card's earlier values. Any other non-zero status changes nothing.
                Toast.makeText(this.fragment.activity, jSONObject.optString("message"), 0).show();
            }
        } catch (Exception e) {
            // A reply that can't be read clears the balance card and says so.
            FragmentSwpBinding binding = this.fragment.binding;
            // Both guards matter because the try also lands here when binding is missing. Writing
            // to a null binding or toasting without an activity would throw out of onResponse, so
            // with either missing the failure passes silently.
            if (binding != null && this.fragment.activity != null) {
                // Empty strings remove the previous balance, so old figures do not sit beside the
                // error toast.
                binding.tvLongTermUnits.setText("");
                binding.tvShortTermUnits.setText("");
                binding.tvLongTermAmount.setText("");
                binding.tvShortTermAmount.setText("");
                Toast.makeText(this.fragment.activity, this.fragment.activity.getString(R.string.something_wrong), 0).show();
            }
        }
    }
}
