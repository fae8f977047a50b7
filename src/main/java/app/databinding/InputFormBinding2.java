/*
 * Keeps two text-input layouts, a category dropdown and the root view of a form layout as public
 * final fields that callers reach directly.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;

public abstract class InputFormBinding2 extends ViewDataBinding {
  public final TextInputLayout layoutInputOne;

  public final TextInputLayout layoutInputTwo;

  public final AutoCompleteTextView dropdownCategory;

  public final View root;

  public static final int sDefaultValue = 0;

  public InputFormBinding2(DataBindingComponent bindingComponent, View root,
      ImageView imageHeader, TextInputLayout layoutInputOne,
      TextInputLayout layoutInputTwo, CustomButton buttonReset, CustomButton buttonSubmit,
      AutoCompleteTextView dropdownCategory, AutoCompleteTextView dropdownLoan,
      AutoCompleteTextView dropdownPayment) {
    // Zero local fields: the binding observes no data objects.
    super(bindingComponent, root, 0);
    this.layoutInputOne = layoutInputOne;
    this.layoutInputTwo = layoutInputTwo;
    this.dropdownCategory = dropdownCategory;
      // The passed root is exposed as the public root field; ViewDataBinding's getRoot returns the
      // same view.
      this.root = root;
  }
}
