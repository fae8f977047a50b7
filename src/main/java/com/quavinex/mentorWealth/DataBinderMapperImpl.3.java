/*
 * Turns a layout id plus the tag found on an inflated root view into a data-binding object, for
 * fifty layouts with ids 101 through 150. The static method switches on the id and checks that the
 * tag equals that layout's "layout/<name>_0" string. On a match it either passes the view to a
 * one-argument binding constructor, or calls ViewDataBinding.i, casts the returned slots to widget
 * types and hands chosen ones to a wider constructor. Those wider branches then set a dirty-flag
 * field to -1, clear a plain tag, and call setRootTag(view) and invalidateAll, in that order. No
 * state is kept here; only static fields of the binding classes are read.
 */
package com.quavinex.mentorWealth;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.CardItemBindingBase;

import lorvabex.charts.mikephil.charting.charts.LineChart;
import lorvabex.common.piechart.others.AnimatedPieView;
import lorvabex.utils.CustomViewPager;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

import util.TagMessageFormat;

/**
 * Declares no fields, and its one method is static, so callers reach the dispatch through the
 * class name without creating an instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * layoutId picks the branch, and tag must equal that branch's literal exactly. view is the root
   * given to each binding constructor and, in the wider branches, to setRootTag. The result is a
   * new binding when both match. A known id with a wrong tag throws IllegalArgumentException, and
   * an unknown id returns null.
   */
  public static ViewDataBinding bindLayoutByTag(int layoutId, View view,
      Object tag) {
    // Cases are plain int constants from 101 to 150 with no gaps. Any other value, zero and
    // negatives included, matches no case and falls through to the null return at the end.
    switch(layoutId) {
      // Each case body is a block, so the locals in one case (bindings_, f1, __tempbinder and so
      // on) do not clash with the same names in the next.
      case 101: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and leads to the throw below. The _0 suffix must match too, so
        // "layout/content_dashboard_popular_funds_1" is rejected the same way.
        if ("layout/content_dashboard_popular_funds_0".equals(tag)) {
          Object viewsWithIds = app.databinding.ConstraintBinding.viewIdMap;
          // Called with the root view, a count of 4, null where the includes argument goes, and
          // the class's static viewIdMap field. The slots read below run from 0 to 3, one less
          // than the count.
          Object[] bindings_ = ViewDataBinding.i(view, 4, null, app.databinding.ConstraintBinding.viewIdMap);
          // Each cast checks the runtime type: a slot holding anything other than the named class
          // throws ClassCastException out of this method, while a null slot casts without error.
          ConstraintLayout f8 = (ConstraintLayout)bindings_[0];
          RecyclerView f1 = (RecyclerView)bindings_[3];
          TextView f9 = (TextView)bindings_[1];
          TextView f13 = (TextView)bindings_[2];
          // The constructor gets null first, then the root view, then the ConstraintLayout from
          // slot 0.
          app.databinding.ConstraintBinding __tempbinder = new app.databinding.ConstraintBinding(null, view, f8);
          // -1 has every bit set in two's complement whatever the field's integer width, so all
          // flag bits start raised before invalidateAll runs.
          __tempbinder.mDirtyFlags = -1;
          // View.setTag(null) clears only the plain tag object on the binder's boundView field;
          // keyed tags stored with setTag(int, Object) are kept separately and are not touched.
          __tempbinder.boundView.setTag(null);
          // Receives the full root view passed into this method, not a slot from the array, and
          // runs after the fields and tag are set but before invalidateAll.
          __tempbinder.setRootTag(view);
          // Called last, once the dirty flags, tag and root view are all in place, so it acts on a
          // fully assembled binder.
          __tempbinder.invalidateAll();
          
          return __tempbinder;
        }
        // The expected text and the received tag both go to TagMessageFormat.format to build the
        // message. A known id with a bad tag therefore always ends in an exception, never null.
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_dashboard_popular_funds is invalid. Received: ")));
      }
      case 102: {
        if ("layout/content_dashboard_quick_access_0".equals(tag)) {
          // No array is built for this layout; the view goes straight to a one-argument
          // constructor, so all lookup, flag and tag work for it happens inside that class.
          return new app.databinding.RecyclerItemBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_dashboard_quick_access is invalid. Received: ")));
      }
      case 103: {
        if ("layout/content_dashboard_special_message_0".equals(tag)) {
          Object viewsWithIds = app.databinding.CardItemBinding3.viewIdIndexes;
          // Count 7, slots 0 to 6: the root LinearLayout at 0, then a RelativeLayout at 1, a
          // TextView at 2 and the CustomButton at 3, with ImageViews at 4 and 6 and another
          // LinearLayout at 5.
          Object[] bindings_ = ViewDataBinding.i(view, 7, null, app.databinding.CardItemBinding3.viewIdIndexes);
          ImageView f2 = (ImageView)bindings_[6];
          ImageView f4 = (ImageView)bindings_[4];
          LinearLayout f8 = (LinearLayout)bindings_[0];
          LinearLayout f12 = (LinearLayout)bindings_[5];
          RelativeLayout f14 = (RelativeLayout)bindings_[1];
          CustomButton f22 = (CustomButton)bindings_[3];
          TextView f15 = (TextView)bindings_[2];
          // Arguments follow the constructor's own order, not slot order. The ImageView from slot
          // 6 comes first, then the LinearLayouts from 0 and 5, the RelativeLayout from 1, the
          // button from 3 and the TextView from 2.
          app.databinding.CardItemBinding3 __tempbinder = new app.databinding.CardItemBinding3( null, view, f2, f8, f12, f14, f22, f15);
          __tempbinder.mDirtyFlags = -1;
          __tempbinder.boundView.setTag(null);
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          
          return __tempbinder;
        }
        // Reached for any non-matching tag under id 103, null included, with the layout name in
        // the message text.
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_dashboard_special_message is invalid. Received: ")));
      }
      case 104: {
        if ("layout/content_dashboard_toolbar_0".equals(tag)) {
          Object viewsWithIds = app.databinding.ToolbarContentBinding.sViewsWithIds;
          // Seven slots for the toolbar layout: the Toolbar at index 0, ImageViews at 1, 2, 3 and
          // 5, a FrameLayout at 4 and a TextView at 6.
          Object[] bindings_ = ViewDataBinding.i(view, 7, null, app.databinding.ToolbarContentBinding.sViewsWithIds);
          Toolbar f1 = (Toolbar)bindings_[0];
          FrameLayout f2 = (FrameLayout)bindings_[4];
          ImageView f3 = (ImageView)bindings_[2];
          ImageView f5 = (ImageView)bindings_[1];
          ImageView f6 = (ImageView)bindings_[5];
          ImageView f7 = (ImageView)bindings_[3];
          TextView f12 = (TextView)bindings_[6];
          // After the null and view pair, the constructor takes the Toolbar from slot 0 and the
          // ImageView from slot 3.
          app.databinding.ToolbarContentBinding __tempbinder = new app.databinding.ToolbarContentBinding(null, view, f1, f7);
          __tempbinder.mDirtyFlags = -1;
          __tempbinder.boundView.setTag(null);
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          
          return __tempbinder;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_dashboard_toolbar is invalid. Received: ")));
      }
      case 105: {
        // Reads the same seven-slot arrangement as the content_dashboard_toolbar case, but through
        // a different binding class and static field. An edit to one case does not carry over to
        // the other.
        if ("layout/content_dashboard_toolbar_v4_0".equals(tag)) {
          Object viewsWithIds = app.databinding.ToolbarImageBinding2.viewIdMap;
          Object[] bindings_ = ViewDataBinding.i(view, 7, null, app.databinding.ToolbarImageBinding2.viewIdMap);
          Toolbar f1 = (Toolbar)bindings_[0];
          FrameLayout f2 = (FrameLayout)bindings_[4];
          ImageView f3 = (ImageView)bindings_[2];
          ImageView f5 = (ImageView)bindings_[1];
          ImageView f6 = (ImageView)bindings_[5];
          ImageView f7 = (ImageView)bindings_[3];
          TextView f12 = (TextView)bindings_[6];
          // Same argument pair as the previous toolbar case: the Toolbar from slot 0, then the
          // ImageView from slot 3.
          app.databinding.ToolbarImageBinding2 __tempbinder = new app.databinding.ToolbarImageBinding2( null, view, f1, f7);
          __tempbinder.mDirtyFlags = -1;
          __tempbinder.boundView.setTag(null);
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          
          return __tempbinder;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_dashboard_toolbar_v4 is invalid. Received: ")));
      }
      case 106: {
        if ("layout/content_fatca_holder_1_0".equals(tag)) {
          Object viewsWithIds = app.databinding.ItemCardBinding.VIEW_IDS;
          // Six slots, 0 to 5: the CardView is at index 0 and the ConstraintLayout at index 1,
          // followed by a TextView at 2, the ImageView at 3 and TextViews at 4 and 5.
          Object[] bindings_ = ViewDataBinding.i(view, 6, null, app.databinding.ItemCardBinding.VIEW_IDS);
          ConstraintLayout f10 = (ConstraintLayout)bindings_[1];
          CardView f9 = (CardView)bindings_[0];
          ImageView f8 = (ImageView)bindings_[3];
          TextView f7 = (TextView)bindings_[2];
          TextView f6 = (TextView)bindings_[4];
          TextView f4 = (TextView)bindings_[5];
          // All six cast views are forwarded, in the order ConstraintLayout (1), CardView (0),
          // ImageView (3), then TextViews from 2, 4 and 5.
          app.databinding.ItemCardBinding __tempbinder = new app.databinding.ItemCardBinding( null, view, f10, f9, f8, f7, f6, f4);
          __tempbinder.mDirtyFlags = -1;
          __tempbinder.boundView.setTag(null);
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          
          return __tempbinder;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_fatca_holder_1 is invalid. Received: ")));
      }
      case 107: {
        if ("layout/content_fatca_holder_2_0".equals(tag)) {
          Object viewsWithIds = app.databinding.CardBinding2.viewIdToIndex;
          // Five slots instead of the six in the previous case: the same CardView at 0,
          // ConstraintLayout at 1, TextView at 2 and ImageView at 3, ending with a single TextView
          // at 4.
          Object[] bindings_ = ViewDataBinding.i(view, 5, null, app.databinding.CardBinding2.viewIdToIndex);
          ConstraintLayout f10 = (ConstraintLayout)bindings_[1];
          CardView f9 = (CardView)bindings_[0];
          ImageView f7 = (ImageView)bindings_[3];
          TextView f6 = (TextView)bindings_[2];
          TextView f5 = (TextView)bindings_[4];
          // All five views go in, ConstraintLayout first and CardView second, then the ImageView
          // from 3 and TextViews from 2 and 4.
          app.databinding.CardBinding2 __tempbinder = new app.databinding.CardBinding2( null, view, f10, f9, f7, f6, f5);
          __tempbinder.mDirtyFlags = -1;
          __tempbinder.boundView.setTag(null);
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          return __tempbinder;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_fatca_holder_2 is invalid. Received: ")));
      }
      case 108: {
        if ("layout/content_fatca_holder_3_0".equals(tag)) {
          Object viewsWithIds = app.databinding.ItemSummaryBindingImpl.viewIds;
          // content_fatca_holder_3 reads the same five-slot shape as content_fatca_holder_2,
          // through a static field named viewIds on a different class.
          Object[] bindings_ = ViewDataBinding.i(view, 5, null, app.databinding.ItemSummaryBindingImpl.viewIds);
          ConstraintLayout f10 = (ConstraintLayout)bindings_[1];
          CardView f9 = (CardView)bindings_[0];
          ImageView f7 = (ImageView)bindings_[3];
          TextView f6 = (TextView)bindings_[2];
          TextView f4 = (TextView)bindings_[4];
          // Forwards the five views in the order ConstraintLayout, CardView, ImageView, then the
          // TextViews from slots 2 and 4.
          app.databinding.ItemSummaryBindingImpl __tempbinder = new app.databinding.ItemSummaryBindingImpl( null, view, f10, f9, f7, f6, f4);
          __tempbinder.mDirtyFlags = -1;
          __tempbinder.boundView.setTag(null);
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          return __tempbinder;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_fatca_holder_3 is invalid. Received: ")));
      }
      case 109: {
        if ("layout/content_goal_planning_new_0".equals(tag)) {
          // A one-argument constructor again; the tag check is the only work done in this branch.
          return new app.databinding.ImageCardBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_goal_planning_new is invalid. Received: ")));
      }
      case 110: {
        if ("layout/content_incomplete_profile_0".equals(tag)) {
          Object viewsWithIds = databinding.IncompleteProfileBinding.viewIds;
          // The binding class here comes from the top-level databinding package rather than
          // app.databinding. Three slots are read, with the root LinearLayout at 0, the
          // CustomButton at 1 and an ImageView at 2.
          Object[] bindings_ = ViewDataBinding.i(view, 3, null, databinding.IncompleteProfileBinding.viewIds);
          CustomButton f2 = (CustomButton)bindings_[1];
          ImageView f4 = (ImageView)bindings_[2];
          LinearLayout f7 = (LinearLayout)bindings_[0];
          // The CustomButton from slot 1 comes before the root LinearLayout from slot 0 in the
          // argument list.
          databinding.IncompleteProfileBinding __tempbinder = new databinding.IncompleteProfileBinding( null, view, f2, f7);
          __tempbinder.mDirtyFlags = -1;
          __tempbinder.boundView.setTag(null);
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          
          return __tempbinder;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_incomplete_profile is invalid. Received: ")));
      }
      case 111: {
        if ("layout/content_loading_for_pagination_0".equals(tag)) {
          Object viewsWithIds = app.databinding.LoaderPanelBinding.VIEW_IDS;
          // Three slots: the ConstraintLayout root at 0, a TextView at 1 and the
          // AVLoadingIndicatorView at 2.
          Object[] bindings_ = ViewDataBinding.i(view, 3, null, app.databinding.LoaderPanelBinding.VIEW_IDS);
          ConstraintLayout f1 = (ConstraintLayout)bindings_[0];
          AVLoadingIndicatorView f3 = (AVLoadingIndicatorView)bindings_[2];
          TextView f2 = (TextView)bindings_[1];
          // Passes the root ConstraintLayout and then the loading indicator from slot 2.
          app.databinding.LoaderPanelBinding __tempbinder = new app.databinding.LoaderPanelBinding( null, view, f1, f3);
          __tempbinder.mDirtyFlags = -1;
          __tempbinder.boundView.setTag(null);
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          return __tempbinder;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_loading_for_pagination is invalid. Received: ")));
      }
      case 112: {
        if ("layout/content_login_type_item_0".equals(tag)) {
          Object viewsWithIds = app.databinding.CardsBinding.viewIds;
          // Count 18, slots 0 to 17: the root LinearLayout at 0, a second LinearLayout at 1,
          // Buttons at 2 and 3, and CardViews at 4 and 11.
          Object[] bindings_ = ViewDataBinding.i(view, 18, null, app.databinding.CardsBinding.viewIds);
          CardView f9 = (CardView)bindings_[4];
          CardView f10 = (CardView)bindings_[11];
          ImageView f11 = (ImageView)bindings_[9];
          ImageView f13 = (ImageView)bindings_[17];
          LinearLayout f14 = (LinearLayout)bindings_[1];
          LinearLayout f15 = (LinearLayout)bindings_[0];
          RelativeLayout f16 = (RelativeLayout)bindings_[15];
          LinearLayout f17 = (LinearLayout)bindings_[14];
          Button f1 = (Button)bindings_[2];
          Button f2 = (Button)bindings_[3];
          TextView f4 = (TextView)bindings_[5];
          TextView f5 = (TextView)bindings_[8];
          TextView f6 = (TextView)bindings_[10];
          TextView f7 = (TextView)bindings_[7];
          TextView f22 = (TextView)bindings_[13];
          TextView f18 = (TextView)bindings_[12];
          TextView f23 = (TextView)bindings_[6];
          TextView f20 = (TextView)bindings_[16];
          // In constructor order: CardViews from 4 and 11, the ImageView from 17, LinearLayouts
          // from 1 and 0, the RelativeLayout from 15, Buttons from 2 and 3, then TextViews from 7,
          // 13, 12, 6 and 16. The TextViews share a type, so swapping two of these variables still
          // compiles but binds the wrong view.
          app.databinding.CardsBinding __tempbinder = new app.databinding.CardsBinding( null, view, f9, f10, f13, f14, f15, f16, f1, f2, f7, f22, f18, f23, f20);
          __tempbinder.mDirtyFlags = -1;
          __tempbinder.boundView.setTag(null);
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          
          return __tempbinder;
        }
        // The message names content_login_type_item so a failure can be traced to this branch.
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_login_type_item is invalid. Received: ")));
      }
      case 113: {
        if ("layout/content_manage_fund_picks_0".equals(tag)) {
          // Another single-argument binding class from the top-level databinding package, built
          // directly from the view.
          return new databinding.ManageFundPicksBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_manage_fund_picks is invalid. Received: ")));
      }
      case 114: {
        if ("layout/content_mfu_profile_tool_bar_0".equals(tag)) {
          // Direct construction from the view; no slot casting or flag setup happens in this
          // method for this layout.
          return new app.databinding.SearchBinding3(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_mfu_profile_tool_bar is invalid. Received: ")));
      }
      case 115: {
        if ("layout/content_mfu_transaction_0".equals(tag)) {
          // Built with the view alone once the tag matches.
          return new app.databinding.InvestmentFormBinding3(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_mfu_transaction is invalid. Received: ")));
      }
      case 116: {
        if ("layout/content_no_data_layout_0".equals(tag)) {
          // Built with the view alone once the tag matches.
          return new app.databinding.ProfileHeaderBinding4(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_no_data_layout is invalid. Received: ")));
      }
      case 117: {
        if ("layout/content_no_inv_profile_0".equals(tag)) {
          Object viewsWithIds = databinding.FatcaFragment.sViewsWithIds;
          // Five slots with the RelativeLayout root at 0 and the ImageView at 1; the static field
          // comes from a class in the databinding package.
          Object[] bindings_ = ViewDataBinding.i(view, 5, null, databinding.FatcaFragment.sViewsWithIds);
          ImageView f2 = (ImageView)bindings_[1];
          RelativeLayout f3 = (RelativeLayout)bindings_[0];
          TextView f5 = (TextView)bindings_[3];
          TextView f6 = (TextView)bindings_[4];
          TextView f4 = (TextView)bindings_[2];
          // Passes the root RelativeLayout, then TextViews from slots 3, 4 and 2 in that order.
          databinding.FatcaFragment __tempbinder = new databinding.FatcaFragment( null, view, f3, f5, f6, f4);
          __tempbinder.mDirtyFlags = -1;
          __tempbinder.boundView.setTag(null);
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          
          return __tempbinder;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_no_inv_profile is invalid. Received: ")));
      }
      case 118: {
        if ("layout/content_nse_profile_tool_bar_0".equals(tag)) {
          // Single-argument construction from the view.
          return new app.databinding.SearchBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_nse_profile_tool_bar is invalid. Received: ")));
      }
      case 119: {
        if ("layout/content_nse_transaction_0".equals(tag)) {
          // Single-argument construction from the view.
          return new app.databinding.RegistrationFormBinding2(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_nse_transaction is invalid. Received: ")));
      }
      case 120: {
        if ("layout/content_on_board_mfu_transaction_0".equals(tag)) {
          // A databinding-package class built straight from the view.
          return new databinding.OnBoardMfuTransactionBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_on_board_mfu_transaction is invalid. Received: ")));
      }
      case 121: {
        if ("layout/content_on_board_nse_transaction_0".equals(tag)) {
          // A databinding-package class built straight from the view.
          return new databinding.OnBoardNseTransactionBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_on_board_nse_transaction is invalid. Received: ")));
      }
      case 122: {
        if ("layout/content_on_boarding_0".equals(tag)) {
          // Single-argument construction from the view.
          return new app.databinding.IncludedStepsBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_on_boarding is invalid. Received: ")));
      }
      case 123: {
        if ("layout/content_onboarding_steppers_0".equals(tag)) {
          Object viewsWithIds = app.databinding.FabActionBinding.viewIndexMap;
          // Count 15: the ConstraintLayout root at 0, FloatingActionButtons at 1 to 5, TextViews
          // at 6 to 9 and CustomTextViewBold views at 10 to 14.
          Object[] bindings_ = ViewDataBinding.i(view, 15, null, app.databinding.FabActionBinding.viewIndexMap);
          ConstraintLayout f1 = (ConstraintLayout)bindings_[0];
          FloatingActionButton f2 = (FloatingActionButton)bindings_[4];
          FloatingActionButton f4 = (FloatingActionButton)bindings_[3];
          FloatingActionButton f6 = (FloatingActionButton)bindings_[1];
          FloatingActionButton f8 = (FloatingActionButton)bindings_[2];
          FloatingActionButton f9 = (FloatingActionButton)bindings_[5];
          TextView f7 = (TextView)bindings_[6];
          TextView f11 = (TextView)bindings_[8];
          TextView f12 = (TextView)bindings_[9];
          TextView f10 = (TextView)bindings_[7];
          CustomTextViewBold f14 = (CustomTextViewBold)bindings_[10];
          CustomTextViewBold f15 = (CustomTextViewBold)bindings_[11];
          CustomTextViewBold f16 = (CustomTextViewBold)bindings_[12];
          CustomTextViewBold f17 = (CustomTextViewBold)bindings_[13];
          CustomTextViewBold f18 = (CustomTextViewBold)bindings_[14];
          // The buttons are passed in slot order 4, 3, 1, 2, 5 and the TextViews as 6, 8, 9, 7.
          // Since each group shares a type, reordering these locals would compile and silently
          // change which widget each parameter gets.
          app.databinding.FabActionBinding __tempbinder = new app.databinding.FabActionBinding( null, view, f1, f2, f4, f6, f8, f9, f7, f11, f12, f10, f14, f15, f16, f17, f18);
          __tempbinder.mDirtyFlags = -1;
          __tempbinder.boundView.setTag(null);
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          
          return __tempbinder;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_onboarding_steppers is invalid. Received: ")));
      }
      case 124: {
        if ("layout/content_tool_bar_transactions_0".equals(tag)) {
          // Single-argument construction from the view.
          return new app.databinding.IconTitleBindingImpl(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_tool_bar_transactions is invalid. Received: ")));
      }
      case 125: {
        if ("layout/content_top_scheme_0".equals(tag)) {
          // A databinding-package class built straight from the view.
          return new databinding.TopSchemeBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_top_scheme is invalid. Received: ")));
      }
      case 126: {
        if ("layout/content_top_selected_filter_top_scheme_0".equals(tag)) {
          // Single-argument construction from the view.
          return new app.databinding.ChipGroupBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for content_top_selected_filter_top_scheme is invalid. Received: ")));
      }
      case 127: {
        if ("layout/custom_alert_dialog2_0".equals(tag)) {
          // Single-argument construction from the view.
          return new app.databinding.ButtonRowBinding2(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for custom_alert_dialog2 is invalid. Received: ")));
      }
      case 128: {
        if ("layout/dashboard_graph_0".equals(tag)) {
          Object viewsWithIds = app.databinding.TabbedChartBinding.viewsWithIds;
          // Seventeen slots, 0 to 16: the CardView root at 0, the TabLayout at 1, the
          // CustomViewPager at 2, plus a pie view, a line chart, a spinner and a RecyclerView.
          Object[] bindings_ = ViewDataBinding.i(view, 17, null, app.databinding.TabbedChartBinding.viewsWithIds);
          // A cast to plain View accepts any View subclass in slot 6, as it does for slots 7 and
          // 3, though a non-View element would still throw.
          View f15 = (View)bindings_[6];
          AnimatedPieView f19 = (AnimatedPieView)bindings_[10];
          LineChart f16 = (LineChart)bindings_[16];
          CardView f1 = (CardView)bindings_[0];
          LinearLayout f12 = (LinearLayout)bindings_[13];
          LinearLayout f13 = (LinearLayout)bindings_[8];
          RecyclerView f14 = (RecyclerView)bindings_[12];
          View f23 = (View)bindings_[7];
          RelativeLayout f17 = (RelativeLayout)bindings_[11];
          Spinner f18 = (Spinner)bindings_[15];
          TabLayout f3 = (TabLayout)bindings_[1];
          TextView f5 = (TextView)bindings_[5];
          TextView f4 = (TextView)bindings_[4];
          TextView f22 = (TextView)bindings_[14];
          TextView f24 = (TextView)bindings_[9];
          View f11 = (View)bindings_[3];
          CustomViewPager f21 = (CustomViewPager)bindings_[2];
          // In order after null and the root: View 6, LineChart 16, CardView 0, LinearLayouts 13
          // and 8, RecyclerView 12, View 7, TabLayout 1, TextViews 5 and 4, and the
          // CustomViewPager from 2.
          app.databinding.TabbedChartBinding __tempbinder = new app.databinding.TabbedChartBinding( null, view, f15, f16, f1, f12, f13, f14, f23, f3, f5, f4, f21);
          __tempbinder.mDirtyFlags = -1;
          __tempbinder.boundView.setTag(null);
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          
          return __tempbinder;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for dashboard_graph is invalid. Received: ")));
      }
      case 129: {
        // Single-argument construction from the view.
        if ("layout/decoration_pop_up_0".equals(tag)) {
          return new app.databinding.ToolbarActionsBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for decoration_pop_up is invalid. Received: ")));
      }
      case 130: {
        // Single-argument construction from the view.
        if ("layout/description_expand_layout_0".equals(tag)) {
          return new app.databinding.RichTextCardBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for description_expand_layout is invalid. Received: ")));
      }
      case 131: {
        if ("layout/dialog_capitalgain_pdf_download_0".equals(tag)) {
          Object viewsWithIds = app.databinding.FilterFormBinding3.viewIdMap;
          // Count 16, slots 0 to 15. The root LinearLayout is at 0, but the first local read is
          // the LinearLayout at 14, so read order here says nothing about slot order.
          Object[] bindings_ = ViewDataBinding.i(view, 16, null, app.databinding.FilterFormBinding3.viewIdMap);
          LinearLayout f1 = (LinearLayout)bindings_[14];
          CheckBox f3 = (CheckBox)bindings_[11];
          CheckBox f4 = (CheckBox)bindings_[9];
          Spinner f6 = (Spinner)bindings_[4];
          Spinner f7 = (Spinner)bindings_[6];
          Spinner f8 = (Spinner)bindings_[8];
          Spinner f9 = (Spinner)bindings_[5];
          ImageView f10 = (ImageView)bindings_[2];
          LinearLayout f11 = (LinearLayout)bindings_[0];
          LinearLayout f16 = (LinearLayout)bindings_[1];
          LinearLayout f13 = (LinearLayout)bindings_[3];
          LinearLayout f14 = (LinearLayout)bindings_[7];
          RelativeLayout f15 = (RelativeLayout)bindings_[10];
          Button f2 = (Button)bindings_[15];
          TextView f5 = (TextView)bindings_[13];
          TextView f12 = (TextView)bindings_[12];
          // The Spinners from slots 4, 6, 8 and 5 are passed in that order. They share a type, so
          // the compiler cannot catch a swap among them, and the same holds for the CheckBoxes
          // from 11 and 9.
          app.databinding.FilterFormBinding3 __tempbinder = new app.databinding.FilterFormBinding3( null, view, f3, f4, f6, f7, f8, f9, f10, f11, f13, f15, f2, f12);
          __tempbinder.mDirtyFlags = -1;
          __tempbinder.boundView.setTag(null);
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          
          return __tempbinder;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for dialog_capitalgain_pdf_download is invalid. Received: ")));
      }
      case 132: {
        if ("layout/dialog_forgot_pwd_succes_0".equals(tag)) {
          Object viewsWithIds = app.databinding.ItemSimpleBinding.VIEW_IDS;
          // Six slots with the root LinearLayout at 0. The TextView locals do not follow slot
          // numbers: f0 is slot 3 and f5 is slot 2.
          Object[] bindings_ = ViewDataBinding.i(view, 6, null, app.databinding.ItemSimpleBinding.VIEW_IDS);
          TextView f0 = (TextView)bindings_[3];
          LinearLayout f1 = (LinearLayout)bindings_[0];
          RelativeLayout f2 = (RelativeLayout)bindings_[1];
          TextView f3 = (TextView)bindings_[4];
          TextView f4 = (TextView)bindings_[5];
          TextView f5 = (TextView)bindings_[2];
          // This constructor has its own shape: the view comes first, then the root LinearLayout
          // from slot 0 and TextViews from slots 3 and 4, with null last instead of first.
          app.databinding.ItemSimpleBinding __tempbinder = new app.databinding.ItemSimpleBinding( view, f1, f0, f3, null);
          __tempbinder.mDirtyFlags = -1;
          __tempbinder.boundView.setTag(null);
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          
          return __tempbinder;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for dialog_forgot_pwd_succes is invalid. Received: ")));
      }
      case 133: {
        if ("layout/dialog_reset_pwd_0".equals(tag)) {
          Object viewsWithIds = app.databinding.LinearContentBinding.sViewsWithIds;
          // Six slots: the root LinearLayout at 0, an ImageView at 1, TextViews at 2 and 5, and
          // TextInputEditText fields at 3 and 4.
          Object[] bindings_ = ViewDataBinding.i(view, 6, null, app.databinding.LinearContentBinding.sViewsWithIds);
          TextView f5 = (TextView)bindings_[5];
          TextInputEditText f3 = (TextInputEditText)bindings_[4];
          TextInputEditText f2 = (TextInputEditText)bindings_[3];
          ImageView f7 = (ImageView)bindings_[1];
          LinearLayout f6 = (LinearLayout)bindings_[0];
          TextView f4 = (TextView)bindings_[2];
          // The root LinearLayout from slot 0 is the one view passed after null and the view.
          app.databinding.LinearContentBinding __tempbinder = new app.databinding.LinearContentBinding( null, view, f6);
          __tempbinder.mDirtyFlags = -1;
          __tempbinder.boundView.setTag(null);
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          return __tempbinder;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for dialog_reset_pwd is invalid. Received: ")));
      }
      case 134: {
        if ("layout/do_kyc_form_0".equals(tag)) {
          // Single-argument construction from the view.
          return new app.databinding.FormInputBindingImpl(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for do_kyc_form is invalid. Received: ")));
      }
      case 135: {
        if ("layout/doc_success_activity_0".equals(tag)) {
          // Single-argument construction from the view.
          return new app.databinding.CustomButtonCardBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for doc_success_activity is invalid. Received: ")));
      }
      case 136: {
        if ("layout/edit_description_button_layout_0".equals(tag)) {
          Object viewsWithIds = databinding.FatcaFragment2.sViewsWithIds;
          // Twelve slots: the HorizontalScrollView root at 0, MaterialButtonToggleGroups at 1, 5
          // and 8, and MaterialButtons in slots 2, 3, 4, 6, 7, 9, 10 and 11.
          Object[] bindings_ = ViewDataBinding.i(view, 12, null, databinding.FatcaFragment2.sViewsWithIds);
          MaterialButton f17 = (MaterialButton)bindings_[10];
          MaterialButton f18 = (MaterialButton)bindings_[9];
          MaterialButton f20 = (MaterialButton)bindings_[11];
          MaterialButton f21 = (MaterialButton)bindings_[2];
          MaterialButton f22 = (MaterialButton)bindings_[6];
          MaterialButton f23 = (MaterialButton)bindings_[4];
          MaterialButton f24 = (MaterialButton)bindings_[7];
          MaterialButton f25 = (MaterialButton)bindings_[3];
          HorizontalScrollView f3 = (HorizontalScrollView)bindings_[0];
          MaterialButtonToggleGroup f12 = (MaterialButtonToggleGroup)bindings_[8];
          MaterialButtonToggleGroup f13 = (MaterialButtonToggleGroup)bindings_[1];
          MaterialButtonToggleGroup f14 = (MaterialButtonToggleGroup)bindings_[5];
          // The HorizontalScrollView from slot 0 is the one view argument.
          databinding.FatcaFragment2 __tempbinder = new databinding.FatcaFragment2( null, view, f3);
          __tempbinder.mDirtyFlags = -1;
          __tempbinder.boundView.setTag(null);
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          
          return __tempbinder;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for edit_description_button_layout is invalid. Received: ")));
      }
      case 137: {
        if ("layout/edit_schedule_sip_item_0".equals(tag)) {
          Object viewsWithIds = app.databinding.InputFormBinding3.VIEW_IDS;
          // Count 15, slots 0 to 14: the root LinearLayout at 0, the RadioGroup at 8 and
          // RadioButtons at 9, 10 and 11.
          Object[] bindings_ = ViewDataBinding.i(view, 15, null, app.databinding.InputFormBinding3.VIEW_IDS);
          TextView f11 = (TextView)bindings_[14];
          TextInputEditText f7 = (TextInputEditText)bindings_[12];
          ImageView f5 = (ImageView)bindings_[2];
          LinearLayout f6 = (LinearLayout)bindings_[0];
          LinearLayout f4 = (LinearLayout)bindings_[6];
          RadioButton f1 = (RadioButton)bindings_[10];
          RadioButton f0 = (RadioButton)bindings_[11];
          RadioButton f3 = (RadioButton)bindings_[9];
          RadioGroup f2 = (RadioGroup)bindings_[8];
          RelativeLayout f8 = (RelativeLayout)bindings_[3];
          TextView f9 = (TextView)bindings_[5];
          TextView f10 = (TextView)bindings_[1];
          TextView f12 = (TextView)bindings_[13];
          TextView f14 = (TextView)bindings_[7];
          TextView f13 = (TextView)bindings_[4];
          // Forwarded in order: TextView 14, TextInputEditText 12, ImageView 2, LinearLayout 0,
          // RadioGroup 8, then TextViews from 5, 13 and 4.
          app.databinding.InputFormBinding3 __tempbinder = new app.databinding.InputFormBinding3( null, view, f11, f7, f5, f6, f2, f9, f12, f13);
          __tempbinder.mDirtyFlags = -1;
          __tempbinder.boundView.setTag(null);
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          return __tempbinder;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for edit_schedule_sip_item is invalid. Received: ")));
      }
      case 138: {
        if ("layout/fd_list_item_0".equals(tag)) {
          // Single-argument construction from the view.
          return new app.databinding.CardItemBinding4(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for fd_list_item is invalid. Received: ")));
      }
      case 139: {
        if ("layout/fh_schedule_item_0".equals(tag)) {
          Object viewsWithIds = databinding.ScheduleItemBinding.sViewsWithIds;
          // Nine slots: a MaterialCardView root at 0, a RelativeLayout at 1, an ImageView at 3 and
          // a LinearLayout at 4, with TextViews at 2 and 5 to 8.
          Object[] bindings_ = ViewDataBinding.i(view, 9, null, databinding.ScheduleItemBinding.sViewsWithIds);
          ImageView f3 = (ImageView)bindings_[3];
          MaterialCardView f1 = (MaterialCardView)bindings_[0];
          LinearLayout f2 = (LinearLayout)bindings_[4];
          RelativeLayout f5 = (RelativeLayout)bindings_[1];
          TextView f12 = (TextView)bindings_[8];
          TextView f11 = (TextView)bindings_[7];
          TextView f6 = (TextView)bindings_[5];
          TextView f7 = (TextView)bindings_[6];
          TextView f8 = (TextView)bindings_[2];
          // Passes the MaterialCardView root, then TextViews from slots 8, 7, 5, 6 and 2 in that
          // order.
          databinding.ScheduleItemBinding __tempbinder = new databinding.ScheduleItemBinding( null, view, f1, f12, f11, f6, f7, f8);
          __tempbinder.mDirtyFlags = -1;
          __tempbinder.boundView.setTag(null);
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          
          return __tempbinder;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for fh_schedule_item is invalid. Received: ")));
      }
      case 140: {
        if ("layout/filter_items_layout_0".equals(tag)) {
          // The one multi-view case with no static field: null goes in both the includes and last
          // arguments, the count is 1, and the TextView is taken straight from element 0 of the
          // returned array.
          TextView f0 = (TextView)ViewDataBinding.i(view, 1, null, null)[0];
          // The TextView from slot 0 is the only view passed after null and the root.
          databinding.FilterItemsBinding __tempbinder = new databinding.FilterItemsBinding( null, view, f0);
          __tempbinder.mDirtyFlags = -1;
          __tempbinder.boundView.setTag(null);
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          
          return __tempbinder;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for filter_items_layout is invalid. Received: ")));
      }
      case 141: {
        if ("layout/frag_add_transaction_0".equals(tag)) {
          Object includes = app.databinding.AccountFormBinding2.INCLUDES;
          // One of two cases that pass a non-null includes argument: INCLUDES goes third and
          // VIEWS_WITH_IDS fourth, with a count of 26 and slots 0 to 25 read.
          Object[] bindings_ = ViewDataBinding.i(view, 26, app.databinding.AccountFormBinding2.INCLUDES, app.databinding.AccountFormBinding2.VIEWS_WITH_IDS);
          AutoCompleteTextView f22 = (AutoCompleteTextView)bindings_[19];
          AutoCompleteTextView f9 = (AutoCompleteTextView)bindings_[9];
          AutoCompleteTextView f12 = (AutoCompleteTextView)bindings_[10];
          AppBarLayout f1 = (AppBarLayout)bindings_[1];
          CheckBox f2 = (CheckBox)bindings_[16];
          TextInputEditText f8 = (TextInputEditText)bindings_[21];
          TextInputEditText f19 = (TextInputEditText)bindings_[23];
          // Slot 2 is cast to CardItemBindingBase rather than a widget class; like the other
          // casts, it throws ClassCastException if the slot holds a different type.
          CardItemBindingBase f0 = (CardItemBindingBase)bindings_[2];
          LinearLayout f3 = (LinearLayout)bindings_[11];
          MaterialButton f26 = (MaterialButton)bindings_[25];
          AVLoadingIndicatorView f18 = (AVLoadingIndicatorView)bindings_[24];
          ProgressBar f5 = (ProgressBar)bindings_[7];
          ProgressBar f11 = (ProgressBar)bindings_[17];
          RadioButton f14 = (RadioButton)bindings_[6];
          RadioButton f15 = (RadioButton)bindings_[14];
          RadioButton f17 = (RadioButton)bindings_[15];
          RadioButton f13 = (RadioButton)bindings_[5];
          RadioGroup f16 = (RadioGroup)bindings_[4];
          RadioGroup f4 = (RadioGroup)bindings_[13];
          ScrollView f6 = (ScrollView)bindings_[3];
          CustomTextViewRegular f10 = (CustomTextViewRegular)bindings_[12];
          TextInputLayout f24 = (TextInputLayout)bindings_[20];
          TextInputLayout f25 = (TextInputLayout)bindings_[18];
          TextInputLayout f7 = (TextInputLayout)bindings_[8];
          TextInputLayout f23 = (TextInputLayout)bindings_[22];
          // The CardItemBindingBase from slot 2 is the eighth argument, after null, the view and
          // seven widgets, and the TextInputLayouts from 20, 18, 8 and 22 close the list.
          app.databinding.AccountFormBinding2 __tempbinder = new app.databinding.AccountFormBinding2( null, view, f22, f9, f12, f1, f2, f8, f19, f0, f3, f26, f18, f5, f11, f14, f15, f17, f13, f16, f4, f24, f25, f7, f23);
          __tempbinder.mDirtyFlags = -1;
          // boundView is cleared before the containing link is made, and the slot 0 LinearLayout
          // is cleared after it, so two views lose their plain tags in this branch.
          __tempbinder.boundView.setTag(null);
          // link the included layout's binding back to its containing binding
          {
            // includedBinding is read from the new binder only after its constructor has run, so
            // the value comes from whatever that constructor stored.
            ViewDataBinding included = __tempbinder.includedBinding;
            // With no included binding the block is skipped and setup continues. A present one
            // gets mContainingBinding pointed at the new binder.
            if (included != null) {
              included.mContainingBinding = __tempbinder;
            }
          }
          ((LinearLayout)bindings_[0]).setTag(null);
          // Runs after the link and both tag clears, so it keeps the same relative position as in
          // the simpler branches.
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          
          return __tempbinder;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for frag_add_transaction is invalid. Received: ")));
      }
      case 142: {
        if ("layout/frag_add_txn_fd_0".equals(tag)) {
          // Single-argument construction from the view.
          return new app.databinding.FormBinding10(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for frag_add_txn_fd is invalid. Received: ")));
      }
      case 143: {
        if ("layout/frag_additional_purchase_mfu_0".equals(tag)) {
          // Single-argument construction from the view.
          return new app.databinding.FormScreenBinding2(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for frag_additional_purchase_mfu is invalid. Received: ")));
      }
      case 144: {
        if ("layout/frag_additional_sip_mfu_0".equals(tag)) {
          // Single-argument construction from the view.
          return new app.databinding.InvestorDetailsFormBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for frag_additional_sip_mfu is invalid. Received: ")));
      }
      case 145: {
        if ("layout/frag_additional_sip_nse_0".equals(tag)) {
          // A databinding-package class built straight from the view.
          return new databinding.AdditionalSipNseBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for frag_additional_sip_nse is invalid. Received: ")));
      }
      case 146: {
        if ("layout/frag_additional_stp_0".equals(tag)) {
          // Single-argument construction from the view.
          return new app.databinding.DetailFormBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for frag_additional_stp is invalid. Received: ")));
      }
      case 147: {
        if ("layout/frag_additional_stp_nse_0".equals(tag)) {
          Object viewsWithIds = databinding.AdditionalStpNseBinding.sViewsWithIds;
          // Count 43. Slots 1 to 42 each get a local named after its own slot, so f35 is slot 35,
          // and slot 0 is used for the tag clear below.
          Object[] bindings_ = ViewDataBinding.i(view, 43, null, databinding.AdditionalStpNseBinding.sViewsWithIds);
          AutoCompleteTextView f35 = (AutoCompleteTextView)bindings_[35];
          EditText f36 = (EditText)bindings_[36];
          TextView f2 = (TextView)bindings_[2];
          TextView f11 = (TextView)bindings_[11];
          LinearLayout f27 = (LinearLayout)bindings_[27];
          LinearLayout f28 = (LinearLayout)bindings_[28];
          LinearLayout f40 = (LinearLayout)bindings_[40];
          LinearLayout f12 = (LinearLayout)bindings_[12];
          LinearLayout f18 = (LinearLayout)bindings_[18];
          LinearLayout f13 = (LinearLayout)bindings_[13];
          LinearLayout f38 = (LinearLayout)bindings_[38];
          TextView f10 = (TextView)bindings_[10];
          TextView f9 = (TextView)bindings_[9];
          RadioGroup f23 = (RadioGroup)bindings_[23];
          RadioButton f24 = (RadioButton)bindings_[24];
          RadioButton f25 = (RadioButton)bindings_[25];
          RadioButton f26 = (RadioButton)bindings_[26];
          RadioButton f16 = (RadioButton)bindings_[16];
          RadioButton f17 = (RadioButton)bindings_[17];
          RadioButton f15 = (RadioButton)bindings_[15];
          RadioGroup f14 = (RadioGroup)bindings_[14];
          RelativeLayout f31 = (RelativeLayout)bindings_[31];
          RelativeLayout f33 = (RelativeLayout)bindings_[33];
          Spinner f29 = (Spinner)bindings_[29];
          Spinner f19 = (Spinner)bindings_[19];
          Spinner f30 = (Spinner)bindings_[30];
          Spinner f20 = (Spinner)bindings_[20];
          Button f42 = (Button)bindings_[42];
          TextView f5 = (TextView)bindings_[5];
          TextView f8 = (TextView)bindings_[8];
          TextView f41 = (TextView)bindings_[41];
          TextView f22 = (TextView)bindings_[22];
          TextView f21 = (TextView)bindings_[21];
          TextView f6 = (TextView)bindings_[6];
          TextView f3 = (TextView)bindings_[3];
          TextView f34 = (TextView)bindings_[34];
          TextView f32 = (TextView)bindings_[32];
          TextView f39 = (TextView)bindings_[39];
          TextView f4 = (TextView)bindings_[4];
          TextView f7 = (TextView)bindings_[7];
          TextView f37 = (TextView)bindings_[37];
          TextView f1 = (TextView)bindings_[1];
          // Arguments follow the class's own order, not slot order: the AutoCompleteTextView from
          // 35 and EditText from 36 come first, and the TextView from slot 1 comes last.
          databinding.AdditionalStpNseBinding __tempbinder = new databinding.AdditionalStpNseBinding( null, view, f35, f36, f2, f11, f27, f28, f40, f12, f18, f38, f10, f9, f23, f15, f14, f31, f29, f19, f30, f20, f42, f5, f8, f41, f22, f21, f6, f3, f34, f39, f4, f7, f37, f1);
          // The flag field gets -1 as usual. The next statement clears the plain tag on slot 0
          // cast to LinearLayout instead of on boundView; it throws ClassCastException for another
          // type and NullPointerException if the slot is null.
          __tempbinder.mDirtyFlags = -1;
          ((LinearLayout)bindings_[0]).setTag(null);
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          
          return __tempbinder;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for frag_additional_stp_nse is invalid. Received: ")));
      }
      case 148: {
        if ("layout/frag_additional_swp_0".equals(tag)) {
          Object viewsWithIds = app.databinding.ExtendedFormBinding.sViewsWithIds;
          // Count 50, slots 0 to 49, with locals named by slot number; CheckBoxes sit at 45 and
          // 46, and slot 0 is left for the tag clear below.
          Object[] bindings_ = ViewDataBinding.i(view, 50, null, app.databinding.ExtendedFormBinding.sViewsWithIds);
          EditText f21 = (EditText)bindings_[21];
          TextView f2 = (TextView)bindings_[2];
          CheckBox f46 = (CheckBox)bindings_[46];
          TextView f11 = (TextView)bindings_[11];
          TextInputEditText f40 = (TextInputEditText)bindings_[40];
          EditText f38 = (EditText)bindings_[38];
          TextInputEditText f27 = (TextInputEditText)bindings_[27];
          LinearLayout f41 = (LinearLayout)bindings_[41];
          LinearLayout f18 = (LinearLayout)bindings_[18];
          LinearLayout f47 = (LinearLayout)bindings_[47];
          LinearLayout f23 = (LinearLayout)bindings_[23];
          LinearLayout f28 = (LinearLayout)bindings_[28];
          LinearLayout f32 = (LinearLayout)bindings_[32];
          LinearLayout f37 = (LinearLayout)bindings_[37];
          TextView f10 = (TextView)bindings_[10];
          TextView f9 = (TextView)bindings_[9];
          RadioGroup f14 = (RadioGroup)bindings_[14];
          RadioButton f15 = (RadioButton)bindings_[15];
          RadioButton f16 = (RadioButton)bindings_[16];
          RadioButton f17 = (RadioButton)bindings_[17];
          RadioButton f35 = (RadioButton)bindings_[35];
          RadioButton f34 = (RadioButton)bindings_[34];
          RadioButton f36 = (RadioButton)bindings_[36];
          RadioGroup f33 = (RadioGroup)bindings_[33];
          Spinner f20 = (Spinner)bindings_[20];
          Spinner f19 = (Spinner)bindings_[19];
          Spinner f29 = (Spinner)bindings_[29];
          Spinner f42 = (Spinner)bindings_[42];
          Spinner f30 = (Spinner)bindings_[30];
          Spinner f43 = (Spinner)bindings_[43];
          Spinner f31 = (Spinner)bindings_[31];
          Spinner f44 = (Spinner)bindings_[44];
          TextInputLayout f39 = (TextInputLayout)bindings_[39];
          TextInputLayout f26 = (TextInputLayout)bindings_[26];
          TextView f5 = (TextView)bindings_[5];
          TextView f8 = (TextView)bindings_[8];
          TextView f48 = (TextView)bindings_[48];
          TextView f13 = (TextView)bindings_[13];
          TextView f12 = (TextView)bindings_[12];
          TextView f24 = (TextView)bindings_[24];
          TextView f6 = (TextView)bindings_[6];
          TextView f25 = (TextView)bindings_[25];
          TextView f3 = (TextView)bindings_[3];
          TextView f49 = (TextView)bindings_[49];
          TextView f4 = (TextView)bindings_[4];
          TextView f7 = (TextView)bindings_[7];
          TextView f22 = (TextView)bindings_[22];
          CheckBox f45 = (CheckBox)bindings_[45];
          TextView f1 = (TextView)bindings_[1];
          // The eight Spinners go in the order 20, 19, 29, 42, 30, 43, 31, 44. They share a type,
          // so a swap among them compiles cleanly but binds the wrong spinner to each parameter.
          app.databinding.ExtendedFormBinding __tempbinder = new app.databinding.ExtendedFormBinding( null, view, f21, f2, f46, f11, f40, f38, f27, f41, f18, f23, f28, f32, f37, f10, f9, f14, f35, f34, f33, f20, f19, f29, f42, f30, f43, f31, f44, f39, f26, f5, f8, f48, f13, f12, f24, f6, f25, f3, f49, f4, f7, f22, f45, f1);
          // As in the previous case, the following tag clear targets slot 0 as a LinearLayout
          // rather than boundView, and it runs before setRootTag.
          __tempbinder.mDirtyFlags = -1;
          ((LinearLayout)bindings_[0]).setTag(null);
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          
          return __tempbinder;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for frag_additional_swp is invalid. Received: ")));
      }
      case 149: {
        if ("layout/frag_additional_swp_nse_0".equals(tag)) {
          Object viewsWithIds = app.databinding.InvestmentFormBinding.viewIndexMap;
          // Count 33, slots 0 to 32, locals named by slot number, with slot 0 saved for the root
          // tag clear.
          Object[] bindings_ = ViewDataBinding.i(view, 33, null, app.databinding.InvestmentFormBinding.viewIndexMap);
          AutoCompleteTextView f25 = (AutoCompleteTextView)bindings_[25];
          EditText f26 = (EditText)bindings_[26];
          TextView f2 = (TextView)bindings_[2];
          TextView f11 = (TextView)bindings_[11];
          LinearLayout f18 = (LinearLayout)bindings_[18];
          LinearLayout f30 = (LinearLayout)bindings_[30];
          LinearLayout f28 = (LinearLayout)bindings_[28];
          TextView f10 = (TextView)bindings_[10];
          TextView f9 = (TextView)bindings_[9];
          RadioGroup f14 = (RadioGroup)bindings_[14];
          RadioButton f15 = (RadioButton)bindings_[15];
          RadioButton f16 = (RadioButton)bindings_[16];
          RadioButton f17 = (RadioButton)bindings_[17];
          RelativeLayout f21 = (RelativeLayout)bindings_[21];
          RelativeLayout f23 = (RelativeLayout)bindings_[23];
          Spinner f19 = (Spinner)bindings_[19];
          Spinner f20 = (Spinner)bindings_[20];
          Button f32 = (Button)bindings_[32];
          TextView f5 = (TextView)bindings_[5];
          TextView f8 = (TextView)bindings_[8];
          TextView f31 = (TextView)bindings_[31];
          TextView f13 = (TextView)bindings_[13];
          TextView f12 = (TextView)bindings_[12];
          TextView f6 = (TextView)bindings_[6];
          TextView f7 = (TextView)bindings_[7];
          TextView f3 = (TextView)bindings_[3];
          TextView f4 = (TextView)bindings_[4];
          TextView f24 = (TextView)bindings_[24];
          TextView f22 = (TextView)bindings_[22];
          TextView f29 = (TextView)bindings_[29];
          TextView f27 = (TextView)bindings_[27];
          TextView f1 = (TextView)bindings_[1];
          // The AutoCompleteTextView from 25 and EditText from 26 lead the list, the RadioGroup
          // from 14 and RelativeLayout from 21 are in the middle, and the TextView from slot 1
          // comes last.
          app.databinding.InvestmentFormBinding __tempbinder = new app.databinding.InvestmentFormBinding( null, view, f25, f26, f2, f11, f18, f30, f28, f10, f9, f14, f21, f19, f20, f32, f5, f8, f31, f12, f6, f7, f3, f4, f24, f29, f27, f1);
          // This class spells its flag field dirtyFlags rather than mDirtyFlags, so any change to
          // flag handling in the other branches needs this spelling here; -1 again sets every bit.
          __tempbinder.dirtyFlags = -1;
          ((LinearLayout)bindings_[0]).setTag(null);
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          
          return __tempbinder;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for frag_additional_swp_nse is invalid. Received: ")));
      }
      case 150: {
        if ("layout/frag_all_invest_home3_0".equals(tag)) {
          Object includes = app.databinding.CardGridBindingImpl.INCLUDES;
          // The second case with includes: CardGridBindingImpl.INCLUDES goes third and its
          // viewIdMap fourth, with a count of 13 and slots 0 to 12 read.
          Object[] bindings_ = ViewDataBinding.i(view, 13, app.databinding.CardGridBindingImpl.INCLUDES, app.databinding.CardGridBindingImpl.viewIdMap);
          CardView f10 = (CardView)bindings_[10];
          CardView f6 = (CardView)bindings_[6];
          CardView f4 = (CardView)bindings_[4];
          CardView f8 = (CardView)bindings_[8];
          CardView f2 = (CardView)bindings_[2];
          ImageView f3 = (ImageView)bindings_[3];
          ImageView f11 = (ImageView)bindings_[11];
          ImageView f5 = (ImageView)bindings_[5];
          ImageView f7 = (ImageView)bindings_[7];
          ImageView f9 = (ImageView)bindings_[9];
          LinearLayout f12 = (LinearLayout)bindings_[12];
          // Here the CardItemBindingBase is in slot 1, not slot 2 as in frag_add_transaction, and
          // the constructor takes it as its last argument.
          CardItemBindingBase f0 = (CardItemBindingBase)bindings_[1];
          // CardViews from slots 10, 6, 4, 8 and 2 go in that order, followed by the
          // CardItemBindingBase.
          app.databinding.CardGridBindingImpl __tempbinder = new app.databinding.CardGridBindingImpl( null, view, f10, f6, f4, f8, f2, f0);
          // Uses the dirtyFlags spelling again. The slot 0 RelativeLayout is cleared before the
          // included-binding link, the reverse of frag_add_transaction, where the root clear comes
          // after the link.
          __tempbinder.dirtyFlags = -1;
          ((RelativeLayout)bindings_[0]).setTag(null);
          // link the included layout's binding back to its containing binding
          {
            // A null here skips the link, and the branch goes on to setRootTag.
            ViewDataBinding included = __tempbinder.includedBinding;
            if (included != null) {
              included.mContainingBinding = __tempbinder;
            }
          }
          // Follows the tag clear and the link, then invalidateAll ends the setup.
          __tempbinder.setRootTag(view);
          __tempbinder.invalidateAll();
          
          return __tempbinder;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, ("The tag for frag_all_invest_home3 is invalid. Received: ")));
      }
    }
    // Reached only for a layoutId with no case, since every matched case either returns or throws.
    // Callers must therefore handle a null result separately from a binding or an exception.
    return null;
  }

}
