/*
 * Holds a card container, a shapeable image, a title, a subtitle and the root view of a card
 * layout as public final fields; no observable fields are tracked.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageCardBinding extends ViewDataBinding {
  public final CardView cardContainer;

  public final ShapeableImageView imageShape;

  public final TextView textTitle;

  public final TextView textSubtitle;

  public final View root;

  public static final int sDefaultValue = 0;

  public ShapeImageCardBinding(DataBindingComponent bindingComponent, View root,
      CardView cardContainer, ShapeableImageView imageShape, TextView textTitle,
      TextView textSubtitle) {
    super(bindingComponent, root, 0);
    this.cardContainer = cardContainer;
    this.imageShape = imageShape;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
      // Exposes the same root view that ViewDataBinding keeps and returns from getRoot.
      this.root = root;
  }
}
