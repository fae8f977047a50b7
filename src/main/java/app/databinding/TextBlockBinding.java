/*
 * Abstract holder for a block of text views. Five fields come from constructor parameters, four
 * more alias those same objects, and two are found under root by id and stay null when absent. The
 * constructor passes 0 to ViewDataBinding, so no fields are observed.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

public abstract class TextBlockBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final TextView labelView;

    public final TextView codeText;

    public final TextView emailText;

    public final TextView detailsText;

    public final TextView statusText;

    public final TextView statusView;

    public final View c;

    /**
     * Has the same name as the constructor's root parameter, which shadows it there. Inside the
     * constructor, root.findViewById uses the View parameter, while this.root aliases codeText.
     */
    public final TextView root;

    public final TextView amountView;

    public final TextView dateView;

    public final TextView valueView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public TextBlockBinding(DataBindingComponent bindingComponent, View root, TextView valueText, TextView codeText, TextView emailText, TextView detailsText, TextView statusText) {
        super(bindingComponent, root, 0);
        // labelView takes valueText; valueView is a separate lookup by id.
        this.labelView = valueText;
        this.codeText = codeText;
        this.emailText = emailText;
        this.detailsText = detailsText;
        this.statusText = statusText;
        this.statusView = this.statusText;
        this.c = root.findViewById(R.id.c);
        this.root = this.codeText;
        this.amountView = this.emailText;
        this.dateView = this.detailsText;
        this.valueView = root.findViewById(R.id.valueView);
    }
}
