/*
 * Holds a relative container and three text views, and exposes them again under many more field
 * names alongside views looked up by id under the root.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.widget.Button;
import android.widget.LinearLayout;

public abstract class SummaryRowBinding3 extends ViewDataBinding {
    /**
     * Assigned last in the constructor, by id lookup.
     */
    public final View errorLayout;
  @NonNull

  public final RelativeLayout emptyContainer;

  @NonNull

  public final TextView titleText;

  @NonNull

  public final TextView subtitleText;

  @NonNull

  public final TextView valueText;

  public final RelativeLayout emptyLayout;

  public final TextView actionButton;

  /** The page's add button: this layout's text, or the add button of the page that includes it (NoInvProfileBinding). */
  public TextView addButton;

  public final Button btnGetStarted;

  public final Button newButton;

  public final Button primaryButton;

  public final Button secondaryButton;

  /** The header's back icon: this layout's image, or the back button of the page that includes it (NoInvProfileBinding). */
  public View actionIcon;

  public final LinearLayout container;

  public final LinearLayout noDataView;

  public final Button fillFormButton;

  public final Button startNewSipButton;

  public final Button submitButton;

  public final RelativeLayout contentLayout;

  public final RelativeLayout errorContainer;

    public final RelativeLayout emptyView;
    public final TextView headerView;
  public SummaryRowBinding3(DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull RelativeLayout root, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView valueText) {
    // The parameter named root is the RelativeLayout stored as emptyContainer; view is the
    // binding's actual root and the base of every lookup.
    super(bindingComponent, view, 0);
    this.emptyContainer = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
      // emptyLayout, contentLayout, errorContainer and emptyView all refer to emptyContainer;
      // actionButton is subtitleText and headerView is titleText.
      this.emptyLayout = this.emptyContainer;
        this.actionButton = this.subtitleText;
        this.addButton = this.valueText;
        // btnGetStarted comes from the fillFormButton id and is shared by primaryButton,
        // fillFormButton and submitButton; newButton is likewise startNewSipButton.
        this.btnGetStarted = view.findViewById(R.id.fillFormButton);
        this.newButton = view.findViewById(R.id.startNewSipButton);
        this.primaryButton = this.btnGetStarted;
        this.secondaryButton = view.findViewById(R.id.secondaryButton);
        // findViewById returns null for an id absent under view, so every looked-up field, and
        // each alias of one, may be null.
        this.actionIcon = view.findViewById(R.id.actionIcon);
        this.container = view.findViewById(R.id.container);
        this.noDataView = view.findViewById(R.id.noDataView);
        this.fillFormButton = this.btnGetStarted;
        this.startNewSipButton = this.newButton;
        this.submitButton = this.primaryButton;
        this.contentLayout = this.emptyContainer;
        this.errorContainer = this.emptyLayout;
        this.emptyView = this.emptyContainer;
        this.headerView = this.titleText;
        this.errorLayout = view.findViewById(R.id.errorLayout);
  }
}
