package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract view holder; fields are final and set once in the constructor.
 */
public abstract class ItemCardBinding2 extends ViewDataBinding {
  public final ConstraintLayout layoutRoot;

  public final CardView cardImage;

  public final ImageView imageIcon;

  public final TextView nameText;

  public final TextView panText;

  /**
   * textTitle and textValue are both TextViews, so the argument order alone decides which view is
   * which.
   */
  public ItemCardBinding2(DataBindingComponent bindingComponent, View root,
      ConstraintLayout layoutRoot, CardView cardImage, ImageView imageIcon, TextView textTitle,
      TextView textValue) {
    super(bindingComponent, root, 0);
    this.layoutRoot = layoutRoot;
    this.cardImage = cardImage;
    this.imageIcon = imageIcon;
    this.nameText = textTitle;
    this.panText = textValue;
  }
}
