/*
 * Holds typed references to the views of one action panel layout, so callers reach them without
 * lookups. The constructor stores seven views passed in by a subclass and gives two of them a
 * second field name. It finds two more views on the root by id; findViewById returns null when the
 * inflated layout lacks that id, so endIcon and imageLayout may be null.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorvabex.utils.customView.CustomButton;

public abstract class ActionPanelBinding2 extends ViewDataBinding {
  public final CustomButton negativeButton;

  public final CustomButton positiveButton;

  public final ImageView chequeImage;

  public final LinearLayout dismissContainer;

  public final ImageView ivChequeBack;

  public final ImageView startIcon;

  public final TextView titleText;

  public final ImageView endIcon;

  public final ImageView leftIcon;

  public final LinearLayout container;

  public final LinearLayout imageLayout;

  public ActionPanelBinding2(DataBindingComponent _bindingComponent, View _root,
      CustomButton bottomButtonLeft, CustomButton bottomButtonRight,
      ImageView dismissButton, LinearLayout dismissContainer, ImageView menuIcon,
      ImageView shareIcon, TextView title) {
    super(_bindingComponent, _root, 0);
    // Parameter names differ from field names: bottomButtonLeft is stored as negativeButton and
    // bottomButtonRight as positiveButton.
    this.negativeButton = bottomButtonLeft;
    this.positiveButton = bottomButtonRight;
    // dismissButton becomes chequeImage here and leftIcon below, so both fields name one
    // ImageView.
    this.chequeImage = dismissButton;
    this.dismissContainer = dismissContainer;
    this.ivChequeBack = menuIcon;
    this.startIcon = shareIcon;
    this.titleText = title;
      this.endIcon = _root.findViewById(R.id.endIcon);
        // the picked photo's preview: the cheque image the upload checks
        this.leftIcon = this.chequeImage;
        this.container = this.dismissContainer;
        this.imageLayout = _root.findViewById(R.id.imageLayout);
  }
}
