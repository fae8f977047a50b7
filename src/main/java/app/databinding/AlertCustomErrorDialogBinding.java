/*
 * Holds the error dialog's two buttons, background view and message text, each looked up by id on
 * the root when the binding is built; the dirty-flag cycle lives in the subclass.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.TextView;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class AlertCustomErrorDialogBinding extends ViewDataBinding {
    public final Button btnCancel;
    public final Button btnOk;
    public final View layoutBackground;
    public final TextView tvMessage;

    protected AlertCustomErrorDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById gives null for an id the inflated root lacks, so each of these fields may
        // be null for a layout without that view.
        this.btnCancel = root.findViewById(R.id.btnCancel);
        this.btnOk = root.findViewById(R.id.btnOk);
        this.layoutBackground = root.findViewById(R.id.layoutBackground);
        this.tvMessage = root.findViewById(R.id.tvMessage);
    }
}
