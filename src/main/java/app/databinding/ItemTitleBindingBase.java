package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemTitleBindingBase extends e1.i_2 {
    public static final int DEFAULT_INDEX;
    public final ImageView iconView;
    public final TextView labelText;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Both views are stored as given, with no null check, and are never reassigned.
     */
    public ItemTitleBindingBase(e1.c_2 bindingComponent, View rootView, ImageView iconView, TextView labelText) {
        super(0, rootView, bindingComponent);
        this.iconView = iconView;
        this.labelText = labelText;
    }
}
