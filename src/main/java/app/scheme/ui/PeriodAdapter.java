/*
 * RecyclerView adapter that shows FactSheetYearReturn labels as selectable period chips for
 * TopSchemeActivity. onCreateViewHolder stores the parent's Context, which every bind needs for
 * colors, and wraps an ItemHeaderBinding in a PeriodViewHolder. onBindViewHolder sets the label,
 * attaches a PeriodChipClickListener and colors the chip as selected or plain by comparing against
 * selectedPosition. Until the first click sets chipsReady, each bind then hands the chip to
 * PeriodViewHolder.applyPeriodStyle, which restyles it to mark a default period.
 */
package app.scheme.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemHeaderBinding;

import app.fund.pick.FactSheetYearReturn;

import lorvabex.common.topscheme.TopSchemeActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for the return-period chips of {@link TopSchemeActivity}.
 */
public final class PeriodAdapter extends RecyclerView.Adapter {
    /**
     * Period entries, each cast to FactSheetYearReturn at bind time; the list's size is the item
     * count.
     */
    public final ArrayList items;
    /**
     * Activity that receives chip clicks; it is taken from the constructor's third argument.
     */
    public final TopSchemeActivity listener;

    /**
     * Binding of the most recently inflated row; every onCreateViewHolder call overwrites it.
     */
    public ItemHeaderBinding binding;
    /**
     * Context of the RecyclerView, set in onCreateViewHolder; binds throw if it is still null.
     */
    public Context context;

    /**
     * Position of the selected chip, {@code -1} when none is selected.
     */
    public int selectedPosition;

    /**
     * Set once a chip has been clicked; from then on binds skip the default-period styling.
     */
    public boolean chipsReady;

    public PeriodAdapter(TopSchemeActivity listener, ArrayList mList, TopSchemeActivity itemListener) {
        super();
        Intrinsics.checkNotNullParameter(mList, "mList");
        this.items = mList;
        this.listener = itemListener;
        // No chip starts selected, so early binds take the plain branch before any default-period
        // styling is applied.
        selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView never reuses
        // one position's holder for another and onCreateViewHolder runs once per position.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PeriodViewHolder periodViewHolder = (PeriodViewHolder) holder;
        TopSchemeActivity listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        PeriodAdapter periodAdapter = periodViewHolder.adapter;
        // The item is read through the holder's adapter, which is this adapter for holders created
        // here. The cast assumes the list holds only FactSheetYearReturn objects.
        Object item = periodAdapter.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        FactSheetYearReturn yearReturn = (FactSheetYearReturn) item;
        ItemHeaderBinding itemHeaderBinding = periodViewHolder.binding;
        itemHeaderBinding.mTitleView.setText(yearReturn.yearReturn);
        // A new listener is attached on every bind so that it carries the current position.
        itemHeaderBinding.mLayoutContainer.setOnClickListener(new PeriodChipClickListener(listener, periodViewHolder, periodAdapter, position));
        int selected = periodAdapter.selectedPosition;
        TextView titleView = itemHeaderBinding.mTitleView;
        // Selected chip: white container and title background, primary-colored text and a drop
        // shadow. Any other chip gets a transparent container, white text on primaryDark and no
        // shadow.
        if (selected == position) {
            titleView.setShadowLayer(1.5f, -1.0f, 2.0f, ViewCompat.MEASURED_STATE_MASK);
            View view = itemHeaderBinding.mLayoutContainer;
            Context context = periodAdapter.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
            Context context2 = periodAdapter.context;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            titleView.setTextColor(ContextCompat.getColor(context2, R.color.colorPrimary));
            Context context3 = periodAdapter.context;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            titleView.setBackgroundColor(ContextCompat.getColor(context3, R.color.colorWhite));
        } else {
            View view2 = itemHeaderBinding.mLayoutContainer;
            Context context4 = periodAdapter.context;
            if (context4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            view2.setBackgroundColor(ContextCompat.getColor(context4, android.R.color.transparent));
            Context context5 = periodAdapter.context;
            if (context5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            titleView.setTextColor(ContextCompat.getColor(context5, R.color.colorWhite));
            Context context6 = periodAdapter.context;
            if (context6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            titleView.setBackgroundColor(ContextCompat.getColor(context6, R.color.colorPrimaryDark));
            titleView.setShadowLayer(0.0f, 0.0f, 0.0f, ViewCompat.MEASURED_STATE_MASK);
        }

        // Default-period styling applies only until a chip has been clicked
        if (!chipsReady) {
            // This runs after the branch above, so before the first click it overrides the
            // selection colors on every bind.
            periodViewHolder.applyPeriodStyle(position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context2 = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // The Context is stored here because binds read it from the adapter rather than from the
        // holder.
        this.context = context2;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemHeaderBinding itemHeaderBinding = ItemHeaderBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemHeaderBinding, "inflate(...)");
        this.binding = itemHeaderBinding;
        if (itemHeaderBinding != null) {
            return new PeriodViewHolder(this, itemHeaderBinding);
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
