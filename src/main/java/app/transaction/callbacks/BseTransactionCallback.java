/*
 * Handles the server reply for the scheme request of BseTransactionActivity. It logs the raw reply
 * and parses its status. On success it stores the first entry's scheme id and name on the
 * activity, builds the dividend-frequency spinner, shows the layout for the purchase type and
 * calls fetchSystematicDetails. A non-zero status or a parse failure hides the result and shows
 * the no-scheme message instead. After either outcome the progress indicator is hidden and, for
 * SIP purchases, the mandate list is loaded into mandateAdapter; binding, and mandateAdapter for
 * SIP, must be set by then or that final step throws.
 */
package app.transaction.callbacks;

import android.view.View;
import app.clientlist.MandateAdapter;
import app.databinding.FormBinding2;
import lorvabex.common.alltransactions.BseTransactionActivity;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.android.volley.Response;
import org.json.JSONArray;
import org.json.JSONObject;
import app.progress.ProgressHelper;
import app.util2.ApiUrls;
import app.util2.SessionUtils;

public final class BseTransactionCallback implements Response.Listener {
    /**
     * Passed unchanged as the first argument to logAnalyticsEvent with each reply.
     */
    public final String requestTag;
    public final BseTransactionActivity activity;

    public BseTransactionCallback(BseTransactionActivity activity, String requestTag) {
        this.activity = activity;
        this.requestTag = requestTag;
    }

    @Override
    public final void onResponse(Object object) {
        String str = (String) object;
        int classInit = BseTransactionActivity.CLASS_INIT_MARKER;

        BseTransactionActivity activityBse = this.activity;
        // The reply must be non-null; checkNotNull throws before any logging or UI work if it is.
        Intrinsics.checkNotNull(str);
        long currentTimeMillis = System.currentTimeMillis();
        // Arrival time in 24-hour form with an English AM/PM marker and a leading space, so 14:05
        // becomes " 14:05 PM"; it is logged with the reply and the scheme URL constant.
        String format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(currentTimeMillis));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        String getTargetScheme = ApiUrls.GET_TARGET_SCHEME;
        Intrinsics.checkNotNullExpressionValue(getTargetScheme, "GET_TARGET_SCHEME");
        activityBse.logAnalyticsEvent(requestTag,"GET REQUEST IN BODY OF URL", str, format, getTargetScheme);

        // arrayList collects the spinner labels in the same order that matching entries are
        // appended to activityBse.schemeList.
        ArrayList arrayList = new ArrayList();
        JSONArray jSONArray = new JSONArray();
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Only status 0 takes the success branch, and since optInt yields 0 for a missing key,
            // a reply with no status field takes it too.
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                // A missing result or data object fails these checks, and the thrown exception
                // lands in the Exception catch below.
                Intrinsics.checkNotNull(optJSONObject);
                JSONArray optJSONArray = optJSONObject.optJSONArray("data");
                Intrinsics.checkNotNull(optJSONArray);
                // Scheme id and name come from the first entry only. An empty data array throws
                // here; the Exception catch below hides the result and shows the message.
                JSONObject jSONObject2 = optJSONArray.getJSONObject(0);
                String schemeIdFromAll = SessionUtils.getSchemeIdFromAll(jSONObject2);
                Intrinsics.checkNotNullExpressionValue(schemeIdFromAll, "getSchemeIdFromAll(...)");
                activityBse.schemeId = schemeIdFromAll;

                String optString = jSONObject2.optString("name");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                activityBse.schemeGroupName = optString;

