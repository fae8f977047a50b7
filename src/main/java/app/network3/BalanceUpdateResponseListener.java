/*
 * Fills SwpFragment's balance views from the balance reply for one account. The raw reply is
 * logged through logSwpEvent with the account number, a timestamp and the GET_BALANCE URL before
 * anything is parsed, and then the progress is dismissed. The first entry of "keys" picks between
 * two label-and-view mappings. Every view write goes through fragment.binding, and status -1 shows
 * the server message through clientActivity.
 */
package app.network3;

import android.widget.Toast;

import app.R;
import app.databinding.FormFieldsBinding;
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
 * Same balance parsing as the systematic plan listener, but it writes to SwpFragment's
 * FormFieldsBinding. Parsing and binding errors in the try clear the balance views and show a message.
 */
public final class BalanceUpdateResponseListener implements Response.Listener {
    public final SwpFragment fragment;
    /**
     * Account number, used only in the event log entry.
     */
    public final String accountNo;

    /**
     * Takes the account number first and the fragment second, the reverse of the field order.
     */
    public BalanceUpdateResponseListener(String str, SwpFragment fragment1) {
        this.fragment = fragment1;
        this.accountNo = str;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        // A null body throws here, outside the try, so it is not logged and the progress is not
        // dismissed.
        Intrinsics.checkNotNull(response);
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        // Leading space and HH with an am/pm marker: 09:30 formats as " 09:30 AM".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        String str = ApiUrls.GET_BALANCE;
        Intrinsics.checkNotNullExpressionValue(str, "GET_BALANCE");
        // Logged before parsing, so error statuses and malformed replies are recorded as well.
        this.fragment.logSwpEvent(this.accountNo, "GET REQ CONTAINS URL IN REQ", response, format, str);
        ProgressHelper.dismiss();
        try {
            JSONObject json = new JSONObject(response);
            // A missing or non-numeric "status" reads as 0 through optInt and takes the success
            // path.
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                Intrinsics.checkNotNull(result);
                JSONArray keys = result.optJSONArray("keys");
                Intrinsics.checkNotNull(keys);
                // Only the first key's name is tested below; the second key is used just to look
                // up its object.
                String longTermKey = keys.optString(0);
                String shortTermKey = keys.optString(1);
                // These lookups are not null-checked. A key with no object in "result" leaves
                // null, and the first optDouble call throws after the labels have already been
                // set, so the catch clears the values.
                JSONObject longTermData = result.optJSONObject(longTermKey);
                JSONObject shortTermData = result.optJSONObject(shortTermKey);

                // Indian-English currency format with 0 to 2 fraction digits: 250.0 prints without
                // decimals and 250.678 rounds to two.
                NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                currencyFormat.setMinimumFractionDigits(0);
                currencyFormat.setMaximumFractionDigits(2);

                // The test is case-insensitive, so "LongTerm" also matches. In this branch the
                // first key fills the long-term views and the second the short-term views.
                if (StringsKt.equals(longTermKey, "longTerm", true)) {
                    FormFieldsBinding binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tvLongTermLabel.setText(this.fragment.getString(R.string.longterm));

                    FormFieldsBinding binding2 = this.fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.tvShortTermLabel.setText(this.fragment.getString(R.string.shortterm));

                    // Units keep four decimals, so 3.2 becomes "3.2000". A result of exactly
                    // "0.0000" is replaced by "0".
                    DecimalFormat df = new DecimalFormat("0.0000");
                    String longTermUnits = df.format(longTermData.optDouble("units"));
                    String shortTermUnits = df.format(shortTermData.optDouble("units"));

                    if (Intrinsics.areEqual(longTermUnits, "0.0000")) {
                        FormFieldsBinding binding3 = this.fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.tvLongTermUnits.setText("0");
                    } else {
                        FormFieldsBinding binding4 = this.fragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.tvLongTermUnits.setText(longTermUnits);
                    }

                    if (Intrinsics.areEqual(shortTermUnits, "0.0000")) {
                        FormFieldsBinding binding5 = this.fragment.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.tvShortTermUnits.setText("0");
                    } else {
                        FormFieldsBinding binding6 = this.fragment.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding6.tvShortTermUnits.setText(shortTermUnits);
                    }

                    // Amounts follow the same key-to-view mapping as the units above.
                    String longTermAmount = currencyFormat.format(longTermData.optDouble("amount"));
                    FormFieldsBinding binding7 = this.fragment.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.tvLongTermAmount.setText(longTermAmount);

                    String shortTermAmount = currencyFormat.format(shortTermData.optDouble("amount"));
                    FormFieldsBinding binding8 = this.fragment.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding8.tvShortTermAmount.setText(shortTermAmount);

                } else {
                    // Any other first key lands here. The short-term label becomes R.string.es and
                    // the long-term label R.string.ds. The first key's units and amount go to the
                    // long-term views and the second key's to the short-term views, the local
                    // variable names aside.
                    FormFieldsBinding binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tvShortTermLabel.setText(this.fragment.getString(R.string.es));

                    FormFieldsBinding binding2 = this.fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.tvLongTermLabel.setText(this.fragment.getString(R.string.ds));

                    DecimalFormat df = new DecimalFormat("0.0000");
                    // shortTermUnits holds the first key's units and longTermUnits the second
                    // key's.
                    String shortTermUnits = df.format(longTermData.optDouble("units"));
                    String longTermUnits = df.format(shortTermData.optDouble("units"));

                    // Same zero rule as before: 0.00003 formats as "0.0000" and the view shows
                    // "0".
                    if (Intrinsics.areEqual(shortTermUnits, "0.0000")) {
                        FormFieldsBinding binding3 = this.fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.tvLongTermUnits.setText("0");
                    } else {
                        FormFieldsBinding binding4 = this.fragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.tvLongTermUnits.setText(shortTermUnits);
                    }

                    // The second key's units land in tvShortTermUnits in this branch.
                    if (Intrinsics.areEqual(longTermUnits, "0.0000")) {
                        FormFieldsBinding binding5 = this.fragment.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.tvShortTermUnits.setText("0");
                    } else {
                        FormFieldsBinding binding6 = this.fragment.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding6.tvShortTermUnits.setText(longTermUnits);
                    }

                    // The first key's amount goes to tvLongTermAmount, matching where its units
                    // went.
                    String shortTermAmount = currencyFormat.format(longTermData.optDouble("amount"));
                    FormFieldsBinding binding7 = this.fragment.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.tvLongTermAmount.setText(shortTermAmount);

                    String longTermAmount = currencyFormat.format(shortTermData.optDouble("amount"));
                    FormFieldsBinding binding8 = this.fragment.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding8.tvShortTermAmount.setText(longTermAmount);
                }
            } else if (json.optInt("status") == -1) {
                // Status -1 toasts the server message briefly via clientActivity and leaves
                // earlier values in place. Other non-zero statuses do nothing.
                Toast.makeText(this.fragment.clientActivity, json.optString("message"), 0).show();
            }
        } catch (Exception e) {
            // Reached for parse errors, missing objects and a missing binding. The null guards
            // stop the handler from throwing again, so with no binding or activity the failure is
            // silent.
            FormFieldsBinding binding = this.fragment.binding;
            if (binding != null && this.fragment.clientActivity != null) {
                // Blanking all four values removes the previous balance before the error toast.
                binding.tvLongTermUnits.setText("");
                binding.tvShortTermUnits.setText("");
                binding.tvLongTermAmount.setText("");
                binding.tvShortTermAmount.setText("");
                Toast.makeText(this.fragment.clientActivity, this.fragment.clientActivity.getString(R.string.something_wrong), 0).show();
            }
        }
    }
}
