/*
 * Turns a numeric layout id and a root view into a binding object for layout ids 201 through 250,
 * and returns null for any other id. For each id, the supplied tag must equal one exact string of
 * the form "layout/<name>_0"; otherwise an IllegalArgumentException is thrown with a message built
 * by TagMessageFormat.format. Some ids build the binding straight from the view. The rest first
 * read child views into an Object array through ViewDataBinding.i and cast its slots by index,
 * then construct the binding, clear root tags, set mDirtyFlags to -1, call setRootTag and finally
 * call g(). collectDependencies supplies one more mapper, taken from the data binding library's
 * base adapters package.
 */
package com.quavinex.mentorWealth;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.databinding.ItemRowSearchSchemeBinding;
import app.databinding.NomineeDetailsBinding;
import app.databinding.HeaderBinding;
import app.databinding.FragmentPanKycBinding;
import app.databinding.SummaryRowBinding;
import app.databinding.AccountDetailsBindingImpl;
import app.databinding.ImageCompressionLayoutBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.OptionsListBinding;
import app.databinding.TableRowBinding;
import app.databinding.CardTextBindingImpl;
import app.databinding.BankDetailFormBindingImpl;
import app.databinding.BankDetailFormBinding2;
import app.databinding.SearchResultBinding;
import app.databinding.BankDetailBindingImpl;
import app.databinding.ConsentBindingImpl;
import app.databinding.FatcaFormBinding;
import app.databinding.IconTextBinding;
import app.databinding.FatcaFormBinding2;
import app.databinding.SummaryBinding2;
import app.databinding.FatcaFormBinding3;
import app.databinding.ImageTextBinding;
import app.databinding.TabbedFabBinding;
import app.databinding.PlaceholderBinding;
import app.databinding.SingleTextBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.ListItemBinding2;
import app.databinding.RichEditorBinding;
import app.databinding.ItemCheckBinding;
import app.databinding.MandateFormBinding;
import app.databinding.ContentSummaryBinding;
import app.databinding.ShimmerListBinding7;
import app.databinding.ShapeImageBindingImpl;
import app.databinding.ShimmerRecyclerBindingImpl;
import app.databinding.ConstraintContainerBinding;
import app.databinding.FragmentContactV2Binding;
import app.databinding.ItemRiskQuestionsBinding;
import app.databinding.FabBinding;
import app.databinding.TwoTextBinding2;
import app.databinding.WebViewBinding;
import app.databinding.CardSummaryBinding2;
import app.databinding.FatcaDetailsBinding;
import app.databinding.ItemRowFatcaHoldersBinding;
import app.databinding.GoalPlanningBinding2;
import app.databinding.CardBinding4;
import app.databinding.TabsBinding3;
import app.databinding.ImageGalleryBinding;
import app.databinding.CardGridBinding2;
import app.databinding.SummaryCardBinding3;
import app.databinding.FormBindingImpl;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextInputEditText;
import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.edittext.MaskedEditText;
import lorvabex.utils.indicator.AVLoadingIndicatorView;
import lorvabex.utils.richtext.RichEditor;

import java.util.ArrayList;
import java.util.List;

import util.TagMessageFormat;

