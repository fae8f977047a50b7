/*
 * Holds a card's view, its icon and two text views, plus a view p that is looked up by id from the
 * root when the binding is built; it observes no fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public abstract class CardBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;
    public final View p;

    static {
        DEFAULT_STATE = 0;
    }

    public CardBinding(DataBindingComponent ob, @NonNull View view, @NonNull CardView cr,
            @NonNull ImageView iconView, @NonNull TextView titleTextView,
            @NonNull TextView subSubtitleTextView
    ) {

        super(ob, view, 0);

        this.cardView = cr;
        this.iconView = iconView;
        this.titleText = titleTextView;
        this.subtitleText = subSubtitleTextView;
        // findViewById returns null when the root has no view with that id, so p may be null.
        this.p = view.findViewById(R.id.p);
    }
}
