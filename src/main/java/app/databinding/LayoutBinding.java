package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class LayoutBinding extends ViewDataBinding {

    /**
     * Forwards all three arguments to ViewDataBinding unchanged; the subclass chooses each value.
     */
    public LayoutBinding(final int n, final View root, final Object o) {
        super(n, root, o);
    }
}
