/*
 * Base binding that holds two nested bindings of a layout, a FilterFormBinding2 and an
 * IconTitleBinding, and reports 2 local fields to ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

public abstract class AbstractPairBinding extends ViewDataBinding {
    public final FilterFormBinding2 primaryAction;
    public final IconTitleBinding secondaryAction;
    public final FilterFormBinding2 content;

    public AbstractPairBinding(DataBindingComponent bindingComponent, View view,
                               FilterFormBinding2 primaryButton,
                               IconTitleBinding secondaryButton) {
        super(bindingComponent, view, 2);
        this.primaryAction = primaryButton;
        this.secondaryAction = secondaryButton;
        // content is the same object as primaryAction, not a second binding.
        this.content = this.primaryAction;
    }
}
