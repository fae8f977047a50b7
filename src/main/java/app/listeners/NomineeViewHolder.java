/*
 * Holds direct references to the child views of one nominee row, so NomineeAdapter can fill them
 * on each bind without new lookups. The constructor looks up every view once by resource id,
 * checks that each lookup found something and casts it to its expected widget type. The adapter
 * that created the holder is kept so bind code and click listeners can reach it.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeViewHolder extends RecyclerView.ViewHolder {

    public final NomineeAdapter adapter;
    public final LinearLayout rowLayout;
    public final RelativeLayout detailsLayout;
    public final TextView nameText;
    public final TextView relationText;
    public final TextView percentText;
    public final TextView addText;
    public final TextView guardianText;
    public final TextView dobText;
    public final ImageView editIcon;
    public final ImageView deleteIcon;

    public NomineeViewHolder(NomineeAdapter nomineeAdapter, View view) {
        // super(view) must come first; it registers the row view as the holder's itemView.
        super(view);
        this.adapter = nomineeAdapter;
        // Bind views by ID
        View found = view.findViewById(2131363434);
        // checkNotNullExpressionValue throws if the id is absent from the inflated layout, so
        // every id here must exist in the item layout or holder creation fails.
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        // Each cast throws ClassCastException if the view with that id is a different widget type
        // than the field expects.
        this.rowLayout = (LinearLayout) found;

        found = view.findViewById(2131364353);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.detailsLayout = (RelativeLayout) found;

        found = view.findViewById(2131365401);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");

        this.nameText = (TextView) found;

        found = view.findViewById(2131365500);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");

        this.relationText = (TextView) found;

        found = view.findViewById(2131365456);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");

        this.percentText = (TextView) found;

        found = view.findViewById(2131365039);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.addText = (TextView) found;

        found = view.findViewById(2131365236);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.guardianText = (TextView) found;

        found = view.findViewById(2131365163);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.dobText = (TextView) found;

        found = view.findViewById(2131363083);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.editIcon = (ImageView) found;

        found = view.findViewById(2131363077);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.deleteIcon = (ImageView) found;
    }


}
