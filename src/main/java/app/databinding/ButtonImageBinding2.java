/*
 * Keeps final references to a button, an image and a bold text view passed in by a subclass, under
 * new names: bottomButtonLeft becomes actionButton, menuIcon becomes iconView and title becomes
 * labelText.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewBold;

public abstract class ButtonImageBinding2 extends ViewDataBinding {
  public final CustomButton actionButton;

  public final ImageView iconView;

  public final CustomTextViewBold labelText;

  public ButtonImageBinding2(DataBindingComponent _bindingComponent, View _root,
      CustomButton bottomButtonLeft, ImageView menuIcon,
      CustomTextViewBold title) {
    super(_bindingComponent, _root, 0);
    this.actionButton = bottomButtonLeft;
    this.iconView = menuIcon;
    this.labelText = title;
  }
}
