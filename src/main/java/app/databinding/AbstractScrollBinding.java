package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import binding.BindingComponent;
import binding.ViewDataBinding;

public abstract class AbstractScrollBinding extends ViewDataBinding {
    public final HorizontalScrollView scrollContainer;

    /**
     * Wraps a single HorizontalScrollView and passes a local field count of 0.
     */
    public AbstractScrollBinding(BindingComponent bindingComponent, View view, HorizontalScrollView horizontalScrollView) {
        super(0, view, bindingComponent);
        this.scrollContainer = horizontalScrollView;
    }
}
