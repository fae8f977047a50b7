/*
 * Abstract binding base for a card layout with a progress bar, a bold label and an image.
 * Subclasses supply the five views, which are stored as given, and no observable fields are
 * tracked.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import lorvabex.utils.customView.CustomTextViewBold;

public abstract class ProgressCardBinding extends ViewDataBinding {
    public static final int VISIBLE_STATE = 0;

    public final ConstraintLayout constraintLayout;
    public final CardView cardView;
    public final ProgressBar progressBar;
    public final CustomTextViewBold customTextViewBold;
    public final ImageView imageView;

    /**
     * The views arrive already resolved by a subclass; none are looked up here, so a null argument
     * goes straight into its field.
     */
    public ProgressCardBinding(DataBindingComponent
                                       bindingComponent,
                               View view, ConstraintLayout constraintLayout, CardView cardView, ProgressBar progressBar, CustomTextViewBold
                                       customTextViewBold, ImageView imageView) {
        super(bindingComponent, view, 0);
        this.constraintLayout = constraintLayout;
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.customTextViewBold = customTextViewBold;
        this.imageView = imageView;
    }

}
