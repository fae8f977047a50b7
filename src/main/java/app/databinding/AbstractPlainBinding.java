package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class AbstractPlainBinding extends ViewDataBinding {

    /**
     * Lets the subclass choose the local field count; all three arguments pass through unchanged.
     */
    public AbstractPlainBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
