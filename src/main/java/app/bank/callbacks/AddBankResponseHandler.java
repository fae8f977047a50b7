/*
 * Handles the text body of a bank list response for AddBankActivity. It parses the JSON, fills the
 * activity's parallel bank code and name arrays, appends each name to selectedItems and passes
 * that list to setupBranchList. Any other status shows the response's message in a toast. The
 * progress bar is hidden before parsing and again on every exit path, including parse failures and
 * errors that are rethrown.
 */
package app.bank.callbacks;

import android.view.View;
import android.widget.Toast;
import app.databinding.ActivityAddBankBinding;
import lorvabex.client.bank.AddBankActivity;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AddBankResponseHandler implements Function1 {
    public final AddBankActivity activity;

    public AddBankResponseHandler(AddBankActivity addBankActivity) {
        this.activity = addBankActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String body = (String) obj;
        int i = AddBankActivity.defaultValue;
        Intrinsics.checkNotNullParameter(body, "it");
        AddBankActivity addBankActivity = this.activity;
        ActivityAddBankBinding activityAddBankBinding = addBankActivity.binding;
        if (activityAddBankBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAddBankBinding.progressBar.setVisibility(View.GONE);
        try {
            JSONObject jSONObject = new JSONObject(body);
            // optInt returns 0 when "status" is absent or not a number, so a body without a status
            // is handled as success.
            if (jSONObject.optInt("status") == 0) {
                // getJSONArray throws JSONException when "result" is missing, so that response
                // reaches the JSONException branch, which hides the bar and returns.
                JSONArray optJSONArray = jSONObject.getJSONArray("result");
                // Both arrays are sized from the result count and replaced on each response. For a
                // result of 3 banks, indexes 0 to 2 are filled in order, and bank i's code and
                // name share index i.
                addBankActivity.mBankCodeArray = new String[optJSONArray.length()];
                addBankActivity.mBankNameArray = new String[optJSONArray.length()];
                // selectedItems is appended to and not cleared here, so names from an earlier
                // response stay ahead of the new ones in the list passed to setupBranchList.
                ArrayList arrayList = addBankActivity.selectedItems;
                int length = optJSONArray.length();
                for (int i2 = 0; i2 < length; i2++) {
                    JSONObject bank = optJSONArray.getJSONObject(i2);
                    String[] strArr = addBankActivity.mBankCodeArray;
                    if (strArr == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBankCodeArray");
                        throw null;
                    }
                    // getString throws JSONException for a missing key. That ends the loop early
                    // with the arrays only partly filled, and setupBranchList is not called.
                    strArr[i2] = bank.getString("bankCode");
                    String[] strArr2 = addBankActivity.mBankNameArray;
                    if (strArr2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBankNameArray");
                        throw null;
                    }
                    strArr2[i2] = bank.getString("bankName");
                    String[] strArr3 = addBankActivity.mBankNameArray;
                    if (strArr3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBankNameArray");
                        throw null;
                    }
                    String bankName = strArr3[i2];
                    if (bankName != null) {
                        arrayList.add(bankName);
                    }
                }
                addBankActivity.setupBranchList(arrayList);
                ActivityAddBankBinding activityAddBankBinding2 = addBankActivity.binding;
                if (activityAddBankBinding2 != null) {
                    activityAddBankBinding2.progressBar.setVisibility(View.GONE);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A non-zero status shows the server's "message" text. optString gives an empty string
            // when the key is absent.
            Toast.makeText(addBankActivity, jSONObject.optString("message"), Toast.LENGTH_LONG).show();
            ActivityAddBankBinding activityAddBankBinding3 = addBankActivity.binding;
            if (activityAddBankBinding3 != null) {
                activityAddBankBinding3.progressBar.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } catch (JSONException unused) {
            ActivityAddBankBinding activityAddBankBinding4 = addBankActivity.binding;
            if (activityAddBankBinding4 != null) {
                activityAddBankBinding4.progressBar.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } catch (Throwable th) {
            ActivityAddBankBinding activityAddBankBinding5 = addBankActivity.binding;
            if (activityAddBankBinding5 != null) {
                activityAddBankBinding5.progressBar.setVisibility(View.GONE);
                throw th;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
