/*
 * Holds the views of one investment profile row, found by id once when the holder is created, so
 * binding a row does not search the view tree again. It also keeps the adapter that created it.
 * Each lookup is cast to its field's type, so a view of another kind under one of these ids throws
 * ClassCastException during construction, while a missing id just leaves that field null.
 */
package app.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class ProfileItemHolder extends RecyclerView.ViewHolder {
    public final TextView dateText;
    public final TextView clientNameText;
    public final TextView statusText;
    public final TextView amountText;
    public final TextView subjectText;
    public final ImageView iconImage;
    public final LinearLayout labelsLayout;
    public final TextView nameText;
    public final TextView codeText;
    public final LinearLayout actionsLayout;
    public final View divider;
    public final LinearLayout chipsLayout;

    public final ImageView arrowImage;
    public final TextView countText;
    public final InvestProfileAdapter adapter;

    /**
     * Needs an inflated row view; super(view) stores it as itemView, which RecyclerView reuses for
     * other positions, so these fields serve many rows over time.
     */
    public ProfileItemHolder(InvestProfileAdapter investProfileAdapter, View view) {
        super(view);
        this.adapter = investProfileAdapter;
        this.dateText = (TextView) view.findViewById(R.id.tv_date);
        this.clientNameText = (TextView) view.findViewById(R.id.tv_client_name);
        this.statusText = (TextView) view.findViewById(R.id.tv_status);
        this.amountText = (TextView) view.findViewById(R.id.tv_amount);
        this.subjectText = (TextView) view.findViewById(R.id.tv_subject);
        this.iconImage = (ImageView) view.findViewById(R.id.iv_profile);
        this.labelsLayout = (LinearLayout) view.findViewById(R.id.tv_labesl);
        this.nameText = (TextView) view.findViewById(R.id.tv_name);
        this.codeText = (TextView) view.findViewById(R.id.tv_code);
        this.actionsLayout = (LinearLayout) view.findViewById(R.id.re_onclick);
        this.divider = (View) view.findViewById(R.id.divider);
        CardView cardView = (CardView) view.findViewById(R.id.card_open_note);
        this.chipsLayout = (LinearLayout) view.findViewById(R.id.re_chip);
        this.arrowImage = (ImageView) view.findViewById(R.id.iv_arrow);
        this.countText = (TextView) view.findViewById(R.id.tv_count_);
    }
}
