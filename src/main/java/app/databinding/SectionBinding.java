/*
 * Holds three child bindings, passed in by a subclass, as final fields; the base is given 3 as its
 * local-field count, where the other bindings here pass 0.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

public abstract class SectionBinding extends ViewDataBinding {
    public final LoadingBinding2 headerBinding;
    public final ProfileToolBarBinding bodyBinding;
    public final HeaderBinding footerBinding;

    public SectionBinding(DataBindingComponent _bindingComponent, View _root, LoadingBinding2 headerBinding,
            ProfileToolBarBinding bodyBinding, HeaderBinding footerBinding) {
        super(_bindingComponent, _root, 3);
        this.headerBinding = headerBinding;
        this.bodyBinding = bodyBinding;
        this.footerBinding = footerBinding;
    }
}
