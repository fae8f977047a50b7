package app.callbacks2;

import android.widget.ImageView;

import app.databinding.DetailsBindingBase;

/**
 * Runs for the request and marks the row's refresh icon as refreshing.
 */
public final class HideRefreshCallback implements D8.c_2 {
    public final OrderRepository adapter;
    public final DetailsBindingBase binding;

    public HideRefreshCallback(OrderRepository adapter, DetailsBindingBase binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final Object j(Object obj) {
        ((Boolean) obj).booleanValue();
        ImageView ivRefreshIcon = this.binding.ivRefreshIcon;
        E8.n_2.d(ivRefreshIcon, "ivRefreshIcon");
        // Passes true. The response and error callbacks pass false to end it.
        this.adapter.setRefreshing(ivRefreshIcon, true);
        return p8.G_2.a;
    }
}
