/*
 * Finds eight text views once, when the row is created, for whatever adapter built it; that
 * adapter is kept as a generic RecyclerView.Adapter. The ids are the same names used for the first
 * eight texts of MandateViewHolder.
 */
package app.clientlist;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds and caches view references for a single summary row.
 */
public final class SummaryRowViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerView.Adapter<?> adapter;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;

    public SummaryRowViewHolder(RecyclerView.Adapter<?> adapter, View view) {
        super(view);
        this.adapter = adapter;
        // textOne to textEight map in order to the ids firstText, SecondText and on through
        // eighthText, with SecondText capitalised as written.
        this.textOne = (TextView) view.findViewById(R.id.firstText);
        this.textTwo = (TextView) view.findViewById(R.id.SecondText);
        this.textThree = (TextView) view.findViewById(R.id.thirdText);
        this.textFour = (TextView) view.findViewById(R.id.fourthText);
        this.textFive = (TextView) view.findViewById(R.id.fifthText);
        this.textSix = (TextView) view.findViewById(R.id.sixthText);
        this.textSeven = (TextView) view.findViewById(R.id.seventhText);
        this.textEight = (TextView) view.findViewById(R.id.eighthText);
    }
}
