/*
 * Click handler for an account dialog. It closes the dialog, then walks the fragment's accountList
 * and sets defaultAccountFlag to "Y" on the entry at position and "N" on every other entry. When
 * position is in range, exactly one entry ends up flagged "Y"; otherwise all are "N".
 */
package app.onboarding4;

import android.app.AlertDialog;
import android.view.View;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/** Marks the chosen account as the default one. */
public final class DefaultAccountClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final BankAccountAdapter adapter;
    public final int position;

    public DefaultAccountClickListener(AlertDialog alertDialog, BankAccountAdapter bankAccountAdapter, int i) {
        this.dialog = alertDialog;
        this.adapter = bankAccountAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            this.dialog.dismiss();
            BankAccountAdapter bankAccountAdapter = this.adapter;
            int size = bankAccountAdapter.fragment.accountList.size();
            // For position 1 in a list of three, entries 0 and 2 get "N" and entry 1 gets "Y".
            for (int i = 0; i < size; i++) {
                Object item = bankAccountAdapter.fragment.accountList.get(i);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                JSONObject jSONObject2 = (JSONObject) item;
                if (i == this.position) {
                    jSONObject2.put("defaultAccountFlag", "Y");
                } else {
                    jSONObject2.put("defaultAccountFlag", "N");
                }
                // updateList runs inside the loop, once per entry, so three accounts mean three
                // refreshes, and only the last one sees every flag set.
                bankAccountAdapter.updateList(bankAccountAdapter.fragment.accountList);
            }
        } catch (Throwable thrown) {
            // JSONObject.put declares JSONException; sneakyThrow rethrows it unchanged so onClick
            // keeps the listener signature.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions without wrapping them. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
