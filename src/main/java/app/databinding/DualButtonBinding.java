package app.databinding;

import android.view.View;
import android.widget.ImageView;

import lorvabex.utils.customView.CustomButton;

/**
 * Base binding for two buttons and an icon. Every field is final and is set only by the
 * constructor.
 */
public abstract class DualButtonBinding extends e1.i_2 {
    public final ImageView iconView;
    public final CustomButton negativeButton;
    public final CustomButton positiveButton;

    /**
     * The positive button comes first in the arguments, even though it is declared after the
     * negative one.
     */
    public DualButtonBinding(e1.c_2 bindingComponent, View root,
                             CustomButton positiveButton, CustomButton negativeButton, ImageView iconView) {
        super(0, root, bindingComponent);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.iconView = iconView;
    }
}
