/*
 * Abstract holder for one card view, an image and three text views, all handed in by a subclass
 * constructor and kept as final fields for callers to read.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class CardDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final CardView card;
    public final ImageView image;
    public final TextView name;
    public final TextView amount;
    public final TextView date;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardDetailBinding(DataBindingComponent _bindingComponent, View _root,
        CardView card, ImageView image, TextView name, TextView amount, TextView date
    ) {
        // Passes zero local fields, so the base class tracks no observable data for this layout.
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.image = image;
        this.name = name;
        this.amount = amount;
        this.date = date;
    }

}
