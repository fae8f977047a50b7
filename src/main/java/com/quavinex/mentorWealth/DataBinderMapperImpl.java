package com.quavinex.mentorWealth;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.ActionPanelBinding;
import app.databinding.ActionPanelBindingImpl;
import app.databinding.ActivityChooseFactBseProfileBinding;
import app.databinding.ActivityChooseTopSchemeBseProfileBinding;
import app.databinding.ActivityChooseTopSchemeNseProfileBinding;
import app.databinding.ActivityFactSheetBinding;
import app.databinding.ActivityMfuTransactionBinding;
import app.databinding.ActivityNfoMfuTransactionBinding;
import app.databinding.ActivityNfoNseTransactionBinding;
import app.databinding.ActivityNomineeAuthBseBinding;
import app.databinding.ActivityNseTransactionBinding;
import app.databinding.ActivityOrderStatusBse2Binding;
import app.databinding.ActivityOrderStatusBseBinding;
import app.databinding.ActivityPreChequeBinding;
import app.databinding.ActivityPreSignatureBinding;
import app.databinding.ActivityProfileDetailsBinding;
import app.databinding.AnimatedListBinding;
import app.databinding.BseProfileBinding;
import app.databinding.FinancialToolBinding;
import app.databinding.FormBinding3;
import app.databinding.FormHeaderBinding;
import app.databinding.HomeScreenBinding;
import app.databinding.InputFormBinding;
import app.databinding.InvestorProfileBinding;
import app.databinding.ListScreenBindingImpl;
import app.databinding.LoadingDialogBinding;
import app.databinding.ManageFundPicksBinding;
import app.databinding.MfuTransactionContentBinding;
import app.databinding.MobileVerificationBinding;
import app.databinding.NfoHeaderBinding;
import app.databinding.NfoNseTransactionContentBinding;
import app.databinding.NomineeToolbarBinding;
import app.databinding.NseTransactionContentBinding;
import app.databinding.OnBoardingAppBarBinding;
import app.databinding.OnBoardingBinding;
import app.databinding.OnBoardingBinding2;
import app.databinding.OnBoardingBinding4;
import app.databinding.OnBoardingBinding5;
import app.databinding.OnBoardingBinding6;
import app.databinding.OnBoardingContentBinding;
import app.databinding.OnboardingStepsBinding;
import app.databinding.OrderStatusBinding;
import app.databinding.PasswordFormBinding2;
import app.databinding.PasswordFormBindingImpl;
import app.databinding.PinVerificationBindingImpl;
import app.databinding.ProductDetailBinding;
import app.databinding.ProfileActivityBinding;
import app.databinding.ProfileBinding2;
import app.databinding.ProfileBinding3;
import app.databinding.ProfileBinding4;
import app.databinding.ProfileBinding5;
import app.databinding.ProfileHeaderBinding2;
import app.databinding.ShimmerRecyclerBinding4;
import app.databinding.SummaryRowsBinding;
import app.databinding.ToolbarBinding;
import app.databinding.TransactionHeaderBinding;
import app.databinding.TransactionsBinding;
import app.databinding.WebPageBinding;
import app.databinding.WebPageBinding2;

import lorvabex.utils.PinEntryView;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

import util.TagMessageFormat;

