/*
 * Holds three unrelated callbacks in one class, each casting the single target to the type it
 * needs. onActivityResult takes a fund or scheme picked on a search screen into
 * MfuTransactionActivity and resets the dependent parts of its form. For a scheme pick it also
 * queues a request for CAN payment data. onResponse fills BrokerBseOnboardingDetailsFragment's ARN
 * list from a JSON reply. onErrorResponse hands errors for a ClientListFragment to
 * AppUtils.handleVolleyError.
 */
package app.onboarding;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import app.clientlist.ClientListFragment;
import app.databinding.ActivityMfuTransactionBinding;
import app.databinding.AbstractPairBinding;
import app.transaction.callbacks.MfuMandateBanksListener;
import app.transaction.callbacks.MfuErrorHandler;
import app.transaction.callbacks.MfuTransactionSessionHandler;
import app.transaction.callbacks.MfuTransactionRequest;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import org.json.JSONArray;
import org.json.JSONObject;

// ─── Shared callbacks; the target's type depends on the callback used ─────────

public final class MfuCallbacks implements ActivityResultCallback, Response.Listener, Response.ErrorListener {

    /**
     * Its type depends on the callback used. onActivityResult needs a MfuTransactionActivity,
     * onResponse an BrokerBseOnboardingDetailsFragment and onErrorResponse a ClientListFragment. Any other type
     * fails with ClassCastException.
     */
    public final Object target;

    // One queue for all scheme picks, so its dispatcher threads are started only once.

    public MfuCallbacks(Object obj) {
        // The target is not type-checked here; a wrong type only fails when a callback casts it.
        this.target = obj;
    }

