package app.databinding;

import android.view.View;

/**
 * Forwards all three arguments unchanged to the e1.i_2 constructor and adds nothing else.
 */
public abstract class ContentBindingBase extends e1.i_2 {

    public ContentBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
