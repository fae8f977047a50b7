/*
 * Handles the string reply to the balance request and fills two balance rows on SwpFragment2's
 * binding. Each reply is first logged through fragment.trackEvent, together with the time and the
 * GET_BALANCE URL, and then the progress indicator is hidden. A status of 0 names two entries in
 * result.keys. Their objects fill a label, units and amount in each row, and which row gets which
 * object depends on whether the first key is "longTerm". A status of -1 shows the reply's message
 * in a toast, and other statuses change nothing on screen.
 */
package app.network3;

import android.widget.Toast;

import app.databinding.DetailsFragmentBinding;
import app.util2.ApiUrls;

import kotlin.jvm.internal.Intrinsics;

import app.progress.ProgressHelper;

import kotlin.text.StringsKt;

import com.android.volley.Response;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment supplies the binding, the string resources and clientActivity. accountKey is only
 * passed on to trackEvent.
 */
public final class BalanceResponseListener implements Response.Listener {

    public final SwpFragment2 fragment;
    public final String accountKey;

    public BalanceResponseListener(SwpFragment2 fragment, String accountKey) {
        this.fragment = fragment;
        this.accountKey = accountKey;
    }

    @Override
    public final void onResponse(Object response) {
        // The reply must be a String; any other type throws a ClassCastException here, before the
        // try, so the catch below does not handle it.
        String responseBody = (String) response;
        Intrinsics.checkNotNull(responseBody);

        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        // The pattern gives a leading space, a 24-hour hour and an English AM/PM marker, so 14:05
        // prints as " 14:05 PM".
        SimpleDateFormat formatter = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String formattedTime = formatter.format(date);
        Intrinsics.checkNotNullExpressionValue(formattedTime, "format(...)");

        String apiUrl = ApiUrls.GET_BALANCE;

        Intrinsics.checkNotNullExpressionValue(apiUrl, "GET_BALANCE");
        SwpFragment2 fragment = this.fragment;
        // Logging happens before any parsing, so every reply is recorded with its time and URL,
        // including ones that fail later.
        fragment.trackEvent(
                this.accountKey,
                "GET REQ CONTAINS URL IN REQ",
                responseBody,
                formattedTime,
                apiUrl);

        // The progress indicator is hidden first so it goes away on every outcome, including a
        // caught exception.
        ProgressHelper.hide();
        // Any failure below, such as bad JSON, a missing "result" or "keys", or an unset binding,
        // is caught: the rows are cleared and a message shown.
        try {
            JSONObject root = new JSONObject(responseBody);

            // optInt gives 0 when "status" is missing or not numeric, so such a reply takes the
            // success path and, with no "result", fails into the catch.
            if (root.optInt("status") == 0) {
                JSONObject resultObject = root.optJSONObject("result");
                Intrinsics.checkNotNull(resultObject);

                JSONArray keysArray = resultObject.optJSONArray("keys");
                Intrinsics.checkNotNull(keysArray);

                // The first two names in "keys" select the objects to show. If either object is
                // missing, optJSONObject returns null and the checkNotNull calls before the units
                // are read throw into the catch.
                String key1 = keysArray.optString(0);
                String key2 = keysArray.optString(1);

                JSONObject obj1 = resultObject.optJSONObject(key1);
                JSONObject obj2 = resultObject.optJSONObject(key2);

                // The currency format uses the en-IN locale with 0 to 2 fraction digits, so 1500.0
                // prints with no decimals and 1234.567 rounds to two decimals.
                NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(
                        new Locale("en", "in"));
                currencyFormat.setMinimumFractionDigits(0);
                currencyFormat.setMaximumFractionDigits(2);

                // The key name is compared ignoring case. When it matches, obj1 fills the first
                // row and obj2 the second; the else branch swaps the rows.
                if (StringsKt.equals(
                        key1, "longTerm",
                        true)) {
                    DetailsFragmentBinding binding = fragment.binding;
                    if (binding == null) {
                        // An unset binding throws here; inside this try it is caught rather than
                        // crashing.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.firstLabel.setText(fragment.getString(R.string.p6_label_long_term_units));
                    DetailsFragmentBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding1.secondLabel.setText(fragment.getString(R.string.p9_label_long_term));

                    // Units always get four decimals, so 12.3456789 becomes "12.3457".
                    DecimalFormat df4 = new DecimalFormat("0.0000");
                    Intrinsics.checkNotNull(obj1);
                    String unit1 = df4.format(obj1.optDouble("units"));

                    Intrinsics.checkNotNull(obj2);
                    String unit2 = df4.format(obj2.optDouble("units"));
                    // Units that round to zero at four decimals, such as 0.00004, are shown as a
                    // plain "0".
                    if (Intrinsics.areEqual(
                            unit1, "0.0000")) {

                        DetailsFragmentBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.firstUnits.setText("0");
                    } else {
                        DetailsFragmentBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.firstUnits.setText(unit1);
                    }

                    if (Intrinsics.areEqual(
                            unit2, "0.0000")) {

                        DetailsFragmentBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.secondUnits.setText("0");
                    } else {
                        DetailsFragmentBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.secondUnits.setText(unit2);
                    }

                    // optDouble returns NaN when "amount" is missing, and that NaN is passed to
                    // the currency format without a check.
                    double amount1 = obj1.optDouble("amount");
                    String formattedAmount1 = currencyFormat.format(amount1);
                    DetailsFragmentBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.firstAmount.setText(formattedAmount1);

                    double amount2 = obj2.optDouble("amount");

                    String formattedAmount2 = currencyFormat.format(amount2);

                    DetailsFragmentBinding binding5 = fragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding5.secondAmount.setText(formattedAmount2);
                } else {
                    DetailsFragmentBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // In this branch obj1 goes to the second row and obj2 to the first. Both
                    // labels use the short-term strings instead of the long-term ones.
                    binding.secondLabel.setText(fragment.getString(R.string.p6_label_short_term_units));
                    DetailsFragmentBinding binding6 = fragment.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.firstLabel.setText(fragment.getString(R.string.p9_label_short_term));

                    DecimalFormat df42 = new DecimalFormat("0.0000");

                    Intrinsics.checkNotNull(obj1);
                    String unit12 = df42.format(obj1.optDouble("units"));

                    Intrinsics.checkNotNull(obj2);
                    String unit22 = df42.format(obj2.optDouble("units"));

                    if (Intrinsics.areEqual(
                            unit12, "0.0000")) {
                        DetailsFragmentBinding binding7 = fragment.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding7.secondUnits.setText("0");
                    } else {

                        DetailsFragmentBinding binding7 = fragment.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding7.secondUnits.setText(unit12);
                    }

                    if (Intrinsics.areEqual(
                            unit22, "0.0000")) {

                        DetailsFragmentBinding binding8 = fragment.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding8.firstUnits.setText("0");
                    } else {
                        DetailsFragmentBinding binding8 = fragment.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding8.firstUnits.setText(unit22);
                    }

                    double firstAmount = obj1.optDouble("amount");
                    String formattedFirstAmount = currencyFormat.format(firstAmount);
                    DetailsFragmentBinding binding9 = fragment.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding9.secondAmount.setText(formattedFirstAmount);
                    double secondAmount = obj2.optDouble("amount");
                    String formattedSecondAmount = currencyFormat.format(secondAmount);
                    DetailsFragmentBinding binding10 = fragment.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding10.firstAmount.setText(formattedSecondAmount);
                }
            } else {
                // Status -1 toasts the server's "message" for a short time (duration 0 is
                // Toast.LENGTH_SHORT). optString gives an empty text if "message" is absent.
                if (root.optInt("status") == -1) {
                    int duration = 0;
                    String message = root.optString("message");

                    Toast.makeText(fragment.clientActivity, message, duration).show();

                }
            }
        } catch (Exception e) {
            // A reply that can't be read clears the balance rows and says so.
            DetailsFragmentBinding binding = fragment.binding;
            // The rows are cleared and the toast shown only if both the binding and clientActivity
            // still exist. Otherwise the exception is dropped without any visible effect.
            if (binding != null && fragment.clientActivity != null) {
                binding.firstUnits.setText("");
                binding.secondUnits.setText("");
                binding.firstAmount.setText("");
                binding.secondAmount.setText("");
                Toast.makeText(fragment.clientActivity, fragment.clientActivity.getString(R.string.something_wrong), 0).show();
            }
        }
    }
}
