/*
 * Binds a list of goal rows, each a JSONObject, to input fields where a whole-number folio
 * allocation is typed per goal. A shared TextView shows the sum of every row's "amount". Each bind
 * shows the goal name, coloured when its goalid matches selectedGoalId, writes the stored
 * allocation into the field, and attaches a FolioAmountWatcher so later edits update the row and
 * the total. Each row also gets an "updated" object holding its goalid and current
 * folioAllocation, which the watcher keeps writing into.
 */
package app.clientlist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InputFieldBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.json.JSONObject;

import app.onboarding.InflaterUtils;
import app.onboarding.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import kotlin.text.StringsKt;

public final class FolioAllocationAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final TextView totalText;
    public String selectedGoalId;
    public ArrayList items;
    /**
     * Taken from the first inflated row, so that rows which do not match can get the layout's
     * original hint colours back after a recycled view was highlighted.
     */
    private ColorStateList defaultHintColors;
    /**
     * Holds one watcher per EditText. Views are recycled, so the old watcher must be detached
     * before setText. Otherwise the new text would fire it and be written into the item the view
     * showed before.
     */
    private final HashMap<EditText, TextWatcher> fieldWatchers = new HashMap<>();

    public ArrayList getItems() {
        return items;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    /** The goal whose rows are marked as already allocated to it. */
    public void setSelectedGoalId(String goalId) {
        this.selectedGoalId = goalId;
    }

    public FolioAllocationAdapter(Context context, TextView totalText) {
        Intrinsics.checkNotNullParameter(totalText, "mTotalTextValue");
        this.context = context;
        this.totalText = totalText;
        // Starts as an empty string. A row whose goalid is missing also reads as empty, so it
        // matches and is highlighted.
        this.selectedGoalId = "";
    }

    @Override
    public final int getItemCount() {
        ArrayList items = this.items;
        // A list that was never set shows zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ListItemViewHolder listHolder = (ListItemViewHolder) holder;
            JSONObject item = (JSONObject) ListUtils.getListItem(this.items, position, "get(...)");
            JSONObject update = new JSONObject();
            update.put("goalid", String.valueOf(item.optString("goalid")));

            InputFieldBinding binding = listHolder.binding;
            binding.hintText.setText(String.valueOf(item.optString("goalName")));

            // The third argument, true, makes the goalid comparison ignore case.
            if (StringsKt.equals(this.selectedGoalId, String.valueOf(item.optString("goalid")), true)) {
                int color = ContextCompat.getColor(this.context, 2131099711);
                binding.hintText.setTextColor(color);
            } else {
                binding.hintText.setTextColor(this.defaultHintColors);
            }

            double allocation = item.optDouble("folioAllocation", 0.0);
            // The cast truncates toward zero, so 12.7 shows as "12", and a missing value shows
            // "0".
            String text = String.valueOf((int) allocation);
            EditText inputField = binding.inputField;
            TextWatcher previousWatcher = this.fieldWatchers.remove(inputField);
            if (previousWatcher != null) {
                inputField.removeTextChangedListener(previousWatcher);
            }
            inputField.setText(text);

            // Only positive allocations seed the row's amount and recompute the total. A row at 0
            // leaves its amount untouched.
            if (allocation > 0.0) {
                try {
                    item.put("amount", inputField.getText().toString());
                    Collection items = this.items;
                    Intrinsics.checkNotNull(items);

                    int size = items.size();
                    int total = 0;
                    for (int i = 0; i < size; i++) {
                        ArrayList list = this.items;
                        Intrinsics.checkNotNull(list);
                        Object obj = list.get(i);
                        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                        // optInt reads numeric strings and gives 0 for missing or non-numeric
                        // values. For example, amounts "10", "25" and none sum to 35. The TextView
                        // is rewritten on every pass and ends with the full sum.
                        total += ((JSONObject) obj).optInt("amount");
                        this.totalText.setText(String.valueOf(total));
                    }
                } catch (Exception ignored) {
                }
            }

            // The watcher is attached only after setText, so the text set above does not trigger
            // it.
            FolioAmountWatcher watcher = new FolioAmountWatcher(update, item, listHolder, this);
            this.fieldWatchers.put(inputField, watcher);
            inputField.addTextChangedListener(watcher);
            // The field was just set from an int, so this parse succeeds and gives update a
            // folioAllocation before any edit.
            update.put("folioAllocation", Integer.parseInt(inputField.getText().toString()));
            // The row keeps a reference to update, and the watcher writes into that same object,
            // so later edits appear under the row's "updated" key.
            item.put("updated", update);
        } catch (Throwable th) {
            // Checked exceptions, such as JSONException from put, are rethrown unchanged.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = InflaterUtils.inflaterFor(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        InputFieldBinding binding = (InputFieldBinding) DataBindingUtil.inflate(inflater, 2131558891, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        if (this.defaultHintColors == null) {
            this.defaultHintColors = binding.hintText.getTextColors();
        }
        return new ListItemViewHolder(binding);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
