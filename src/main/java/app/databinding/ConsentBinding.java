/*
 * Holds the check box and text view of a consent row together with the row's root view; it
 * observes no fields, as the 0 passed to ViewDataBinding shows.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class ConsentBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;

    @NonNull
    public final CustomTextViewRegular consentText;

    @NonNull
    public final CheckBox consentCheckBox;
    public final View rootView;

    static {
        DEFAULT_STATE = 0;
    }

    public ConsentBinding(DataBindingComponent bindingComponent, @NonNull View view, @NonNull CheckBox checkBox, @NonNull CustomTextViewRegular text) {
        // ConsentBindingImpl passes bindings[1] as the check box and bindings[2] as the text,
        // taken from the two ids in its VIEW_IDS.
        super(bindingComponent, view, 0);
        this.consentCheckBox = checkBox;
        this.consentText = text;
        // the row's root: the view the view holder holds (CheckBoxViewHolder)
        this.rootView = view;
    }
}
