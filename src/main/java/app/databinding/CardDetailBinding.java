package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Abstract base for a card showing an image, name, amount and date; passes 0 as the first
 * superclass argument.
 */
public abstract class CardDetailBinding extends databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final CardView card;
    public final ImageView image;
    public final TextView name;
    public final TextView amount;
    public final TextView date;

    static {
        // The field is static final, so this is its only assignment.
        DEFAULT_VALUE = 0;
    }

    public CardDetailBinding(databinding.DataBindingComponent _bindingComponent, View _root,
        CardView card, ImageView image, TextView name, TextView amount, TextView date
    ) {
        super(0, _root, _bindingComponent
        );
        this.card = card;
        this.image = image;
        this.name = name;
        this.amount = amount;
        this.date = date;
    }

}
