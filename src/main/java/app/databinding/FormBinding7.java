/*
 * Holds the views of an amount-entry form: text fields, an input, an icon, a radio group, and
 * buttons that are looked up from the root. The constructor stores the views given under new field
 * names and then adds views found by id, so those may be null if the layout lacks them.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import android.widget.Button;
import android.widget.EditText;

public abstract class FormBinding7 extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final TextView frequencyText;

  public final TextInputEditText input;

  public final ImageView icon;

  public final LinearLayout layout;

  public final RadioGroup installmentTypeGroup;

  public final TextView schemeNameText;

  public final TextView secondField;

  public final TextView sipAmountText;

  public final View root;

  public final Button closeButton;

  public final Button submitButton;

  public final EditText amountInput;

  public final TextView staticValue;

  static {
    DEFAULT_ID = 0;
  }

  public FormBinding7(DataBindingComponent _bindingComponent, View _root,
      TextView label, TextInputEditText input, ImageView icon, LinearLayout layout,
      RadioGroup group, TextView firstField, TextView secondField, TextView thirdField) {
    super(_bindingComponent, _root, 0);
    // The parameter names differ from the field names: label becomes frequencyText, firstField
    // becomes schemeNameText, and thirdField becomes sipAmountText.
    this.frequencyText = label;
    this.input = input;
    this.icon = icon;
    this.layout = layout;
    this.installmentTypeGroup = group;
    this.schemeNameText = firstField;
    this.secondField = secondField;
    this.sipAmountText = thirdField;
      // root is the whole inflated view, not one of the layout views passed in.
      this.root = _root;
        // Found by id, not passed in, so closeButton, submitButton and staticValue are null when
        // the layout does not contain them.
        this.closeButton = _root.findViewById(R.id.closeButton);
        this.submitButton = _root.findViewById(R.id.submitButton);
        // the one typed field: the dialog watches it as the amount, the submit checks it as the input
        this.amountInput = input;
        this.staticValue = _root.findViewById(R.id.staticValue);
  }
}
