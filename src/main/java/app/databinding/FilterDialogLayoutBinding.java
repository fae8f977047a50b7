/*
 * Holds five views of the filter_dialog_layout layout for screens to reach directly: two buttons,
 * a back image and two date labels. Instances come from inflate, which builds the tree with the
 * default component, or from bind, which wraps a tree already inflated.
 * FilterDialogLayoutLayoutBinding supplies the views through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
    public final Button btnReset;
    public final Button btnSubmit;
    public final ImageView imgBack;
    public final TextView tvFromDate;
    public final TextView tvTolDate;

    /**
     * Each view is stored as passed, and a null from a missing id stays null.
     */
    protected FilterDialogLayoutBinding(DataBindingComponent bindingComponent, View root, Button btnReset, Button btnSubmit, ImageView imgBack, TextView tvFromDate, TextView tvTolDate) {
        super(bindingComponent, root, 0);
        this.btnReset = btnReset;
        this.btnSubmit = btnSubmit;
        this.imgBack = imgBack;
        this.tvFromDate = tvFromDate;
        this.tvTolDate = tvTolDate;
    }
    public static FilterDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.filter_dialog_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FilterDialogLayoutBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    public static FilterDialogLayoutBinding bind(View view) {
        // The cast requires the binding built for view to be a FilterDialogLayoutBinding.
        return (FilterDialogLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.filter_dialog_layout);
    }
}
