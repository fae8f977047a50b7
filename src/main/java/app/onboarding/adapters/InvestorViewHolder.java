/*
 * Row holder for InvestorListAdapter that looks up the row's name, email and PAN text views once
 * at creation and keeps the owning adapter so binding can read its data list.
 */
package app.onboarding.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class InvestorViewHolder extends RecyclerView.ViewHolder {
    public final InvestorListAdapter adapter;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView panText;

    public InvestorViewHolder(InvestorListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.nameText = view.findViewById(2131366150);
        this.emailText = view.findViewById(2131366149);
        this.panText = (TextView) view.findViewById(2131366047);
    }
}
