/*
 * Abstract binding that holds the views of a card header, a CardView, an ImageView and three
 * TextViews, for a subclass to supply. The zero passed to the base means it observes no local
 * fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class CardHeaderBinding extends ViewDataBinding {
    public static final int VERSION;
    public final CardView cardRoot;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    /**
     * Views are stored exactly as given, with no checks, so the subclass decides what each field
     * holds.
     */
    public CardHeaderBinding(final DataBindingComponent bindingComponent, final View root, final CardView cardRoot, final ImageView iconImage, final TextView titleText, final TextView subtitleText, final TextView valueText) {
        super(bindingComponent, root, 0);
        this.cardRoot = cardRoot;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    static {
        VERSION = 0;
    }
}
