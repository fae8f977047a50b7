package app.databinding;

import android.view.View;

import binding.BaseBinding;
import binding.BindingComponent;

public abstract class PanelBinding2 extends BaseBinding {
    public final LoadingBinding2 headerBinding;
    public final ActionBarBinding listBinding;
    public final SummaryRowBinding3 footerBinding;

    /**
     * Unlike the other bindings here, the root view comes before the component, and listBinding
     * comes before headerBinding.
     */
    public PanelBinding2(View _root, BindingComponent _bindingComponent, ActionBarBinding listBinding, LoadingBinding2 headerBinding, SummaryRowBinding3 footerBinding) {
        // The 3 equals the three nested binding fields.
        super(3, _root, _bindingComponent);
        this.headerBinding = headerBinding;
        this.listBinding = listBinding;
        this.footerBinding = footerBinding;
    }
}
