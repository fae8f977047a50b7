/*
 * Holds one option row and the adapter that created it, with the row's TextView looked up once
 * when the holder is built.
 */
package riskprofile.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final OptionAdapter adapter;
    public final TextView optionText;

    public OptionViewHolder(OptionAdapter optionAdapter, View view) {
        super(view);
        this.adapter = optionAdapter;
        this.optionText = (TextView) view.findViewById(R.id.optionText);
    }
}
