package app.databinding;

import android.view.View;
import android.widget.ImageView;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewBold;

public abstract class ButtonImageBinding2 extends e1.i_2 {
  public final CustomButton bottomButtonLeft;

  public final ImageView menuIcon;

  public final CustomTextViewBold title;

  /**
   * Holds three final references fixed at construction, and title is typed CustomTextViewBold.
   */
  public ButtonImageBinding2(e1.c_2 _bindingComponent, View _root,
      CustomButton bottomButtonLeft, ImageView menuIcon,
      CustomTextViewBold title) {
    // Passes 0, like the other plain-view bases.
    super(0, _root, _bindingComponent);
    this.bottomButtonLeft = bottomButtonLeft;
    this.menuIcon = menuIcon;
    this.title = title;
  }
}
