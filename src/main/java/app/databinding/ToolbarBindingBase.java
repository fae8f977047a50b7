/*
 * Base for a dialog binding that stores a close image button, ok and cancel MaterialButtons and a
 * message TextView given by the subclass, with no observed fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.button.MaterialButton;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final MaterialButton cancelButton;
    public final MaterialButton okButton;
    public final TextView messageText;
    public final AppCompatImageButton closeButton;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Parameters come as close, ok, cancel, message, unlike the field order. Only the two
     * MaterialButtons share a type, so they are the only pair that could be swapped without a
     * compile error.
     */
    public ToolbarBindingBase(DataBindingComponent bindingComponent, View dialogRoot,
                              AppCompatImageButton closeButton, MaterialButton okButton,
                              MaterialButton cancelButton, TextView messageText) {
        super(bindingComponent, dialogRoot, 0);

        this.closeButton = closeButton;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
    }
}
