/*
 * Holds the views of one input form as public final fields, each set once in the constructor. Six
 * views arrive as arguments; four more fields are second names for three of the text views and the
 * edit text, and titleView is looked up by id in the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for layout/activity_forgot_password: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class InputFormBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout inputLayout;
    public final TextInputEditText textInputEditText;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    /**
     * buttonLayout, closeButton and submitButton are the same objects as textView1, textView2 and
     * textView3, so a change made through either name shows in both.
     */
    public final TextView buttonLayout;
    public final TextView closeButton;
    public final TextView submitButton;
    public final TextInputEditText panInput;
    public final LinearLayout titleView;

    protected InputFormBindingBase(DataBindingComponent bindingComponent, View root, ImageView imageView, LinearLayout inputLayout, TextInputEditText textInputEditText, TextView textView1, TextView textView2, TextView textView3) {
        // 0 tells the data binding base class that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.inputLayout = inputLayout;
        this.textInputEditText = textInputEditText;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.buttonLayout = this.textView1;
        this.closeButton = this.textView2;
        this.submitButton = this.textView3;
        this.panInput = this.textInputEditText;
        // findViewById returns null when no view under root has this id, so titleView can be null.
        this.titleView = root.findViewById(R.id.titleView);
    }
}
