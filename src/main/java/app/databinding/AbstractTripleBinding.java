/*
 * Base binding holding three nested bindings, an ActionBarBinding, a LoadingBinding2 and a
 * SummaryRowBinding3, and reporting 3 local fields to ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

public abstract class AbstractTripleBinding extends ViewDataBinding {
    public final SummaryRowBinding3 footer;
    public final ActionBarBinding listItem;
    public final LoadingBinding2 sectionHeader;

    /**
     * Takes the root view before the binding component, the reverse of the sibling base types, but
     * passes them to super in the usual order.
     */
    public AbstractTripleBinding(View view, DataBindingComponent bindingComponent,
                                 ActionBarBinding profileInfo,
                                 LoadingBinding2 toolIcon,
                                 SummaryRowBinding3 balanceTag) {
        super(bindingComponent, view, 3);
        this.sectionHeader = toolIcon;
        this.listItem = profileInfo;
        this.footer = balanceTag;
    }
}