/**
 * Maps layout ids to their generated bindings. The only member here is the static
 * createActivityBinding, which works from a numeric id and the tag found on the inflated root
 * view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for the activity layouts numbered 1 to 50, after checking that the
   * view carries the tag of the expected layout.
   */
  public static ViewDataBinding createActivityBinding(int localizedLayoutId, View view, Object tag) {
    // Ids follow the alphabetical order of the layout names in the tags, from 1 =
    // activity_add_bank to 50 = activity_risk_profile. Every case checks the tag before touching
    // the view. A view inflated from a different layout therefore fails with
    // IllegalArgumentException rather than a ClassCastException further down.
    switch (localizedLayoutId) {
      case 1:
        // The literal is the receiver of equals, so a null tag fails the check and is reported
        // through the exception instead of causing a NullPointerException. The tag must match
        // exactly, including the "layout/" prefix and the "_0" suffix.
        if (!"layout/activity_add_bank_0".equals(tag)) {
          // TagMessageFormat builds the message from the received tag and this prefix, and only on
          // the failure path.
          String message = TagMessageFormat.format(tag, "The tag for activity_add_bank is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Only the tag is checked here. The view is passed whole to the binding's constructor.
        return new OnBoardingBinding4(view);
      case 2:
        if (!"layout/activity_bank_list_nse_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_bank_list_nse is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new OnBoardingBinding5(view);
      case 3:
        if (!"layout/activity_bse_transaction_v2_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_bse_transaction_v2 is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new TransactionsBinding(view);
      case 4:
        if (!"layout/activity_calculators_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_calculators is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FinancialToolBinding(view);
      case 5:
        if (!"layout/activity_cheque_upload_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_cheque_upload is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Case 50 builds ActionPanelBinding by hand, while this case constructs
        // ActionPanelBindingImpl from the view. They are separate classes.
        return new ActionPanelBindingImpl(view);
      case 6:
        if (!"layout/activity_choose_fact_bse_profie_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_choose_fact_bse_profie is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityChooseFactBseProfileBinding(view);
      case 7:
        if (!"layout/activity_choose_fact_mfu_profile_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_choose_fact_mfu_profile is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ProfileBinding2(view);
      case 8:
        if (!"layout/activity_choose_fact_nse_profie_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_choose_fact_nse_profie is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ProfileBinding3(view);
      case 9:
        if (!"layout/activity_choose_nfo_bse_profile_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_choose_nfo_bse_profile is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ProfileBinding4(view);
      case 10:
        if (!"layout/activity_choose_nfo_mfu_profile_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_choose_nfo_mfu_profile is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new InvestorProfileBinding(view);
      case 11:
        if (!"layout/activity_choose_nfo_nse_profile_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_choose_nfo_nse_profile is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ProfileBinding5(view);
      case 12:
        if (!"layout/activity_choose_on_board_bse_profile_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_choose_on_board_bse_profile is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ShimmerRecyclerBinding4(view);
      case 13:
        if (!"layout/activity_choose_on_board_mfu_profile_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_choose_on_board_mfu_profile is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new HomeScreenBinding(view);
      case 14:
        if (!"layout/activity_choose_onboard_nse_profile_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_choose_onboard_nse_profile is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ProfileActivityBinding(view);
      case 15:
        if (!"layout/activity_choose_top_scheme_bse_profile_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_choose_top_scheme_bse_profile is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityChooseTopSchemeBseProfileBinding(view);
      case 16:
        if (!"layout/activity_choose_top_scheme_mfu_profile_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_choose_top_scheme_mfu_profile is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ListScreenBindingImpl(view);
      case 17:
        if (!"layout/activity_choose_top_scheme_nse_profile_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_choose_top_scheme_nse_profile is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityChooseTopSchemeNseProfileBinding(view);
      // Cases in braces build the binding by hand, always in this order: check the tag, map the
      // views, construct, reset dirtyFlags, clear tags, link included bindings, set the root tag,
      // invalidate.
      case 18: {
        if (!"layout/activity_common_check_kyc_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_common_check_kyc is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = AnimatedListBinding.viewsWithIds;
        // The count 9 is one more than the highest index read below, mapped[8]. Adding a view to
        // this layout means changing the count and the casts together. Null goes where layouts
        // with included bindings pass includedLayouts, because this layout has none.
        Object[] mapped = ViewDataBinding.i(view, 9, null, AnimatedListBinding.viewsWithIds);
        // Each cast throws ClassCastException if the view at that position has another type.
        // Positions must follow the order that AnimatedListBinding.viewsWithIds and the layout
        // define.
        Button button = (Button) mapped[8];
        ConstraintLayout layout = (ConstraintLayout) mapped[1];
        ImageView view1 = (ImageView) mapped[2];
        LinearLayout layout1 = (LinearLayout) mapped[4];
        LottieAnimationView view2 = (LottieAnimationView) mapped[5];
        ConstraintLayout layout2 = (ConstraintLayout) mapped[0];
        RelativeLayout layout3 = (RelativeLayout) mapped[6];
        RecyclerView view3 = (RecyclerView) mapped[7];
        CustomTextViewBold bold = (CustomTextViewBold) mapped[3];
        // Arguments go in the constructor's parameter order. Views of the same type, such as the
        // ConstraintLayouts at mapped[1] and mapped[0], would still compile if swapped, so their
        // order has to be checked by hand.
        AnimatedListBinding binding = new AnimatedListBinding(null, view, button, layout, view1, layout1, view2, layout2, layout3, view3);
        // -1L has all 64 bits set (0xFFFFFFFFFFFFFFFF), so every flag in dirtyFlags starts set,
        // whichever bits a given binding uses.
        binding.dirtyFlags = -1L;
        // Tags are cleared only after the tag check above and the mapping call have used them.
        binding.rootLayout.setTag(null);
        // setRootTag links this binding to the root view. It runs after the view tags are cleared
        // and before invalidateAll.
        binding.setRootTag(view);
        // invalidateAll runs last in every case, once the binding, its views and any included
        // bindings are wired. Calling it earlier would act on a half-built binding.
        binding.invalidateAll();
        return binding;
      }
      case 19:
        if (!"layout/activity_doc_submit_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_doc_submit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ProductDetailBinding(view);
      case 20: {
        if (!"layout/activity_email_verification_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_email_verification is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PinVerificationBindingImpl.viewsWithIds;
        // Count 13, highest index read is mapped[12]. This is the same shape as
        // activity_mobile_verification in case 33: button at 11, PinEntryView at 6, loading
        // indicators at 12 and 10.
        Object[] mapped = ViewDataBinding.i(view, 13, null, PinVerificationBindingImpl.viewsWithIds);
        CustomButton button = (CustomButton) mapped[11];
        ConstraintLayout layout = (ConstraintLayout) mapped[7];
        PinEntryView view1 = (PinEntryView) mapped[6];
        RelativeLayout layout1 = (RelativeLayout) mapped[0];
        ImageView view2 = (ImageView) mapped[2];
        ImageView view3 = (ImageView) mapped[1];
        LinearLayout layout2 = (LinearLayout) mapped[5];
        AVLoadingIndicatorView view4 = (AVLoadingIndicatorView) mapped[12];
        AVLoadingIndicatorView view5 = (AVLoadingIndicatorView) mapped[10];
        TextView view6 = (TextView) mapped[3];
        CustomTextViewRegular regular = (CustomTextViewRegular) mapped[4];
        TextView view7 = (TextView) mapped[8];
        TextView view8 = (TextView) mapped[9];
        PinVerificationBindingImpl binding = new PinVerificationBindingImpl(null, view, button, view1, layout1, view3, view4, view5, regular, view8);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 21:
        if (!"layout/activity_fact_sheet_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_fact_sheet is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityFactSheetBinding(view);
      case 22:
        if (!"layout/activity_forgot_password_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_forgot_password is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new InputFormBinding(view);
      case 23:
        if (!"layout/activity_fresh_bse_transaction_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_fresh_bse_transaction is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FormBinding3(view);
      case 24:
        if (!"layout/activity_incomplete_profile_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_incomplete_profile is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new OnBoardingBinding2(view);
      case 25: {
        if (!"layout/activity_initiate_emailverification_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_initiate_emailverification is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = LoadingDialogBinding.viewsWithIds;
        // Count 7, highest index read is mapped[6].
        Object[] mapped = ViewDataBinding.i(view, 7, null, LoadingDialogBinding.viewsWithIds);
        Button button = (Button) mapped[6];
        ImageView view1 = (ImageView) mapped[1];
        ImageView view2 = (ImageView) mapped[3];
        ConstraintLayout layout = (ConstraintLayout) mapped[0];
        AVLoadingIndicatorView view3 = (AVLoadingIndicatorView) mapped[4];
        TextView view4 = (TextView) mapped[2];
        TextView view5 = (TextView) mapped[5];
        LoadingDialogBinding binding = new LoadingDialogBinding(null, view, button, view1, layout, view3);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 26: {
        if (!"layout/activity_initiate_on_boarding_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_initiate_on_boarding is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProfileHeaderBinding2.viewsWithIds;
        // Count 10, highest index read is mapped[9]. mapped[0] is the ConstraintLayout root.
        Object[] mapped = ViewDataBinding.i(view, 10, null, ProfileHeaderBinding2.viewsWithIds);
        CustomTextViewBold bold = (CustomTextViewBold) mapped[7];
        ConstraintLayout layout = (ConstraintLayout) mapped[0];
        ImageView view1 = (ImageView) mapped[2];
        ImageView view2 = (ImageView) mapped[3];
        ImageView view3 = (ImageView) mapped[9];
        AVLoadingIndicatorView view4 = (AVLoadingIndicatorView) mapped[5];
        AVLoadingIndicatorView view5 = (AVLoadingIndicatorView) mapped[6];
        CustomTextViewRegular regular = (CustomTextViewRegular) mapped[4];
        CustomTextViewBold bold1 = (CustomTextViewBold) mapped[1];
        CustomTextViewBold bold2 = (CustomTextViewBold) mapped[8];
        ProfileHeaderBinding2 binding = new ProfileHeaderBinding2(null, view, bold, layout, bold2);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 27:
        if (!"layout/activity_manage_fund_pick_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_manage_fund_pick is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ManageFundPicksBinding(view);
      case 28:
        if (!"layout/activity_manage_profiles_home_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_manage_profiles_home is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new BseProfileBinding(view);
      case 29: {
        if (!"layout/activity_market_update_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_market_update is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = OnBoardingAppBarBinding.includedLayouts;
        // Layouts with includes pass includedLayouts as well as viewsWithIds. The array then holds
        // bindings, not views, at the include positions; here a ToolbarBinding sits at mapped[2].
        // Count 4 covers indices 0 to 3.
        Object[] mapped = ViewDataBinding.i(view, 4, OnBoardingAppBarBinding.includedLayouts, OnBoardingAppBarBinding.viewsWithIds);
        AppBarLayout layout = (AppBarLayout) mapped[1];
        RecyclerView view1 = (RecyclerView) mapped[3];
        // Casting an include position to a View, or a view position to a binding, throws
        // ClassCastException.
        ToolbarBinding toolbarBinding = (ToolbarBinding) mapped[2];
        OnBoardingAppBarBinding binding = new OnBoardingAppBarBinding(null, view, layout, toolbarBinding);
        binding.dirtyFlags = -1L;
        // mapped[0] is the LinearLayout root, cleared on the next line.
        binding.appBarLayout.setTag(null);
        ((LinearLayout) mapped[0]).setTag(null);
        // An included binding can be null, so h is only assigned when the toolbar binding exists.
        ViewDataBinding toolbar = binding.toolbar;
        if (toolbar != null) {
          toolbar.h = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 30:
        if (!"layout/activity_mfu_mandate_form_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_mfu_mandate_form is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new OnBoardingBinding6(view);
      case 31:
        if (!"layout/activity_mfu_onboarding_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_mfu_onboarding is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new OnboardingStepsBinding(view);
      case 32: {
        if (!"layout/activity_mfu_transaction_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_mfu_transaction is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = ActivityMfuTransactionBinding.includedLayouts;
        // Count 7, highest index read is mapped[6]. Positions 0 to 3 are the container views
        // cleared below, the content binding is at 5 and the header binding at 4. Cases 37 and 39
        // use the same positions with a different content binding type.
        Object[] mapped = ViewDataBinding.i(view, 7, ActivityMfuTransactionBinding.includedLayouts, ActivityMfuTransactionBinding.viewsWithIds);
        MfuTransactionContentBinding contentBinding = (MfuTransactionContentBinding) mapped[5];
        TransactionHeaderBinding headerBinding = (TransactionHeaderBinding) mapped[4];
        ShimmerFrameLayout layout = (ShimmerFrameLayout) mapped[6];
        ActivityMfuTransactionBinding binding = new ActivityMfuTransactionBinding(null, view, contentBinding, headerBinding);
        binding.dirtyFlags = -1L;
        // Both included bindings get this binding in h before the root tag is set. Each one is
        // checked for null separately.
        ViewDataBinding content = binding.transactionContent;
        if (content != null) {
          content.h = binding;
        }
        ViewDataBinding header = binding.transactionHeader;
        if (header != null) {
          header.h = binding;
        }
        ((CoordinatorLayout) mapped[0]).setTag(null);
        ((LinearLayout) mapped[1]).setTag(null);
        ((AppBarLayout) mapped[2]).setTag(null);
        ((LinearLayout) mapped[3]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 33: {
        if (!"layout/activity_mobile_verification_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_mobile_verification is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = MobileVerificationBinding.viewsWithIds;
        // Count 13, highest index read is mapped[12]. The layout mirrors case 20, except that the
        // ImageViews at 1 and 2 swap places and the root RelativeLayout is at 0.
        Object[] mapped = ViewDataBinding.i(view, 13, null, MobileVerificationBinding.viewsWithIds);
        Button button = (Button) mapped[11];
        ConstraintLayout layout = (ConstraintLayout) mapped[7];
        PinEntryView view1 = (PinEntryView) mapped[6];
        ImageView view2 = (ImageView) mapped[1];
        ImageView view3 = (ImageView) mapped[2];
        LinearLayout layout1 = (LinearLayout) mapped[5];
        RelativeLayout layout2 = (RelativeLayout) mapped[0];
        AVLoadingIndicatorView view4 = (AVLoadingIndicatorView) mapped[12];
        AVLoadingIndicatorView view5 = (AVLoadingIndicatorView) mapped[10];
        TextView view6 = (TextView) mapped[3];
        TextView view7 = (TextView) mapped[4];
        TextView view8 = (TextView) mapped[8];
        TextView view9 = (TextView) mapped[9];
        MobileVerificationBinding binding = new MobileVerificationBinding(null, view, button, view1, view2, layout2, view4, view5, view7, view9);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 34: {
        if (!"layout/activity_new_kyc_web_view_layout_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_new_kyc_web_view_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = WebPageBinding.viewsWithIds;
        // Count 5, highest index read is mapped[4], where the WebView sits.
        Object[] mapped = ViewDataBinding.i(view, 5, null, WebPageBinding.viewsWithIds);
        ImageView view1 = (ImageView) mapped[2];
        RelativeLayout layout = (RelativeLayout) mapped[1];
        TextView view2 = (TextView) mapped[3];
        WebView view3 = (WebView) mapped[4];
        WebPageBinding binding = new WebPageBinding(null, view, view1, view2);
        binding.dirtyFlags = -1L;
        ((LinearLayout) mapped[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 35: {
        if (!"layout/activity_nfo_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_nfo is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = SummaryRowsBinding.includedLayouts;
        // Count 9, highest index read is mapped[8]. The NfoHeaderBinding include sits at
        // mapped[3], between the containers at 0 to 2 (cleared below) and the views from 4 on.
        Object[] mapped = ViewDataBinding.i(view, 9, SummaryRowsBinding.includedLayouts, SummaryRowsBinding.viewsWithIds);
        NfoHeaderBinding headerBinding = (NfoHeaderBinding) mapped[3];
        ImageView view1 = (ImageView) mapped[4];
        RecyclerView view2 = (RecyclerView) mapped[7];
        ShimmerFrameLayout layout = (ShimmerFrameLayout) mapped[6];
        TextView view3 = (TextView) mapped[8];
        CustomTextViewBold bold = (CustomTextViewBold) mapped[5];
        SummaryRowsBinding binding = new SummaryRowsBinding(null, view, headerBinding, view1, view2, layout, view3);
        binding.dirtyFlags = -1L;
        ViewDataBinding header = binding.nfoHeader;
        if (header != null) {
          header.h = binding;
        }
        ((CoordinatorLayout) mapped[0]).setTag(null);
        ((LinearLayout) mapped[1]).setTag(null);
        ((LinearLayout) mapped[2]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 36:
        if (!"layout/activity_nfo_mfu_transaction_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_nfo_mfu_transaction is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityNfoMfuTransactionBinding(view);
      case 37: {
        if (!"layout/activity_nfo_nse_transaction_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_nfo_nse_transaction is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = ActivityNfoNseTransactionBinding.includedLayouts;
        // Same positions as case 32: content at 5, header at 4, shimmer at 6, containers at 0 to
        // 3.
        Object[] mapped = ViewDataBinding.i(view, 7, ActivityNfoNseTransactionBinding.includedLayouts, ActivityNfoNseTransactionBinding.viewsWithIds);
        NfoNseTransactionContentBinding contentBinding = (NfoNseTransactionContentBinding) mapped[5];
        TransactionHeaderBinding headerBinding = (TransactionHeaderBinding) mapped[4];
        ShimmerFrameLayout layout = (ShimmerFrameLayout) mapped[6];
        ActivityNfoNseTransactionBinding binding = new ActivityNfoNseTransactionBinding(null, view, contentBinding, headerBinding);
        binding.dirtyFlags = -1L;
        ViewDataBinding content = binding.transactionContent;
        if (content != null) {
          content.h = binding;
        }
        ViewDataBinding header = binding.transactionHeader;
        if (header != null) {
          header.h = binding;
        }
        ((CoordinatorLayout) mapped[0]).setTag(null);
        ((LinearLayout) mapped[1]).setTag(null);
        ((AppBarLayout) mapped[2]).setTag(null);
        ((LinearLayout) mapped[3]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 38: {
        if (!"layout/activity_nominee_auth_bse_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_nominee_auth_bse is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = ActivityNomineeAuthBseBinding.includedLayouts;
        // Count 40 is the largest here; the highest index read is mapped[39], the Button. The
        // NomineeToolbarBinding include sits at mapped[2], and only positions 0 and 1 are cleared
        // after construction.
        Object[] mapped = ViewDataBinding.i(view, 40, ActivityNomineeAuthBseBinding.includedLayouts, ActivityNomineeAuthBseBinding.viewsWithIds);
        CustomTextViewRegular regular = (CustomTextViewRegular) mapped[27];
        CustomTextViewRegular regular1 = (CustomTextViewRegular) mapped[33];
        LinearLayout layout = (LinearLayout) mapped[38];
        CardView view1 = (CardView) mapped[7];
        NomineeToolbarBinding toolbarBinding = (NomineeToolbarBinding) mapped[2];
        EditText text = (EditText) mapped[30];
        EditText text1 = (EditText) mapped[28];
        EditText text2 = (EditText) mapped[36];
        EditText text3 = (EditText) mapped[34];
        Spinner spinner = (Spinner) mapped[29];
        Spinner spinner1 = (Spinner) mapped[31];
        Spinner spinner2 = (Spinner) mapped[35];
        Spinner spinner3 = (Spinner) mapped[37];
        LinearLayout layout1 = (LinearLayout) mapped[3];
        LinearLayout layout2 = (LinearLayout) mapped[8];
        LinearLayout layout3 = (LinearLayout) mapped[26];
        LinearLayout layout4 = (LinearLayout) mapped[32];
        LinearLayout layout5 = (LinearLayout) mapped[10];
        LinearLayout layout6 = (LinearLayout) mapped[14];
        LinearLayout layout7 = (LinearLayout) mapped[18];
        RadioButton button = (RadioButton) mapped[24];
        RadioButton button1 = (RadioButton) mapped[23];
        RadioGroup group = (RadioGroup) mapped[22];
        RelativeLayout layout8 = (RelativeLayout) mapped[5];
        ScrollView view2 = (ScrollView) mapped[4];
        Spinner spinner4 = (Spinner) mapped[25];
        CustomTextViewRegular regular2 = (CustomTextViewRegular) mapped[11];
        CustomTextViewRegular regular3 = (CustomTextViewRegular) mapped[15];
        CustomTextViewRegular regular4 = (CustomTextViewRegular) mapped[19];
        CustomTextViewRegular regular5 = (CustomTextViewRegular) mapped[12];
        CustomTextViewRegular regular6 = (CustomTextViewRegular) mapped[16];
        CustomTextViewRegular regular7 = (CustomTextViewRegular) mapped[20];
        CustomTextViewRegular regular8 = (CustomTextViewRegular) mapped[13];
        CustomTextViewRegular regular9 = (CustomTextViewRegular) mapped[17];
        CustomTextViewRegular regular10 = (CustomTextViewRegular) mapped[21];
        Button button2 = (Button) mapped[39];
        TextView view3 = (TextView) mapped[6];
        View view4 = (View) mapped[9];
        // The constructor takes 30 arguments in a fixed order, many of the same type (EditText,
        // Spinner, CustomTextViewRegular). Swapping two of them still compiles and binds to the
        // wrong view.
        ActivityNomineeAuthBseBinding binding = new ActivityNomineeAuthBseBinding(null, view, regular, regular1, view1, toolbarBinding, text, text1, text2, text3, spinner,
            spinner1, spinner2, spinner3, layout3, layout4, button, button1, spinner4, regular2,
            regular3, regular4, regular5, regular6, regular7, regular8, regular9, regular10, button2,
            view3);
        binding.dirtyFlags = -1L;
        ViewDataBinding toolbar = binding.toolbar;
        if (toolbar != null) {
          toolbar.h = binding;
        }
        ((RelativeLayout) mapped[0]).setTag(null);
        ((AppBarLayout) mapped[1]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 39: {
        if (!"layout/activity_nse_transaction_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_nse_transaction is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = ActivityNseTransactionBinding.includedLayouts;
        // Same positions as cases 32 and 37: content at 5, header at 4, shimmer at 6.
        Object[] mapped = ViewDataBinding.i(view, 7, ActivityNseTransactionBinding.includedLayouts, ActivityNseTransactionBinding.viewsWithIds);
        NseTransactionContentBinding contentBinding = (NseTransactionContentBinding) mapped[5];
        TransactionHeaderBinding headerBinding = (TransactionHeaderBinding) mapped[4];
        ShimmerFrameLayout layout = (ShimmerFrameLayout) mapped[6];
        ActivityNseTransactionBinding binding = new ActivityNseTransactionBinding(null, view, contentBinding, headerBinding);
        binding.dirtyFlags = -1L;
        ViewDataBinding content = binding.transactionContent;
        if (content != null) {
          content.h = binding;
        }
        ViewDataBinding header = binding.transactionHeader;
        if (header != null) {
          header.h = binding;
        }
        ((CoordinatorLayout) mapped[0]).setTag(null);
        ((LinearLayout) mapped[1]).setTag(null);
        ((AppBarLayout) mapped[2]).setTag(null);
        ((LinearLayout) mapped[3]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 40: {
        if (!"layout/activity_on_boarding_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_on_boarding is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = OnBoardingBinding.includedLayouts;
        // Count 6, highest index read is mapped[5]. There are two includes: the content binding at
        // 4 and the ToolbarBinding at 3.
        Object[] mapped = ViewDataBinding.i(view, 6, OnBoardingBinding.includedLayouts, OnBoardingBinding.viewsWithIds);
        AppBarLayout layout = (AppBarLayout) mapped[2];
        OnBoardingContentBinding contentBinding = (OnBoardingContentBinding) mapped[4];
        FloatingActionButton button = (FloatingActionButton) mapped[5];
        ToolbarBinding toolbarBinding = (ToolbarBinding) mapped[3];
        OnBoardingBinding binding = new OnBoardingBinding(null, view, layout, contentBinding, button, toolbarBinding);
        binding.dirtyFlags = -1L;
        binding.appBarLayout.setTag(null);
        // The content and toolbar bindings are linked through h, each after its own null check.
        // The two container tags in between are cleared either way.
        ViewDataBinding content = binding.onBoardingContent;
        if (content != null) {
          content.h = binding;
        }
        ((CoordinatorLayout) mapped[0]).setTag(null);
        ((LinearLayout) mapped[1]).setTag(null);
        ViewDataBinding toolbar = binding.toolbar;
        if (toolbar != null) {
          toolbar.h = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 41: {
        if (!"layout/activity_order_status_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_order_status is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = OrderStatusBinding.viewsWithIds;
        // Count 18, highest index read is mapped[17].
        Object[] mapped = ViewDataBinding.i(view, 18, null, OrderStatusBinding.viewsWithIds);
        TextView view1 = (TextView) mapped[8];
        ImageView view2 = (ImageView) mapped[1];
        RelativeLayout layout = (RelativeLayout) mapped[10];
        LinearLayout layout1 = (LinearLayout) mapped[13];
        TextView view3 = (TextView) mapped[7];
        TextView view4 = (TextView) mapped[17];
        TextView view5 = (TextView) mapped[12];
        TextView view6 = (TextView) mapped[4];
        TextView view7 = (TextView) mapped[2];
        TextView view8 = (TextView) mapped[9];
        TextView view9 = (TextView) mapped[14];
        TextView view10 = (TextView) mapped[11];
        TextView view11 = (TextView) mapped[16];
        TextView view12 = (TextView) mapped[5];
        TextView view13 = (TextView) mapped[6];
        TextView view14 = (TextView) mapped[15];
        TextView view15 = (TextView) mapped[3];
        OrderStatusBinding binding = new OrderStatusBinding(null, view, view1, view2, layout, layout1, view3, view4, view5, view6, view7,
            view8, view9, view10, view11, view13, view14, view15);
        binding.dirtyFlags = -1L;
        ((LinearLayout) mapped[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 42: {
        if (!"layout/activity_order_status_bse_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_order_status_bse is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityOrderStatusBseBinding.viewsWithIds;
        // Count 29, highest index read is mapped[28]. The root RelativeLayout at 0 is cleared
        // after construction.
        Object[] mapped = ViewDataBinding.i(view, 29, null, ActivityOrderStatusBseBinding.viewsWithIds);
        ImageView view1 = (ImageView) mapped[9];
        ImageView view2 = (ImageView) mapped[1];
        LinearLayout layout = (LinearLayout) mapped[11];
        RelativeLayout layout1 = (RelativeLayout) mapped[22];
        LinearLayout layout2 = (LinearLayout) mapped[25];
        LinearLayout layout3 = (LinearLayout) mapped[8];
        RelativeLayout layout4 = (RelativeLayout) mapped[19];
        RecyclerView view3 = (RecyclerView) mapped[16];
        TextView view4 = (TextView) mapped[12];
        TextView view5 = (TextView) mapped[6];
        TextView view6 = (TextView) mapped[24];
        TextView view7 = (TextView) mapped[4];
        TextView view8 = (TextView) mapped[2];
        TextView view9 = (TextView) mapped[5];
        TextView view10 = (TextView) mapped[13];
        TextView view11 = (TextView) mapped[27];
        TextView view12 = (TextView) mapped[23];
        TextView view13 = (TextView) mapped[20];
        TextView view14 = (TextView) mapped[14];
        TextView view15 = (TextView) mapped[17];
        TextView view16 = (TextView) mapped[10];
        TextView view17 = (TextView) mapped[28];
        TextView view18 = (TextView) mapped[26];
        TextView view19 = (TextView) mapped[3];
        View view20 = (View) mapped[7];
        View view21 = (View) mapped[15];
        View view22 = (View) mapped[18];
        View view23 = (View) mapped[21];
        ActivityOrderStatusBseBinding binding = new ActivityOrderStatusBseBinding(0, view, null);
        binding.dirtyFlags = -1L;
        ((RelativeLayout) mapped[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 43: {
        if (!"layout/activity_order_status_bse2_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_order_status_bse2 is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityOrderStatusBse2Binding.viewsWithIds;
        // Count 31, highest index read is mapped[30].
        Object[] mapped = ViewDataBinding.i(view, 31, null, ActivityOrderStatusBse2Binding.viewsWithIds);
        ImageView view1 = (ImageView) mapped[1];
        LinearLayout layout = (LinearLayout) mapped[7];
        LinearLayout layout1 = (LinearLayout) mapped[17];
        LinearLayout layout2 = (LinearLayout) mapped[5];
        LinearLayout layout3 = (LinearLayout) mapped[27];
        LinearLayout layout4 = (LinearLayout) mapped[20];
        LinearLayout layout5 = (LinearLayout) mapped[12];
        LinearLayout layout6 = (LinearLayout) mapped[11];
        LinearLayout layout7 = (LinearLayout) mapped[15];
        RecyclerView view2 = (RecyclerView) mapped[24];
        TextView view3 = (TextView) mapped[9];
        TextView view4 = (TextView) mapped[8];
        TextView view5 = (TextView) mapped[14];
        TextView view6 = (TextView) mapped[19];
        TextView view7 = (TextView) mapped[26];
        TextView view8 = (TextView) mapped[18];
        TextView view9 = (TextView) mapped[6];
        TextView view10 = (TextView) mapped[2];
        TextView view11 = (TextView) mapped[13];
        TextView view12 = (TextView) mapped[22];
        TextView view13 = (TextView) mapped[10];
        TextView view14 = (TextView) mapped[29];
        TextView view15 = (TextView) mapped[25];
        TextView view16 = (TextView) mapped[4];
        TextView view17 = (TextView) mapped[30];
        TextView view18 = (TextView) mapped[16];
        TextView view19 = (TextView) mapped[28];
        View view20 = (View) mapped[3];
        View view21 = (View) mapped[21];
        View view22 = (View) mapped[23];
        ActivityOrderStatusBse2Binding binding = new ActivityOrderStatusBse2Binding(null, view, view1, layout1, layout2, layout4, layout5, layout7, view2, view3,
            view4, view5, view6, view7, view8, view9, view10, view11, view12, view13, view14, view15,
            view16, view17, view18, view19, view22);
        binding.dirtyFlags = -1L;
        ((RelativeLayout) mapped[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 44: {
        if (!"layout/activity_payment_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_payment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = WebPageBinding2.viewsWithIds;
        // Count 6, highest index read is mapped[5]. The WebView sits at 4 and the ProgressBar at
        // 5.
        Object[] mapped = ViewDataBinding.i(view, 6, null, WebPageBinding2.viewsWithIds);
        ImageView view1 = (ImageView) mapped[2];
        CustomTextViewBold bold = (CustomTextViewBold) mapped[3];
        ProgressBar bar = (ProgressBar) mapped[5];
        RelativeLayout layout = (RelativeLayout) mapped[1];
        WebView view2 = (WebView) mapped[4];
        WebPageBinding2 binding = new WebPageBinding2(null, view, view1, bold, bar, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 45: {
        if (!"layout/activity_pre_cheque_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_pre_cheque is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityPreChequeBinding.viewsWithIds;
        // Count 6, highest index read is mapped[5].
        Object[] mapped = ViewDataBinding.i(view, 6, null, ActivityPreChequeBinding.viewsWithIds);
        CustomButton button = (CustomButton) mapped[5];
        ImageView view1 = (ImageView) mapped[4];
        ImageView view2 = (ImageView) mapped[2];
        RelativeLayout layout = (RelativeLayout) mapped[1];
        TextView view3 = (TextView) mapped[3];
        ActivityPreChequeBinding binding = new ActivityPreChequeBinding(null, view, button, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 46: {
        if (!"layout/activity_pre_signature_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_pre_signature is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityPreSignatureBinding.viewsWithIds;
        // Count 7, highest index read is mapped[6].
        Object[] mapped = ViewDataBinding.i(view, 7, null, ActivityPreSignatureBinding.viewsWithIds);
        CustomButton button = (CustomButton) mapped[5];
        CustomButton button1 = (CustomButton) mapped[6];
        ImageView view1 = (ImageView) mapped[4];
        ImageView view2 = (ImageView) mapped[2];
        RelativeLayout layout = (RelativeLayout) mapped[1];
        TextView view3 = (TextView) mapped[3];
        ActivityPreSignatureBinding binding = new ActivityPreSignatureBinding(null, view, button, button1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 47: {
        if (!"layout/activity_profile_details_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_profile_details is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = ActivityProfileDetailsBinding.includedLayouts;
        // Count 15, highest index read is mapped[14]. The ToolbarBinding include sits at
        // mapped[2], and the root ConstraintLayout at 0 is reached through binding.rootLayout
        // rather than cleared through the array.
        Object[] mapped = ViewDataBinding.i(view, 15, ActivityProfileDetailsBinding.includedLayouts, ActivityProfileDetailsBinding.viewsWithIds);
        AppBarLayout layout = (AppBarLayout) mapped[1];
        TextView view1 = (TextView) mapped[4];
        CardView view2 = (CardView) mapped[11];
        CardView view3 = (CardView) mapped[3];
        ConstraintLayout layout1 = (ConstraintLayout) mapped[0];
        RecyclerView view4 = (RecyclerView) mapped[14];
        ToolbarBinding toolbarBinding = (ToolbarBinding) mapped[2];
        TextView view5 = (TextView) mapped[13];
        TextView view6 = (TextView) mapped[10];
        TextView view7 = (TextView) mapped[9];
        TextView view8 = (TextView) mapped[12];
        TextView view9 = (TextView) mapped[7];
        TextView view10 = (TextView) mapped[6];
        TextView view11 = (TextView) mapped[5];
        TextView view12 = (TextView) mapped[8];
        ActivityProfileDetailsBinding binding = new ActivityProfileDetailsBinding(null, view, layout, view1, view2, layout1, view4, toolbarBinding, view5, view6, view7,
            view8, view9, view10, view11, view12);
        binding.dirtyFlags = -1L;
        binding.appBarLayout.setTag(null);
        binding.rootLayout.setTag(null);
        ViewDataBinding toolbar = binding.toolbar;
        if (toolbar != null) {
          toolbar.h = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 48: {
        if (!"layout/activity_register_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_register is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = PasswordFormBindingImpl.includedLayouts;
        // Count 25, highest index read is mapped[24]. The FormHeaderBinding include sits at
        // mapped[2], after the root containers at 0 and 1.
        Object[] mapped = ViewDataBinding.i(view, 25, PasswordFormBindingImpl.includedLayouts, PasswordFormBindingImpl.viewsWithIds);
        Button button = (Button) mapped[23];
        TextInputEditText text = (TextInputEditText) mapped[22];
        TextInputEditText text1 = (TextInputEditText) mapped[16];
        TextInputEditText text2 = (TextInputEditText) mapped[20];
        TextInputEditText text3 = (TextInputEditText) mapped[18];
        TextInputEditText text4 = (TextInputEditText) mapped[14];
        TextInputEditText text5 = (TextInputEditText) mapped[11];
        FormHeaderBinding headerBinding = (FormHeaderBinding) mapped[2];
        ImageView view1 = (ImageView) mapped[6];
        ImageView view2 = (ImageView) mapped[3];
        AVLoadingIndicatorView view3 = (AVLoadingIndicatorView) mapped[24];
        RelativeLayout layout = (RelativeLayout) mapped[5];
        ScrollView view4 = (ScrollView) mapped[4];
        TextInputLayout layout1 = (TextInputLayout) mapped[21];
        TextInputLayout layout2 = (TextInputLayout) mapped[19];
        TextInputLayout layout3 = (TextInputLayout) mapped[15];
        TextInputLayout layout4 = (TextInputLayout) mapped[13];
        TextInputLayout layout5 = (TextInputLayout) mapped[10];
        TextInputLayout layout6 = (TextInputLayout) mapped[17];
        TextView view5 = (TextView) mapped[9];
        CustomTextViewRegular regular = (CustomTextViewRegular) mapped[12];
        TextView view6 = (TextView) mapped[8];
        TextView view7 = (TextView) mapped[7];
        // The constructor takes 24 arguments, with six TextInputEditText and six TextInputLayout
        // in a row. Their order must follow the constructor, since a swap still compiles.
        PasswordFormBindingImpl binding = new PasswordFormBindingImpl(null, view, button, text, text1, text2, text3, text4, text5, headerBinding, view1, view2,
            view3, view4, layout1, layout2, layout3, layout4, layout5, layout6, view5, regular, view6,
            view7);
        binding.dirtyFlags = -1L;
        ViewDataBinding header = binding.header;
        if (header != null) {
          header.h = binding;
        }
        ((LinearLayout) mapped[0]).setTag(null);
        ((ConstraintLayout) mapped[1]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 49: {
        if (!"layout/activity_reset_password_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_reset_password is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = PasswordFormBinding2.includedLayouts;
        // Count 13, highest index read is mapped[12]. The FormHeaderBinding include is at
        // mapped[2], as in case 48.
        Object[] mapped = ViewDataBinding.i(view, 13, PasswordFormBinding2.includedLayouts, PasswordFormBinding2.viewsWithIds);
        TextView view1 = (TextView) mapped[12];
        TextInputEditText text = (TextInputEditText) mapped[8];
        TextInputEditText text1 = (TextInputEditText) mapped[10];
        TextInputLayout layout = (TextInputLayout) mapped[7];
        TextInputLayout layout1 = (TextInputLayout) mapped[9];
        FormHeaderBinding headerBinding = (FormHeaderBinding) mapped[2];
        ImageView view2 = (ImageView) mapped[3];
        RelativeLayout layout2 = (RelativeLayout) mapped[4];
        TextView view3 = (TextView) mapped[6];
        TextView view4 = (TextView) mapped[11];
        TextView view5 = (TextView) mapped[5];
        PasswordFormBinding2 binding = new PasswordFormBinding2(null, view, view1, text, text1, layout, layout1, headerBinding, view2);
        binding.dirtyFlags = -1L;
        ViewDataBinding header = binding.header;
        if (header != null) {
          header.h = binding;
        }
        ((ConstraintLayout) mapped[0]).setTag(null);
        ((LinearLayout) mapped[1]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 50: {
        if (!"layout/activity_risk_profile_0".equals(tag)) {
          String message = TagMessageFormat.format(tag, "The tag for activity_risk_profile is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActionPanelBinding.viewsWithIds;
        // Count 9, highest index read is mapped[8]. The root CoordinatorLayout at 0 is cleared
        // after construction.
        Object[] mapped = ViewDataBinding.i(view, 9, null, ActionPanelBinding.viewsWithIds);
        Button button = (Button) mapped[8];
        ImageView view1 = (ImageView) mapped[6];
        ImageView view2 = (ImageView) mapped[1];
        TextView view3 = (TextView) mapped[5];
        TextView view4 = (TextView) mapped[3];
        CustomTextViewBold bold = (CustomTextViewBold) mapped[2];
        TextView view5 = (TextView) mapped[7];
        View view6 = (View) mapped[4];
        ActionPanelBinding binding = new ActionPanelBinding(null, view, button, view1, view2, view3, view4, view5, view6);
        binding.dirtyFlags = -1L;
        ((CoordinatorLayout) mapped[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      default:
        // Ids outside 1 to 50 return null without looking at the tag or the view, so callers must
        // handle null.
        return null;
    }
  }
}
