package app.databinding;

import android.view.View;

import binding.BindingComponent;
import binding.ViewDataBinding;

public abstract class AbstractTripleBinding extends ViewDataBinding {
    public final SummaryRowBinding3 footer;
    public final ActionBarBinding listItem;
    public final LoadingBinding2 sectionHeader;

    /**
     * Here the view comes before bindingComponent. Parameters go to differently named fields:
     * profileInfo to listItem, toolIcon to sectionHeader, balanceTag to footer.
     */
    public AbstractTripleBinding(View view, BindingComponent bindingComponent,
                                 ActionBarBinding profileInfo,
                                 LoadingBinding2 toolIcon,
                                 SummaryRowBinding3 balanceTag) {
        super(3, view, bindingComponent);
        this.sectionHeader = toolIcon;
        this.listItem = profileInfo;
        this.footer = balanceTag;
    }
}
