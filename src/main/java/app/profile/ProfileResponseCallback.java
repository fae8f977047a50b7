/*
 * Volley response callback with two uses, chosen by kind. Kind 0 takes an NseProfileActivity and a
 * Ref.ObjectRef holding the request text: it logs the exchange, stores the returned appid in the
 * session and hands it to checkIinStatus, or shows the server message in a retry snackbar. Any
 * other kind takes a BankDetailsFragment2 and a ProgressDialogHolder: it dismisses the dialog,
 * then loads and populates nominees from the result and saves that result in the fragment's
 * arguments, or shows a snackbar on its next button.
 */
package app.profile;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.onboarding5.BankDetailsFragment2;

import android.os.BaseBundle;

import app.databinding.AccountFormBinding;
import app.databinding.BaseListBinding;

import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.customView.CustomButton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.ui.callbacks.ProgressDialogHolder;
import com.android.volley.Response;
import kotlin.jvm.internal.Ref;

public final class ProfileResponseCallback implements Response.Listener {
    public final int kind;
    /**
     * Its type depends on kind: the request holder for kind 0, the dialog holder otherwise.
     */
    public final Object source;
    public final Object target;

    public ProfileResponseCallback(Object source, int kind, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onResponse(Object obj) {
        Object target = this.target;
        Object source = this.source;
        switch (kind) {
            case 0:
                Ref.ObjectRef requestRef = (Ref.ObjectRef) source;
                String str = (String) obj;
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    String str2 = (String) requestRef.element;
                    NseProfileActivity nseProfileActivity = (NseProfileActivity) target;
                    // The exchange is logged only when the request text is present, under the
                    // GET_CLIENT_INFO_API address, with the same " HH:mm a" time format as the
                    // profile handler.
                    if (str2 != null) {
                        String str3 = jSONObject.toString();
                        Intrinsics.checkNotNullExpressionValue(str3, "toString(...)");
                        long currentTimeMillis = System.currentTimeMillis();
                        Date date = new Date(currentTimeMillis);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
                        String logTime1 = simpleDateFormat.format(date);
                        Intrinsics.checkNotNullExpressionValue(logTime1, "format(...)");
                        String url2 = ApiUrls.GET_CLIENT_INFO_API;
                        Intrinsics.checkNotNullExpressionValue(url2, "GET_CLIENT_INFO_API");
                        nseProfileActivity.logRequest(str2, str3, logTime1, url2);
                    }
                    JSONObject optJSONObject = jSONObject.optJSONObject("result");
                    // A missing status reads as 0 and takes the success path when a result is present.
                    int status = jSONObject.optInt("status");
                    if (status == 0 && optJSONObject != null) {
                        UserSession session = nseProfileActivity.userSession;
                        Intrinsics.checkNotNull(session);
                        // A missing appid gives an empty string both in the session and in the
                        // checkIinStatus call, since both read the same key with optString.
                        String appid = optJSONObject.optString("appid");
                        session.setAppId(appid);
                        String id = optJSONObject.optString("appid");
                        Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
                        nseProfileActivity.checkIinStatus(id);
                    } else {
                        BaseListBinding baseListBinding = nseProfileActivity.binding;
                        if (baseListBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = baseListBinding.rvOnBoardBseProfile;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOnBoardBseProfile");
                        String string = jSONObject.optString("message");
                        Intrinsics.checkNotNullExpressionValue(string, "optString(...)");
                        AppUtils.showRetrySnackbar(recyclerView, string, nseProfileActivity);
                    }
                } catch (JSONException e3) {
                    // ignore
                }
                return;
            default:
                // The dialog is dismissed before parsing, so it closes on every outcome of the
                // try, including a body that isn't JSON.
                String response = (String) obj;
                ((ProgressDialogHolder) source).getDialog().dismiss();
                try {
                    JSONObject jSONObject2 = new JSONObject(response);
                    int i2 = jSONObject2.optInt("status");
                    BankDetailsFragment2 bankDetailsFragment = (BankDetailsFragment2) target;
                    JSONObject optJSONObject = jSONObject2.optJSONObject("result");
                    // Same success rule as kind 0: status 0 and a result object are both needed.
                    if (i2 == 0 && optJSONObject != null) {
                        // loadResult runs before populateNominees, and the result text is saved
                        // into the fragment's arguments only after both, and only when the
                        // fragment has arguments.
                        bankDetailsFragment.loadResult();
                        bankDetailsFragment.populateNominees(optJSONObject);
                        BaseBundle bundle = bankDetailsFragment.getArguments();
                        if (bundle != null) {
                            bundle.putString("result", optJSONObject.toString());
                        }
                    } else {
                        AccountFormBinding accountFormBinding = bankDetailsFragment.binding;
                        if (accountFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        android.widget.Button customButton = accountFormBinding.btnNextNominee;
                        Intrinsics.checkNotNullExpressionValue(customButton, "btnNextNominee");
                        String string2 = jSONObject2.optString("message");
                        Intrinsics.checkNotNullExpressionValue(string2, "optString(...)");
                        // activity must be set, or checkNotNull throws NullPointerException before
                        // the snackbar shows.
                        OnBoardingActivity onBoardingActivity = bankDetailsFragment.activity;
                        Intrinsics.checkNotNull(onBoardingActivity);
                        AppUtils.showRetrySnackbar(customButton, string2, onBoardingActivity);
                    }
                } catch (JSONException e2) {
                    BankDetailsFragment2 errorFragment = (BankDetailsFragment2) target;
                    // The fallback snackbar needs a binding and an attached fragment, since
                    // getString requires one; otherwise the parse failure passes silently.
                    if (errorFragment.binding != null && errorFragment.isAdded()) {
                        AppUtils.showRetrySnackbar(errorFragment.binding.btnNextNominee, errorFragment.getString(R.string.something_wrong), errorFragment.getContext());
                    }
                }
                return;
        }
    }
}
