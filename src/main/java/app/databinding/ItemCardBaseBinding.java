/*
 * Abstract binding base for a card item. Six views come in through the constructor and four more
 * are looked up on the root by id. The remaining fields are second names for those six views, so
 * several fields share one object.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.EditText;

public abstract class ItemCardBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final CardView cardView;

  public final ImageView imageView;

  public final TextView nameText;

  public final TextView panValueText;

  public final TextView valueText;

  public final ConstraintLayout root;

  public final TextView deleteButton;

  public final EditText primaryInput;

  public final EditText tertiaryInput;

  public final CardView cvFatcaHolder1;

  public final TextView panText;

  public final TextView nameView;

  public final TextView panView;

  public final ImageView imageView431;

  public final ConstraintLayout detailView;

  public final CardView holderLayout;

  public final TextView displayNameText;

  public final View holderDetails;

  /**
   * The parameters titleView, subtitleView and valueView are stored as nameText, panValueText and
   * valueText, matched by position.
   */
  public ItemCardBaseBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, CardView cardView, ImageView imageView, TextView titleView,
      TextView subtitleView, TextView valueView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.nameText = titleView;
    this.panValueText = subtitleView;
    this.valueText = valueView;
      // root and detailView both point at rootLayout, and cvFatcaHolder1 and holderLayout both
      // point at cardView. These aliases must follow the assignments they read.
      this.root = this.rootLayout;
        // deleteButton and nameView are the same TextView as nameText. panText, panView and
        // displayNameText all resolve to panValueText.
        this.deleteButton = this.nameText;
        // These four lookups search the view tree under the root by id and give null when the view
        // is missing.
        this.primaryInput = _root.findViewById(R.id.primaryInput);
        this.tertiaryInput = _root.findViewById(R.id.tertiaryInput);
        this.cvFatcaHolder1 = this.cardView;
        this.panText = this.panValueText;
        this.nameView = this.nameText;
        this.panView = this.panText;
        this.imageView431 = _root.findViewById(R.id.imageView431);
        this.detailView = this.rootLayout;
        this.holderLayout = this.cardView;
        this.displayNameText = this.panValueText;
        this.holderDetails = _root.findViewById(R.id.holderDetails);
  }
}
