/*
 * Shows a list of JSON holdings as two-label rows: a name or rating on top and a net asset value
 * with two decimals below. setHoldings replaces the whole list and redraws every row.
 * onCreateViewHolder inflates a row, and onBindViewHolder reads that row's binding back from its
 * view before filling both labels. The binding field is shared by both methods and is overwritten
 * on every create and bind.
 */
package app.factsheet.ui;

import app.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoLabelItemBinding;

import lorvabex.common.factsheet.FactSheetActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class HoldingsAdapter extends RecyclerView.Adapter {
    public TwoLabelItemBinding binding;
    public final ArrayList holdings = new ArrayList<>();

    public HoldingsAdapter(FactSheetActivity activity) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.holdings.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int i) {
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // Each position is its own view type, so a row view is only reused for the same position
        // and a new row is inflated for each position.
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullExpressionValue(parent.getContext(), "getContext(...)");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TwoLabelItemBinding twoLabelItemBinding = (TwoLabelItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_row_top_holding, parent, false);
        Intrinsics.checkNotNullExpressionValue(twoLabelItemBinding, "inflate(...)");
        // Kept only until the next bind, which reloads it from the row's own view.
        this.binding = twoLabelItemBinding;
        return new HoldingViewHolder(twoLabelItemBinding.getRoot());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HoldingViewHolder holdingViewHolder = (HoldingViewHolder) holder;
        Object item = this.holdings.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        JSONObject json = (JSONObject) item;
        // prefer the sector rating, fall back to the holding name
        String sectorRating = json.optString("sectorRating");
        // optString gives an empty string for a missing key and the text "null" for a JSON null,
        // so both count as no rating.
        if (sectorRating == null || sectorRating.length() == 0 || sectorRating.equals("null")) {
            sectorRating = null;
        }
        // For example, an item with an empty sectorRating and holdings "X" shows "X".
        String label = sectorRating == null ? json.optString("holdings") : sectorRating;
        // The field may still point at the last row created, so the binding is taken from this
        // holder's view.
        this.binding = androidx.databinding.DataBindingUtil.getBinding(holdingViewHolder.itemView);
        TwoLabelItemBinding twoLabelItemBinding = this.binding;
        if (twoLabelItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        twoLabelItemBinding.primaryLabel.setText(label);
        // A missing or non-numeric netAsset shows as 0.
        // Shown with two decimals, e.g. "12.5" becomes "12.50".
        String formatted = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf((float) json.optDouble("netAsset", 0.0D))}, 1));
        TwoLabelItemBinding twoLabelItemBinding2 = this.binding;
        if (twoLabelItemBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        twoLabelItemBinding2.secondaryLabel.setText(formatted);
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen; a null argument makes addAll throw.
     */
    public final void setHoldings(ArrayList arrayList) {
        ArrayList arrayList2 = this.holdings;
        arrayList2.clear();
        arrayList2.addAll(arrayList);
        // No finer change events are sent, so every visible row is bound again.
        notifyDataSetChanged();
    }
}
