/*
 * Holds the views of the frag_schedule_sip_txn layout, and also exposes some of them again under a
 * second name. Instances come from the static inflate and bind methods, which go through the data
 * binding library's default component. The constructor first stores the six views it is given,
 * then fills the alias fields from them or from the root, so every alias has its value as soon as
 * construction ends.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class CardBinding3 extends ViewDataBinding {
  /**
   * Set to 0 once in the static block below and never changed.
   */
  public static final int DEFAULT_ID;

  public final MaterialCardView card;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final RecyclerView list;

  public final ShimmerFrameLayout shimmer;

  public final RelativeLayout container;

  public final MaterialCardView cvScheduleCard;

  public final LinearLayout llContent;

  public final RecyclerView recycleView;

  public final ShimmerFrameLayout shimmerViewContainer;

  static {
    DEFAULT_ID = 0;
  }

  public CardBinding3(DataBindingComponent _bindingComponent, View _root,
      MaterialCardView card, LinearLayout firstRow, LinearLayout secondRow, RecyclerView list,
      ShimmerFrameLayout shimmer, RelativeLayout container) {
    // Passes 0 as the observable field count, so no local field of this binding is watched for
    // changes.
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.list = list;
    this.shimmer = shimmer;
    this.container = container;
      // Each alias is assigned after its source field, so it refers to the same view object and
      // not to a default null: cvScheduleCard is card, llContent is firstRow, and
      // shimmerViewContainer is shimmer.
      this.cvScheduleCard = this.card;
        this.llContent = this.firstRow;
        // This view is not passed in but looked up under the root, so it is null if the inflated
        // layout has no view with that id.
        this.recycleView = _root.findViewById(R.id.recycleView);
        this.shimmerViewContainer = this.shimmer;
    }
    /**
     * Inflates frag_schedule_sip_txn with the default binding component and returns its binding;
     * attachToParent is forwarded to the inflater unchanged.
     */
    public static CardBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_schedule_sip_txn, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, leaving the caller to add the root view.
     */
    public static CardBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds a view that has already been inflated from frag_schedule_sip_txn; the cast holds only
     * when the view really comes from that layout.
     */
    public static CardBinding3 bind(View view) {
        return (CardBinding3) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_schedule_sip_txn);
    }
}
