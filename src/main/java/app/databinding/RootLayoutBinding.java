package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import e1.c_2;
import e1.i_2;

/**
 * Holds only the root RelativeLayout, assigned once in the constructor.
 */
public abstract class RootLayoutBinding extends i_2 {
    public final RelativeLayout rootLayout;

    public RootLayoutBinding(c_2 bindingComponent, View root,
                                                RelativeLayout rootLayout) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
    }
}
