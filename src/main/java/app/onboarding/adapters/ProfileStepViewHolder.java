/*
 * Row holder that looks up three text views and two image views once and keeps the ChequeAdapter
 * passed in, so binding code can fill the row without repeated findViewById calls.
 */
package app.onboarding.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ProfileStepViewHolder extends RecyclerView.ViewHolder {
    public final ChequeAdapter adapter;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final ImageView firstImage;
    public final ImageView secondImage;

    public ProfileStepViewHolder(ChequeAdapter listener, View view) {
        super(view);
        this.adapter = listener;
        this.firstText = view.findViewById(2131365734);
        this.secondText = view.findViewById(2131365739);
        TextView textView = (TextView) view.findViewById(2131365913);
        this.thirdText = view.findViewById(2131365712);
        this.firstImage = (ImageView) view.findViewById(2131363213);
        this.secondImage = (ImageView) view.findViewById(2131363317);
    }
}
