package app.databinding;

import android.view.View;
import android.widget.ImageView;

import lorvabex.utils.customView.CustomButton;

public abstract class ButtonImageBinding extends e1.i_2 {

    public final CustomButton actionButton;
    public final ImageView thumbnailView;

    public ButtonImageBinding(e1.c_2 _bindingComponent, View _root
        , CustomButton actionButton
        , ImageView thumbnailView
    ) {
        // Passes 0 as the first argument, like the other abstract bindings here that hold no
        // nested binding.
        super(0, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.thumbnailView = thumbnailView;
    }

}
