/*
 * Holds an icon, a title and a value view for a layout, plus a Button found by the id R.id.root.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Button;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  public final ImageView imageIcon;

  public final TextView textTitle;

  public final TextView textValue;

  public final Button root;

  public static final int sDefaultValue = 0;

  public ImageTextBinding2(DataBindingComponent bindingComponent, View root,
      ImageView imageIcon, TextView textTitle, TextView textValue) {
    super(bindingComponent, root, 0);
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.textValue = textValue;
      // This is not the root view passed in: it is the Button that findViewById returns for
      // R.id.root, or null when no view has that id.
      this.root = root.findViewById(R.id.root);
  }
}
