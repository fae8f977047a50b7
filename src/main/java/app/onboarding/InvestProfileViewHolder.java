/*
 * Row holder for BseProfileListAdapter. The constructor looks up eight TextViews by resource id
 * once, so binding code can fill them without repeated findViewById calls, and the adapter
 * reference is kept with them. A missing id leaves the field null. A view of another type fails
 * the TextView cast during construction.
 */
package app.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class InvestProfileViewHolder extends RecyclerView.ViewHolder {
    public final BseProfileListAdapter adapter;
    public final TextView amountText;
    public final TextView codeText;
    public final TextView dateText;
    public final TextView emailText;
    public final TextView mobileText;
    public final TextView nameText;
    public final TextView panText;
    public final TextView statusText;

    public InvestProfileViewHolder(BseProfileListAdapter bitmapErrorListener, View view) {
        super(view);
        this.adapter = bitmapErrorListener;
        this.nameText = (TextView) view.findViewById(2131365401);
        this.codeText = (TextView) view.findViewById(2131365638);
        this.emailText = (TextView) view.findViewById(2131365446);
        this.mobileText = (TextView) view.findViewById(2131365066);
        this.panText = (TextView) view.findViewById(2131364694);
        this.dateText = (TextView) view.findViewById(2131365254);
        this.statusText = (TextView) view.findViewById(2131365132);
        this.amountText = (TextView) view.findViewById(2131365126);
    }
}
