package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Eight views, all final and assigned once. The 0 passed to super matches the other bases without
 * nested bindings.
 */
public abstract class FormBinding7 extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final TextView label;

  public final TextInputEditText input;

  public final ImageView icon;

  public final LinearLayout layout;

  public final RadioGroup group;

  public final TextView firstField;

  public final TextView secondField;

  public final TextView thirdField;

  static {
    // DEFAULT_ID is assigned here rather than inline, so it is not a compile-time constant and
    // other classes read it at run time.
    DEFAULT_ID = 0;
  }

  public FormBinding7(DataBindingComponent _bindingComponent, View _root,
      TextView label, TextInputEditText input, ImageView icon, LinearLayout layout,
      RadioGroup group, TextView firstField, TextView secondField, TextView thirdField) {
    super(_bindingComponent, _root, 0);
    this.label = label;
    this.input = input;
    this.icon = icon;
    this.layout = layout;
    this.group = group;
    this.firstField = firstField;
    this.secondField = secondField;
    this.thirdField = thirdField;
  }
}
