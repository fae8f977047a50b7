package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.binding.BindingComponent;
import app.binding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {


    public ListBinding(View view, BindingComponent bindingComponent, LoadingBinding2 headerBinding, SummaryRowBinding3 listBinding, NseProfileToolBarBinding footerBinding) {
        // Passes 3 as the local field count. Argument order (header, list, footer) differs from
        // field declaration order.
        super(3, view, bindingComponent);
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
