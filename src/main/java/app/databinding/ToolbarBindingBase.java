package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.button.MaterialButton;

public abstract class ToolbarBindingBase extends e1.i_2 {
    public static final int DEFAULT_INDEX;
    public final MaterialButton cancelButton;
    public final MaterialButton okButton;
    public final TextView messageText;
    public final AppCompatImageButton closeButton;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * okButton and cancelButton are both MaterialButton and adjacent, so swapping them at a call
     * site compiles and wires each to the other's view.
     */
    public ToolbarBindingBase(e1.c_2 bindingComponent, View dialogRoot,
                              AppCompatImageButton closeButton, MaterialButton okButton,
                              MaterialButton cancelButton, TextView messageText) {
        super(0, dialogRoot, bindingComponent);

        this.closeButton = closeButton;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
    }
}
