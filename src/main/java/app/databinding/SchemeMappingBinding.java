package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The mapping screens' binding (layout/frag_scheme_mapping) as the scheme list handler reads it:
 * rootLayout, whose window the snackbars are shown on. IncludeBinding and MappingBinding extend it.
 */
public abstract class SchemeMappingBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    protected SchemeMappingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = root.findViewById(R.id.rootLayout);
    }
}
