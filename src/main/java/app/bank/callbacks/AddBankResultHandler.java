/*
 * Two callbacks share one Function1 class, and kind picks the branch. Kind 0 handles a JSON text
 * body for AddBankActivity and fills its bankList. Any other kind takes a Boolean that shows or
 * hides a ProductGridFragment's shimmer layout. receiver must match the branch, because each
 * branch casts it to its own type.
 */
package app.bank.callbacks;

import android.view.View;
import android.widget.Toast;
import app.databinding.ShimmerListBinding;
import app.goal.ProductGridFragment;
import lorvabex.client.bank.AddBankActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AddBankResultHandler implements Function1 {
    public final int kind;
    /**
     * Typed as Object because its type depends on kind; a mismatch throws ClassCastException when
     * invoke runs.
     */
    public final Object receiver;

    public AddBankResultHandler(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = 0;
        switch (this.kind) {
            case 0: {
                String body = (String) obj;
                int i2 = AddBankActivity.defaultValue;
                Intrinsics.checkNotNullParameter(body, "it");
                try {
                    JSONObject jSONObject = new JSONObject(body);
                    // A missing "status" reads as 0 through optInt and counts as success.
                    if (jSONObject.optInt("status") != 0) {
                        Toast.makeText((AddBankActivity) this.receiver, jSONObject.optString("message"), Toast.LENGTH_LONG).show();
                    } else {
                        JSONArray optJSONArray = jSONObject.optJSONArray("result");
                        // A missing or non-array "result" leaves bankList unchanged and skips
                        // setupAccountTypeSpinner.
                        if (optJSONArray != null) {
                            AddBankActivity addBankActivity = (AddBankActivity) this.receiver;
                            int length = optJSONArray.length();
                            while (i < length) {
                                // optJSONObject returns null for an entry that is not an object,
                                // and that null is still added. Entries are appended after any
                                // already in bankList.
                                addBankActivity.bankList.add(optJSONArray.optJSONObject(i));
                                i++;
                            }
                            addBankActivity.setupAccountTypeSpinner();
                        }
                    }
                } catch (JSONException unused) {
                }
                // A body that is not valid JSON is ignored without any message.
                return unit;
            }
            default: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ProductGridFragment productGridFragment = (ProductGridFragment) this.receiver;
                // true makes the layout visible (0) and starts its shimmer; false stops the shimmer
                // before hiding it (8 is View.GONE).
                if (booleanValue) {
                    productGridFragment.getBinding().shimmerLayout.setVisibility(View.VISIBLE);
                    productGridFragment.getBinding().shimmerLayout.startShimmer();
                } else {
                    productGridFragment.getBinding().shimmerLayout.stopShimmer();
                    productGridFragment.getBinding().shimmerLayout.setVisibility(View.GONE);
                }
                return unit;
            }
        }
    }
}
