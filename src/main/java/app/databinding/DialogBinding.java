/*
 * Holds the views of the capital gain PDF download dialog: member, format, report-type and year
 * spinners, e-mail options, action buttons and labels. Several fields are second names for one
 * view, and five views are found by id rather than passed in, so screens written against either
 * name share one widget.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/dialog_capitalgain_pdf_download: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class DialogBinding extends ViewDataBinding {
    public final CheckBox memberListView;
    public final CheckBox emailCheckBox;
    public final Spinner memberSpinner;
    public final Spinner formatSpinner;
    public final Spinner reportTypeSpinner;
    public final Spinner yearSpinner;
    public final ImageView imageView;
    public final LinearLayout emailOptionsLayout;
    public final LinearLayout optionRow;
    public final RelativeLayout extraRow;
    public final Button toggleButton;
    public final TextView actionLabel;
    public final Button cancelButton;
    public final Button generateButton;
    public final CheckBox ccWithRmCheckBox;
    public final CheckBox optionCheckBox;
    public final Spinner deliverySpinner;
    public final TextView emailText;
    public final TextView optionLabel;

    /**
     * Argument names don't all match field names: optionCheckBox feeds emailCheckBox,
     * deliverySpinner feeds memberSpinner, and optionLabel feeds actionLabel. The alias lines
     * below store optionCheckBox again, and formatSpinner into deliverySpinner.
     */
    protected DialogBinding(DataBindingComponent bindingComponent, View root, CheckBox memberListView, CheckBox optionCheckBox, Spinner deliverySpinner, Spinner formatSpinner, Spinner reportTypeSpinner, Spinner yearSpinner, ImageView imageView, LinearLayout emailOptionsLayout, LinearLayout optionRow, RelativeLayout extraRow, Button toggleButton, TextView optionLabel) {
        super(bindingComponent, root, 0);
        this.memberListView = memberListView;
        this.emailCheckBox = optionCheckBox;
        this.memberSpinner = deliverySpinner;
        this.formatSpinner = formatSpinner;
        this.reportTypeSpinner = reportTypeSpinner;
        this.yearSpinner = yearSpinner;
        this.imageView = imageView;
        this.emailOptionsLayout = emailOptionsLayout;
        this.optionRow = optionRow;
        this.extraRow = extraRow;
        this.toggleButton = toggleButton;
        this.actionLabel = optionLabel;
        // cancelButton, generateButton, ccWithRmCheckBox, emailText and optionLabel come from
        // findViewById under root. Each is null if the layout has no view with that id.
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.generateButton = root.findViewById(R.id.generateButton);
        this.ccWithRmCheckBox = root.findViewById(R.id.ccWithRmCheckBox);
        // the e-mail box and the format (delivery) spinner: the screens read them under both names
        this.optionCheckBox = optionCheckBox;
        // deliverySpinner and formatSpinner are therefore the same Spinner, so a listener set
        // through one name replaces a listener set through the other.
        this.deliverySpinner = formatSpinner;
        this.emailText = root.findViewById(R.id.emailText);
        this.optionLabel = root.findViewById(R.id.optionLabel);
    }
}
