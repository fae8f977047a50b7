/*
 * One callback object whose target is cast according to which interface method runs: activity
 * results expect a TransferHoldingActivity, network responses a PurchaseFragment, and Lottie
 * colour queries an OtpVerificationFragment. The activity-result path drives a picker chain. A
 * picked fund clears the scheme, switches the type to "scheme" and relaunches the search screen,
 * while a picked scheme or group stores its ids and asks the activity for details. The response
 * path stores the transaction settings and then either fills the form's choices or shows a
 * not-allowed dialog.
 */
package app.broker.form;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.TextView;

import app.databinding.TransferHoldingBinding;

import app.onboarding5.SessionErrorHandler;

import app.util2.AppUtils;

import lorvabex.client.activity.TransferHoldingActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.forms2.NoOpClickListener;
import app.forms2.PurchaseFragment;
import androidx.core.content.ContextCompat;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.android.volley.Response;
import kotlin.text.StringsKt;

public final class ResultCallbacks implements SimpleLottieValueCallback, androidx.activity.result.ActivityResultCallback, Response.Listener {

    /**
     * Its type must match the method called on this object, or the cast in that method throws
     * ClassCastException.
     */
    public final Object target;

    public ResultCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object object) {
        try {
            androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) object;
            TransferHoldingActivity activity = (TransferHoldingActivity) target;
            // -1 is Activity.RESULT_OK; any other result code leaves the activity unchanged.
            if (result.getResultCode() == -1) {
                Intent data = result.getData();
                Objects.requireNonNull(data);
                // A missing "data" extra becomes the text "null", which is not a JSON object, so
                // the constructor throws JSONException and the catch below rethrows it.
                JSONObject jsonObject = new JSONObject(String.valueOf(data.getStringExtra("data")));
                // type records which picker returned; any value other than "fund" or "scheme" is
                // handled as a group pick.
                if (Objects.equals(activity.type, "fund")) {
                    TransferHoldingBinding binding = activity.binding;
                    TextView tvFundName;
                    if (binding != null && (tvFundName = binding.fundNameText) != null) {
                        tvFundName.setText(jsonObject.optString("fundName"));
                    }
                    String optString = jsonObject.optString("fundid");
                    activity.selectedFundId = optString;
                    TransferHoldingBinding binding2 = activity.binding;
                    TextView tvScheme;
                    if (binding2 != null && (tvScheme = binding2.schemeNameText) != null) {
                        tvScheme.setText("");
                    }
                    // type is changed before launching, so the next result lands in the scheme
                    // branch. Example: picking a fund opens the scheme search filtered by that
                    // fundid, and the chosen scheme then arrives here as "scheme".
                    activity.type = "scheme";
                    Intent intent = new Intent(activity, SearchFundsActivity.class);
                    intent.putExtra("type", activity.type);
                    intent.putExtra("route", "transferHolding");
                    intent.putExtra("fundid", activity.selectedFundId);
                    activity.fundSearchLauncher.launch(intent);
                } else if (Objects.equals(activity.type, "scheme")) {
                    TransferHoldingBinding binding3 = activity.binding;
                    TextView tvSchemeName;
                    if (binding3 != null && (tvSchemeName = binding3.schemeNameText) != null) {
                        tvSchemeName.setText(jsonObject.optString("name"));
                    }
                    String optString2 = jsonObject.optString("schemeGroupId");
                    activity.schemeGroupId = optString2;
                    String optString3 = jsonObject.optString("rta");
                    activity.rta = optString3;
                    TransferHoldingBinding binding4 = activity.binding;
                    View llSchemeContainer;
                    if (binding4 != null && (llSchemeContainer = binding4.schemeContainer) != null) {
                        llSchemeContainer.setVisibility(View.VISIBLE);
                    }
                    // The scheme path passes "1" as the last argument, and the group path below
                    // passes "2" with groupId instead.
                    activity.fetchSchemeDetails(activity.transactionType, activity.schemeGroupId, "1");
                } else {
                    jsonObject.optString("schemeGroupId");
                    TransferHoldingBinding binding5 = activity.binding;
                    TextView tvGroupName;
                    if (binding5 != null && (tvGroupName = binding5.groupNameText) != null) {
                        tvGroupName.setText(jsonObject.optString("name"));
                    }
                    String optString5 = jsonObject.optString("schemeGroupId");
                    activity.groupId = optString5;
                    String optString6 = jsonObject.optString("rta");
                    activity.rta = optString6;
                    TransferHoldingBinding binding6 = activity.binding;
                    View llGroupContainer;
                    if (binding6 != null && (llGroupContainer = binding6.groupContainer) != null) {
                        llGroupContainer.setVisibility(View.VISIBLE);
                    }
                    activity.fetchSchemeDetails(activity.transactionType, activity.groupId, "2");
                }
            }
        } catch (Throwable th) {
            // Checked exceptions such as JSONException leave onActivityResult unchanged and
            // undeclared.
            throw sneakyRethrow(th);
        }
    }


    @Override
    public final void onResponse(Object object) {
        PurchaseFragment fragment = (PurchaseFragment) target;
        String responseBody = (String) object;
        try {
            JSONObject response = new JSONObject(responseBody);
            // optInt gives 0 when status is absent or not a number, so such a response is handled
            // like status 0. Any other status returns without touching the form.
            if (response.optInt("status") != 0)
                return;

            JSONObject result = response.optJSONObject("result");
            // A response without a result object throws NullPointerException here, and the catch
            // below ends handling with the form untouched.
            Objects.requireNonNull(result);
            fragment.tranObject = result;

            String allowStepUpSip = fragment.tranObject.optString("allowStepUpSip");
            if (allowStepUpSip == null) allowStepUpSip = "N";
            fragment.ignoreDuplicate = allowStepUpSip;

            // A missing allowedInvestmentTypes array is treated as not allowing the transaction
            // type.
            JSONArray allowedTypes = fragment.tranObject.optJSONArray("allowedInvestmentTypes");
            // The match is a case-sensitive substring test on the array's JSON text. Example:
            // transactionType "SIP" matches ["SIP","LUMPSUM"].
            if (allowedTypes != null && StringsKt.contains(allowedTypes.toString(), fragment.transactionType, false)) {
                fragment.binding.schemeNameText.setText(fragment.schemeName);
                fragment.setupInvestmentTypeOptions();
                fragment.updatePaymentValidity();

                JSONObject sip = fragment.tranObject.optJSONObject("sip");
                ArrayList<Object> arrayList = new ArrayList<>();

                // With no sip object the spinner receives an empty list. A sip object without
                // frequencies makes getJSONArray throw, and the catch stops before the spinner is
                // filled.
                JSONArray frequencies = sip != null ? sip.getJSONArray("frequencies") : new JSONArray();
                int count = frequencies.length();
                for (int i = 0; i < count; ++i) {
                    String code = frequencies.getString(i);
                    // The codes "tw" and "tm" are skipped in any case. Example: ["M","TW","Q"]
                    // yields codeToFrequency of "M" and "Q" only.
                    if (!StringsKt.equals(code, "tw", true) && !StringsKt.equals(code, "tm", true)) {
                        String string = AppUtils.codeToFrequency(code);
                        arrayList.add(string);
                    }
                }
                fragment.populateFrequencySpinner(arrayList);
            } else {
                SessionErrorHandler errorHandler = new SessionErrorHandler(2, new NoOpClickListener());
                errorHandler.showDialog(fragment.activity, fragment.getString(R.string.type_not_allowed_title), fragment.getString(R.string.type_not_allowed_message), fragment.getString(R.string.dialog_ok), "", true, false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The unchecked cast is erased, so any Throwable is rethrown as is while the return type lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final PorterDuffColorFilter getValue(LottieFrameInfo frameInfo) {
        // This gives the same accent tint as ColorFilterProvider2, but the target must be an
        // OtpVerificationFragment.
        return new PorterDuffColorFilter(ContextCompat.getColor(((OtpVerificationFragment) target).requireActivity(), R.color.p7_accent), PorterDuff.Mode.SRC_ATOP);
    }

}
