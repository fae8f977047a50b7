/*
 * Shows yearly returns as cells, each with a year and a return value read from the Year and RET
 * keys of a JSON item. items and columnWidth are public fields that the adapter never sets itself.
 * A null items list shows no cells. onCreateViewHolder stores the parent's context and inflates a
 * cell. onBindViewHolder reads the cell's binding back from its view, sets its width to a fifth of
 * columnWidth, and fills each text only when its value is present. Returns that contain a minus
 * sign get a different text colour, and every return is shown with two decimals.
 */
package app.factsheet.ui;

import app.R;
import kotlin.text.StringsKt;

import app.clientlist.JsonHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardHeaderBinding3;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class YearReturnAdapter extends RecyclerView.Adapter {
    /**
     * Width split across five cells by integer division, e.g. 1003 gives each cell 200 and drops
     * the remainder.
     */
    public int columnWidth;
    public ArrayList items;
    /**
     * Set in onCreateViewHolder; onBindViewHolder needs it for the colours and throws if it is
     * still unset.
     */
    public Context context;
    public CardHeaderBinding3 binding;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        ArrayList<JSONObject> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int i) {
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // Each position is its own view type, so a cell view is only reused for the same position.
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Each newly created cell overwrites this with its parent's context.
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CardHeaderBinding3 cardHeaderBinding3 = (CardHeaderBinding3) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_row_calendar_return, parent, false);
        Intrinsics.checkNotNullExpressionValue(cardHeaderBinding3, "inflate(...)");
        this.binding = cardHeaderBinding3;
        return new YearReturnViewHolder(cardHeaderBinding3.getRoot());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Boolean bool;
        String returnText;
        YearReturnViewHolder yearReturnViewHolder = (YearReturnViewHolder) viewHolder;
        // The field may point at the last cell created, so the binding is taken from this holder's
        // view.
        this.binding = androidx.databinding.DataBindingUtil.getBinding(yearReturnViewHolder.itemView);
        CardHeaderBinding3 cardHeaderBinding3 = this.binding;
        if (cardHeaderBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Changes the existing layout params in place, with no requestLayout call here.
        cardHeaderBinding3.container.getLayoutParams().width = this.columnWidth / 5;
        ArrayList arrayList = this.items;
        JSONObject json = arrayList != null ? (JSONObject) arrayList.get(position) : null;
        // The year is set only when it is non-empty and not the text "null" in any letter case;
        // otherwise the year text is left as it is.
        if (!TextUtils.isEmpty(json != null ? json.optString("Year") : null)) {
            if (!StringsKt.equals(json != null ? json.optString("Year") : null, "null", true)) {
                CardHeaderBinding3 cardHeaderBinding32 = this.binding;
                if (cardHeaderBinding32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cardHeaderBinding32.firstText.setText(json != null ? json.optString("Year") : null);
            }
        }
        // When RET is empty or "null", neither the colour nor the text of the return is changed.
        if (!TextUtils.isEmpty(json != null ? json.optString("RET") : null)) {
            if (!StringsKt.equals(json != null ? json.optString("RET") : null, "null", true)) {
                if (json == null || (returnText = json.optString("RET")) == null) {
                    bool = null;
                } else {
                    // Any minus sign in the text counts as negative, e.g. "-3.2".
                    bool = Boolean.valueOf(StringsKt.contains(returnText, "-", false));
                }
                Intrinsics.checkNotNull(bool);
                // negative returns get a different text colour
                if (bool.booleanValue()) {
                    CardHeaderBinding3 cardHeaderBinding33 = this.binding;
                    if (cardHeaderBinding33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context context = this.context;
                    if (context != null) {
                        cardHeaderBinding33.secondText.setTextColor(ContextCompat.getColor(context, 2131099716));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else {
                    CardHeaderBinding3 cardHeaderBinding34 = this.binding;
                    if (cardHeaderBinding34 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context context2 = this.context;
                    if (context2 != null) {
                        cardHeaderBinding34.secondText.setTextColor(ContextCompat.getColor(context2, R.color.pan_verified_stroke));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                }
                // The shown number comes from JsonHelper.getDouble on RET and is rounded to two
                // decimals, e.g. 7.456 shows as "7.46".
                double d = JsonHelper.getDouble("RET", "optString(...)", json);
                CardHeaderBinding3 cardHeaderBinding35 = this.binding;
                if (cardHeaderBinding35 != null) {
                    cardHeaderBinding35.secondText.setText(String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1)));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
