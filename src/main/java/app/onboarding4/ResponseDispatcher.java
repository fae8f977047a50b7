/*
 * Routes Volley string responses by kind. Kind 0 fills BankDetailsFragment's bank code and name
 * arrays and its spinner from a result array. Other kinds refresh WatchListActivity from the watch
 * list body. Errors of every kind go to a PurchaseFragment target, which passes them to
 * AppUtils.handleVolleyError only while it is attached.
 */
package app.onboarding4;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.BankDetailBinding;
import app.databinding.WatchListBinding;
import app.forms2.PurchaseFragment;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.UserSession;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.WatchListActivity;

import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.view.View;

public final class ResponseDispatcher implements Response.Listener, Response.ErrorListener {
    /**
     * Selects the branch in onResponse only; onErrorResponse ignores it and always casts target to
     * PurchaseFragment.
     */
    public final int kind;
    public final Object target;

    public ResponseDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 handles the bank list response, any other kind the watch list response
    @Override // Response.Listener
    public void onResponse(Object obj) {
        int kind = this.kind;
        Object obj2 = this.target;
        switch (kind) {
            case 0:
                BankDetailsFragment bankFragment = (BankDetailsFragment) obj2;
                String response = (String) obj;
                // The finally block hides the loading bar on each path that enters this try,
                // including the returns and a caught JSONException.
                try {
                    JSONObject jSONObject = new JSONObject(response);
                    if (jSONObject.optInt("status") == 0) {
                        JSONArray banks = jSONObject.optJSONArray("result");
                        if (banks != null) {
                            // Both arrays are sized to the result length, so index i in one
                            // matches index i in the other; a result of 3 banks gives two arrays
                            // of 3.
                            bankFragment.mBankCodeArray = new String[banks.length()];
                            bankFragment.mBankNameArray = new String[banks.length()];
                            int length = banks.length();
                            int index = 0;
                            while (index < length) {
                                JSONObject bank = banks.getJSONObject(index);
                                String[] strArr = bankFragment.mBankCodeArray;
                                if (strArr == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBankCodeArray");
                                    throw null;
                                }
                                // getString throws JSONException when bankCode or bankName is
                                // missing. That ends the loop with the arrays partly filled and
                                // shows the generic error toast.
                                strArr[index] = bank.getString("bankCode");
                                String[] strArr2 = bankFragment.mBankNameArray;
                                if (strArr2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBankNameArray");
                                    throw null;
                                }
                                strArr2[index] = bank.getString("bankName");
                                String[] strArr3 = bankFragment.mBankNameArray;
                                if (strArr3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBankNameArray");
                                    throw null;
                                }
                                String bankName = strArr3[index];
                                if (bankName != null) {
                                    // Names are appended to the fragment's existing bankList.
                                    // Nothing here clears it first, so a second response adds to
                                    // what is already there.
                                    bankFragment.bankList.add(bankName);
                                }
                                index++;
                            }
                        }
                        // setupBankSpinner runs on status 0 even when result is not an array,
                        // using whatever bankList already holds.
                        bankFragment.setupBankSpinner(bankFragment.bankList);
                    } else {
                        AppUtils2.showToastIfAttached(bankFragment, jSONObject.optString("message"));
                    }
                    return;
                } catch (JSONException e) {
                    if (bankFragment.isAdded()) {
                        AppUtils2.showToastIfAttached(bankFragment, bankFragment.getString(R.string.something_wrong));
                    }
                    return;
                } finally {
                    ((BankDetailBinding) bankFragment.getBinding()).loadingBar.setVisibility(View.GONE);
                }
            default:
                String response2 = (String) obj;
                WatchListActivity watchListActivity = (WatchListActivity) obj2;
                WatchListBinding watchListBinding = watchListActivity.binding;
                if (watchListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The shimmer is stopped and hidden before parsing, so it goes away even when the
                // body is malformed.
                watchListBinding.loadingView.stopShimmer();
                WatchListBinding watchListBinding2 = watchListActivity.binding;
                if (watchListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                watchListBinding2.loadingView.setVisibility(View.GONE);
                try {
                    JSONObject jSONObject3 = new JSONObject(response2);
                    // The raw body is cached in AppApplication.watchListResponse once it parses,
                    // whatever its status. A nonzero status shows nothing else.
                    AppApplication.watchListResponse = response2.toString();
                    if (jSONObject3.optInt("status") == 0) {
                        watchListActivity.showWatchList();
                    }
                    return;
                } catch (Exception e) {
                    // The toast is skipped while the activity is finishing.
                    if (!watchListActivity.isFinishing()) {
                        Toast.makeText(watchListActivity, watchListActivity.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
        }
    }

    @Override // Response.ErrorListener
    public void onErrorResponse(VolleyError it) {
        PurchaseFragment purchaseFragment = (PurchaseFragment) this.target;
        // Errors are reported only when isAdded() returns true. Otherwise they are dropped.
        if (purchaseFragment.isAdded()) {
            // The error, the investor session and hostActivity must all be non-null once the
            // fragment is added, or these checks throw.
            Intrinsics.checkNotNull(it);
            UserSession userSession = purchaseFragment.investor;
            Intrinsics.checkNotNull(userSession);
            androidx.fragment.app.FragmentActivity hostActivity = purchaseFragment.hostActivity;
            Intrinsics.checkNotNull(hostActivity);
            AppUtils.handleVolleyError(it, userSession, hostActivity, "");
        }
    }
}
