/*
 * Caches the views of one card-style scheme row so binding code can fill them without repeated
 * lookups. The constructor finds each view once by resource id in the inflated row and casts it to
 * its widget type. The row's click listeners later read the adapter field from this holder to open
 * scheme details or start activities.
 */
package app.scheme.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.R;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.recyclerview.widget.RecyclerView;

/*
 * ViewHolder for the card scheme layout.
 * Holds the scheme image, texts, icons and layouts of one card,
 * plus a reference to SchemeListAdapter for click handling.
 */

public final class CardSchemeViewHolder extends RecyclerView.ViewHolder {

    /**
     * CardSchemeClickListener and LinkClickListener read this to reach
     * SchemeListAdapter.openSchemeDetails and the adapter's context.
     */
    public final SchemeListAdapter adapter;
    public final ShapeableImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView badgeIcon;
    public final TextView amount;
    public final RelativeLayout topLayout;
    public final RelativeLayout middleLayout;
    public final RelativeLayout bottomLayout;
    public final ImageView arrowIcon;
    public final TextView statusText;
    public final TextView returnText;
    public final CardView cardView;

    /**
     * If a view's type differs from its cast, construction fails with ClassCastException. If an id
     * is absent from the layout, that field is left null.
     */
    public CardSchemeViewHolder(SchemeListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.image = (ShapeableImageView) view.findViewById(R.id.imgUp);
        ImageView secondaryIcon = (ImageView) view.findViewById(R.id.iconSecondary);
        this.title = (TextView) view.findViewById(R.id.tvTitle);
        this.subtitle = (TextView) view.findViewById(R.id.tvTitleSecondary);
        this.badgeIcon = (ImageView) view.findViewById(R.id.imgDuration);
        this.amount = (TextView) view.findViewById(R.id.tvSubTitle);
        this.topLayout = (RelativeLayout) view.findViewById(R.id.layoutTop);
        // Field names and ids differ here: middleLayout holds layoutBottom and bottomLayout holds
        // layoutValue, so match fields to the layout by id.
        this.middleLayout = (RelativeLayout) view.findViewById(R.id.layoutBottom);
        this.bottomLayout = (RelativeLayout) view.findViewById(R.id.layoutValue);
        ImageView tertiaryIcon = (ImageView) view.findViewById(R.id.iconTertiary);
        this.arrowIcon = (ImageView) view.findViewById(R.id.imgScrollRight);
        this.statusText = (TextView) view.findViewById(R.id.tvDuration);
        this.returnText = (TextView) view.findViewById(R.id.tvReturns);
        this.cardView = (CardView) view.findViewById(R.id.mainLayout);
    }
}
