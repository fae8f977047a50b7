/*
 * Holds typed references to the views of a single card item, including several second names that
 * point at the same view objects.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class BaseCardItemBinding extends ViewDataBinding {
    
    
    
    
    public final CardView toolbarLayout;
    
    public final ImageView imgCard;
    
    public final TextView tvCard;
    
    public final TextView backButton;
    
    public final TextView title;
    
    public final TextView titleText;
    
    public final View icon;
    
    public final TextView noteText;
    
    public BaseCardItemBinding(DataBindingComponent _bindingComponent, View _root,
                                                  CardView cardContent
                                                  , ImageView imgCard
                                                  , TextView tvCard
                                                ) {
        super(_bindingComponent, _root, 0);
        // The cardContent argument is stored under the name toolbarLayout; there is no separate
        // CardView behind that name.
        this.toolbarLayout = cardContent;
        this.imgCard = imgCard;
        this.tvCard = tvCard;
        // backButton, and noteText below, are the very same TextView as tvCard, so text or
        // listeners set through any of the three land on one view.
        this.backButton = this.tvCard;
        // title, titleText and icon come from findViewById on the root and are null if the layout
        // lacks those ids.
        this.title = _root.findViewById(R.id.title);
        this.titleText = _root.findViewById(R.id.titleText);
        this.icon = _root.findViewById(R.id.icon);
        this.noteText = this.tvCard;
    }
    
}
