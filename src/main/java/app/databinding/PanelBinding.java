package app.databinding;

import android.view.View;

import binding.BindingComponent;
import binding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {
    public final LoadingBinding2 clickHandler;
    public final ActionBarBinding toolbarHandler;
    public final SummaryRowBinding3 viewModelHolder;

    /**
     * Parameter names differ from field names: header becomes toolbarHandler, item becomes
     * clickHandler, and body becomes viewModelHolder.
     */
    public PanelBinding(View rowLayout, BindingComponent bindingComponent, ActionBarBinding header, LoadingBinding2 item, SummaryRowBinding3 body) {
        super(3, rowLayout, bindingComponent);
        this.toolbarHandler = header;
        this.clickHandler = item;
        this.viewModelHolder = body;
    }
}
