/*
 * Handles string responses for two screens, chosen by mode. Mode 0 takes the mandate-bank response
 * of an NseTransactionActivity: it logs the raw result with sendPurchaseEvent and rebuilds the
 * activity's pendingList from result.data. It then hands the list to the mandate adapter as
 * 'Mandate', or as 'NoMandate' with one empty object when the list is empty. Any other mode takes
 * a customer lookup for BrokerNseOnBoardingActivity: it finds the record matching the stored
 * customer's iin, then moves to step 4 or shows one of two dialogs, depending on that record's
 * FATCA, activation and deactivation fields.
 */
package app.transaction.callbacks;

import android.widget.Toast;

import app.clientlist.MandateAdapter;
import app.util2.ApiUrls;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import app.progress.ProgressHelper;

/**
 * Shared Volley response listener:
 * <ul>
 *   <li>mode 0 — mandate banks of {@link NseTransactionActivity}; passes the list (or a single
 *       empty entry) to the mandate adapter.</li>
 *   <li>other modes — customer lookup of {@link BrokerNseOnBoardingActivity}; continues
 *       on-boarding according to the FATCA and activation state.</li>
 * </ul>
 */
public final class TransactionResponseListener implements Response.Listener {

    /**
     * 0 selects the mandate handling; every other value selects the customer lookup.
     */
    public final int mode;
    /**
     * In mode 0, the NseTransactionActivity; otherwise, a JSONObject for the customer, read for
     * 'iin', 'iinid' and 'nseid'.
     */
    public final Object state;
    /**
     * In mode 0, an ObjectRef whose String element is passed to sendPurchaseEvent as the method;
     * otherwise, the BrokerNseOnBoardingActivity.
     */
    public final Object owner;

    /**
     * The first argument becomes state and the third becomes owner, so callers must pass them in
     * the order the chosen mode expects.
     */
    public TransactionResponseListener(Object activity, int mode, Object rp) {
        this.mode = mode;
        this.state = activity;
        this.owner = rp;
    }

