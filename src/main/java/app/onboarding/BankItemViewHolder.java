/*
 * Caches the three text views and two icons of one list row, found once by id in the row view when
 * the holder is built, together with the adapter passed in so row code can reach back to it.
 */
package app.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BankItemViewHolder extends RecyclerView.ViewHolder {
    public final BankAccountAdapter adapter;
    public final TextView bankNameText;
    public final TextView accountNumberText;
    public final TextView accountTypeText;
    public final ImageView deleteIcon;
    public final ImageView editIcon;

    public BankItemViewHolder(BankAccountAdapter bankAccountAdapter, View view) {
        super(view);
        this.adapter = bankAccountAdapter;
        // Each lookup is cast straight to its widget type, so a layout whose view under one of
        // these ids has another type throws ClassCastException here, and an id missing from the
        // layout leaves that field null.
        View findViewById = view.findViewById(2131365081);
        this.bankNameText = (TextView) findViewById;
        findViewById = view.findViewById(2131365028);
        this.accountNumberText = (TextView) findViewById;
        findViewById = view.findViewById(2131365030);
        this.accountTypeText = (TextView) findViewById;
        findViewById = view.findViewById(2131363083);
        this.deleteIcon = (ImageView) findViewById;
        findViewById = view.findViewById(2131363076);
        this.editIcon = (ImageView) findViewById;
    }
}