                // The comparison ignores case: for investment type G the spinner is not built and
                // schemeList keeps whatever it held. Every other type, including a null one,
                // builds it.
                if (!StringsKt.equals(activityBse.investmentType, "G", true)) {
                    // The first entry must carry a daysOfTheMonth array; without it this check
                    // throws and the Exception catch shows the no-scheme message.
                    Intrinsics.checkNotNull(optJSONArray.getJSONObject(0).optJSONArray("daysOfTheMonth"));
                    // schemeList is replaced, not appended to, so entries from an earlier reply
                    // are dropped.
                    activityBse.schemeList = new ArrayList();

                    int length = optJSONArray.length();
                    for (int i = 0; i < length; i++) {


                        JSONObject jsonObject = optJSONArray.getJSONObject(

                                i);

                        // Entries whose dividendFrequency is missing, empty or the text null in
                        // any case are skipped for both lists, which keeps label i tied to
                        // schemeList entry i. For example, frequencies monthly, empty and NULL
                        // yield one label built from MONTHLY and one schemeList entry.
                        String optString2 = jsonObject.optString("dividendFrequency");
                        if (!Intrinsics.areEqual(optString2, "")) {
                            if (!StringsKt.equals(optString2, "null", true)) {
                                Intrinsics.checkNotNull(optString2);
                                Locale locale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                                String upperCase = optString2.toUpperCase(locale);
                                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                                arrayList.add(activityBse.toTitleCase(upperCase));
                                activityBse.schemeList.add(jsonObject);
                            }
                        }
                    }
                    // Called even when every entry was skipped, in which case the spinner receives
                    // an empty list.
                    activityBse.populateSchemeSpinner(arrayList);
                }
                FormBinding2 formBinding = activityBse.binding;
                if (formBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // NRP is matched with case sensitivity but sip ignores case; any other purchase
                // type shows neither layout.
                formBinding.messageText.setVisibility(View.GONE);
                if (Intrinsics.areEqual(activityBse.purchaseType, "NRP")) {
                    FormBinding2 formBinding2 = activityBse.binding;
                    if (formBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding2.nrpLayout.setVisibility(View.VISIBLE);
                } else if (StringsKt.equals(activityBse.purchaseType, "sip", true)) {
                    FormBinding2 binding = activityBse.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.sipLayout.setVisibility(View.VISIBLE);
                }
                // Runs only on the success path, after the layouts above have been shown.
                activityBse.fetchSystematicDetails();

            } else {
                // Any non-zero status hides the result, NRP, SIP, plan and progress layouts and
                // shows the no-scheme message.
                FormBinding2 binding2 = activityBse.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.resultLayout.setVisibility(View.GONE);
                FormBinding2 binding3 = activityBse.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.nrpLayout.setVisibility(View.GONE);
                FormBinding2 binding4 = activityBse.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.messageText.setVisibility(View.VISIBLE);
                FormBinding2 binding5 = activityBse.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.messageText.setText(activityBse.getString(R.string.no_scheme_options));
                FormBinding2 binding6 = activityBse.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.sipLayout.setVisibility(View.GONE);
                FormBinding2 binding7 = activityBse.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding7.planLayout.setVisibility(View.GONE);
                FormBinding2 binding8 = activityBse.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding8.progressLayout.setVisibility(View.GONE);
            }
        } catch (Exception unused) {
            // Parse and null-check failures inside the try land here. Only resultLayout is hidden
            // and the message shown, and a null binding is skipped rather than thrown. Execution
            // then continues to the progress and mandate steps below.
            FormBinding2 binding11 = activityBse.binding;
            if (binding11 != null) {
                binding11.resultLayout.setVisibility(View.GONE);
                binding11.messageText.setVisibility(View.VISIBLE);
                binding11.messageText.setText(activityBse.getString(R.string.no_scheme_options));
            }
        } catch (Throwable th) {
            // Only throwables that are not Exceptions reach here, since Exception is caught first;
            // the same progress and mandate steps run before the throwable is rethrown.
            ProgressHelper.hide();
            if (StringsKt.equals(activityBse.purchaseType, "sip", true)) {
                FormBinding2 binding9 = activityBse.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding9.mandateLayout.setVisibility(View.VISIBLE);
                if (activityBse.itemList.size() == 0) {
                    activityBse.itemList.add(new JSONObject());
                    MandateAdapter mandateAdapter = activityBse.mandateAdapter;
                    if (mandateAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                        throw null;
                    }
                    mandateAdapter.setData("NoMandate", activityBse.itemList);
                } else {
                    MandateAdapter mandateAdapter2 = activityBse.mandateAdapter;
                    if (mandateAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                        throw null;
                    }
                    mandateAdapter2.setData("MandateBse", activityBse.itemList);
                }
            }
            throw th;
        }
        // Reached after success, a non-zero status or a caught Exception, so the progress
        // indicator is hidden in each of these cases.
        ProgressHelper.hide();
        if (StringsKt.equals(activityBse.purchaseType, "sip", true)) {
            FormBinding2 binding10 = activityBse.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding10.mandateLayout.setVisibility(View.VISIBLE);
            // An empty mandate list gets one empty JSONObject as a placeholder and the adapter is
            // given NoMandate; a non-empty list is passed as MandateBse.
            if (activityBse.itemList.size() == 0) {
                activityBse.itemList.add(new JSONObject());
                MandateAdapter mandateAdapter3 = activityBse.mandateAdapter;
                if (mandateAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                    throw null;
                }
                mandateAdapter3.setData("NoMandate", activityBse.itemList);
                return;
            }
            MandateAdapter mandateAdapter4 = activityBse.mandateAdapter;
            if (mandateAdapter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                throw null;
            }
            mandateAdapter4.setData("MandateBse", activityBse.itemList);
        }
    }
}
