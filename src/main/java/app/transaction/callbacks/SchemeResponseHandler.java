/*
 * Acts as both success and error listener, but the two callbacks expect different objects.
 * onResponse treats holder as a reference holding the request URL and target as the NSE
 * transaction screen. onErrorResponse treats holder as an owner of a progress dialog and target as
 * the registration screen. On success it logs the exchange through the screen, reads the scheme
 * JSON, stores the first scheme's id and name, gathers the dividend options, sets which panels
 * show, and then asks the screen to fetch scheme details. On failure it closes the dialog, enables
 * the captcha field again and passes the error to the shared API error handler.
 */
package app.transaction.callbacks;

import android.content.Context;

import app.R;
import app.databinding.DualIncludeBinding;
import app.databinding.PasswordFormBinding;
import app.ui.callbacks.ActivityHolder;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import lorvabex.activity.RegisterActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SchemeResponseHandler implements Response.Listener, Response.ErrorListener {

    /**
     * Cast inside each callback. Its expected type depends on which callback this instance is
     * registered for, and a mismatch throws ClassCastException.
     */
    public final Object holder;
    public final ActivityHolder target;

    public SchemeResponseHandler(Object holder, ActivityHolder target) {
        this.holder = holder;
        this.target = target;
    }

    @Override
    public void onResponse(Object obj) {
        String string = (String) obj;
        int i = NseTransactionActivity.DEFAULT_INDEX;
        String url = (String) ((Ref.ObjectRef) holder).element;
        NseTransactionActivity activity = (NseTransactionActivity) target;

        // The purchase event is sent only when the holder has a URL. A null URL skips the logging,
        // but parsing still goes on.
        if (url != null) {
            Intrinsics.checkNotNull(string);
            long time = System.currentTimeMillis();
            Date resultDate = new Date(time);
            // Produces text with a leading space, a 24-hour hour and an AM/PM marker, for example
            // " 09:30 AM".
            SimpleDateFormat sdf = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
            String currentTime = sdf.format(resultDate);
            Intrinsics.checkNotNullExpressionValue(currentTime, "format(...)");
            String tag = ApiUrls.GET_TARGET_SCHEME;
            Intrinsics.checkNotNullExpressionValue(tag, "GET_TARGET_SCHEME");
            activity.sendPurchaseEvent(url, "GET REQUEST URL", string, currentTime, tag);

        }

        DualIncludeBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The loader is stopped before parsing, so it stops even when the JSON is malformed and
        // the catch below swallows the error.
        binding.topPanel.loader.stop();

        try {
            // A null or non-JSON body throws here and falls into the empty catch, so the screen's
            // scheme fields stay unchanged.
            JSONObject mainObj = new JSONObject(string);
            ArrayList bankNames = new ArrayList();

            // Check if status is success
            if (mainObj.optInt("status") == 0) {
                // Get scheme details
                JSONObject resultObj = mainObj.optJSONObject("result");
                // A missing result object fails this check and throws into the catch. Only status
                // 0 counts as success, and a missing status also reads as 0 through optInt.
                Intrinsics.checkNotNull(resultObj);
                JSONArray schemesArray = resultObj.optJSONArray("data");
                Intrinsics.checkNotNull(schemesArray);

                // Get first scheme
                JSONObject firstScheme = schemesArray.getJSONObject(0);
                // getJSONObject(0) on the line above throws on an empty data array, so nothing
                // below runs for an empty result.
                Intrinsics.checkNotNull(firstScheme);

                // Set scheme data
                activity.schemeId = SessionUtils.getSchemeIdFromAll(firstScheme);
                activity.schemeName = firstScheme.optString("name");

                // Initialize scheme list
                activity.schemeList = new ArrayList();

                // Process dividend options unless the type is "G"
                if (!StringsKt.equals(activity.investmentType, "G", true)) {
                    // Each scheme with a real dividend frequency adds one label and one list entry
                    // at the same position, so label i in bankNames refers to entry i of
                    // schemeList. Schemes without a frequency are left out of both lists.
                    int size = schemesArray.length();
                    for (int index = 0; index < size; ++index) {
                        JSONObject schemeObj = schemesArray.getJSONObject(index);
                        String codeType = schemeObj.optString("dividendFrequency");

                        // Skips blank frequencies and the literal text "null" in any case. For
                        // example, "monthly" is upper-cased to "MONTHLY" and then goes through the
                        // screen's toTitleCase.
                        if (!Intrinsics.areEqual(codeType, "") &&
                                !StringsKt.equals(codeType, "null", true)) {
                            Intrinsics.checkNotNull(codeType);
                            Locale locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                            // Upper-casing uses the device's default locale, while the timestamp
                            // above uses a fixed English locale.
                            String upperCaseCode = codeType.toUpperCase(locale);
                            Intrinsics.checkNotNullExpressionValue(upperCaseCode, "toUpperCase(...)");

                            bankNames.add(activity.toTitleCase(upperCaseCode));
                            activity.schemeList.add(schemeObj);
                        }
                    }
                }

                // Update UI
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A successful status hides any error message left from an earlier attempt.
                binding.topPanel.errorText.setVisibility(8);

                // Handle SIP specific UI
                if (StringsKt.equals(activity.subType, "SIP", true)) {
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.sipLayout.setVisibility(0);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.detailsLayout.setVisibility(0);
                }else {
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.sipLayout.setVisibility(8);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.detailsLayout.setVisibility(0);
                }

                // Setup dividend dropdown unless the type is "G"
                if (!StringsKt.equals(activity.investmentType, "G", true)) {
                    activity.setupBankSpinner(bankNames);
                } else {
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.dividendLayout.setVisibility(8);
                }

                // Fetch scheme details
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.topPanel.loader.stop();
                // Runs last, after the screen's scheme id, name and list have been replaced and
                // the panels set.
                activity.fetchSchemeDetails();
            } else {
                // Handle API error response
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.topPanel.loader.stop();
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.topPanel.errorText.setVisibility(0);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.topPanel.errorText.setText(activity.getString(R.string.notPurchase));
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.topPanel.sipLayout.setVisibility(8);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.topPanel.detailsLayout.setVisibility(8);
            }
        } catch (Exception exception) {
            // Errors while reading the response are ignored
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        int i = RegisterActivity.INITIAL_VALUE;
        ((ProgressDialogHolder) holder).getDialog().dismiss();
        // Runs after the progress dialog owned by holder has been closed. It enables the captcha
        // input again so the form can be sent again.
        RegisterActivity activity = (RegisterActivity) target;
        PasswordFormBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.captchaInput.setEnabled(true);
        Intrinsics.checkNotNull(volleyError);
        UserSession session = activity.prefs;
        Intrinsics.checkNotNull(session);
        Context appContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        String domain = activity.domainName;
        UserSession session2 = activity.prefs;
        Intrinsics.checkNotNull(session2);
        String domainName = session2.getHostingPath();
        Intrinsics.checkNotNullExpressionValue(domainName, "getHostingPath(...)");
        // The handler receives the screen's domainName field and the session's hosting path. Each
        // session read must be non-null, or a NullPointerException is thrown before the handler
        // runs.
        AppUtils.handleApiError(volleyError, session, appContext, domain, domainName);
    }
}
