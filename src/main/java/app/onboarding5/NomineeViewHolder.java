/*
 * Holds one nominee row's name, relation and percentage text views and its remove icon. Each is
 * looked up by id once, when the holder is created, and is cast to its type, so a layout view of a
 * different type fails here with ClassCastException. The adapter is kept for the row's actions.
 */
package app.onboarding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NomineeViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView nameText;
    public final TextView percentText;
    public final TextView relationText;
    public final NomineeAdapter adapter;

    public NomineeViewHolder(NomineeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View nameView = view.findViewById(R.id.nominee_name);
        this.nameText = (TextView) nameView;
        View relationView = view.findViewById(R.id.relation);
        this.relationText = (TextView) relationView;
        View percentView = view.findViewById(R.id.percentage);
        this.percentText = (TextView) percentView;
        View removeView = view.findViewById(R.id.remove_icon);
        this.imageView = (ImageView) removeView;
    }
}
