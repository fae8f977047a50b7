/*
 * A thin abstract base that forwards its binding component, root and local field count straight to
 * ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class LayoutBinding extends ViewDataBinding {

    public LayoutBinding(final Object o, final View root, final int n) {
        super(o, root, n);
    }
}
