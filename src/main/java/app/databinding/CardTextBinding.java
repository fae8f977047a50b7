/*
 * Holds a card and its four text views as passed in, plus two more views found by id under root.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class CardTextBinding extends ViewDataBinding {
    public static final int ZERO;
    public final CardView cardView;
    public final TextView footerView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;
    public final View c;
    public final View unusedId;

    static {
        // Assigning ZERO in a static block makes it a blank final rather than a compile-time
        // constant, so other classes read the field instead of inlining 0.
        ZERO = 0;
    }

    public CardTextBinding(DataBindingComponent bindingComponent, View root,
                           CardView cardView, TextView titleView, TextView valueView,
                           TextView subtitleView, TextView footerView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        // findViewById gives null when the id is absent.
        this.c = root.findViewById(R.id.c);
        this.unusedId = root.findViewById(R.id.unusedId);
    }
}
