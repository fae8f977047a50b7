/*
 * Abstract base that stores three nested bindings handed in by a subclass. Its constructor takes
 * the root before the component, the reverse of the order it passes them to the superclass, so
 * callers must follow this constructor's order.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

public abstract class PanelBinding2 extends BaseBinding {
    public final LoadingBinding2 headerBinding;
    public final ActionBarBinding listBinding;
    public final SummaryRowBinding3 footerBinding;

    public PanelBinding2(View _root, DataBindingComponent _bindingComponent, ActionBarBinding listBinding, LoadingBinding2 headerBinding, SummaryRowBinding3 footerBinding) {
        super(_bindingComponent, _root, 3);
        this.headerBinding = headerBinding;
        this.listBinding = listBinding;
        this.footerBinding = footerBinding;
    }
}
