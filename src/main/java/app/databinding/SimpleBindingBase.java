package app.databinding;

import android.view.View;

public abstract class SimpleBindingBase extends e1.i_2
{
    /**
     * Takes the component as Object rather than e1.c_2.
     */
    public SimpleBindingBase(final int fieldCount, final View view, final Object component) {
        super(fieldCount, view, component);
    }
}
