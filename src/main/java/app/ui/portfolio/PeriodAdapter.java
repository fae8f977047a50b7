/*
 * Lists period labels from periods as clickable rows and colors the row at selectedIndex
 * differently from the rest. Each bind attaches a PeriodClickListener carrying listener and the
 * row position; a click updates selectedIndex and highlightSelection and refreshes the list. This
 * class never assigns its public fields, so periods, inflater and context must be set before the
 * RecyclerView first asks for rows.
 */
package app.ui.portfolio;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.callbacks.ValueHolder;

import lorvabex.utils.customView.CustomTextViewLight;

import androidx.recyclerview.widget.RecyclerView;

public final class PeriodAdapter extends RecyclerView.Adapter{
    public String periods[];
    public LayoutInflater inflater;
    public ValueHolder listener;
    public Context context;
    public int selectedIndex;
    public boolean highlightSelection;

    @Override

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(2131559162, parent, false);
        return new PeriodViewHolder(this, view);
    }

    @Override

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PeriodViewHolder viewHolder = (PeriodViewHolder) holder;
        PeriodAdapter owner = viewHolder.adapter;
        String periodLabel = owner.periods[position];
        CustomTextViewLight textView = viewHolder.periodText;
        textView.setText(periodLabel);
        PeriodClickListener clickListener = new PeriodClickListener(viewHolder, listener, position);
        viewHolder.itemView.setOnClickListener(clickListener);
        // For selectedIndex 2, only position 2 gets the highlight text and background colors;
        // every other row gets the plain background and black text.
        if (owner.selectedIndex == position) {
            int textColor = owner.context.getResources().getColor(2131100601);
            textView.setTextColor(textColor);
            int bgColor = owner.context.getResources().getColor(2131099726);
            textView.setBackgroundColor(bgColor);
        } else {
            int bgColor = owner.context.getResources().getColor(2131100601);
            textView.setBackgroundColor(bgColor);
            textView.setTextColor(Color.BLACK);
        }
        // Until a click sets highlightSelection, each bind also calls applyPeriodHighlight.
        if (!highlightSelection) {
            viewHolder.applyPeriodHighlight(position);
        }
    }

    @Override
    public final int getItemCount() {
        return periods.length;
    }


}