// Generated mapper: checks each view's layout tag and creates the matching binding,
// and supplies the list of mappers this one depends on.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Static and final, so one SparseIntArray is shared by every caller of this class. The
   * constructor argument 307 is only the initial capacity. The array starts empty and can still
   * grow past 307 entries. Nothing in this class reads or writes it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(307);

  /**
   * Selects a branch by layoutId alone; the tag only confirms that the view matches that id. A
   * matching tag gives a new binding on each call, because no instance is cached. The same view
   * passed twice therefore gets two separate binding objects. The return type is the base
   * ViewDataBinding, so callers cast the result to the concrete class they expect.
   */
  public static ViewDataBinding internalGetViewDataBinding1(int layoutId, View view, Object tag) {
    // Tags are compared with String.equals, so the match is exact and case-sensitive, and the
    // trailing "_0" is part of it. For example, with layoutId 201 the tag
    // "layout/frag_step3_nominee_client_broker_nse_1" fails and throws. Any layoutId outside
    // 201–250 never compares a tag and falls through to the default branch.
    switch (layoutId) {
      case 201:
        // The literal comes first in the comparison, so a null tag makes equals return false and
        // leads to the IllegalArgumentException rather than a NullPointerException. The same
        // pattern is used in every branch. Keep it if a branch is edited, so that a null tag is
        // reported the same way everywhere.
        if (!"layout/frag_step3_nominee_client_broker_nse_0".equals(tag)) {
          // The message is built only on the failure path, so a matching tag costs one string
          // comparison and nothing more. The received tag goes to TagMessageFormat.format together
          // with a prefix that names the layout. The result is used only as the exception text.
          String message = TagMessageFormat.format(tag, "The tag for frag_step3_nominee_client_broker_nse is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The binding is built from the view alone in this branch. No child array is read here and
        // no flag or tag steps are taken, unlike the array-based branches further down.
        return new OptionsListBinding(view);
      case 202:
        if (!"layout/frag_step4_bank_broker_bse_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for frag_step4_bank_broker_bse is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Ids 202, 203 and 204 are three sibling bank-form layouts, and each maps to a different
        // binding class. Because the method returns ViewDataBinding, swapping two of these returns
        // would still compile and would only fail later, at the caller's cast.
        return new BankDetailFormBindingImpl(view);
      case 203:
        if (!"layout/frag_step4_bank_broker_mfu_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for frag_step4_bank_broker_mfu is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The id 203 tag names a different layout from id 202, so a view inflated for one cannot
        // pass the check of the other, even if both bindings look alike.
        return new BankDetailFormBinding2(view);
      case 204:
        if (!"layout/frag_step4_bank_broker_nse_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for frag_step4_bank_broker_nse is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new BankDetailBindingImpl(view);
      case 205:
        if (!"layout/frag_step5_facta_broker_bse_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for frag_step5_facta_broker_bse is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Ids 205, 206 and 207 repeat the bank pattern for three form layouts, each with its own
        // binding class. The tag string, the layoutId and the returned class must stay matched as
        // a triple, because only the tag comparison guards that match.
        return new FatcaFormBinding(view);
      case 206:
        if (!"layout/frag_step5_facta_broker_mfu_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for frag_step5_facta_broker_mfu is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FatcaFormBinding2(view);
      case 207:
        if (!"layout/frag_step5_facta_broker_nse_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for frag_step5_facta_broker_nse is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Like the branches just above, this one hands the raw view to the constructor. Any child
        // lookups happen inside FatcaFormBinding3 rather than here.
        return new FatcaFormBinding3(view);
      case 208:
        if (!"layout/frag_transaction_home_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for frag_transaction_home is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Id 208 maps a transaction home layout to TabbedFabBinding through the direct constructor
        // path. No tag clearing or setRootTag call appears in this branch.
        return new TabbedFabBinding(view);
      case 209:
        if (!"layout/frag_transfer_holding_intro_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for frag_transfer_holding_intro is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActionButtonBinding(view);
      // The braces give this case its own block scope. That lets each array-based case declare its
      // own locals named bindings and binding. Without them, the second declaration of the same
      // name within the switch would not compile.
      case 210: {
        if (!"layout/frag_view_note_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for frag_view_note is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 13 is the highest slot index read below, 12, plus one. The last argument is
        // the static sViewsWithIds of the binding class being built. If a layout gains a view at a
        // higher index, this count and the casts must be raised together.
        Object[] bindings = ViewDataBinding.i(view, 13, null, RichEditorBinding.sViewsWithIds);
        // Each cast throws ClassCastException if the slot holds a view of another type, so a
        // layout whose element types drift from these casts fails at this point. A null slot
        // passes any cast and only fails later, when it is used.
        ChipGroup chipGroup8 = (ChipGroup) bindings[8];
        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        RichEditor richEditor6 = (RichEditor) bindings[6];
        RecyclerView recyclerView10 = (RecyclerView) bindings[10];
        NestedScrollView scrollView2 = (NestedScrollView) bindings[2];
        ShimmerFrameLayout shimmerLayout12 = (ShimmerFrameLayout) bindings[12];
        TextView textView5 = (TextView) bindings[5];
        TextView textView3 = (TextView) bindings[3];
        TextView textView4 = (TextView) bindings[4];
        // Slots 11, 7 and 9 are cast only to View, so any widget type is accepted there. A change
        // of element type in the layout at those slots would not be caught by this cast.
        View view11 = (View) bindings[11];
        View view7 = (View) bindings[7];
        View view9 = (View) bindings[9];
        // The views are passed in the order 8, 1, 0, 6, 10, 2, 12, 5, 3, 4, 11, 7, 9, not by
        // index. The three TextViews (5, 3, 4) and the three Views (11, 7, 9) share types, so
        // swapping two of them still compiles but wires the wrong widget to a field.
        RichEditorBinding binding = new RichEditorBinding(null, view, chipGroup8, linearLayout1, relativeLayout0,
            richEditor6, recyclerView10, scrollView2, shimmerLayout12, textView5, textView3, textView4, view11,
            view7, view9);
        // -1L has all 64 bits set in two's complement, so every bit of mDirtyFlags is on before
        // g() runs. The same assignment is made in every array-based branch, always after
        // construction and before g().
        binding.mDirtyFlags = -1L;
        // contentLayout and rootLayout are read from the binding only after the constructor has
        // stored them. setTag(null) replaces each view's tag with null.
        binding.contentLayout.setTag(null);
        binding.rootLayout.setTag(null);
        // The same view that was passed in and checked is handed to setRootTag. This happens after
        // the child tags are cleared and before g(), and every array-based branch keeps that
        // order.
        binding.setRootTag(view);
        // g() is the last call before the binding is returned, in this branch and in all the other
        // array-based ones. Any new setup step belongs above it to keep that sequence.
        binding.g();
        return binding;
      }
      case 211:
        if (!"layout/fragment_bank_detail_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for fragment_bank_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Id 211 maps a bank detail fragment to MandateFormBinding, not to any of the bank form
        // classes used for ids 202–204.
        return new MandateFormBinding(view);
      case 212:
        if (!"layout/fragment_choose_nfo_bse_profile_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for fragment_choose_nfo_bse_profile is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Ids 212 and 213 are two profile-choosing layouts with separate tags. They return
        // ShimmerListBinding7 and ShimmerRecyclerBindingImpl, which are distinct classes, so each
        // id keeps its own binding type.
        return new ShimmerListBinding7(view);
      case 213:
        if (!"layout/fragment_choose_nfo_nse_profile_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for fragment_choose_nfo_nse_profile is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ShimmerRecyclerBindingImpl(view);
      case 214:
        if (!"layout/fragment_contact_v2_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for fragment_contact_v2 is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Id 214 returns FragmentContactV2Binding, built from the root view alone.
        return new FragmentContactV2Binding(view);
      case 215:
        if (!"layout/fragment_debug_launch_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for fragment_debug_launch is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Id 215 maps a debug launch layout to FabBinding. It gets the same tag check as every
        // other branch, with no special handling.
        return new FabBinding(view);
      case 216:
        if (!"layout/fragment_faq_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for fragment_faq is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Id 216 returns WebViewBinding for an FAQ layout, again built directly from the view.
        return new WebViewBinding(view);
      case 217:
        if (!"layout/fragment_fatca_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for fragment_fatca is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Id 217 returns FatcaDetailsBinding. Its class and tag are separate from the three form
        // layouts at ids 205–207.
        return new FatcaDetailsBinding(view);
      case 218:
        if (!"layout/fragment_goal_list_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for fragment_goal_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Ids 218 and 219 return GoalPlanningBinding2 and TabsBinding3 through the direct path.
        return new GoalPlanningBinding2(view);
      case 219:
        if (!"layout/fragment_help_host_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for fragment_help_host is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new TabsBinding3(view);
      case 220: {
        if (!"layout/fragment_more_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for fragment_more is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 15 is the highest slot read, 14, plus one. The even slots 2 through 14 hold
        // ImageViews, and the odd slots 1 through 13 hold CardViews.
        Object[] bindings = ViewDataBinding.i(view, 15, null, CardGridBinding2.sViewsWithIds);
        CardView card1 = (CardView) bindings[1];
        CardView card13 = (CardView) bindings[13];
        CardView card9 = (CardView) bindings[9];
        CardView card11 = (CardView) bindings[11];
        CardView card3 = (CardView) bindings[3];
        CardView card7 = (CardView) bindings[7];
        CardView card5 = (CardView) bindings[5];
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView4 = (ImageView) bindings[4];
        ImageView imageView6 = (ImageView) bindings[6];
        ImageView imageView14 = (ImageView) bindings[14];
        ImageView imageView10 = (ImageView) bindings[10];
        ImageView imageView12 = (ImageView) bindings[12];
        ImageView imageView8 = (ImageView) bindings[8];
        // The seven cards are passed in slot order 1, 13, 9, 11, 3, 7, 5. They are all CardView,
        // so the compiler cannot catch a reordering; only the constructor's parameter order
        // decides which card lands in which field.
        CardGridBinding2 binding = new CardGridBinding2(null, view, card1, card13, card9, card11, card3, card7, card5);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 221: {
        if (!"layout/fragment_nfo_schemes_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for fragment_nfo_schemes is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 6 is the highest slot read, 5, plus one. Slots 0 and 1 are not stored in
        // locals; they are only cast and cleared further down.
        Object[] bindings = ViewDataBinding.i(view, 6, null, FormBindingImpl.sViewsWithIds);
        LinearLayout linearLayout3 = (LinearLayout) bindings[3];
        RecyclerView recyclerView5 = (RecyclerView) bindings[5];
        ShimmerFrameLayout shimmerLayout2 = (ShimmerFrameLayout) bindings[2];
        CustomTextViewBold textView4 = (CustomTextViewBold) bindings[4];
        // This constructor receives 0, the view and null, and gets neither the array nor any of
        // the cast locals. The casts above still fail fast if the layout's types change.
        FormBindingImpl binding = new FormBindingImpl(0, view, null);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Two tags, on slot 0 as RelativeLayout and on slot 1 as LinearLayout, are cleared just
        // before this call, so both casts must hold for setRootTag to be reached.
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 222:
        if (!"layout/fragment_nominee_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for fragment_nominee is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Id 222 returns NomineeDetailsBinding from the raw view. This is a different class from
        // the OptionsListBinding returned for id 201.
        return new NomineeDetailsBinding(view);
      case 223:
        if (!"layout/fragment_pan_kyc_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for fragment_pan_kyc is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Id 223 returns FragmentPanKycBinding, the last branch before the large personal
        // information layout.
        return new FragmentPanKycBinding(view);
      case 224: {
        if (!"layout/fragment_personal_info_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for fragment_personal_info is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 100 is the highest slot read, 99 (the first button), plus one. This is the
        // largest array in the method, so every cast below depends on the layout keeping exactly
        // these types at these indices.
        Object[] bindings = ViewDataBinding.i(view, 100, null, AccountDetailsBindingImpl.sViewsWithIds);
        // Slots 99 and 98 are both CustomButton. A swap in the layout would pass these casts
        // unnoticed, so the constructor order is the only thing that ties each one to its field.
        CustomButton button99 = (CustomButton) bindings[99];
        CustomButton button98 = (CustomButton) bindings[98];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
        ConstraintLayout constraintLayout67 = (ConstraintLayout) bindings[67];
        CoordinatorLayout coordinatorLayout24 = (CoordinatorLayout) bindings[24];
        CoordinatorLayout coordinatorLayout57 = (CoordinatorLayout) bindings[57];
        ConstraintLayout constraintLayout27 = (ConstraintLayout) bindings[27];
        ConstraintLayout constraintLayout60 = (ConstraintLayout) bindings[60];
        ConstraintLayout constraintLayout15 = (ConstraintLayout) bindings[15];
        ConstraintLayout constraintLayout48 = (ConstraintLayout) bindings[48];
        CoordinatorLayout coordinatorLayout19 = (CoordinatorLayout) bindings[19];
        CoordinatorLayout coordinatorLayout52 = (CoordinatorLayout) bindings[52];
        CardView card1 = (CardView) bindings[1];
        // Slot 88 must be a MaskedEditText. Plain EditText (slots 32, 65), CustomEditText and
        // CustomTextInputEditText appear at other slots, and each cast checks its own exact class
        // or a subclass of it.
        MaskedEditText maskedEditText88 = (MaskedEditText) bindings[88];
        CustomEditText editText69 = (CustomEditText) bindings[69];
        Spinner spinner6 = (Spinner) bindings[6];
        EditText editText32 = (EditText) bindings[32];
        CustomTextInputEditText inputEditText25 = (CustomTextInputEditText) bindings[25];
        Spinner spinner29 = (Spinner) bindings[29];
        CustomTextInputEditText inputEditText13 = (CustomTextInputEditText) bindings[13];
        Spinner spinner17 = (Spinner) bindings[17];
        CustomEditText editText10 = (CustomEditText) bindings[10];
        EditText editText65 = (EditText) bindings[65];
        CustomTextInputEditText inputEditText58 = (CustomTextInputEditText) bindings[58];
        Spinner spinner62 = (Spinner) bindings[62];
        CustomTextInputEditText inputEditText46 = (CustomTextInputEditText) bindings[46];
        Spinner spinner50 = (Spinner) bindings[50];
        CustomEditText editText43 = (CustomEditText) bindings[43];
        Spinner spinner92 = (Spinner) bindings[92];
        CustomTextInputEditText inputEditText20 = (CustomTextInputEditText) bindings[20];
        CustomTextInputEditText inputEditText53 = (CustomTextInputEditText) bindings[53];
        CustomEditText editText75 = (CustomEditText) bindings[75];
        CustomEditText editText72 = (CustomEditText) bindings[72];
        // Nine constraint Group views sit at slots 34 through 41 and at 95, and they are passed to
        // the constructor in the order 39, 41, 35, 38, 34, 36, 37, 40, 95.
        Group group39 = (Group) bindings[39];
        Group group41 = (Group) bindings[41];
        Group group35 = (Group) bindings[35];
        Group group38 = (Group) bindings[38];
        Group group34 = (Group) bindings[34];
        Group group36 = (Group) bindings[36];
        Group group37 = (Group) bindings[37];
        Group group40 = (Group) bindings[40];
        Group group95 = (Group) bindings[95];
        ImageView imageView97 = (ImageView) bindings[97];
        RelativeLayout relativeLayout81 = (RelativeLayout) bindings[81];
        LinearLayout linearLayout80 = (LinearLayout) bindings[80];
        LinearLayout linearLayout0 = (LinearLayout) bindings[0];
        // Four ProgressBars sit at slots 23, 56, 85 and 96. Casting accepts any ProgressBar
        // subclass at those positions.
        ProgressBar progressBar23 = (ProgressBar) bindings[23];
        ProgressBar progressBar56 = (ProgressBar) bindings[56];
        ProgressBar progressBar85 = (ProgressBar) bindings[85];
        ProgressBar progressBar96 = (ProgressBar) bindings[96];
        Spinner spinner83 = (Spinner) bindings[83];
        CustomEditText editText78 = (CustomEditText) bindings[78];
        CustomTextViewRegular textView8 = (CustomTextViewRegular) bindings[8];
        CustomTextViewRegular textView11 = (CustomTextViewRegular) bindings[11];
        CustomTextViewRegular textView44 = (CustomTextViewRegular) bindings[44];
        CustomTextViewRegular textView94 = (CustomTextViewRegular) bindings[94];
        CustomTextViewRegular textView70 = (CustomTextViewRegular) bindings[70];
        CustomTextViewRegular textView79 = (CustomTextViewRegular) bindings[79];
        CustomTextViewRegular textView90 = (CustomTextViewRegular) bindings[90];
        CustomTextViewRegular textView26 = (CustomTextViewRegular) bindings[26];
        CustomTextViewRegular textView59 = (CustomTextViewRegular) bindings[59];
        CustomTextViewRegular textView33 = (CustomTextViewRegular) bindings[33];
        CustomTextViewRegular textView14 = (CustomTextViewRegular) bindings[14];
        CustomTextViewRegular textView66 = (CustomTextViewRegular) bindings[66];
        CustomTextViewRegular textView47 = (CustomTextViewRegular) bindings[47];
        CustomTextViewRegular textView54 = (CustomTextViewRegular) bindings[54];
        CustomTextViewRegular textView21 = (CustomTextViewRegular) bindings[21];
        CustomTextViewRegular textView76 = (CustomTextViewRegular) bindings[76];
        CustomTextViewRegular textView86 = (CustomTextViewRegular) bindings[86];
        CustomTextViewRegular textView73 = (CustomTextViewRegular) bindings[73];
        CustomTextViewRegular textView68 = (CustomTextViewRegular) bindings[68];
        CustomTextViewRegular textView77 = (CustomTextViewRegular) bindings[77];
        CustomTextViewRegular textView87 = (CustomTextViewRegular) bindings[87];
        CustomTextViewRegular textView28 = (CustomTextViewRegular) bindings[28];
        CustomTextViewRegular textView61 = (CustomTextViewRegular) bindings[61];
        CustomTextViewRegular textView5 = (CustomTextViewRegular) bindings[5];
        CustomTextViewRegular textView9 = (CustomTextViewRegular) bindings[9];
        CustomTextViewRegular textView31 = (CustomTextViewRegular) bindings[31];
        CustomTextViewRegular textView12 = (CustomTextViewRegular) bindings[12];
        CustomTextViewRegular textView42 = (CustomTextViewRegular) bindings[42];
        CustomTextViewRegular textView64 = (CustomTextViewRegular) bindings[64];
        CustomTextViewRegular textView45 = (CustomTextViewRegular) bindings[45];
        CustomTextViewRegular textView16 = (CustomTextViewRegular) bindings[16];
        CustomTextViewRegular textView49 = (CustomTextViewRegular) bindings[49];
        CustomTextViewRegular textView91 = (CustomTextViewRegular) bindings[91];
        CustomTextViewRegular textView74 = (CustomTextViewRegular) bindings[74];
        CustomTextViewRegular textView82 = (CustomTextViewRegular) bindings[82];
        CustomTextViewRegular textView71 = (CustomTextViewRegular) bindings[71];
        // Slots 3 and 2 are cast to plain TextView, while most other text slots require
        // CustomTextViewRegular. A CustomTextViewRegular placed at slot 3 would still pass this
        // cast only if it extends TextView.
        TextView textView3 = (TextView) bindings[3];
        TextView textView2 = (TextView) bindings[2];
        CustomTextViewRegular textView22 = (CustomTextViewRegular) bindings[22];
        CustomTextViewRegular textView55 = (CustomTextViewRegular) bindings[55];
        // Eight plain View slots (89, 7, 30, 18, 63, 51, 93, 84) take any widget, so the layout
        // can change the element type there without failing these casts.
        View view89 = (View) bindings[89];
        View view7 = (View) bindings[7];
        View view30 = (View) bindings[30];
        View view18 = (View) bindings[18];
        View view63 = (View) bindings[63];
        View view51 = (View) bindings[51];
        View view93 = (View) bindings[93];
        View view84 = (View) bindings[84];
        // The argument order follows the constructor, not slot order: for example, slot 19 comes
        // before 52 and slot 11 before 44. Dozens of arguments share types such as
        // CustomTextViewRegular, Spinner and Group, so a misplaced argument compiles and silently
        // binds the wrong view.
        AccountDetailsBindingImpl binding = new AccountDetailsBindingImpl(null, view, button99, button98,
            constraintLayout4, constraintLayout67, coordinatorLayout19, coordinatorLayout52, card1, editText69,
            spinner6, editText32, inputEditText25, spinner29, inputEditText13, spinner17, editText10, editText65,
            inputEditText58, spinner62, inputEditText46, spinner50, editText43, spinner92, inputEditText20,
            inputEditText53, editText75, editText72, group39, group41, group35, group38, group34, group36, group37,
            group40, group95, imageView97, linearLayout0, progressBar23, progressBar56, spinner83, editText78,
            textView11, textView44, textView70, textView79, textView26, textView59, textView33, textView14,
            textView66, textView47, textView54, textView21, textView76, textView86, textView73, textView3,
            textView2, textView22, textView55);
        binding.mDirtyFlags = -1L;
        // Only rootLayout has its tag cleared here; no other tag is reset in this branch before
        // setRootTag.
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 225: {
        if (!"layout/image_compression_layout_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for image_compression_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 11 is the highest slot read, 10, plus one. Slot 0 is cast to CardView further
        // down rather than here.
        Object[] bindings = ViewDataBinding.i(view, 11, null, ImageCompressionLayoutBinding.sViewsWithIds);
        MaterialButton button10 = (MaterialButton) bindings[10];
        // Slot 6 must be a MaterialCardView, while slot 3 only needs to be a CardView, so the two
        // casts hold to different type rules.
        MaterialCardView card6 = (MaterialCardView) bindings[6];
        CardView card3 = (CardView) bindings[3];
        ImageView imageView9 = (ImageView) bindings[9];
        ImageView imageView5 = (ImageView) bindings[5];
        ScrollView scrollView2 = (ScrollView) bindings[2];
        TextView textView1 = (TextView) bindings[1];
        TextView textView8 = (TextView) bindings[8];
        TextView textView4 = (TextView) bindings[4];
        TextView textView7 = (TextView) bindings[7];
        // The button, the two ImageViews (9, 5) and the four TextViews (1, 8, 4, 7) are passed in
        // that order. The four TextViews are the same type, so their order matters and is not
        // checked by the compiler.
        ImageCompressionLayoutBinding binding = new ImageCompressionLayoutBinding(null, view, button10, imageView9,
            imageView5, textView1, textView8, textView4, textView7);
        binding.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 226: {
        if (!"layout/item_amc_list_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_amc_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 3 covers slots 0, 1 and 2. The root RelativeLayout at slot 0 is passed to the
        // constructor and later cleared through the rootLayout field.
        Object[] bindings = ViewDataBinding.i(view, 3, null, EmptyStateBinding.sViewsWithIds);
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        ImageView imageView2 = (ImageView) bindings[2];
        CustomTextViewRegular textView1 = (CustomTextViewRegular) bindings[1];
        EmptyStateBinding binding = new EmptyStateBinding(null, view, relativeLayout0, imageView2, textView1);
        binding.mDirtyFlags = -1L;
        // The tag is cleared through the binding's field rather than through the array, which
        // works because slot 0 was handed to the constructor above.
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 227: {
        if (!"layout/item_api_data_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_api_data is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 11 is the highest slot read, 10, plus one. Its ten cast locals include two
        // ImageViews, at slots 2 and 9.
        Object[] bindings = ViewDataBinding.i(view, 11, null, TableRowBinding.sViewsWithIds);
        TextView textView8 = (TextView) bindings[8];
        ImageView imageView2 = (ImageView) bindings[2];
        TextView textView7 = (TextView) bindings[7];
        TextView textView6 = (TextView) bindings[6];
        TextView textView5 = (TextView) bindings[5];
        ImageView imageView9 = (ImageView) bindings[9];
        CustomTextViewRegular textView4 = (CustomTextViewRegular) bindings[4];
        TextView textView10 = (TextView) bindings[10];
        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
        // TableRowBinding is built from 0, the view and null, so its state does not come from the
        // locals cast above.
        TableRowBinding binding = new TableRowBinding(0, view, null);
        binding.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 228: {
        if (!"layout/item_bank_list_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_bank_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 5 covers slots 0 to 4. The CardView root at slot 0 is passed in and reset
        // later through rootCard.
        Object[] bindings = ViewDataBinding.i(view, 5, null, CardTextBindingImpl.sViewsWithIds);
        CardView card0 = (CardView) bindings[0];
        TextView textView3 = (TextView) bindings[3];
        TextView textView1 = (TextView) bindings[1];
        TextView textView4 = (TextView) bindings[4];
        TextView textView2 = (TextView) bindings[2];
        // The TextViews arrive in the order 3, 1, 4, 2, which is neither ascending nor descending.
        // All four share a type, so the order is set only by the constructor's signature.
        CardTextBindingImpl binding = new CardTextBindingImpl(null, view, card0, textView3, textView1, textView4,
            textView2);
        binding.mDirtyFlags = -1L;
        binding.rootCard.setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 229: {
        if (!"layout/item_bulk_goal_input_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_bulk_goal_input is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 4 covers slots 0 to 3. The EditText at slot 2 and the TextView at slot 1 are
        // the two views handed to the constructor.
        Object[] bindings = ViewDataBinding.i(view, 4, null, SearchResultBinding.sViewsWithIds);
        EditText editText2 = (EditText) bindings[2];
        TextView textView3 = (TextView) bindings[3];
        TextView textView1 = (TextView) bindings[1];
        SearchResultBinding binding = new SearchResultBinding(null, view, editText2, textView1);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 230: {
        if (!"layout/item_cas_arn_checkbox_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_cas_arn_checkbox is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 3 covers the LinearLayout root at slot 0, the CheckBox at slot 1 and the text
        // view at slot 2.
        Object[] bindings = ViewDataBinding.i(view, 3, null, ConsentBindingImpl.sViewsWithIds);
        CheckBox checkBox1 = (CheckBox) bindings[1];
        CustomTextViewRegular textView2 = (CustomTextViewRegular) bindings[2];
        ConsentBindingImpl binding = new ConsentBindingImpl(null, view, checkBox1, textView2);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 231: {
        if (!"layout/item_category_goals_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_category_goals is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Three slots hold a CardView root (0), an icon (1) and a label (2), and the label only
        // needs to be a TextView.
        Object[] bindings = ViewDataBinding.i(view, 3, null, IconTextBinding.sViewsWithIds);
        ImageView imageView1 = (ImageView) bindings[1];
        TextView textView2 = (TextView) bindings[2];
        IconTextBinding binding = new IconTextBinding(null, view, imageView1, textView2);
        binding.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 232: {
        if (!"layout/item_check_kyc_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_check_kyc is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 5 covers slots 0 to 4. Slots 1 and 3 only need TextView, while slots 2 and 4
        // must be CustomTextViewRegular.
        Object[] bindings = ViewDataBinding.i(view, 5, null, SummaryBinding2.sViewsWithIds);
        TextView textView3 = (TextView) bindings[3];
        CustomTextViewRegular textView2 = (CustomTextViewRegular) bindings[2];
        TextView textView1 = (TextView) bindings[1];
        CustomTextViewRegular textView4 = (CustomTextViewRegular) bindings[4];
        // The order passed is 3, 2, 1, 4. The mixed types let the compiler catch some swaps
        // between TextView and CustomTextViewRegular parameters, but not all of them.
        SummaryBinding2 binding = new SummaryBinding2(null, view, textView3, textView2, textView1, textView4);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 233: {
        if (!"layout/item_elss_retirement_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_elss_retirement is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This has the same three-slot shape as id 231, but slot 2 must be CustomTextViewRegular
        // here instead of TextView, and the class built is ImageTextBinding.
        Object[] bindings = ViewDataBinding.i(view, 3, null, ImageTextBinding.sViewsWithIds);
        ImageView imageView1 = (ImageView) bindings[1];
        CustomTextViewRegular textView2 = (CustomTextViewRegular) bindings[2];
        ImageTextBinding binding = new ImageTextBinding(null, view, imageView1, textView2);
        binding.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 234: {
        if (!"layout/item_faq_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_faq is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 5 covers slots 0 to 4. The CardView at slot 1 is nested under a RelativeLayout
        // root at slot 0.
        Object[] bindings = ViewDataBinding.i(view, 5, null, PlaceholderBinding.sViewsWithIds);
        CardView card1 = (CardView) bindings[1];
        ImageView imageView4 = (ImageView) bindings[4];
        CustomTextViewRegular textView3 = (CustomTextViewRegular) bindings[3];
        CustomTextViewRegular textView2 = (CustomTextViewRegular) bindings[2];
        // PlaceholderBinding gets 0, the view and null; the four locals cast above serve only as
        // type checks.
        PlaceholderBinding binding = new PlaceholderBinding(0, view, null);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 235: {
        if (!"layout/item_filter_option_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_filter_option is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A one-slot array with a null id table is requested, and only slot 0 is read, cast to
        // TextView, and kept. This is the smallest layout in the method: its root is its only
        // view.
        TextView textView0 = (TextView) ViewDataBinding.i(view, 1, null, null)[0];
        SingleTextBinding binding = new SingleTextBinding(null, view, textView0);
        binding.mDirtyFlags = -1L;
        // rootText is the TextView read from slot 0 above, stored by the constructor and cleared
        // through the field.
        binding.rootText.setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 236: {
        if (!"layout/item_goal_bulk_update_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_goal_bulk_update is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 10 is the highest slot read, 9 (a Button), plus one.
        Object[] bindings = ViewDataBinding.i(view, 10, null, ListItemBinding2.sViewsWithIds);
        Button button9 = (Button) bindings[9];
        ImageView imageView3 = (ImageView) bindings[3];
        LinearLayout linearLayout6 = (LinearLayout) bindings[6];
        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
        RecyclerView recyclerView5 = (RecyclerView) bindings[5];
        TextView textView4 = (TextView) bindings[4];
        TextView textView2 = (TextView) bindings[2];
        TextView textView7 = (TextView) bindings[7];
        TextView textView8 = (TextView) bindings[8];
        // Six views are passed in the order 9, 3, 5, 4, 7, 8, and the root ConstraintLayout at
        // slot 0 is handled separately below.
        ListItemBinding2 binding = new ListItemBinding2(null, view, button9, imageView3, recyclerView5, textView4,
            textView7, textView8);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 237: {
        if (!"layout/item_goal_tabs_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_goal_tabs is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 7 covers slots 0 to 6, including a CheckBox at slot 1 and a plain View at slot
        // 6.
        Object[] bindings = ViewDataBinding.i(view, 7, null, ItemCheckBinding.sViewsWithIds);
        CheckBox checkBox1 = (CheckBox) bindings[1];
        ImageView imageView5 = (ImageView) bindings[5];
        TextView textView3 = (TextView) bindings[3];
        TextView textView4 = (TextView) bindings[4];
        TextView textView2 = (TextView) bindings[2];
        View view6 = (View) bindings[6];
        // The TextViews go in as 3, 4, 2. Their shared type means only the constructor's parameter
        // order fixes which label each field gets.
        ItemCheckBinding binding = new ItemCheckBinding(null, view, checkBox1, imageView5, textView3, textView4,
            textView2, view6);
        binding.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 238: {
        if (!"layout/item_kyc_data_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_kyc_data is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 18 is the highest slot read, 17, plus one. Most slots hold plain TextViews, so
        // a reordered layout would pass every cast.
        Object[] bindings = ViewDataBinding.i(view, 18, null, ContentSummaryBinding.sViewsWithIds);
        ImageView imageView13 = (ImageView) bindings[13];
        ImageView imageView3 = (ImageView) bindings[3];
        LinearLayout linearLayout4 = (LinearLayout) bindings[4];
        LinearLayout linearLayout16 = (LinearLayout) bindings[16];
        TextView textView14 = (TextView) bindings[14];
        TextView textView11 = (TextView) bindings[11];
        TextView textView15 = (TextView) bindings[15];
        TextView textView12 = (TextView) bindings[12];
        TextView textView8 = (TextView) bindings[8];
        TextView textView5 = (TextView) bindings[5];
        TextView textView2 = (TextView) bindings[2];
        TextView textView1 = (TextView) bindings[1];
        TextView textView9 = (TextView) bindings[9];
        TextView textView6 = (TextView) bindings[6];
        TextView textView17 = (TextView) bindings[17];
        TextView textView10 = (TextView) bindings[10];
        TextView textView7 = (TextView) bindings[7];
        // Eleven views are passed in the order 13, 3, 16, 14, 15, 8, 2, 1, 9, 17, 10.
        ContentSummaryBinding binding = new ContentSummaryBinding(null, view, imageView13, imageView3,
            linearLayout16, textView14, textView15, textView8, textView2, textView1, textView9, textView17,
            textView10);
        binding.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 239: {
        if (!"layout/item_other_insurance_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_other_insurance is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 4 covers slots 0 to 3. Slot 3 must be a ShapeableImageView, and a plain
        // ImageView there would throw ClassCastException.
        Object[] bindings = ViewDataBinding.i(view, 4, null, ShapeImageBindingImpl.sViewsWithIds);
        CardView card0 = (CardView) bindings[0];
        ShapeableImageView imageView3 = (ShapeableImageView) bindings[3];
        TextView textView2 = (TextView) bindings[2];
        TextView textView1 = (TextView) bindings[1];
        ShapeImageBindingImpl binding = new ShapeImageBindingImpl(null, view, card0, imageView3, textView2,
            textView1);
        binding.mDirtyFlags = -1L;
        binding.rootCard.setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 240: {
        if (!"layout/item_risk_answer_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_risk_answer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The smallest array after the single-slot case: the count 2 covers the ConstraintLayout
        // root at slot 0 and one TextView at slot 1.
        Object[] bindings = ViewDataBinding.i(view, 2, null, ConstraintContainerBinding.sViewsWithIds);
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
        TextView textView1 = (TextView) bindings[1];
        ConstraintContainerBinding binding = new ConstraintContainerBinding(null, view, constraintLayout0);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 241: {
        if (!"layout/item_risk_questions_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_risk_questions is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 8 covers slots 0 to 7. Guidelines sit at slots 2 and 6, a CircularImageView at
        // 7, and an AVLoadingIndicatorView at 5.
        Object[] bindings = ViewDataBinding.i(view, 8, null, ItemRiskQuestionsBinding.sViewsWithIds);
        Guideline guideline2 = (Guideline) bindings[2];
        Guideline guideline6 = (Guideline) bindings[6];
        CircularImageView imageView7 = (CircularImageView) bindings[7];
        LinearLayout linearLayout4 = (LinearLayout) bindings[4];
        AVLoadingIndicatorView loadingView5 = (AVLoadingIndicatorView) bindings[5];
        TextView textView1 = (TextView) bindings[1];
        TextView textView3 = (TextView) bindings[3];
        // Only the image at slot 7 and the TextViews at slots 1 and 3 are passed. The other casts
        // still enforce the layout's element types.
        ItemRiskQuestionsBinding binding = new ItemRiskQuestionsBinding(null, view, imageView7, textView1,
            textView3);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 242: {
        if (!"layout/item_row_calendar_return_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_row_calendar_return is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Three slots hold a ConstraintLayout root and two TextViews. The root is passed in and
        // later cleared through rootLayout.
        Object[] bindings = ViewDataBinding.i(view, 3, null, TwoTextBinding2.sViewsWithIds);
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
        TextView textView1 = (TextView) bindings[1];
        TextView textView2 = (TextView) bindings[2];
        TwoTextBinding2 binding = new TwoTextBinding2(null, view, constraintLayout0, textView1, textView2);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 243: {
        if (!"layout/item_row_dashboard_top_scheme_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_row_dashboard_top_scheme is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 8 covers slots 0 to 7, and a constraint Barrier must sit at slot 4.
        Object[] bindings = ViewDataBinding.i(view, 8, null, CardSummaryBinding2.sViewsWithIds);
        Barrier barrier4 = (Barrier) bindings[4];
        CardView card0 = (CardView) bindings[0];
        Guideline guideline5 = (Guideline) bindings[5];
        ImageView imageView1 = (ImageView) bindings[1];
        TextView textView2 = (TextView) bindings[2];
        TextView textView3 = (TextView) bindings[3];
        TextView textView6 = (TextView) bindings[6];
        TextView textView7 = (TextView) bindings[7];
        // The TextViews are passed as 2, 6, 7, after the root card and the image at slot 1.
        CardSummaryBinding2 binding = new CardSummaryBinding2(null, view, card0, imageView1, textView2, textView6,
            textView7);
        binding.mDirtyFlags = -1L;
        binding.rootCard.setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 244: {
        if (!"layout/item_row_fatca_holders_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_row_fatca_holders is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 4 covers slots 0 to 3. The constructor below takes none of these locals.
        Object[] bindings = ViewDataBinding.i(view, 4, null, ItemRowFatcaHoldersBinding.sViewsWithIds);
        ImageView imageView2 = (ImageView) bindings[2];
        TextView textView1 = (TextView) bindings[1];
        TextView textView3 = (TextView) bindings[3];
        // As in the other constructors that take 0, the view and null, the binding is built
        // without the array. The CardView root at slot 0 is cleared after that.
        ItemRowFatcaHoldersBinding binding = new ItemRowFatcaHoldersBinding(0, view, null);
        binding.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 245: {
        if (!"layout/item_row_fundpicks_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_row_fundpicks is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 3 covers a CardView root, an image at slot 2 and a label at slot 1.
        Object[] bindings = ViewDataBinding.i(view, 3, null, CardBinding4.sViewsWithIds);
        ImageView imageView2 = (ImageView) bindings[2];
        TextView textView1 = (TextView) bindings[1];
        CardBinding4 binding = new CardBinding4(0, view, null);
        binding.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 246: {
        if (!"layout/item_row_incomplete_profile_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_row_incomplete_profile is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 7 covers slots 0 to 6. Three ImageViews, a bold text view and two plain Views
        // are cast.
        Object[] bindings = ViewDataBinding.i(view, 7, null, ImageGalleryBinding.sViewsWithIds);
        ImageView imageView6 = (ImageView) bindings[6];
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView4 = (ImageView) bindings[4];
        CustomTextViewBold textView5 = (CustomTextViewBold) bindings[5];
        View view3 = (View) bindings[3];
        View view1 = (View) bindings[1];
        // The views are passed in the order 6, 2, 4, 5, 3, 1, and the root ConstraintLayout at
        // slot 0 is cleared separately.
        ImageGalleryBinding binding = new ImageGalleryBinding(null, view, imageView6, imageView2, imageView4,
            textView5, view3, view1);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 247: {
        if (!"layout/item_row_nfo_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_row_nfo is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 10 covers slots 0 to 9. Slot 3 must be a CustomTextViewBold, and slots 4 to 9
        // must be CustomTextViewRegular.
        Object[] bindings = ViewDataBinding.i(view, 10, null, SummaryCardBinding3.sViewsWithIds);
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView1 = (ImageView) bindings[1];
        CustomTextViewRegular textView4 = (CustomTextViewRegular) bindings[4];
        CustomTextViewRegular textView5 = (CustomTextViewRegular) bindings[5];
        CustomTextViewRegular textView6 = (CustomTextViewRegular) bindings[6];
        CustomTextViewRegular textView7 = (CustomTextViewRegular) bindings[7];
        CustomTextViewRegular textView9 = (CustomTextViewRegular) bindings[9];
        CustomTextViewRegular textView8 = (CustomTextViewRegular) bindings[8];
        CustomTextViewBold textView3 = (CustomTextViewBold) bindings[3];
        // The text views go in as 4, 5, 6, 7, 9, 8, so slots 9 and 8 are reversed compared with
        // index order.
        SummaryCardBinding3 binding = new SummaryCardBinding3(null, view, imageView1, textView4, textView5,
            textView6, textView7, textView9, textView8, textView3);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 248: {
        if (!"layout/item_row_search_scheme_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_row_search_scheme is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 7 covers slots 0 to 6. Both the root at slot 0 and the view at slot 5 are
        // LinearLayouts.
        Object[] bindings = ViewDataBinding.i(view, 7, null, ItemRowSearchSchemeBinding.sViewsWithIds);
        ImageView imageView1 = (ImageView) bindings[1];
        LinearLayout linearLayout5 = (LinearLayout) bindings[5];
        ImageView imageView6 = (ImageView) bindings[6];
        CustomTextViewRegular textView4 = (CustomTextViewRegular) bindings[4];
        CustomTextViewRegular textView2 = (CustomTextViewRegular) bindings[2];
        CustomTextViewBold textView3 = (CustomTextViewBold) bindings[3];
        // The binding is built from 0, the view and null, without the locals cast above.
        ItemRowSearchSchemeBinding binding = new ItemRowSearchSchemeBinding(0, view, null);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 249: {
        if (!"layout/item_row_top_holding_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_row_top_holding is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Three slots hold a ConstraintLayout root and two TextViews, which are passed in index
        // order, 1 then 2.
        Object[] bindings = ViewDataBinding.i(view, 3, null, HeaderBinding.sViewsWithIds);
        TextView textView1 = (TextView) bindings[1];
        TextView textView2 = (TextView) bindings[2];
        HeaderBinding binding = new HeaderBinding(null, view, textView1, textView2);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      case 250: {
        if (!"layout/item_row_top_scheme_new_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for item_row_top_scheme_new is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 11 is the highest slot read, 10, plus one. This layout mixes four ImageViews,
        // two LinearLayouts and three custom text views.
        Object[] bindings = ViewDataBinding.i(view, 11, null, SummaryRowBinding.sViewsWithIds);
        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
        ImageView imageView10 = (ImageView) bindings[10];
        ImageView imageView7 = (ImageView) bindings[7];
        ImageView imageView2 = (ImageView) bindings[2];
        LinearLayout linearLayout9 = (LinearLayout) bindings[9];
        LinearLayout linearLayout6 = (LinearLayout) bindings[6];
        ImageView imageView8 = (ImageView) bindings[8];
        CustomTextViewRegular textView5 = (CustomTextViewRegular) bindings[5];
        CustomTextViewRegular textView3 = (CustomTextViewRegular) bindings[3];
        CustomTextViewBold textView4 = (CustomTextViewBold) bindings[4];
        // SummaryRowBinding takes 0, the view and null. The root LinearLayout at slot 0 is cleared
        // below before setRootTag.
        SummaryRowBinding binding = new SummaryRowBinding(0, view, null);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.g();
        return binding;
      }
      // This branch handles every layoutId below 201 or above 250. It compares no tag and throws
      // nothing for such ids.
      default:
        return null;
    }
  }

  /**
   * A new ArrayList is built on every call, so a caller that changes the returned list does not
   * affect later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below; adding more entries would still
    // work, since ArrayList grows on demand.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance of the base adapters mapper from the data binding library is created on
    // each call, not shared between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
