/*
 * Serves as both halves of a Volley callback pair, with field types that depend on the role in
 * use. As an error listener it closes the progress dialog and passes the error to AppUtils with
 * the KYC fragment's session. As a success listener it logs the balance call on the STP fragment,
 * hides progress, and then fills two unit rows and two amount rows on the fragment's binding from
 * the JSON body. The first key named in result.keys decides both the row labels and whether each
 * entry goes into the first or the second row.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.widget.Toast;
import app.databinding.DateFieldBinding;
import app.network3.StpFragment;
import app.onboarding.ResponseHelper;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.ui.callbacks.ProgressDialogHolder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;
import app.progress.ProgressHelper;
import com.android.volley.VolleyError;
import com.android.volley.Response;

public final class BalanceResponseHandler implements Response.ErrorListener, Response.Listener {

    /**
     * Holds a ProgressDialogHolder when used for errors and an StpFragment when used for
     * responses; each callback casts it directly, so a wrong pairing throws ClassCastException.
     */
    public final Object first;

    /**
     * Holds the KycDetailsFragment for errors, or the String passed as the first argument of
     * logStpEvent for responses.
     */
    public final Object second;

    public BalanceResponseHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        // The dialog is closed before the session is read, so it is already closed if checkNotNull
        // throws on a missing session.
        ResponseHelper.dismissLoading((ProgressDialogHolder) this.first, volleyError);
        KycDetailsFragment kycDetailsFragment = (KycDetailsFragment) this.second;
        UserSession userSession = kycDetailsFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        AppUtils.handleVolleyError(volleyError, userSession, kycDetailsFragment.getContextSafe(), "");
    }

    @Override // Response.Listener
    public void onResponse(Object obj) {
        String response = (String) obj;
        Intrinsics.checkNotNull(response);
        Date date = new Date(System.currentTimeMillis());
        // The pattern " HH:mm a" in English turns 14:05 into " 14:05 PM": 24-hour digits plus a
        // marker, with a leading space.
        String format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        String GET_BALANCE = ApiUrls.GET_BALANCE;
        Intrinsics.checkNotNullExpressionValue(GET_BALANCE, "GET_BALANCE");
        StpFragment stpFragment = (StpFragment) this.first;
        // Logging comes before any parsing, so each body that reaches this line is recorded with
        // the GET_BALANCE URL, whether or not it parses.
        stpFragment.logStpEvent((String) this.second, "GET REQ CONTAINS URL IN REQ", response, format, GET_BALANCE);
        // Progress is hidden before parsing, so it closes even when the body is malformed.
        ProgressHelper.hide();
        // Any exception from parsing or view updates is absorbed here. That includes
        // NullPointerException from checkNotNull and UninitializedPropertyAccessException when the
        // binding is gone. Views set before the failure keep their new text.
        try {
            JSONObject jSONObject = new JSONObject(response);
            // optInt returns 0 for a missing or non-numeric status, so such bodies take the
            // success path.
            if (jSONObject.optInt("status") == 0) {
                JSONObject result = jSONObject.optJSONObject("result");
                Intrinsics.checkNotNull(result);
                // result.keys must name two entries of result that are JSON objects; if either
                // lookup returns null, checkNotNull throws and the catch ends processing.
                JSONArray keys = result.optJSONArray("keys");
                Intrinsics.checkNotNull(keys);
                String firstKey = keys.optString(0);
                String secondKey = keys.optString(1);
                JSONObject firstEntry = result.optJSONObject(firstKey);
                Intrinsics.checkNotNull(firstEntry);
                JSONObject secondEntry = result.optJSONObject(secondKey);
                Intrinsics.checkNotNull(secondEntry);
                // Currency uses the en-IN format with zero to two fraction digits, so 1500 prints
                // with no decimals and 1500.5 with one.
                NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                currencyInstance.setMinimumFractionDigits(0);
                currencyInstance.setMaximumFractionDigits(2);
                // The match ignores case, so "LONGTERM" also selects this branch. Here the first
                // entry fills the first row; with any other first key it fills the second row.
                if (StringsKt.equals(firstKey, "longTerm", true)) {
                    DateFieldBinding dateFieldBinding = stpFragment.binding;
                    if (dateFieldBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dateFieldBinding.labelFirst.setText(stpFragment.getString(2131952824));
                    DateFieldBinding dateFieldBinding2 = stpFragment.binding;
                    if (dateFieldBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dateFieldBinding2.labelSecond.setText(stpFragment.getString(2131953698));
                    // Units are shown with four decimals, so 12.5 becomes 12.5000 where the
                    // decimal separator is a dot.
                    DecimalFormat decimalFormat = new DecimalFormat("0.0000");
                    String firstUnits = decimalFormat.format(firstEntry.optDouble("units"));
                    String secondUnits = decimalFormat.format(secondEntry.optDouble("units"));
                    // A value that rounds to zero at four decimals, such as 0.00004, is shown as a
                    // plain "0" rather than "0.0000".
                    if (Intrinsics.areEqual(firstUnits, "0.0000")) {
                        DateFieldBinding dateFieldBinding3 = stpFragment.binding;
                        if (dateFieldBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dateFieldBinding3.unitsFirst.setText("0");
                    } else {
                        DateFieldBinding dateFieldBinding3 = stpFragment.binding;
                        if (dateFieldBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dateFieldBinding3.unitsFirst.setText(firstUnits);
                    }
                    if (Intrinsics.areEqual(secondUnits, "0.0000")) {
                        DateFieldBinding dateFieldBinding4 = stpFragment.binding;
                        if (dateFieldBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dateFieldBinding4.unitsSecond.setText("0");
                    } else {
                        DateFieldBinding dateFieldBinding4 = stpFragment.binding;
                        if (dateFieldBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dateFieldBinding4.unitsSecond.setText(secondUnits);
                    }
                    // Each amount comes from its entry's "amount" field, formatted with the
                    // currency instance built above.
                    String amount1 = currencyInstance.format(firstEntry.optDouble("amount"));
                    DateFieldBinding dateFieldBinding5 = stpFragment.binding;
                    if (dateFieldBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dateFieldBinding5.amountFirst.setText(amount1);
                    String amount2 = currencyInstance.format(secondEntry.optDouble("amount"));
                    DateFieldBinding dateFieldBinding6 = stpFragment.binding;
                    if (dateFieldBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dateFieldBinding6.amountSecond.setText(amount2);
                } else {
                    // Mirror of the branch above: the first key's values fill the second row and
                    // the second key's values the first row, under the other pair of labels.
                    DateFieldBinding dateFieldBinding = stpFragment.binding;
                    if (dateFieldBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dateFieldBinding.labelSecond.setText(stpFragment.getString(2131951723));
                    DateFieldBinding dateFieldBinding2 = stpFragment.binding;
                    if (dateFieldBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dateFieldBinding2.labelFirst.setText(stpFragment.getString(2131951873));
                    DecimalFormat decimalFormat2 = new DecimalFormat("0.0000");
                    String firstUnits = decimalFormat2.format(firstEntry.optDouble("units"));
                    String secondUnits = decimalFormat2.format(secondEntry.optDouble("units"));
                    // Same zero rule as above, but the first entry's units land in unitsSecond.
                    if (Intrinsics.areEqual(firstUnits, "0.0000")) {
                        DateFieldBinding dateFieldBinding3 = stpFragment.binding;
                        if (dateFieldBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dateFieldBinding3.unitsSecond.setText("0");
                    } else {
                        DateFieldBinding dateFieldBinding3 = stpFragment.binding;
                        if (dateFieldBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dateFieldBinding3.unitsSecond.setText(firstUnits);
                    }
                    if (Intrinsics.areEqual(secondUnits, "0.0000")) {
                        DateFieldBinding dateFieldBinding4 = stpFragment.binding;
                        if (dateFieldBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dateFieldBinding4.unitsFirst.setText("0");
                    } else {
                        DateFieldBinding dateFieldBinding4 = stpFragment.binding;
                        if (dateFieldBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dateFieldBinding4.unitsFirst.setText(secondUnits);
                    }
                    String amount1 = currencyInstance.format(firstEntry.optDouble("amount"));
                    DateFieldBinding dateFieldBinding5 = stpFragment.binding;
                    if (dateFieldBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dateFieldBinding5.amountSecond.setText(amount1);
                    String amount2 = currencyInstance.format(secondEntry.optDouble("amount"));
                    DateFieldBinding dateFieldBinding6 = stpFragment.binding;
                    if (dateFieldBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dateFieldBinding6.amountFirst.setText(amount2);
                }
            } else if (jSONObject.optInt("status") == -1) {
                Toast.makeText(stpFragment.activity, jSONObject.optString("message"), 0).show();
            }
        } catch (Exception unused) {
        }
    }
}