    // Target is a MfuTransactionActivity: handles the fund or scheme picked on the search screen
    @Override
    public void onActivityResult(Object result) {
        try {
            ActivityResult activityResult = (ActivityResult) result;
            Intrinsics.checkNotNullParameter(activityResult, "result");
            // -1 is Activity.RESULT_OK. A cancelled or any other result leaves the activity
            // untouched.
            if (activityResult.getResultCode() == -1) {
                Intent data = activityResult.getData();
                Intrinsics.checkNotNull(data);
                // String.valueOf turns a missing "data" extra into the text "null", which the
                // JSONObject constructor rejects with a JSONException.
                String s = String.valueOf(data.getStringExtra("data"));
                JSONObject object = new JSONObject(s);
                MfuTransactionActivity activity = (MfuTransactionActivity) this.target;
                // Any searchType other than "fund" is handled as a scheme pick.
                if (Intrinsics.areEqual(activity.searchType, "fund")) {
                    String fundId = object.optString("fundid");
                    Intrinsics.checkNotNullExpressionValue(fundId, "optString(...)");
                    // optString gives "" for a missing key, so an absent id is stored as an empty
                    // string, never null.
                    activity.fundId = fundId;
                    AbstractPairBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.content.fundField.setText(object.optString("fundName"));
                    // A new fund invalidates everything below it. The scheme field is emptied, the
                    // scheme details, folio and SIP sections are hidden, and the chosen option is
                    // reset before onFundSelected runs.
                    binding.content.schemeContainer.setVisibility(View.VISIBLE);
                    binding.content.schemeDetailsContainer.setVisibility(View.GONE);
                    binding.content.folioContainer.setVisibility(View.GONE);
                    binding.content.sipDetailsContainer.setVisibility(View.GONE);
                    Editable text = binding.content.schemeField.getText();
                    Intrinsics.checkNotNull(text);
                    text.clear();
                    // a scheme of the new fund is picked there: the lock the offer's scheme put on it is lifted
                    binding.content.schemeField.setEnabled(true);
                    activity.selectionChanged = true;
                    activity.selectedOption = "";
                    binding.content.optionGroup.clearCheck();
                    activity.onFundSelected();
                } else {
                    String schemeGroupId = object.optString("schemeGroupId");
                    Intrinsics.checkNotNullExpressionValue(schemeGroupId, "optString(...)");
                    activity.schemeGroupId = schemeGroupId;
                    String schemeId = object.optString("schid");
                    Intrinsics.checkNotNullExpressionValue(schemeId, "optString(...)");
                    activity.schemeId = schemeId;
                    String schemeName;
                    // schemeGroupName wins whenever the key exists, even if its value is empty.
                    // For example, {"schemeGroupName":"","schemeName":"X"} sets an empty name.
                    if (object.has("schemeGroupName")) {
                        schemeName = object.optString("schemeGroupName");
                    } else {
                        schemeName = object.optString("schemeName");
                    }
                    Intrinsics.checkNotNull(schemeName);
                    activity.schemeName = schemeName;
                    AbstractPairBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.content.schemeField.setText(schemeName);
                    // A scheme pick shows the scheme details and investment sections. It hides
                    // folio, SIP and payment until later steps bring them back.
                    binding.content.schemeDetailsContainer.setVisibility(View.VISIBLE);
                    binding.content.folioContainer.setVisibility(View.GONE);
                    binding.content.sipDetailsContainer.setVisibility(View.GONE);
                    binding.content.paymentContainer.setVisibility(View.GONE);
                    activity.selectionChanged = true;
                    activity.selectedOption = "";
                    binding.content.optionGroup.clearCheck();
                    binding.content.investmentContainer.setVisibility(View.VISIBLE);
                    activity.onSchemeSelected();
                    activity.refreshViews();
                    // The URL is kept in a Ref that is handed to both the listener and the request
                    // below. If building the URL fails, the Ref keeps "" or the raw URL.
                    Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
                    url.element = "";
                    try {
                        JSONObject selectedUser = new JSONObject();
                        UserSession session = activity.session;
                        Intrinsics.checkNotNull(session);
                        String uid;
                        String levelNo;
                        // For a broker with a client selected, the request is made for that
                        // client's uid and levelNo. In every other case the logged-in user's own
                        // values are used.
                        if (session.isClientSelected() && Intrinsics.areEqual(session.getUserType(), "broker")) {
                            uid = AppUtils.getSelectedUser(session).optString("uid");
                            Intrinsics.checkNotNullExpressionValue(uid, "optString(...)");
                            levelNo = AppUtils.getSelectedUser(session).optString("levelNo");
                        } else {
                            uid = session.getUid();
                            Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
                            levelNo = session.getLevelNo();
                        }
                        selectedUser.put("uid", uid);
                        selectedUser.put("levelNo", levelNo);
                        Locale locale = new Locale("en", "in");
                        // The payment date is today in yyyy-MM-dd, unlike the dd-MM-yyyy format
                        // used on the forms.
                        String paymentDate = new SimpleDateFormat("yyyy-MM-dd", locale).format(new Date());
                        // selectedUser is appended as its JSON text, e.g.
                        // {"uid":"…","levelNo":"…"}. The whole string is then passed to
                        // AppUtils.prepareUrl with the session, and its result replaces the raw
                        // URL.
                        String requestUrl = "https://" + session.getDomain() + session.getApiPath() + ApiUrls.MFU_CAN_PAYMENT_URL
                                + "canNumber=" + activity.canNumber + "&paymentDate=" + paymentDate
                                + "&investorUid=" + uid + "&selectedUser=" + selectedUser;
                        url.element = requestUrl;
                        url.element = AppUtils.prepareUrl(requestUrl, session);
                    } catch (Exception e1) {
                        // the request is still sent with the URL built so far
                    }
                    MfuMandateBanksListener listener = new MfuMandateBanksListener(url, activity);
                    MfuErrorHandler errorListener = new MfuErrorHandler(activity);
                    Request request = new MfuTransactionRequest(url, activity, listener, errorListener);
                    request.setRetryPolicy(new MfuTransactionSessionHandler(activity));
                    // All picks share one queue. With caching off, the payment data is always
                    // fetched rather than served from cache.
                    RequestQueue queue = AppUtils.appQueue(activity);
                    // The request is added to the queue only after caching is turned off and the
                    // retry policy is set.
                    request.setShouldCache(false);
                    queue.add(request);
                    // The progress indicator appears as soon as the request is queued.
                    activity.showProgress();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Target is an BrokerBseOnboardingDetailsFragment: fills its ARN list from the response
    @Override
    public void onResponse(Object response) {
        String s = (String) response;
        ArrayList list = new ArrayList<>();
        BrokerBseOnboardingDetailsFragment fragment = (BrokerBseOnboardingDetailsFragment) this.target;
        // A fresh list replaces any earlier one on every response, so entries from a previous
        // reply never mix in.
        fragment.arnDataList = list;
        ArrayList arnNumbers = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(s);
            int status = object.optInt("status");
            if (status == 0) {
                // A missing "result" or "data" object throws a NullPointerException here. The
                // catch below handles it, so nothing is added.
                JSONArray array = object.optJSONObject("result").optJSONArray("data");
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    // arnNumbers and arnDataList grow in step, so position i in the shown numbers
                    // matches entry i of arnDataList.
                    arnNumbers.add(jsonObject.optString("arnNo"));
                    fragment.arnDataList.add(jsonObject);
                }
            } else if (object.optInt("status") == -1) {
                // Status -1 shows the server's message. Other non-zero statuses add nothing and
                // show nothing.
                Toast.makeText(fragment.mContext, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // parse failures only leave the list as filled so far
        } finally {
            // Runs after success, an error status or a parse failure. The list is shown only if at
            // least one entry was added, with the numbers read before any failure.
            if (fragment.arnDataList.size() > 0) {
                fragment.showArnList(arnNumbers);
            }
        }
    }

    // Target is a ClientListFragment
    @Override
    public void onErrorResponse(VolleyError error) {
        ClientListFragment fragment = (ClientListFragment) this.target;
        FragmentActivity activity = fragment.activity;
        // fragment.activity and userSession are passed on as they are, with no null check here.
        AppUtils.handleVolleyError(error, fragment.userSession, activity, "");
    }

    /**
     * Rethrows any Throwable, checked or not, unchanged. The cast to the erased T avoids a throws
     * clause, and the return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
