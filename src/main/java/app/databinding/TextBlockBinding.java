package app.databinding;

import android.view.View;
import android.widget.TextView;

import e1.c_2;
import e1.i_2;

public abstract class TextBlockBinding extends i_2 {

    public static final int LOCAL_FIELD_COUNT;

    public final TextView valueText;

    public final TextView codeText;

    public final TextView emailText;

    public final TextView detailsText;

    public final TextView statusText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Arguments are stored in the given order. All five share one type, so swapping two compiles
     * yet binds the wrong view.
     */
    public TextBlockBinding(c_2 bindingComponent, View root, TextView valueText, TextView codeText, TextView emailText, TextView detailsText, TextView statusText) {
        super(0, root, bindingComponent);
        this.valueText = valueText;
        this.codeText = codeText;
        this.emailText = emailText;
        this.detailsText = detailsText;
        this.statusText = statusText;
    }
}
