/*
 * ViewHolder for one period chip, wrapping an ItemHeaderBinding whose container and title views
 * carry the colors. PeriodAdapter fills in the title and click listener in onBindViewHolder.
 * applyPeriodStyle is called from that bind while chipsReady is false, and from
 * PeriodChipClickListener on a tap. Colors are resolved through the adapter's stored Context, so
 * this holder relies on onCreateViewHolder having run first; with a null Context it throws an
 * uninitialized-property exception.
 */
package app.scheme.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemHeaderBinding;

import app.fund.pick.FactSheetYearReturn;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodViewHolder extends RecyclerView.ViewHolder {
    public final PeriodAdapter adapter;
    public final ItemHeaderBinding binding;

    public PeriodViewHolder(PeriodAdapter adapter, ItemHeaderBinding itemHeaderBinding) {
        super(itemHeaderBinding.getRoot());
        // The root view is passed to super before this check runs, so a null binding fails on
        // getRoot rather than here.
        Intrinsics.checkNotNullParameter(itemHeaderBinding, "binding");
        // Back-reference to the adapter, used for the shared item list, its size and the Context.
        this.adapter = adapter;
        this.binding = itemHeaderBinding;
    }

    /**
     * Styles this chip from the period at {@code position}: highlighted for the default
     * period ("1Y" with more than seven periods, "5Y" with exactly seven), plain otherwise.
     */
    public final void applyPeriodStyle(int position) {
        PeriodAdapter periodAdapter = adapter;
        int size = periodAdapter.items.size();
        // The loop runs once per item, but every pass reads the item at position, so each pass
        // applies the same style and the last pass decides the result.
        for (int i = 0; i < size; i++) {
            Object item = periodAdapter.items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            // Worked case: with 9 periods, the chip labeled "1Y" gets the highlight. With 7
            // periods, "1Y" fails the size test and falls through, while "5Y" matches the next
            // branch. Labels must match exactly, including case.
            if (Intrinsics.areEqual(((FactSheetYearReturn) item).yearReturn, "1Y") && periodAdapter.items.size() > 7) {
                View view = binding.mLayoutContainer;
                Context context = periodAdapter.context;
                // Each color lookup re-reads the adapter's Context and throws if
                // onCreateViewHolder has not yet stored it.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
                TextView textView = binding.mTitleView;
                Context context2 = periodAdapter.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                textView.setTextColor(ContextCompat.getColor(context2, R.color.colorPrimary));
                View titleView = binding.mTitleView;
                Context context3 = periodAdapter.context;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                titleView.setBackgroundColor(ContextCompat.getColor(context3, R.color.colorWhite));
                // Highlight: white container and title background, primary-colored text and a
                // shadow offset left and down. This is the same look PeriodAdapter gives the
                // selected chip.
                binding.mTitleView.setShadowLayer(1.5f, -1.0f, 2.0f, ViewCompat.MEASURED_STATE_MASK);
            } else if (Intrinsics.areEqual(((FactSheetYearReturn) item).yearReturn, "5Y") && periodAdapter.items.size() == 7) {
                // Same highlight as above, used only when the list has exactly seven periods.
                View view = binding.mLayoutContainer;
                Context context = periodAdapter.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
                TextView textView = binding.mTitleView;
                Context context2 = periodAdapter.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                textView.setTextColor(ContextCompat.getColor(context2, R.color.colorPrimary));
                View titleView = binding.mTitleView;
                Context context3 = periodAdapter.context;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                titleView.setBackgroundColor(ContextCompat.getColor(context3, R.color.colorWhite));
                binding.mTitleView.setShadowLayer(1.5f, -1.0f, 2.0f, ViewCompat.MEASURED_STATE_MASK);
            } else {
                // Plain style for any other label, or for a list size that fits neither rule, such
                // as "5Y" among 8 periods: transparent container, white text on primaryDark, no
                // shadow.
                View view = binding.mLayoutContainer;
                Context context = periodAdapter.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                TextView textView = binding.mTitleView;
                Context context2 = periodAdapter.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                textView.setTextColor(ContextCompat.getColor(context2, R.color.colorWhite));
                View titleView = binding.mTitleView;
                Context context3 = periodAdapter.context;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                titleView.setBackgroundColor(ContextCompat.getColor(context3, R.color.colorPrimaryDark));
                binding.mTitleView.setShadowLayer(0.0f, 0.0f, 0.0f, ViewCompat.MEASURED_STATE_MASK);
            }
        }
    }
}
