/*
 * Puts the row's refresh icon into its refreshing state by calling OrderRepository.setRefreshing
 * with true. The error, session and status callbacks of the same request set it back to false.
 */
package app.callbacks2;

import android.widget.ImageView;

import app.databinding.DetailsBindingBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HideRefreshCallback implements Function1 {
    public final OrderRepository adapter;
    public final DetailsBindingBase binding;

    public HideRefreshCallback(OrderRepository adapter, DetailsBindingBase binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        ImageView ivRefreshIcon = this.binding.ivRefreshIcon;
        Intrinsics.checkNotNullExpressionValue(ivRefreshIcon, "ivRefreshIcon");
        this.adapter.setRefreshing(ivRefreshIcon, true);
        return Unit.INSTANCE;
    }
}
