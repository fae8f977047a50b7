/*
 * Stores ten views passed by a subclass, looks up five more by id from root, and gives seven of
 * the passed views a second, descriptive name. Aliases such as applyButton and textView1 are one
 * view, so a listener or text set through either applies to both. The class offers no inflate or
 * bind, so instances come only through a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.EditText;
import android.widget.LinearLayout;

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
    public final TextView applyButton;
    public final AutoCompleteTextView searchText;
    public final AutoCompleteTextView userSearchText;
    public final TextView clearButton;
    public final TextView closeButton;
    public final EditText endDateInput;
    public final EditText startDateInput;
    public final LinearLayout dateFilterLayout;
    public final LinearLayout userFilterLayout;
    public final TextView fromDateText;
    public final TextView infoText;
    public final TextView toDateText;

    /**
     * The ten views are positional, and the aliases below read the fields by number, so swapping
     * two arguments moves a view under both of its names. imageView and the two TextInputLayouts
     * get no alias.
     */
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
        // These assignments read fields set above, so they must stay after them. clearButton,
        // closeButton, fromDateText and infoText follow the same pattern.
        this.applyButton = this.textView1;
        this.searchText = this.autoCompleteTextView1;
        this.userSearchText = this.autoCompleteTextView2;
        this.clearButton = this.textView2;
        this.closeButton = this.textView3;
        // Each lookup infers its type from the field. It throws ClassCastException for a view of
        // another class and leaves null for an id not in root's tree.
        this.endDateInput = root.findViewById(R.id.endDateInput);
        this.startDateInput = root.findViewById(R.id.startDateInput);
        this.dateFilterLayout = root.findViewById(R.id.dateFilterLayout);
        this.userFilterLayout = root.findViewById(R.id.userFilterLayout);
        this.fromDateText = this.textView4;
        this.infoText = this.textView5;
        // Unlike the other lookups this id is snake_case, so the layout must declare exactly
        // to_date_text or the field is null.
        this.toDateText = root.findViewById(R.id.to_date_text);
    }
}
