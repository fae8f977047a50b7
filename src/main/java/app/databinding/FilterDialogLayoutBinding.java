package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class FilterDialogLayoutBinding extends ViewDataBinding {
    public final Button btnCancel;
    public final Button btnOk;
    public final View layoutBackground;
    public final TextView tvMessage;

    protected FilterDialogLayoutBinding(DataBindingComponent bindingComponent, View root, Button btnCancel, Button btnOk, View layoutBackground, TextView tvMessage) {
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.layoutBackground = layoutBackground;
        this.tvMessage = tvMessage;
    }
    public static FilterDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.filter_dialog_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FilterDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilterDialogLayoutBinding bind(View view) {
        return (FilterDialogLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.filter_dialog_layout);
    }
}
