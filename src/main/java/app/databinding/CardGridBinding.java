/*
 * Abstract binding that holds five card views and one nested card-item binding for a single root
 * view; the constructor only stores what it is given.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.cardview.widget.CardView;

public abstract class CardGridBinding extends ViewDataBinding {
    public final CardView firstCard;
    public final CardView secondCard;
    public final BaseCardItemBinding summary;
    public final CardView thirdCard;
    public final CardView fourthCard;
    public final CardView fifthCard;
    public final View root;


    public CardGridBinding(final DataBindingComponent bindingComponent, final View root, final CardView paid,final CardView cancelled,final CardView due,final CardView active,final CardView matured,final BaseCardItemBinding summary) {
        // The third argument reserves one local observable-field slot in ViewDataBinding for
        // change tracking.
        super(bindingComponent, root, 1);
        // The cards arrive as paid, cancelled, due, active and matured, and are stored as
        // firstCard through fifthCard in that order.
        this.firstCard = paid;
        this.secondCard = cancelled;
        this.thirdCard = due;
        this.fourthCard = active;
        this.fifthCard = matured;
        this.summary = summary;
        this.root = root;
    }


}
