/*
 * Loads the bank list into a BankDetailsFragment and handles a back button for an
 * UploadStepFragment. onResponse restores the loading bar and dropdown and parses the server
 * reply. On success it fills the fragment's parallel code and name arrays and hands the names to
 * setBankSuggestions; on failure it shows the server message or a generic error. onViewSelected
 * reacts only to the btnBack view.
 */
package app.broker.form;

import app.onboarding5.BankDetailsFragment;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.databinding.FormBaseBinding2;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.utils.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import app.util2.SessionUtils;
import lorvabex.ui.callbacks.ViewSelectionCallback;
import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BankListCallback implements ViewSelectionCallback, Response.Listener {

    public final BaseFragment fragment;

    public BankListCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object p0) {
        String message = (String) p0;
        BankDetailsFragment f = (BankDetailsFragment) fragment;

        FormBaseBinding2 b = f.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The loading bar is hidden and the dropdown re-enabled before parsing, so the UI is
        // usable again whatever the reply holds. VoltSdkResultHandler does the same on a network
        // error.
        b.loadingBar.setVisibility(8);

        FormBaseBinding2 b2 = f.binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b2.emailDropdown.setEnabled(true);

        try {
            ArrayList bankList = new ArrayList();
            JSONObject rootObj = new JSONObject(message);
            // A missing status counts as 0 and takes the success path. getJSONArray then throws on
            // a missing result key, and the generic error is shown.
            if (rootObj.optInt("status") == 0) {
                JSONArray result;
                if (Intrinsics.areEqual(SessionUtils.getUserType(f.user), "1")) {
                    result = rootObj.getJSONArray("result");
                } else {
                    result = rootObj.getJSONArray("result");
                }

                // Both arrays are sized from the same result length and filled at the same index,
                // so mBankCodeArray[i] is the code for the name mBankNameArray[i]. For result
                // [{bankCode:A1,bankName:X},{bankCode:B2,bankName:Y}] the arrays become {A1,B2}
                // and {X,Y}, and the suggestions become [X,Y]. An empty array gives zero-length
                // arrays and an empty list.
                f.mBankCodeArray = new String[result.length()];
                f.mBankNameArray = new String[result.length()];
                int size = result.length();

                for (int i = 0; i < size; i++) {
                    JSONObject obj = result.getJSONObject(i);
                    String[] bankCodeArray = f.mBankCodeArray;
                    if (bankCodeArray == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBankCodeArray");
                        throw null;
                    }
                    // A missing bankCode or bankName throws JSONException: the arrays then stay
                    // partly filled, no suggestions are set and the generic error is shown.
                    bankCodeArray[i] = obj.getString("bankCode");

                    String[] bankNameArray = f.mBankNameArray;
                    if (bankNameArray == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBankNameArray");
                        throw null;
                    }
                    bankNameArray[i] = obj.getString("bankName");

                    String[] bankNameArray2 = f.mBankNameArray;
                    if (bankNameArray2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBankNameArray");
                        throw null;
                    }
                    String item = bankNameArray2[i];
                    if (item != null) {
                        bankList.add(item);
                    }
                }
                f.setBankSuggestions(bankList);
            } else {
                // For a non-zero status the UI reset is repeated and the server's message is shown
                // for Toast.LENGTH_LONG (1). An absent message gives an empty toast.
                FormBaseBinding2 b3 = f.binding;
                if (b3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b3.loadingBar.setVisibility(8);

                FormBaseBinding2 b4 = f.binding;
                if (b4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b4.emailDropdown.setEnabled(true);

                Toast.makeText(f.getActivity(), rootObj.optString("message"), 1).show();
            }
        } catch (JSONException ignore) {
            // The generic error is shown only while the fragment is attached, since getString on a
            // detached fragment throws IllegalStateException.
            if (f.isAdded()) {
                Toast.makeText(f.getActivity(), f.getString(R.string.something_wrong), 1).show();
            }
        }
    }

    @Override
    public void onViewSelected(View v) {
        // Only the back button is handled, and other views are ignored. Here the fragment must be
        // an UploadStepFragment, unlike in onResponse.
        if (v.getId() == R.id.btnBack) {
            UploadStepFragment f = (UploadStepFragment) fragment;
            FragmentActivity activity = f.activity;
            if (activity != null) {
                FragmentManager fm = activity.getSupportFragmentManager();
                if (fm != null) {
                    fm.popBackStack();
                }
            }

            FragmentActivity activity2 = f.activity;
            if (activity2 != null) {
                FragmentManager fm2 = activity2.getSupportFragmentManager();
                if (fm2 != null) {
                    fm2.popBackStack();
                }
            }

            BrokerActivity brokerActivity = f.activity;
            if (brokerActivity != null) {
                brokerActivity.openScreen(76, f.bundle);
            }
        }
    }
}
