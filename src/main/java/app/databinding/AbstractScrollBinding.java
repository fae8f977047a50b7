/*
 * Base binding whose layout exposes a single HorizontalScrollView, stored after ViewDataBinding
 * setup with zero local fields, so nothing is observed for changes.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.HorizontalScrollView;

public abstract class AbstractScrollBinding extends ViewDataBinding {
    public final HorizontalScrollView scrollContainer;

    public AbstractScrollBinding(DataBindingComponent bindingComponent, View view, HorizontalScrollView horizontalScrollView) {
        super(bindingComponent, view, 0);
        this.scrollContainer = horizontalScrollView;
    }
}
