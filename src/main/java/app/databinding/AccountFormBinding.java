/*
 * Holds direct references to the views of a nominee form layout, so callers can reach them without
 * searching the view tree. Subclasses pass most of the views in through the constructor. The
 * next-nominee button and the minor check box are looked up by id on the root instead. The
 * relation field is the same object as categoryInput. The static inflate and bind methods create
 * an instance for the layout resource named in them, or attach one to an existing view, using the
 * default binding component.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;
import android.widget.Button;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class AccountFormBinding extends ViewDataBinding {
  public final AutoCompleteTextView categoryInput;

  public final TextView title;

  public final CustomButton submitButton;

  public final CustomButton cancelButton;

  public final CheckBox termsCheckBox;

  public final CardView cardContainer;

  public final ConstraintLayout formLayout;

  public final EditText nameInput;

  public final CustomEditText emailInput;

  public final EditText phoneInput;

  public final CustomEditText addressInput;

  public final CustomEditText pincodeInput;

  public final ImageView avatarImage;

  public final LinearLayout addNomineeLayout;

  public final RadioGroup optionGroup;

  public final RecyclerView itemList;

  public final Spinner countrySpinner;

  public final CustomTextViewRegular hintLabel;

  public final CustomTextViewRegular helperText;

  public final CustomTextViewRegular errorText;

  public final CustomTextViewRegular captionText;

  public final CustomTextViewRegular valueText;

  public final CustomTextViewRegular footerText;

  public final CustomTextViewRegular statusText;

  public final Button btnNextNominee;

  public final CheckBox minorCheckBox;

    /**
     * Not a separate view: the constructor points it at the categoryInput view, so text set
     * through either name lands in the same field.
     */
    public final AutoCompleteTextView acNomineeRelation;
  public AccountFormBinding(DataBindingComponent _bindingComponent, View _root,
      AutoCompleteTextView categoryInput, TextView title, CustomButton submitButton,
      CustomButton cancelButton, CheckBox termsCheckBox, CardView cardContainer,
      ConstraintLayout formLayout, EditText nameInput, CustomEditText emailInput, EditText phoneInput,
      CustomEditText addressInput, CustomEditText pincodeInput, ImageView avatarImage,
      LinearLayout buttonRow, RadioGroup optionGroup, RecyclerView itemList, Spinner countrySpinner,
      CustomTextViewRegular hintLabel, CustomTextViewRegular helperText,
      CustomTextViewRegular errorText, CustomTextViewRegular captionText,
      CustomTextViewRegular valueText, CustomTextViewRegular footerText,
      CustomTextViewRegular statusText) {
    // The 0 tells the base class that this layout has no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.categoryInput = categoryInput;
    this.title = title;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.termsCheckBox = termsCheckBox;
    this.cardContainer = cardContainer;
    this.formLayout = formLayout;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.pincodeInput = pincodeInput;
    this.avatarImage = avatarImage;
    // The view passed as buttonRow is stored under addNomineeLayout. In FullAccountFormBinding
    // that argument is the LinearLayout from slot 0.
    this.addNomineeLayout = buttonRow;
    this.optionGroup = optionGroup;
    this.itemList = itemList;
    this.countrySpinner = countrySpinner;
    this.hintLabel = hintLabel;
    this.helperText = helperText;
    this.errorText = errorText;
    this.captionText = captionText;
    this.valueText = valueText;
    this.footerText = footerText;
    this.statusText = statusText;
      // findViewById returns null when the root holds no view with this id. For a layout without
      // these views, both lookups leave their fields null.
      this.btnNextNominee = _root.findViewById(R.id.btnNextNominee);
        this.minorCheckBox = _root.findViewById(R.id.minorCheckBox);
        // Must stay after categoryInput is assigned, because Java rejects reading a blank final
        // field before it has been set.
        this.acNomineeRelation = this.categoryInput;
    }
    /**
     * Inflates the layout through the base class helper. When attachToParent is true, the new view
     * tree is added to parent.
     */
    public static AccountFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_nominee_client_mfu, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates with no parent and no attach, so the caller must add the returned root to a
     * container itself.
     */
    public static AccountFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast holds only when the view was inflated from the layout named here.
     */
    public static AccountFormBinding bind(View view) {
        return (AccountFormBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_nominee_client_mfu);
    }
}
