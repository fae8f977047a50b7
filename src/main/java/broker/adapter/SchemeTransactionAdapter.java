/*
 * RecyclerView adapter that shows rows from a list of JSON objects in one of two modes chosen by
 * transactionType. In "scheme" mode each row shows a scheme name and its mapped scheme; in any
 * other mode it shows a transaction type and its mapped type. Binding a row also records side
 * data: scheme entries merged by sCode, per-position transaction entries and a SchemeValidation
 * saying whether the row is mapped. setData clears all of this, stores the new rows and redraws,
 * and must run before any row appears. Each row's title and container get click listeners given
 * this adapter, the position and the item.
 */
package broker.adapter;

import app.onboarding.InflaterUtils;
import app.onboarding.ListUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.databinding.ItemHeaderBinding;

import lorvabex.broker.activity.BrokerActivity;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SchemeTransactionAdapter extends RecyclerView.Adapter {

    /**
     * Rows to show; null until the first setData, so getItemCount returns 0 before it.
     */
    public ArrayList<JSONObject> schemeList;
    /**
     * One entry is appended on every bind, including repeated binds of the same position; only
     * setData clears it.
     */
    public ArrayList<SchemeValidation> validationList;
    /**
     * Scheme-mode entries, one per distinct sCode seen so far, each with schemeName, sCode and
     * schid, built up as rows bind.
     */
    public ArrayList<JSONObject> mergedSchemes;
    /**
     * "scheme" in any letter case picks scheme mode; anything else, including null, picks
     * transaction mode.
     */
    public String transactionType;
    public final ItemActionListener listener;
    /**
     * Transaction-mode entries indexed by adapter position, padded with empty objects for
     * positions not yet bound.
     */
    public final ArrayList<JSONObject> transactionItems;

    public SchemeTransactionAdapter(BrokerActivity brokerActivity, ItemActionListener itemActionListener) {
        // The activity is only null-checked here, not stored.
        Intrinsics.checkNotNullParameter(brokerActivity, "context");
        Intrinsics.checkNotNullParameter(itemActionListener, "listener");
        this.listener = itemActionListener;
        this.transactionItems = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        // The row count follows schemeList alone, not the side lists.
        return schemeList != null ? schemeList.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SchemeViewHolder schemeViewHolder = (SchemeViewHolder) viewHolder;
        try {
            JSONObject item = (JSONObject) ListUtils.getListItem(this.schemeList, position, "get(...)");
            // Starts true and turns false only when the merged entry for this sCode already has a
            // non-empty schid.
            boolean missingId = true;
            // Case-insensitive, so "Scheme" or "SCHEME" also select scheme mode.
            if (StringsKt.equals(this.transactionType, "scheme", true)) {
                if (this.mergedSchemes == null) {
                    // Created here if missing, so the list exists even if setData has not made it.
                    this.mergedSchemes = new ArrayList<>();
                }
                ItemHeaderBinding binding = schemeViewHolder.binding;
                binding.subtitle.setText(item.optString("schemeName"));
                // Candidate entry, added only when no merged entry has this sCode yet.
                JSONObject scheme = new JSONObject();
                scheme.put("schemeName", item.optString("schemeName"));
                scheme.put("sCode", item.optString("sCode"));
                scheme.put("schid", item.optString("schid"));
                ArrayList<JSONObject> merged = this.mergedSchemes;
                // Linear search for the first merged entry with the same sCode, where -1 means
                // none. For example, merged codes [A, B] and a row with B give index 1. optString
                // returns "" for a missing key, so rows without sCode all match each other.
                int existingIndex = -1;
                if (merged != null) {
                    Iterator<JSONObject> it = merged.iterator();
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (Intrinsics.areEqual(it.next().optString("sCode"), item.optString("sCode"))) {
                            existingIndex = index;
                            break;
                        }
                        index++;
                    }
                }
                if (existingIndex != -1) {
                    ArrayList<JSONObject> mergedList = this.mergedSchemes;
                    JSONObject existing = mergedList != null ? mergedList.get(existingIndex) : null;
                    String existingId = existing != null ? existing.optString("schid") : null;
                    // For example, an existing empty schid with a row schid of "42" takes "42",
                    // while an existing "7" stays.
                    if (existingId != null && existingId.length() != 0) {
                        missingId = false;
                    }
                    if (missingId && existing != null) {
                        existing.put("schid", item.optString("schid"));
                    }
                    if (existing != null) {
                        // schemeName is overwritten with the name from the most recently bound row
                        // with this sCode.
                        existing.put("schemeName", item.optString("schemeName"));
                    }
                    if (existing != null) {
                        ArrayList<JSONObject> target = this.mergedSchemes;
                        if (target != null) {
                            // existing was changed in place, so setting it back at the same index
                            // leaves the list contents the same.
                            target.set(existingIndex, existing);
                        }
                    }
                } else {
                    ArrayList<JSONObject> target = this.mergedSchemes;
                    if (target != null) target.add(scheme);
                }
                // A missing or empty mapped name falls back to the fixed label "Map Scheme".
                String mappedName = item.optString("neworiginalschemename", "");
                Intrinsics.checkNotNull(mappedName);
                if (mappedName.length() <= 0) {
                    mappedName = null;
                }
                if (mappedName == null) {
                    mappedName = "Map Scheme";
                }
                binding.title.setText(mappedName);
                // The row counts as validated only when neworiginalschemename is non-empty; a
                // missing key reads as "" and so counts as not validated.
                SchemeValidation schemeValidation = new SchemeValidation(position, !item.optString("neworiginalschemename").equals(""));
                ArrayList<SchemeValidation> validations = this.validationList;
                if (validations != null) validations.add(schemeValidation);
                // Title and container get different listener classes, each holding this adapter,
                // position and item.
                binding.title.setOnClickListener(new SchemeSelectClickListener(this, position, item));
                binding.container.setOnClickListener(new ItemSelectClickListener(this, position, item));
                return;
            }
            ItemHeaderBinding binding = schemeViewHolder.binding;
            // Transaction mode: the subtitle shows orgTxnType, and a summary of type, orgTxnType
            // and customType is kept for this position.
            binding.subtitle.setText(item.optString("orgTxnType"));
            JSONObject transaction = new JSONObject();
            transaction.put("type", item.optString("type"));
            transaction.put("orgTxnType", item.optString("orgTxnType"));
            transaction.put("customType", item.optString("customType"));
            // Keeps one entry per position; a position bound again replaces its earlier entry.
            while (this.transactionItems.size() < position) {
                // Example: with 1 entry and position 3, two empty objects bring the size to 3, and
                // the entry is then appended at index 3.
                this.transactionItems.add(new JSONObject());
            }
            if (position < this.transactionItems.size()) {
                this.transactionItems.set(position, transaction);
            } else {
                this.transactionItems.add(transaction);
            }
            // A missing or empty newtransactiontype falls back to the label "Map Transaction".
            String mappedType = item.optString("newtransactiontype", "");
            Intrinsics.checkNotNull(mappedType);
            if (mappedType.length() <= 0) {
                mappedType = null;
            }
            if (mappedType == null) {
                mappedType = "Map Transaction";
            }
            binding.title.setText(mappedType);
            // Same validation rule as scheme mode, applied to newtransactiontype.
            SchemeValidation transactionValidation = new SchemeValidation(position, !item.optString("newtransactiontype").equals(""));
            ArrayList<SchemeValidation> validations = this.validationList;
            if (validations != null) validations.add(transactionValidation);
            // This mode wires a different pair of listener classes than scheme mode, again given
            // this adapter, position and item.
            binding.title.setOnClickListener(new ItemRemoveClickListener(this, position, item));
            binding.container.setOnClickListener(new SchemeRemoveClickListener(this, position, item));
        } catch (Throwable th) {
            // Any throwable, including the checked JSONException from put, is rethrown as is,
            // without wrapping.
            throw rethrow(th);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflaterFor = InflaterUtils.inflaterFor(viewGroup, "parent");
        // Inflated without attaching to the parent; the binding must be non-null.
        ItemHeaderBinding itemHeaderBinding = (ItemHeaderBinding) DataBindingUtil.inflate(inflaterFor, 2131558542, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemHeaderBinding, "inflate(...)");
        return new SchemeViewHolder(itemHeaderBinding);
    }

    /**
     * Loads a new data set. On the first call schemeList, mergedSchemes and validationList are
     * created together. Then every list is cleared, the mode is set, the rows are copied in, and
     * the whole list is redrawn. Clearing first keeps side data from the previous rows out of the
     * new set.
     */
    public final void setData(String selectedType, ArrayList mData) {
        Intrinsics.checkNotNullParameter(mData, "mData");
        // Only schemeList is checked, because all three lists are created together; after this
        // block none of them is null.
        if (this.schemeList == null) {
            this.schemeList = new ArrayList<>();
            this.mergedSchemes = new ArrayList<>();
            this.validationList = new ArrayList<>();
        }
        ArrayList<JSONObject> schemes = this.schemeList;
        if (schemes != null) {
            schemes.clear();
        }
        ArrayList<JSONObject> merged = this.mergedSchemes;
        if (merged != null) {
            merged.clear();
        }
        ArrayList<SchemeValidation> validations = this.validationList;
        if (validations != null) {
            validations.clear();
        }
        this.transactionItems.clear();
        this.transactionType = selectedType;
        ArrayList<JSONObject> target = this.schemeList;
        if (target != null) {
            // Elements are copied into the adapter's own list, so later adds or removes on mData
            // are not seen.
            target.addAll(mData);
        }
        notifyDataSetChanged();
    }

    // Rethrows checked exceptions unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without being declared; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
