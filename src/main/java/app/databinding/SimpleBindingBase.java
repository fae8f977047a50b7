package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class SimpleBindingBase extends ViewDataBinding
{
    /**
     * Takes the component as Object rather than e1.c_2.
     */
    public SimpleBindingBase(final int fieldCount, final View view, final Object component) {
        super(component, view, fieldCount);
    }
}
