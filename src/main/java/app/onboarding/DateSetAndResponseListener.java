/*
 * Serves two unrelated callbacks from one object, and the meaning of its two Object fields depends
 * on which callback fires. As a Volley response listener, the first field is a progress-dialog
 * holder and the second a document-submit activity. The JSON response then sets the activity's app
 * id, extends its signature and cheque document lists, and refreshes both list adapters from those
 * lists. As a date-set listener, the first field is a transaction activity and the second a
 * SimpleDateFormat. The picked date becomes the start date, and an end date derived from it is
 * stored and shown alongside.
 */
package app.onboarding;

import android.widget.Toast;

import app.databinding.FormBinding2;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import app.session.DateFormatter;
import app.session.DisplayDateFormatter;
import app.util2.AppUtils2;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DateSetAndResponseListener implements Response.Listener, DatePickerDialog.OnDateSetListener {
    /**
     * A ProgressDialogHolder when used from onResponse, a BseTransactionActivity when used from
     * onDateSet.
     */
    public final Object dateFormatter;
    /**
     * A BrokerBse_DocSubmitActivity when used from onResponse, a SimpleDateFormat when used from
     * onDateSet.
     */
    public final Object bseTransactionActivity;

    public DateSetAndResponseListener(Object targetWrapper, Object callback) {
        this.dateFormatter = targetWrapper;
        this.bseTransactionActivity = callback;
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object o) {
        String response = (String) o;
        // The dialog is dismissed before any parsing, so it closes for success, a server error and
        // a malformed body alike.
        int docSubmitDefault = BrokerBse_DocSubmitActivity.DEFAULT_VALUE;
        ((ProgressDialogHolder) this.dateFormatter).getDialog().dismiss();
        try {
            JSONObject json = new JSONObject(response);
            // optInt returns 0 when "status" is missing, so a response without it takes the
            // success branch.
            int status = json.optInt("status");
            BrokerBse_DocSubmitActivity activity = (BrokerBse_DocSubmitActivity) this.bseTransactionActivity;
            if (status == 0) {
                JSONObject result = json.optJSONObject("result");
                String appId = result.optString("appid");
                Intrinsics.checkNotNullExpressionValue(appId, "optString(...)");
                activity.appId = appId;
                JSONObject holders = result.optJSONObject("holders");
                JSONObject banks = result.optJSONObject("banks");
                // Holders are checked in the order investor, JH1, JH2. Each one present is tagged
                // as a signature document and appended to signatureDocs; absent ones are skipped.
                if (holders.has("investor")) {
                    JSONObject investor = holders.optJSONObject("investor");
                    // The object taken from the response is changed in place, and that same object
                    // is what the list holds.
                    investor.put("type", "signature");
                    activity.signatureDocs.add(investor);
                }
                if (holders.has("JH1")) {
                    JSONObject jointHolder1 = holders.optJSONObject("JH1");
                    jointHolder1.put("type", "signature");
                    activity.signatureDocs.add(jointHolder1);
                }
                if (holders.has("JH2")) {
                    JSONObject jointHolder2 = holders.optJSONObject("JH2");
                    jointHolder2.put("type", "signature");
                    activity.signatureDocs.add(jointHolder2);
                }
                // Banks are checked by key from bank1 to bank5 and appended as cheque documents in
                // that order. A response with bank1 and bank3 yields two entries, and any bank6 is
                // never read.
                if (banks.has("bank1")) {
                    JSONObject bank1 = banks.optJSONObject("bank1");
                    Intrinsics.checkNotNullExpressionValue(bank1, "optJSONObject(...)");
                    bank1.put("type", "cheque");
                    activity.chequeDocs.add(bank1);
                }
                if (banks.has("bank2")) {
                    JSONObject bank2 = banks.optJSONObject("bank2");
                    Intrinsics.checkNotNullExpressionValue(bank2, "optJSONObject(...)");
                    bank2.put("type", "cheque");
                    activity.chequeDocs.add(bank2);
                }
                if (banks.has("bank3")) {
                    JSONObject bank3 = banks.optJSONObject("bank3");
                    Intrinsics.checkNotNullExpressionValue(bank3, "optJSONObject(...)");
                    bank3.put("type", "cheque");
                    activity.chequeDocs.add(bank3);
                }
                if (banks.has("bank4")) {
                    JSONObject bank4 = banks.optJSONObject("bank4");
                    Intrinsics.checkNotNullExpressionValue(bank4, "optJSONObject(...)");
                    bank4.put("type", "cheque");
                    activity.chequeDocs.add(bank4);
                }
                if (banks.has("bank5")) {
                    JSONObject bank5 = banks.optJSONObject("bank5");
                    Intrinsics.checkNotNullExpressionValue(bank5, "optJSONObject(...)");
                    bank5.put("type", "cheque");
                    activity.chequeDocs.add(bank5);
                }
                BseDocListAdapter signatureAdapter = activity.mSignatureAdapter;
                if (signatureAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSignatureAdapter");
                    throw null;
                }
                // Each adapter's items are replaced wholesale with the activity's list and then
                // redrawn. Since the lists are appended to, not reset, here, a second successful
                // response adds its documents after the first ones.
                signatureAdapter.items.clear();
                signatureAdapter.items.addAll(activity.signatureDocs);
                signatureAdapter.notifyDataSetChanged();
                ChequeListAdapter chequeAdapter = activity.mChequeAdapter;
                if (chequeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mChequeAdapter");
                    throw null;
                }
                chequeAdapter.items.clear();
                chequeAdapter.items.addAll(activity.chequeDocs);
                chequeAdapter.notifyDataSetChanged();
            } else {
                // For a non-zero status, the server's message is shown as a long toast and the
                // lists and adapters stay as they were.
                Toast.makeText(activity, json.optString("message"), 1).show();
            }
        } catch (JSONException ignored) {
            // A body that is not valid JSON, or a failing put, shows the generic error text
            // instead.
            BrokerBse_DocSubmitActivity activity = (BrokerBse_DocSubmitActivity) this.bseTransactionActivity;
            Toast.makeText(activity, activity.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        }
    }

    @Override // app.picker.DateSetListener
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        int transactionDefault = BseTransactionActivity.DEFAULT_VALUE;
        Object obj = this.bseTransactionActivity;
        BseTransactionActivity bseTransactionActivity = (BseTransactionActivity) this.dateFormatter;
        DecimalFormat decimalFormat = new DecimalFormat("00");
        // DatePickerDialog months are zero-based, so one is added, and both month and day are
        // padded to two digits. For example, month index 4 and day 7 become "05" and "07".
        String format = decimalFormat.format(month + 1);
        String format2 = decimalFormat.format(day);
        // The stored start date receives its parts in year, month, day order. The displayed text
        // is built from day, month, year parts.
        bseTransactionActivity.startDate = DateFormatter.join(year, "-", format, "-", format2);
        String displayDate = DisplayDateFormatter.join(year, format2, "-", format, "-");
        FormBinding2 formBinding2 = bseTransactionActivity.binding;
        // The binding must be set or Kotlin's uninitialized-property exception is thrown.
        // startDate has already been updated by then.
        if (formBinding2 != null) {
            formBinding2.startDateText.setText(displayDate);
            Integer offset = 40;
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) obj;
            // The end date comes from AppUtils2.addToDateWithDefaults applied to the displayed
            // date, using the same SimpleDateFormat for input and output. The returned text is
            // shown as is.
            String addToDateWithDefaults = AppUtils2.addToDateWithDefaults(displayDate, simpleDateFormat, simpleDateFormat, null, offset, 24);
            // The result is split on "-" and its three parts are stored in reverse order. Text of
            // the form a-b-c is stored as c-b-a, and fewer than three parts makes the index access
            // fail.
            List<String> parts = new Regex("-").split(addToDateWithDefaults, 0);
            String[] strArr = parts.toArray(new String[0]);
            bseTransactionActivity.endDate = strArr[2] + '-' + strArr[1] + '-' + strArr[0];
            FormBinding2 formBinding22 = bseTransactionActivity.binding;
            if (formBinding22 != null) {
                formBinding22.endDateText.setText(addToDateWithDefaults);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
