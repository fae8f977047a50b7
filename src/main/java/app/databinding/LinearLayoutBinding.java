package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
    public final LinearLayout ll;

    public LinearLayoutBinding(DataBindingComponent bindingComponent, View root, LinearLayout ll) {
        // Passes 0 because this binding holds no nested bindings.
        super(0, root, bindingComponent);
        this.ll = ll;
    }
}
