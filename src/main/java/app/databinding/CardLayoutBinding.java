/*
 * Abstract base holding the views of a card layout. Five views come from the constructor; the
 * remaining fields are either aliases of those five or are looked up by id under the root. As a
 * result, several public fields name the same view object: nameText, deleteButton and nameView are
 * one TextView.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.EditText;

public abstract class CardLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView nameText;
    public final TextView panText;
    public final TextView deleteButton;
    public final EditText primaryInput;
    public final EditText secondaryInput;
    public final CardView cvFatcaHolder2;
    public final TextView valueText;
    public final View content;
    public final TextView nameView;
    public final ImageView imageView432;
    public final ConstraintLayout holderLayout;
    public final CardView layout;
    public final TextView detailView;
    public final View holderDetails;
    public final ConstraintLayout container;

    public CardLayoutBinding(DataBindingComponent
                                     bindingComponent,
                             View view, ConstraintLayout constraintLayout, CardView cardView, ImageView imageView, TextView
                                     textView, TextView textView2) {
        // Local field count 0: no observable fields are tracked.
        super(bindingComponent, view, 0);
        this.constraintLayout = constraintLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.nameText = textView;
        this.panText = textView2;
        // This is an alias, not a lookup: deleteButton holds the same TextView passed in as
        // textView.
        this.deleteButton = this.nameText;
        // findViewById returns null when no view under the root has that id, so each lookup field
        // may be null for a layout that lacks the view.
        this.primaryInput = view.findViewById(R.id.primaryInput);
        this.secondaryInput = view.findViewById(R.id.secondaryInput);
        this.cvFatcaHolder2 = view.findViewById(R.id.cvFatcaHolder2);
        this.valueText = view.findViewById(R.id.valueText);
        this.content = view.findViewById(R.id.content);
        this.nameView = this.nameText;
        this.imageView432 = view.findViewById(R.id.imageView432);
        // holderLayout, container and constraintLayout all point to one ConstraintLayout.
        // Likewise, layout is the cardView and detailView is panText.
        this.holderLayout = this.constraintLayout;
        this.layout = this.cardView;
        this.detailView = this.panText;
        this.holderDetails = view.findViewById(R.id.holderDetails);
        this.container = this.constraintLayout;
    }
}