    @Override
    public void onResponse(Object obj) {
        Object activity = this.state;
        switch (mode) {
            case 0: {
                String result = (String) obj;
                int i = NseTransactionActivity.DEFAULT_INDEX;
                NseTransactionActivity activity2 = (NseTransactionActivity) activity;
                String method = (String) ((Ref.ObjectRef) owner).element;
                Intrinsics.checkNotNull(result);
                long timestamp = System.currentTimeMillis();
                Date date = new Date(timestamp);
                // The time has a leading space and no date; for example, 14:05 in the afternoon
                // gives " 14:05 PM".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
                String formatted = simpleDateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");

                String url = ApiUrls.GET_MANDATE_BANKS;
                Intrinsics.checkNotNullExpressionValue(url, "GET_MANDATE_BANKS");
                // The raw response is logged before parsing, so it is recorded even when it is not
                // valid JSON.
                activity2.sendPurchaseEvent(method, "GET REQUEST URL", result, formatted, url);
                try {
                    JSONObject jSONObject = new JSONObject(result);
                    // Only status 0 rebuilds the list; any other status keeps the pendingList left
                    // from an earlier response, and that list is delivered below. A missing result
                    // or data throws a NullPointerException, which is caught below like a parse
                    // error.
                    if (jSONObject.optInt("status") == 0) {
                        JSONObject optJSONObject = jSONObject.optJSONObject("result");
                        Intrinsics.checkNotNull(optJSONObject);
                        JSONArray optJSONArray = optJSONObject.optJSONArray("data");
                        Intrinsics.checkNotNull(optJSONArray);
                        int length = optJSONArray.length();
                        // A fresh list replaces the previous one, so entries from an earlier
                        // response are not kept. Entries in data that are not objects are added as
                        // null by optJSONObject.
                        activity2.pendingList = new ArrayList<>();
                        for (int i2 = 0; i2 < length; i2++) {
                            ArrayList arrayList = activity2.pendingList;
                            if (arrayList != null) {
                                arrayList.add(optJSONArray.optJSONObject(i2));
                            }
                        }
                    }
                } catch (Exception unused) {
                    // On a parse error, the current pendingList is still delivered, using the same
                    // Mandate or NoMandate rule as after a successful parse.
                    ArrayList arrayList4 = activity2.pendingList;
                    if (arrayList4 == null || arrayList4.size() != 0) {
                        MandateAdapter mandateAdapter3 = activity2.mandateAdapter;
                        if (mandateAdapter3 != null) {
                            mandateAdapter3.onMandateResult("Mandate", activity2.pendingList);
                            return;
                        }
                        return;
                    }
                    ArrayList arrayList5 = activity2.pendingList;
                    if (arrayList5 != null) {
                        arrayList5.add(new JSONObject());
                    }
                    MandateAdapter mandateAdapter4 = activity2.mandateAdapter;
                    if (mandateAdapter4 == null) {
                        return;
                    }
                    mandateAdapter4.onMandateResult("NoMandate", activity2.pendingList);
                    return;
                } catch (Throwable th) {
                    // Any other throwable delivers the list the same way and is then rethrown.
                    ArrayList arrayList6 = activity2.pendingList;
                    if (arrayList6 == null || arrayList6.size() != 0) {
                        MandateAdapter mandateAdapter5 = activity2.mandateAdapter;
                        if (mandateAdapter5 != null) {
                            mandateAdapter5.onMandateResult("Mandate", activity2.pendingList);
                        }
                    } else {
                        ArrayList arrayList7 = activity2.pendingList;
                        if (arrayList7 != null) {
                            arrayList7.add(new JSONObject());
                        }
                        MandateAdapter mandateAdapter6 = activity2.mandateAdapter;
                        if (mandateAdapter6 != null) {
                            mandateAdapter6.onMandateResult("NoMandate", activity2.pendingList);
                        }
                    }
                    throw th;
                }
                // A null or non-empty list is sent as 'Mandate'; only an empty list gets one empty
                // JSONObject and is sent as 'NoMandate', so data [] becomes [{}]. Nothing is
                // delivered if the activity has no mandate adapter.
                ArrayList arrayList2 = activity2.pendingList;
                if (arrayList2 == null || arrayList2.size() != 0) {
                    MandateAdapter mandateAdapter = activity2.mandateAdapter;
                    if (mandateAdapter != null) {
                        mandateAdapter.onMandateResult("Mandate", activity2.pendingList);
                        return;
                    }
                    return;
                }
                ArrayList arrayList3 = activity2.pendingList;
                if (arrayList3 != null) {
                    arrayList3.add(new JSONObject());
                }
                MandateAdapter mandateAdapter2 = activity2.mandateAdapter;
                if (mandateAdapter2 == null) {
                    return;
                }
                mandateAdapter2.onMandateResult("NoMandate", activity2.pendingList);
                return;
            }
            default: {
                String str = (String) obj;
                int i3 = BrokerNseOnBoardingActivity.initialStep;
                // Progress is hidden on every response, including malformed ones.
                ProgressHelper.hide();
                try {
                    JSONObject jSONObject2 = new JSONObject(str);
                    int i4 = jSONObject2.optInt("status");
                    BrokerNseOnBoardingActivity activity3 = (BrokerNseOnBoardingActivity) owner;
                    // A non-zero status shows the server's message in a toast and stops.
                    if (i4 != 0) {
                        ProgressHelper.hide();
                        Toast.makeText(activity3, jSONObject2.optString("message"), Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Only JSONException is caught below, so a missing 'result' or 'data' throws a
                    // NullPointerException out of this method.
                    JSONArray optJSONArray2 = jSONObject2.optJSONObject("result").optJSONArray("data");
                    JSONObject jSONObject3 = new JSONObject();
                    int length2 = optJSONArray2.length();
                    int i5 = 0;
                    // Picks the first record whose customerid (or iinNo, when customerid is
                    // absent) equals the stored customer's iin; with no match, jSONObject3 stays
                    // empty. For example, iin "A1" matches {"iinNo":"A1"}.
                    while (true) {
                        if (i5 < length2) {
                            JSONObject jSONObject4 = optJSONArray2.getJSONObject(i5);
                            String optString = jSONObject4.has("customerid") ? jSONObject4.optString("customerid") : jSONObject4.optString("iinNo");
                            if (((JSONObject) activity).optString("iin").equals(optString)) {
                                jSONObject3 = jSONObject4;
                                break;
                            }
                            i5++;
                        } else {
                            break;
                        }
                    }
                    // The id is taken from the matched record's nseid, otherwise the stored
                    // customer's iinid, otherwise its nseid.
                    String optString2 = jSONObject3.has("nseid") ? jSONObject3.optString("nseid") : ((JSONObject) activity).has("iinid") ? ((JSONObject) activity).optString("iinid") : ((JSONObject) activity).optString("nseid");
                    String fatca = jSONObject3.optString("fatcaReg");
                    Intrinsics.checkNotNull(fatca);

                    // Missing FATCA data leads to on-boarding step 4: that is an empty value, the
                    // text "null", or "N" in any case. An unmatched record has an empty fatcaReg,
                    // so it also takes this path.
                    if (fatca.length() == 0 || fatca.equals("null") || fatca.equalsIgnoreCase("N")) {
                        ProgressHelper.hide();
                        // The step arguments are written into the activity's shared stepArgs
                        // bundle before navigating, so keys from earlier steps remain unless
                        // overwritten here.
                        activity3.stepArgs.putString("domain_name", activity3.domainName);
                        activity3.stepArgs.putString("result", jSONObject3.toString());
                        activity3.stepArgs.putString("cameFrom", activity3.navigationPoint);
                        activity3.stepArgs.putString("iinid", optString2);
                        activity3.stepArgs.putString("appid", jSONObject3.optString("appid"));
                        // currentStep is set to 4 before navigateToStep is called with the same
                        // step.
                        activity3.currentStep = 4;
                        activity3.navigateToStep(4, activity3.stepArgs);
                        return;
                    }

                    // An active account (activationStatus "yes", ignoring case) shows the
                    // active-account dialog with the activity's own iinId and resultJson rather
                    // than the matched record; an unset resultJson throws the
                    // uninitialized-property exception.
                    if (StringsKt.equals(jSONObject3.optString("activationStatus"), "yes", true)) {
                        String string = activity3.getString(R.string.title_orders);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String string2 = activity3.getString(R.string.nse_active_message);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        String iinId = activity3.iinId;
                        JSONObject jSONObject5 = activity3.resultJson;
                        if (jSONObject5 != null) {
                            activity3.showNseMessageDialog(string, string2, iinId, jSONObject5);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                    }

                    String optString3 = jSONObject3.optString("iinDeactivationReason");
                    Intrinsics.checkNotNull(optString3);
                    // An empty or "null" deactivation reason shows an account-created dialog whose
                    // text names the record's email; the id chosen above is passed, and an empty
                    // JSONObject is sent as the data.
                    if (optString3.length() == 0 || optString3.equals("null")) {
                        String string4 = "Email sent to \n" + jSONObject3.optString("email") + "\nPlease authenticate.";
                        Intrinsics.checkNotNull(optString2);
                        activity3.showNseMessageDialog("Investment account created", string4, optString2, new JSONObject());
                        return;
                    }
                    // Any other reason text is shown by showIinDialog together with the matched
                    // record.
                    activity3.showIinDialog(optString3, jSONObject3);
                    return;
                } catch (JSONException unused) {
                }
                // A JSONException ends here, after progress is hidden again.
                ProgressHelper.hide();
                return;
            }
        }
    }
}
