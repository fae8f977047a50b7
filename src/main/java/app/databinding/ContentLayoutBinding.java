package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Holds the two views passed in. Both fields are final and may be null, because nothing checks
 * them.
 */
public abstract class ContentLayoutBinding extends e1.i_2 {

    public final LinearLayout linearLayout;

    public final RelativeLayout relativeLayout;

    public ContentLayoutBinding(e1.c_2 bindingComponent, View view, LinearLayout linearLayout, RelativeLayout relativeLayout) {
        super(0, view, bindingComponent);
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
    }
}
