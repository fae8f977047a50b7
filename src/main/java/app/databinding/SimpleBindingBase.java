package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class SimpleBindingBase extends ViewDataBinding
{
    /**
     * Takes the component as Object rather than DataBindingComponent.
     */
    public SimpleBindingBase(final Object component, final View view, final int fieldCount) {
        super(component, view, fieldCount);
    }
}
