/*
 * Abstract binding holding one CustomButton and one ImageView passed in by a subclass; the 0 given
 * to the base constructor means no observable local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import lorvabex.utils.customView.CustomButton;

public abstract class ButtonImageBinding extends ViewDataBinding {

    public final CustomButton actionButton;
    public final ImageView thumbnailView;

    public ButtonImageBinding(DataBindingComponent _bindingComponent, View _root
        , CustomButton actionButton
        , ImageView thumbnailView
    ) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.thumbnailView = thumbnailView;
    }

}
