package app.portfolio;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One family member's row of the family portfolio: name, current value and gain; a tap opens that
 * member's portfolio (DetailClickListener, screen 47).
 */
public final class DetailHolder extends RecyclerView.ViewHolder {
    public final PortfolioFragment fragment;
    public final TextView nameView;
    public final TextView valueView;
    public final TextView gainView;

    public DetailHolder(PortfolioFragment fragment, View view) {
        super(view);
        this.fragment = fragment;
        nameView = view.findViewById(R.id.tv_name);
        valueView = view.findViewById(R.id.tv_value);
        gainView = view.findViewById(R.id.gain_value);
    }
}
