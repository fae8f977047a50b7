/*
 * Built by AccountListAdapter for each inflated row. Besides looking up its views, it resizes the
 * row from the adapter's screen width. SelectToggleListener later reads adapter, selectorLayout
 * and checkIcon from it to show and change the row's selection.
 */
package app.clientlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds and caches view references for a single selectable row — its text
 * fields, its expandable detail section and its selector.
 */
public final class MandateViewHolder extends RecyclerView.ViewHolder {
    public final AccountListAdapter adapter;
    public final LinearLayout detailsContainer;
    public final LinearLayout expandedContainer;
    public final RelativeLayout rowLayout;
    public final RelativeLayout selectorLayout;
    public final ImageView checkIcon;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;
    public final TextView ninthText;
    public final TextView tenthText;
    public final TextView eleventhText;

    public MandateViewHolder(AccountListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Each lookup returns null if the inflated layout lacks that id; names such as SecondText,
        // NinthText and firstText11 are matched exactly as written.
        this.firstText = (TextView) view.findViewById(R.id.firstText);
        this.secondText = (TextView) view.findViewById(R.id.SecondText);
        this.thirdText = (TextView) view.findViewById(R.id.thirdText);
        this.fourthText = (TextView) view.findViewById(R.id.fourthText);
        this.fifthText = (TextView) view.findViewById(R.id.fifthText);
        this.sixthText = (TextView) view.findViewById(R.id.sixthText);
        this.seventhText = (TextView) view.findViewById(R.id.seventhText);
        this.eighthText = (TextView) view.findViewById(R.id.eighthText);
        this.expandedContainer = (LinearLayout) view.findViewById(R.id.expanded_layout);
        this.selectorLayout = (RelativeLayout) view.findViewById(R.id.selectorLayout);
        this.checkIcon = (ImageView) view.findViewById(R.id.check_icon);
        this.rowLayout = (RelativeLayout) view.findViewById(R.id.rlfoldingCell);
        this.ninthText = (TextView) view.findViewById(R.id.NinthText);
        this.tenthText = (TextView) view.findViewById(R.id.TenthText);
        this.eleventhText = (TextView) view.findViewById(R.id.firstText11);
        // The row's layout params are stored in the adapter's shared layoutParams field, so each
        // new holder overwrites it; they must be non-null here, or the next line throws.
        adapter.layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Rows are 150 pixels narrower than screenWidth, so a width of 1080 gives 930.
        adapter.layoutParams.width = adapter.screenWidth - 150;
        this.detailsContainer = (LinearLayout) view.findViewById(R.id.detailsContainer);
        // Reapplying the params makes the view take the new width.
        view.setLayoutParams(adapter.layoutParams);
    }
}
