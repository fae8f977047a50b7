/*
 * Handles the bank-list reply for BankDetailsFragment. It hides the progress indicator and parses
 * the body as JSON. When status is 0, it appends each entry of result.banks to the fragment's
 * accountList and hands that list to the bank adapter. The content layout is hidden when exactly
 * three banks arrive and shown otherwise. A non-zero status shows the reply's message as a toast.
 */
package app.onboarding4;

import app.progress.ProgressHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.BankDetailBinding;

import app.util2.AppUtils2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BankListCallback implements Function1 {
    public final BankDetailsFragment fragment;

    public BankListCallback(BankDetailsFragment bankDetailsFragment) {
        super();
        this.fragment = bankDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            Object obj2 = obj;
            BankDetailsFragment bankDetailsFragment = this.fragment;
            String str = (String) obj2;
            Intrinsics.checkNotNullParameter(str, "it");
            ProgressHelper.hideProgress();
            JSONObject jSONObject = new JSONObject(str);
            int optInt = jSONObject.optInt("status");
            // optInt returns 0 when status is missing, so a reply without a status field takes the
            // success path.
            if (optInt == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                // On the success path a result object must be present; a missing one throws
                // NullPointerException.
                Intrinsics.checkNotNull(optJSONObject);
                bankDetailsFragment.getClass();

                JSONArray optJSONArray = optJSONObject.optJSONArray("banks");
                if (optJSONArray != null) {

                    for (int i = 0; i < optJSONArray.length(); i++) {
                        // Entries are appended and the list is not cleared first, so accountList
                        // keeps whatever it already held before this reply.
                        bankDetailsFragment.accountList.add(optJSONArray.getJSONObject(i));
                    }
                    ((BankDetailBinding) bankDetailsFragment.getBinding()).listView.setVisibility(0);
                    BankAccountAdapter bankListAdapter = bankDetailsFragment.mbankListAdapter;
                    if (bankListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mbankListAdapter");
                        throw null;
                    }

                    // mbankListAdapter must already be initialised, otherwise
                    // UninitializedPropertyAccessException is thrown after the list view has been
                    // made visible.
                    bankListAdapter.replaceItems(bankDetailsFragment.accountList);
                }
                // Example: three banks hide contentLayout (8 is View.GONE); two banks, four banks
                // or no banks array at all show it (0 is View.VISIBLE).
                if (optJSONArray != null && optJSONArray.length() == 3) {
                    ((BankDetailBinding) bankDetailsFragment.getBinding()).contentLayout.setVisibility(8);
                } else {
                    ((BankDetailBinding) bankDetailsFragment.getBinding()).contentLayout.setVisibility(0);
                }
            } else {
                String string = jSONObject.optString("message");
                AppUtils2.showToastIfAttached(bankDetailsFragment, string);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
