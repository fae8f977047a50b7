/*
 * Keeps one allocation row's data in step with its input field. onTextChanged parses the typed
 * text into the row's "updated" object as folioAllocation. afterTextChanged copies the raw text
 * into the row's "amount" and recomputes the total that the adapter shows in totalText.
 */
package app.clientlist;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class FolioAmountWatcher implements TextWatcher {
    public final JSONObject allocation;
    public final JSONObject updatedItem;
    public final ListItemViewHolder holder;
    public final FolioAllocationAdapter adapter;

    public FolioAmountWatcher(JSONObject allocation, JSONObject updatedItem, ListItemViewHolder holder, FolioAllocationAdapter adapter) {
        this.allocation = allocation;
        this.updatedItem = updatedItem;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        FolioAllocationAdapter adapter = this.adapter;
        try {
            // The amount is stored as raw text, so it can be empty or non-numeric. The total's
            // optInt counts such values as 0, so clearing a field of "40" lowers the total by 40.
            this.updatedItem.put("amount", this.holder.binding.inputField.getText().toString());
            Collection items = adapter.items;
            Intrinsics.checkNotNull(items);

            int size = items.size();
            int total = 0;
            for (int i = 0; i < size; i++) {
                ArrayList list = adapter.items;
                Intrinsics.checkNotNull(list);

                Object obj = list.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                total += ((JSONObject) obj).optInt("amount");
                adapter.totalText.setText(String.valueOf(total));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        try {
            // Empty text is not parsed, so clearing the field does not reset folioAllocation to 0.
            if (sequence != null && sequence.length() > 0 && sequence.length() != 0) {
                // Text that is not a plain int also leaves the previous folioAllocation in place.
                try {
                    int value = Integer.parseInt(sequence.toString());
                    allocation.put("folioAllocation", value);
                } catch (NumberFormatException ignored) {
                }
            }
        } catch (Throwable th) {
            // Exceptions are rethrown unchanged, checked ones included.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
