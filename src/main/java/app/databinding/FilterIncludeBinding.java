package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class FilterIncludeBinding extends ViewDataBinding {
    public final AutoCompleteTextView autoCompleteTextView1;
    public final AutoCompleteTextView autoCompleteTextView2;
    public final TextView textView1;
    public final TextView textView2;
    public final ImageView imageView;
    public final TextInputLayout textInputLayout1;
    public final TextInputLayout textInputLayout2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;

    protected FilterIncludeBinding(DataBindingComponent bindingComponent, View root, AutoCompleteTextView autoCompleteTextView1, AutoCompleteTextView autoCompleteTextView2, TextView textView1, TextView textView2, ImageView imageView, TextInputLayout textInputLayout1, TextInputLayout textInputLayout2, TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, root, 0);
        this.autoCompleteTextView1 = autoCompleteTextView1;
        this.autoCompleteTextView2 = autoCompleteTextView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.imageView = imageView;
        this.textInputLayout1 = textInputLayout1;
        this.textInputLayout2 = textInputLayout2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }
}
