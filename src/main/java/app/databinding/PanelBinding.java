/*
 * Abstract binding that holds three included bindings as final fields and tells ViewDataBinding it
 * observes three local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

public abstract class PanelBinding extends ViewDataBinding {
    public final LoadingBinding2 clickHandler;
    public final ActionBarBinding toolbarHandler;
    public final SummaryRowBinding3 viewModelHolder;

    /**
     * Takes the root first and the component second; header, item and body land in toolbarHandler,
     * clickHandler and viewModelHolder.
     */
    public PanelBinding(View rowLayout, DataBindingComponent bindingComponent, ActionBarBinding header, LoadingBinding2 item, SummaryRowBinding3 body) {
        super(bindingComponent, rowLayout, 3);
        this.toolbarHandler = header;
        this.clickHandler = item;
        this.viewModelHolder = body;
    }
}
