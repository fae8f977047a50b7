/*
 * Holds one cheque row's views, found by id once when the holder is created, and the adapter that
 * onBindViewHolder reads its item list through.
 */
package app.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ChequeViewHolder extends RecyclerView.ViewHolder {
    public final ChequeListAdapter adapter;
    public final ImageView actionIcon;
    public final ImageView uploadIcon;
    public final TextView titleText;
    public final TextView subtitleText;

    public ChequeViewHolder(ChequeListAdapter chequeListAdapter, View view) {
        super(view);
        this.adapter = chequeListAdapter;
        this.actionIcon = (ImageView) view.findViewById(2131363213);
        this.uploadIcon = (ImageView) view.findViewById(2131363316);
        TextView statusText = (TextView) view.findViewById(2131365405);
        this.titleText = (TextView) view.findViewById(2131365401);
        this.subtitleText = (TextView) view.findViewById(2131365026);
    }
}
