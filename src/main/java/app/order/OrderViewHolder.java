/*
 * Holds the views of one auth row, looked up once when the row is created, together with the
 * adapter whose rows it shows. OrderAuthAdapter reads the row data through this adapter reference
 * while binding.
 */
package app.order;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class OrderViewHolder extends RecyclerView.ViewHolder {
    public final TextView authButton;
    public final TextView nameText;
    public final TextView holderTypeText;
    public final ProgressBar progressBar;
    public final RelativeLayout authContainer;
    /**
     * Used during binding to reach items, authType, readOnly and the colour context.
     */
    public final OrderAuthAdapter adapter;

    public OrderViewHolder(OrderAuthAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        authButton = view.findViewById(R.id.authButton);
        view.findViewById(R.id.refreshTickIcon);
        nameText = view.findViewById(R.id.nameText);
        holderTypeText = view.findViewById(R.id.holderTypeText);
        progressBar = view.findViewById(R.id.progressBar);
        authContainer = view.findViewById(R.id.authContainer);
    }
}
