/*
 * Abstract binding holding three included bindings, with three observed-field slots reserved.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class ListBinding extends ViewDataBinding {


    /**
     * Takes the root view before the component, the reverse of ViewDataBinding's constructor, and
     * swaps them when calling up.
     */
    public ListBinding(View view, DataBindingComponent bindingComponent, LoadingBinding2 headerBinding, SummaryRowBinding3 listBinding, NseProfileToolBarBinding footerBinding) {
        super(bindingComponent, view, 3);
        this.headerBinding = headerBinding;
        this.listBinding = listBinding;
        this.footerBinding = footerBinding;
    }
    // views
    @NonNull
    public final NseProfileToolBarBinding footerBinding;
    @NonNull
    public final SummaryRowBinding3 listBinding;
    @NonNull
    public final LoadingBinding2 headerBinding;

}
