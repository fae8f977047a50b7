/*
 * Resolves a layout's root view to its generated binding in two steps: a resource id becomes a
 * local id, and the local id selects exactly one tag-checked constructor. A static block numbers
 * the resource ids held in LayoutIdMap.layoutIds from 1 upward in ascending order. getDataBinder
 * computes (localId - 1) / 50 and sends groups 0 to 4 to the private static helpers, while groups
 * 5 and 6 are handled inline. Each branch compares the root view's tag with one expected
 * "layout/<name>_0" string before constructing anything, so the sorted id order and the case
 * numbering must stay in step. getLayoutId reads LayoutIdMap from tag to resource id, and
 * collectDependencies returns the library's base-adapter mapper.
 */
package com.quavinex.mentorWealth;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import app.binding.LayoutIdMap;
import app.databinding.AccountDetailsBindingImpl;
import app.databinding.AccountFormBinding2;
import app.databinding.ActionButtonBinding;
import app.databinding.ActionPanelBinding;
import app.databinding.ActionPanelBindingImpl;
import app.databinding.ActivityChooseFactBseProfileBinding;
import app.databinding.ActivityChooseTopSchemeBseProfileBinding;
import app.databinding.ActivityChooseTopSchemeNseProfileBinding;
import app.databinding.ActivityFactSheetBinding;
import app.databinding.ActivityMfuTransactionBinding;
import app.databinding.ActivityNewKycWebViewLayoutBinding;
import app.databinding.ActivityNfoBinding;
import app.databinding.ActivityNfoMfuTransactionBinding;
import app.databinding.ActivityNfoNseTransactionBinding;
import app.databinding.ActivityNomineeAuthBseBinding;
import app.databinding.ActivityNseTransactionBinding;
import app.databinding.ActivityOrderStatusBse2Binding;
import app.databinding.ActivityOrderStatusBseBinding;
import app.databinding.ActivityPreChequeBinding;
import app.databinding.ActivityPreSignatureBinding;
import app.databinding.ActivityProfileDetailsBinding;
import app.databinding.ActivityTopSchemeBinding;
import app.databinding.AdditionalSipNseBinding;
import app.databinding.AdditionalStpNseBinding;
import app.databinding.AmcListBinding;
import app.databinding.AnimatedListBinding;
import app.databinding.AppBarBindingImpl;
import app.databinding.BankDetailBindingImpl;
import app.databinding.BankDetailFormBinding2;
import app.databinding.BankDetailFormBindingImpl;
import app.databinding.BankListItemBinding;
import app.databinding.BottomSheetSearchClientMeetingNotesBinding;
import app.databinding.BrokerClientAdapterBinding;
import app.databinding.BseProfileBinding;
import app.databinding.BseProfilesBrokerActivityBinding;
import app.databinding.ButtonRowBinding2;
import app.databinding.CardActionsBindingImpl;
import app.databinding.CardBinding2;
import app.databinding.CardBinding4;
import app.databinding.CardGridBinding2;
import app.databinding.CardGridBindingImpl;
import app.databinding.CardItemBinding3;
import app.databinding.CardItemBinding4;
import app.databinding.CardListBinding2;
import app.databinding.CardListBinding3;
import app.databinding.CardSummaryBinding2;
import app.databinding.CardTextBindingImpl;
import app.databinding.CardsBinding;
import app.databinding.CasImportFormBinding;
import app.databinding.CasItemListBinding;
import app.databinding.ChipGroupBinding;
import app.databinding.ClientDashboardV4Binding;
import app.databinding.ClientHomePopularfundLayout5Binding;
import app.databinding.ConfirmFragmentBinding;
import app.databinding.ConsentBindingImpl;
import app.databinding.ConstraintBinding;
import app.databinding.ConstraintContainerBinding;
import app.databinding.ContentBseProfileToolBarBinding;
import app.databinding.ContentDashboardCollectionsBinding;
import app.databinding.ContentIncompleteProfileBinding;
import app.databinding.ContentNoInvProfileBinding;
import app.databinding.ContentSummaryBinding;
import app.databinding.CustomButtonCardBinding;
import app.databinding.DashboardBinding;
import app.databinding.DashboardBinding2;
import app.databinding.DashboardBinding4;
import app.databinding.DashboardBinding5;
import app.databinding.DashboardBindingImpl;
import app.databinding.DashboardBrokerBinding;
import app.databinding.DashboardFragmentBinding;
import app.databinding.DetailFormBinding;
import app.databinding.DetailsBinding;
import app.databinding.DrawerHomeBinding;
import app.databinding.EditDescriptionButtonLayoutBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.ExtendedFormBinding;
import app.databinding.FabActionBinding;
import app.databinding.FabBinding;
import app.databinding.FatcaDetailsBinding;
import app.databinding.FatcaFormBinding;
import app.databinding.FatcaFormBinding2;
import app.databinding.FatcaFormBinding3;
import app.databinding.FilterFormBinding3;
import app.databinding.FilterItemsBinding;
import app.databinding.FilterListBinding;
import app.databinding.FilterSheetBinding;
import app.databinding.FinancialToolBinding;
import app.databinding.FooterBindingImpl;
import app.databinding.FormBinding;
import app.databinding.FormBinding10;
import app.databinding.FormBinding3;
import app.databinding.FormBinding8;
import app.databinding.FormBindingImpl;
import app.databinding.FormEntryBinding;
import app.databinding.FormInputBindingImpl;
import app.databinding.FormScreenBinding2;
import app.databinding.FragClientHome2Binding;
import app.databinding.FragCreateNotificationBinding;
import app.databinding.FragFdBinding;
import app.databinding.FragShareBondsBinding;
import app.databinding.FragStep2PersonalInfoBrokerMfuBinding;
import app.databinding.FragStep3NomineeBrokerBseBinding;
import app.databinding.FragmentContactV2Binding;
import app.databinding.FragmentPanKycBinding;
import app.databinding.FullAccountFormBinding;
import app.databinding.GoalFormBinding;
import app.databinding.GoalPlanningBinding;
import app.databinding.GoalPlanningBinding2;
import app.databinding.HeaderBinding;
import app.databinding.HomeDrawerBinding;
import app.databinding.HomeScreenBinding;
import app.databinding.IconTextBinding;
import app.databinding.IconTitleBindingImpl;
import app.databinding.ImageCardBinding;
import app.databinding.ImageCompressionLayoutBinding;
import app.databinding.ImageGalleryBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ImageTextListBinding;
import app.databinding.ImportFormBinding;
import app.databinding.IncludedStepsBinding;
import app.databinding.InputFormBinding;
import app.databinding.InputFormBinding3;
import app.databinding.InvestmentFormBinding;
import app.databinding.InvestmentFormBinding3;
import app.databinding.InvestorDetailsFormBinding;
import app.databinding.InvestorProfileBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ItemCheckBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.ItemLinearBinding;
import app.databinding.ItemRiskQuestionsBinding;
import app.databinding.ItemRowFatcaHoldersBinding;
import app.databinding.ItemRowSearchSchemeBinding;
import app.databinding.ItemRowTopSchemeReturnBinding;
import app.databinding.ItemScheduleSipDetailsBinding;
import app.databinding.ItemSimpleBinding;
import app.databinding.ItemSummaryBinding;
import app.databinding.ItemSummaryBindingImpl;
import app.databinding.ItemTextBinding;
import app.databinding.KycBottomSheetBinding;
import app.databinding.KycFilterDataBinding;
import app.databinding.LabelSearchPopUpBinding;
import app.databinding.LayoutDataUpdationBinding;
import app.databinding.LayoutFactsheetRiskometerBinding;
import app.databinding.LayoutFdFhAdapterBinding;
import app.databinding.LayoutFinancialToolBinding;
import app.databinding.LayoutNewPaymentStatusBinding;
import app.databinding.LayoutNewReviewBinding;
import app.databinding.LayoutNomineeOneBinding;
import app.databinding.LayoutNomineeThreeBinding;
import app.databinding.LayoutNomineeTwoBinding;
import app.databinding.LayoutTopSchemeFilterBinding;
import app.databinding.LinearContentBinding;
import app.databinding.ListItemBinding;
import app.databinding.ListItemBinding2;
import app.databinding.ListItemBinding3;
import app.databinding.ListItemBinding4;
import app.databinding.ListScreenBinding2;
import app.databinding.ListScreenBindingImpl;
import app.databinding.LoaderPanelBinding;
import app.databinding.LoadingBinding3;
import app.databinding.LoadingDialogBinding;
import app.databinding.LoanFormBinding;
import app.databinding.LoginFormBinding2;
import app.databinding.LottieAnimationBinding;
import app.databinding.MainScreenBinding;
import app.databinding.ManageFundPicksBinding;
import app.databinding.MandateFormActivityBseBinding;
import app.databinding.MandateFormActivityNseBinding;
import app.databinding.MandateFormBinding;
import app.databinding.MandateListActivityBinding;
import app.databinding.MandateListAdapterBinding;
import app.databinding.MediaPlayerBinding;
import app.databinding.MfuCartWebviewLayoutBinding;
import app.databinding.MpopupMySipBinding;
import app.databinding.MySipLayoutBinding;
import app.databinding.NetworkErrorActivityBinding;
import app.databinding.NewGoalFormTwoBinding;
import app.databinding.NoInvProfileBinding;
import app.databinding.NomineeDetailsBinding;
import app.databinding.NomineeStatusPopupBinding;
import app.databinding.OnBoardMfuTransactionBinding;
import app.databinding.OnBoardNseTransactionBinding;
import app.databinding.OnBoardingAppBarBinding;
import app.databinding.OnBoardingBinding;
import app.databinding.OnBoardingBinding2;
import app.databinding.OnBoardingBinding3;
import app.databinding.OnBoardingBinding4;
import app.databinding.OnBoardingBinding5;
import app.databinding.OnBoardingBinding6;
import app.databinding.OnBoardingBinding8;
import app.databinding.OnBoardingToolbarBinding;
import app.databinding.OnboardingNomineeItemBinding;
import app.databinding.OnboardingNomineeItemMfuBinding;
import app.databinding.OnboardingStepsBinding;
import app.databinding.OptionsListBinding;
import app.databinding.OrderFilterBinding;
import app.databinding.PagerBinding;
import app.databinding.PasswordFormBinding2;
import app.databinding.PasswordFormBindingImpl;
import app.databinding.PasswordTextInputLayoutBinding;
import app.databinding.PaymentFormBinding;
import app.databinding.PdfImageChooserAlertBinding;
import app.databinding.PendingProfileItemLayoutBinding;
import app.databinding.PinBinding;
import app.databinding.PinEntryBindingImpl;
import app.databinding.PinEntryFormBinding;
import app.databinding.PinVerificationBindingImpl;
import app.databinding.PlaceholderBinding;
import app.databinding.PopularFundAdapterLayout5Binding;
import app.databinding.PopularFundAdapterV4Binding;
import app.databinding.PopupAuthOrderBseBinding;
import app.databinding.PopupFdSortBinding;
import app.databinding.PopupNomineeFormBseBinding;
import app.databinding.PopupNomineeFormMfuBinding;
import app.databinding.PopupNomineeFormNseBinding;
import app.databinding.PreviewAttachmentPopUpBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.ProfileActivityBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileBinding2;
import app.databinding.ProfileBinding3;
import app.databinding.ProfileBinding4;
import app.databinding.ProfileBinding5;
import app.databinding.ProfileContentBinding;
import app.databinding.ProfileEditorBinding;
import app.databinding.ProfileFormBinding;
import app.databinding.ProfileFormBindingImpl;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProfileHeaderBinding2;
import app.databinding.ProfileHeaderBinding4;
import app.databinding.ProfileListBinding;
import app.databinding.ProgressDialogViewBinding;
import app.databinding.QuickAccessItemBinding;
import app.databinding.QuickAccessV4Binding;
import app.databinding.RadioOptionsBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.RefreshListBinding;
import app.databinding.RegistrationFormBinding2;
import app.databinding.RegistrationFormBinding4;
import app.databinding.RegistrationScreenBinding;
import app.databinding.ReportBindingImpl;
import app.databinding.SummaryBinding;
import app.databinding.RichEditorBinding;
import app.databinding.RichTextCardBinding;
import app.databinding.RvListBinding;
import app.databinding.ScheduleItemBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchBinding3;
import app.databinding.SearchBindingImpl;
import app.databinding.SearchBindingImpl2;
import app.databinding.SearchFragmentBinding;
import app.databinding.SearchFundActivityBinding;
import app.databinding.SearchFundAdapterBinding;
import app.databinding.SearchResultBinding;
import app.databinding.SearchTabsActivityBinding;
import app.databinding.SearchTabsBinding;
import app.databinding.ShapeImageBindingImpl;
import app.databinding.ShareBondListItemBinding;
import app.databinding.ShimmerCardBinding;
import app.databinding.ShimmerFactsheetBinding;
import app.databinding.ShimmerListBinding11;
import app.databinding.ShimmerListBinding2;
import app.databinding.ShimmerListBinding3;
import app.databinding.ShimmerListBinding7;
import app.databinding.ShimmerListBinding8;
import app.databinding.ShimmerListBindingImpl;
import app.databinding.ShimmerListBindingImpl2;
import app.databinding.ShimmerRecyclerBinding;
import app.databinding.ShimmerRecyclerBinding2;
import app.databinding.ShimmerRecyclerBinding4;
import app.databinding.ShimmerRecyclerBindingImpl;
import app.databinding.SignatureBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SocialHelpLinksBinding;
import app.databinding.SummaryBinding2;
import app.databinding.SummaryBinding3;
import app.databinding.SummaryCardBinding3;
import app.databinding.SummaryRowBinding;
import app.databinding.TabPagerBinding3;
import app.databinding.TabToolbarBindingImpl;
import app.databinding.TabbedChartBinding;
import app.databinding.TabbedFabBinding;
import app.databinding.TableRowBinding;
import app.databinding.TabsBinding;
import app.databinding.TabsBinding3;
import app.databinding.ToolbarActionsBinding;
import app.databinding.ToolbarBackAndTitleBinding;
import app.databinding.ToolbarContentBinding;
import app.databinding.ToolbarImageBinding2;
import app.databinding.ToolbarOnBoardingBinding;
import app.databinding.ToolbarPtSummayBinding;
import app.databinding.TopSchemeBinding;
import app.databinding.TransactionFilterShareBondFdBinding;
import app.databinding.TransactionsActivityBinding;
import app.databinding.TransactionsBinding;
import app.databinding.TwoTextBinding2;
import app.databinding.UpdateNomineeIitemBseLayoutBinding;
import app.databinding.UploadInsuranceActivityBinding;
import app.databinding.UploadMandateBseActivityBinding;
import app.databinding.UploadMandateNseActivityBinding;
import app.databinding.ViewAttachmentItemBinding;
import app.databinding.WebPageBinding2;
import app.databinding.WebRefreshBinding2;
import app.databinding.WebViewBinding;

/**
 * Turns an inflated view and its layout resource id into a ViewDataBinding. Each known layout has
 * a local id from 1 to 307. Ids 251 to 307 are built inline below, and lower ids go to the grouped
 * helpers called from getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to local ids. SparseIntArray.get returns 0 for an absent key, so 0
   * means an unknown layout in both getDataBinder methods, and no layout may be given local id 0. The initial
   * capacity of 307 equals the highest local id handled in getDataBinder.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(307);

  static {
    // Local ids number the data-binding layouts 1 to 307 in the order of their resource ids, the
    // same alphabetical order in which the generator numbered them.
    Integer[] ids = LayoutIdMap.layoutIds.values().toArray(new Integer[0]);
    // The block runs once, when the class is initialised, so layoutIds is complete before any
    // instance method can read it. Sorting makes the numbering depend only on the set of resource
    // ids, not on the order in which values() yields them. Example: values 30, 10 and 20 sort to
    // 10, 20, 30 and receive local ids 1, 2 and 3. The layout whose resource id is 10 must
    // therefore be case 1 in internalGetViewDataBinding0, and the one with 30 must be case 3.
    Arrays.sort(ids);
    // Starting at i + 1 rather than i keeps 0 free, because 0 is what SparseIntArray.get returns
    // for a missing key. With 307 entries the last index is 306 and its id gets 307, the highest
    // case below. An entry numbered 308 to 350 would land in group 6 and fall to its default.
    // Anything above 350 would reach the outer default. Both of those paths return null rather
    // than a binding.
    for (int i = 0; i < ids.length; i++) {
      // put replaces the value of an existing key. If two tags in LayoutIdMap shared one resource
      // id, the sorted array would hold that id twice and the second put would win. The smaller
      // local id would then never be produced by any lookup. Every later layout would still keep
      // its position-based number, so the cases after it would stay aligned.
      layoutIds.put(ids[i], i + 1);
    }
  }
    /**
     * Looks up the local id, insists on a root-view tag for a known layout, then routes the call
     * by group. A known id whose tag does not match throws IllegalArgumentException from a helper
     * or an inline case. An unknown resource id returns null without touching the view. The
     * component and the view are handed unchanged to the chosen binding constructor. Apart from
     * getTag, neither is inspected here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Resource ids missing from layoutIds come back as 0, which is how an unknown layout is
        // recognised. A negative value cannot come back, because the static block stores only i +
        // 1, which is at least 1.
        int localId = layoutIds.get(layoutId);
        // Only a positive local id reaches the tag check. Asking about a layout this mapper does
        // not own therefore never throws, even when the view has no tag. Control drops to the
        // final return null instead.
        if (localId > 0) {
            // The tag is read once here and passed to the chosen branch. That branch compares it
            // with its expected string and uses it in the error message, but never calls getTag on
            // the view again.
            Object tag = view.getTag();
            if (tag == null) {
                // A missing tag is reported as a plain RuntimeException before any case runs. This
                // keeps it distinct from the IllegalArgumentException each case throws for a wrong
                // tag. IllegalArgumentException extends RuntimeException, so a caller that catches
                // RuntimeException receives both kinds.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50; ids start at 1.
            switch ((localId - 1) / 50) {
                // Local ids 1 to 50 become 0 to 49 after subtracting 1, and integer division by 50
                // turns all of them into 0. Without the subtraction, id 50 would give 50 / 50 = 1
                // and be sent to internalGetViewDataBinding1, which has no case for it and would
                // return null.
                case 0:
                    return internalGetViewDataBinding0(component, view, localId, tag);
                // Ids 51 to 100 go to this helper. At the two ends, 51 gives 50 / 50 = 1 and 100
                // gives 99 / 50 = 1, so both reach internalGetViewDataBinding1.
                case 1:
                    return internalGetViewDataBinding1(component, view, localId, tag);
                // Ids 101 to 150 go to this helper. For example, 150 gives 149 / 50 = 2, while 151
                // gives 150 / 50 = 3 and moves on to the next helper.
                case 2:
                    return internalGetViewDataBinding2(component, view, localId, tag);
                // Ids 151 to 200 go to this helper. For example, 175 gives 174 / 50 = 3 and 200
                // gives 199 / 50 = 3.
                case 3:
                    return internalGetViewDataBinding3(component, view, localId, tag);
                // Ids 201 to 250 go to this helper. 250 gives 249 / 50 = 4 and is the last id
                // handled outside the inline blocks.
                case 4:
                    return internalGetViewDataBinding4(component, view, localId, tag);
                // Ids 251 to 300 give 250 / 50 through 299 / 50, all 5, so they are built in this
                // block instead of a helper. The block ends in its own return, which stops it from
                // running on into the block of case 6.
                case 5:
                    {
                        // Starting from null means that a local id without a case leaves the block
                        // returning null. Each matching case overwrites this only after its tag
                        // check passes, so a rejected tag never leaves a binding behind.
                        ViewDataBinding binding = null;
                        // The inner switch matches the full local id, not the offset within the
                        // group. The case labels here therefore read the same as the numbers
                        // assigned in the static block; 251 stays 251 and does not become 1.
                        switch (localId) {
                            case 251:
                                {
                                    // The literal sits on the left of equals, so a null tag could
                                    // not throw here, although the check above already rules null
                                    // out. A tag that is not a String fails the check. So does a
                                    // String that differs from the literal in any character or in
                                    // letter case. Either way the tag is rejected.
                                    if (!"layout/item_row_top_scheme_return_0".equals(tag)) {
                                        // String concatenation calls the tag's toString. Example:
                                        // a view tagged "layout/kyc_bottom_sheet_0" reaching this
                                        // case yields "The tag for item_row_top_scheme_return is
                                        // invalid. Received: layout/kyc_bottom_sheet_0". The
                                        // message names both the expected layout and the received
                                        // one.
                                        String message = "The tag for item_row_top_scheme_return is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    // Construction happens only after the tag matches. The binding
                                    // constructor therefore never receives a view that carries
                                    // another layout's tag.
                                    binding = new ItemRowTopSchemeReturnBinding(component, view);
                                    // break leaves the inner switch only and carries the new
                                    // binding down to the return after it. The braces around this
                                    // case do not change where break goes.
                                    break;
                                }
                            // This case has no braces of its own and needs none. message is
                            // declared inside the if block and is scoped there, so it cannot clash
                            // with the message variable of any other case in the same switch.
                            case 252:
                                if (!"layout/item_schedule_sip_details_0".equals(tag)) {
                                    String message = "The tag for item_schedule_sip_details is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new ItemScheduleSipDetailsBinding(component, view);
                                break;
                            // Cases run in the same order as the sorted resource ids. Suppose a
                            // new data-binding layout sorted in ahead of kyc_bottom_sheet. Then
                            // this local id and every later one would rise by one. Each later
                            // case, and the group boundaries after 250 and 300, would have to move
                            // with them, or the tag checks would start rejecting views.
                            case 253:
                                if (!"layout/kyc_bottom_sheet_0".equals(tag)) {
                                    String message = "The tag for kyc_bottom_sheet is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new KycBottomSheetBinding(component, view);
                                break;
                            // A numbering that has drifted shows up as a neighbour's tag. Example:
                            // if layoutIds gave kyc_filter_data's resource id the local id 253,
                            // case 253 would receive "layout/kyc_filter_data_0" and throw. It
                            // would not build the wrong binding.
                            case 254:
                                {
                                    if (!"layout/kyc_filter_data_0".equals(tag)) {
                                        String message = "The tag for kyc_filter_data is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new KycFilterDataBinding(component, view);
                                    break;
                                }
                            case 255:
                                {
                                    if (!"layout/label_search_pop_up_0".equals(tag)) {
                                        String message = "The tag for label_search_pop_up is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new LabelSearchPopUpBinding(component, view);
                                    break;
                                }
                            // Only the tag is checked here. The view's type and children are left
                            // for the binding constructor to deal with, and the component is
                            // passed along as received, including when it is null.
                            case 256:
                                {
                                    if (!"layout/layout_data_updation_0".equals(tag)) {
                                        String message = "The tag for layout_data_updation is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new LayoutDataUpdationBinding(component, view);
                                    break;
                                }
                            case 257:
                                if (!"layout/layout_factsheet_riskometer_0".equals(tag)) {
                                    String message = "The tag for layout_factsheet_riskometer is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new LayoutFactsheetRiskometerBinding(component, view);
                                break;
                            // Throwing stops the whole lookup. Nothing is assigned to binding, and
                            // the exception leaves getDataBinder. A caller therefore never
                            // receives null for a known layout whose tag is wrong; it receives the
                            // exception.
                            case 258:
                                if (!"layout/layout_fd_fh_adapter_0".equals(tag)) {
                                    String message = "The tag for layout_fd_fh_adapter is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new LayoutFdFhAdapterBinding(component, view);
                                break;
                            case 259:
                                {
                                    if (!"layout/layout_financial_tool_0".equals(tag)) {
                                        String message = "The tag for layout_financial_tool is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new LayoutFinancialToolBinding(component, view);
                                    break;
                                }
                            // The layout name appears twice in each case, once inside the tag
                            // literal and once in the message. A rename that updated only the
                            // literal would keep the check correct but leave the message naming
                            // the old layout. A rename that updated only the message would reject
                            // every correctly tagged view.
                            case 260:
                                if (!"layout/layout_new_payment_status_0".equals(tag)) {
                                    String message = "The tag for layout_new_payment_status is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new LayoutNewPaymentStatusBinding(component, view);
                                break;
                            case 261:
                                {
                                    if (!"layout/layout_new_review_0".equals(tag)) {
                                        String message = "The tag for layout_new_review is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new LayoutNewReviewBinding(component, view);
                                    break;
                                }
                            // The three layout_nominee cases run one, three, two rather than one,
                            // two, three. Each label must stay paired with the tag the sorted
                            // numbering gives it, whatever the words in the names suggest.
                            case 262:
                                {
                                    if (!"layout/layout_nominee_one_0".equals(tag)) {
                                        String message = "The tag for layout_nominee_one is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new LayoutNomineeOneBinding(component, view);
                                    break;
                                }
                            case 263:
                                {
                                    if (!"layout/layout_nominee_three_0".equals(tag)) {
                                        String message = "The tag for layout_nominee_three is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new LayoutNomineeThreeBinding(component, view);
                                    break;
                                }
                            case 264:
                                {
                                    if (!"layout/layout_nominee_two_0".equals(tag)) {
                                        String message = "The tag for layout_nominee_two is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new LayoutNomineeTwoBinding(component, view);
                                    break;
                                }
                            // Case 265 closes the run of layout_ names, and 266 continues with
                            // mandate_form. Inserting a layout between them would shift 266 onward
                            // but leave 251 to 265 unchanged.
                            case 265:
                                if (!"layout/layout_top_scheme_filter_0".equals(tag)) {
                                    String message = "The tag for layout_top_scheme_filter is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new LayoutTopSchemeFilterBinding(component, view);
                                break;
                            case 266:
                                if (!"layout/mandate_form_activity_bse_0".equals(tag)) {
                                    String message = "The tag for mandate_form_activity_bse is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new MandateFormActivityBseBinding(component, view);
                                break;
                            case 267:
                                if (!"layout/mandate_form_activity_nse_0".equals(tag)) {
                                    String message = "The tag for mandate_form_activity_nse is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new MandateFormActivityNseBinding(component, view);
                                break;
                            // This tag is one of the few whose binding class is not imported
                            // above. The class is therefore written with its package at the new
                            // expression.
                            case 268:
                                if (!"layout/mandate_list_activity_0".equals(tag)) {
                                    String message = "The tag for mandate_list_activity is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                // OnBoardingBinding7 is written with its full package name because
                                // it is not among the imports. This compiles to the same
                                // constructor call as an imported name would.
                                binding = new app.databinding.OnBoardingBinding7(component, view);
                                break;
                            case 269:
                                if (!"layout/mandate_list_adapter_0".equals(tag)) {
                                    String message = "The tag for mandate_list_adapter is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new MandateListAdapterBinding(component, view);
                                break;
                            // No field in this class keeps the binding it builds. Each call
                            // constructs a fresh object for the given view, so two calls with the
                            // same view and layout id yield two separate bindings.
                            case 270:
                                if (!"layout/mfu_cart_webview_layout_0".equals(tag)) {
                                    String message = "The tag for mfu_cart_webview_layout is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new MfuCartWebviewLayoutBinding(component, view);
                                break;
                            case 271:
                                {
                                    if (!"layout/mpopup_my_sip_0".equals(tag)) {
                                        String message = "The tag for mpopup_my_sip is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new MpopupMySipBinding(component, view);
                                    break;
                                }
                            case 272:
                                if (!"layout/my_sip_layout_0".equals(tag)) {
                                    String message = "The tag for my_sip_layout is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new MySipLayoutBinding(component, view);
                                break;
                            // Braced and unbraced cases behave the same. The extra block around
                            // this case only encloses names that the if block already confines.
                            case 273:
                                {
                                    if (!"layout/network_error_activity_0".equals(tag)) {
                                        String message = "The tag for network_error_activity is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new NetworkErrorActivityBinding(component, view);
                                    break;
                                }
                            case 274:
                                if (!"layout/new_goal_form_two_0".equals(tag)) {
                                    String message = "The tag for new_goal_form_two is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new NewGoalFormTwoBinding(component, view);
                                break;
                            case 275:
                                {
                                    if (!"layout/nominee_status_popup_0".equals(tag)) {
                                        String message = "The tag for nominee_status_popup is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new NomineeStatusPopupBinding(component, view);
                                    break;
                                }
                            // The tags "layout/onboarding_nominee_item_0" and
                            // "layout/onboarding_nominee_item_mfu_0" share a prefix. equals
                            // compares whole strings, so neither tag can pass the other's check
                            // even though one name begins with the other.
                            case 276:
                                if (!"layout/onboarding_nominee_item_0".equals(tag)) {
                                    String message = "The tag for onboarding_nominee_item is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new OnboardingNomineeItemBinding(component, view);
                                break;
                            case 277:
                                if (!"layout/onboarding_nominee_item_mfu_0".equals(tag)) {
                                    String message = "The tag for onboarding_nominee_item_mfu is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new OnboardingNomineeItemMfuBinding(component, view);
                                break;
                            case 278:
                                if (!"layout/order_filter_0".equals(tag)) {
                                    String message = "The tag for order_filter is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new OrderFilterBinding(component, view);
                                break;
                            case 279:
                                if (!"layout/password_text_input_layout_0".equals(tag)) {
                                    String message = "The tag for password_text_input_layout is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new PasswordTextInputLayoutBinding(component, view);
                                break;
                            // A tag that is an Integer or any other non-String object fails equals
                            // here. The message then ends with that object's toString, for example
                            // "Received: 42" for an Integer tag of 42.
                            case 280:
                                if (!"layout/pdf_image_chooser_alert_0".equals(tag)) {
                                    String message = "The tag for pdf_image_chooser_alert is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new PdfImageChooserAlertBinding(component, view);
                                break;
                            case 281:
                                if (!"layout/pending_profile_item_layout_0".equals(tag)) {
                                    String message = "The tag for pending_profile_item_layout is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new PendingProfileItemLayoutBinding(component, view);
                                break;
                            case 282:
                                {
                                    if (!"layout/popular_fund_adapter_layout5_0".equals(tag)) {
                                        String message = "The tag for popular_fund_adapter_layout5 is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new PopularFundAdapterLayout5Binding(component, view);
                                    break;
                                }
                            case 283:
                                {
                                    if (!"layout/popular_fund_adapter_v4_0".equals(tag)) {
                                        String message = "The tag for popular_fund_adapter_v4 is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new PopularFundAdapterV4Binding(component, view);
                                    break;
                                }
                            case 284:
                                {
                                    if (!"layout/popup_auth_order_bse_0".equals(tag)) {
                                        String message = "The tag for popup_auth_order_bse is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new PopupAuthOrderBseBinding(component, view);
                                    break;
                                }
                            case 285:
                                {
                                    if (!"layout/popup_fd_sort_0".equals(tag)) {
                                        String message = "The tag for popup_fd_sort is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new PopupFdSortBinding(component, view);
                                    break;
                                }
                            // The three popup_nominee_form cases differ only in their last word,
                            // and each builds its own binding class. A view tagged for the mfu
                            // variant that arrives with local id 286 throws rather than receiving
                            // PopupNomineeFormBseBinding.
                            case 286:
                                if (!"layout/popup_nominee_form_bse_0".equals(tag)) {
                                    String message = "The tag for popup_nominee_form_bse is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new PopupNomineeFormBseBinding(component, view);
                                break;
                            case 287:
                                if (!"layout/popup_nominee_form_mfu_0".equals(tag)) {
                                    String message = "The tag for popup_nominee_form_mfu is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new PopupNomineeFormMfuBinding(component, view);
                                break;
                            case 288:
                                if (!"layout/popup_nominee_form_nse_0".equals(tag)) {
                                    String message = "The tag for popup_nominee_form_nse is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new PopupNomineeFormNseBinding(component, view);
                                break;
                            case 289:
                                if (!"layout/preview_attachment_pop_up_0".equals(tag)) {
                                    String message = "The tag for preview_attachment_pop_up is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new PreviewAttachmentPopUpBinding(component, view);
                                break;
                            // break written inside these braces still targets the inner switch.
                            // Control resumes at return binding with the progress_dialog_view
                            // binding set.
                            case 290:
                                {
                                    if (!"layout/progress_dialog_view_0".equals(tag)) {
                                        String message = "The tag for progress_dialog_view is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new ProgressDialogViewBinding(component, view);
                                    break;
                                }
                            case 291:
                                if (!"layout/quick_access_item_0".equals(tag)) {
                                    String message = "The tag for quick_access_item is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new QuickAccessItemBinding(component, view);
                                break;
                            case 292:
                                if (!"layout/quick_access_v4_0".equals(tag)) {
                                    String message = "The tag for quick_access_v4 is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new QuickAccessV4Binding(component, view);
                                break;
                            // Trace for local id 293: 292 / 50 = 5 selects this block, and the
                            // inner switch lands here. A tag of "layout/rv_list_0" passes the
                            // check, RvListBinding is built, and break carries it to return
                            // binding.
                            case 293:
                                if (!"layout/rv_list_0".equals(tag)) {
                                    String message = "The tag for rv_list is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new RvListBinding(component, view);
                                break;
                            case 294:
                                if (!"layout/search_fund_activity_0".equals(tag)) {
                                    String message = "The tag for search_fund_activity is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new SearchFundActivityBinding(component, view);
                                break;
                            case 295:
                                if (!"layout/search_fund_adapter_0".equals(tag)) {
                                    String message = "The tag for search_fund_adapter is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new SearchFundAdapterBinding(component, view);
                                break;
                            case 296:
                                {
                                    if (!"layout/share_bond_list_item_0".equals(tag)) {
                                        String message = "The tag for share_bond_list_item is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new ShareBondListItemBinding(component, view);
                                    break;
                                }
                            case 297:
                                {
                                    if (!"layout/shimmer_factsheet_0".equals(tag)) {
                                        String message = "The tag for shimmer_factsheet is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new ShimmerFactsheetBinding(component, view);
                                    break;
                                }
                            case 298:
                                if (!"layout/social_help_links_0".equals(tag)) {
                                    String message = "The tag for social_help_links is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new SocialHelpLinksBinding(component, view);
                                break;
                            case 299:
                                {
                                    if (!"layout/toolbar_back_and_title_0".equals(tag)) {
                                        String message = "The tag for toolbar_back_and_title is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new ToolbarBackAndTitleBinding(component, view);
                                    break;
                                }
                            // 300 is the last id of group 5, because 299 / 50 = 5. The next id,
                            // 301, gives 300 / 50 = 6 and is handled by the block below. A case
                            // 301 placed in this switch would never be reached.
                            case 300:
                                {
                                    if (!"layout/toolbar_on_boarding_0".equals(tag)) {
                                        String message = "The tag for toolbar_on_boarding is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new ToolbarOnBoardingBinding(component, view);
                                    break;
                                }
                            default:
                                break;
                        }
                        // Outer switch cases fall through unless something stops them. Without
                        // this return, a group-5 id would continue into case 6's block, match no
                        // case there and come back as null from that block's default.
                        return binding;
                    }
                // Ids 301 to 307 give 300 / 50 through 306 / 50, all 6. This group holds only
                // seven cases because 307 is the last local id the case list covers.
                case 6:
                    {
                        // binding has no initial value here. Java's definite-assignment rule
                        // therefore requires every path to the return below to assign it. Each
                        // case does so before break, and the default assigns null for the same
                        // reason.
                        ViewDataBinding binding;
                        switch (localId) {
                            case 301:
                                {
                                    if (!"layout/toolbar_pt_summay_0".equals(tag)) {
                                        String message = "The tag for toolbar_pt_summay is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new ToolbarPtSummayBinding(component, view);
                                    break;
                                }
                            case 302:
                                {
                                    if (!"layout/transaction_filter_share_bond_fd_0".equals(tag)) {
                                        String message = "The tag for transaction_filter_share_bond_fd is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new TransactionFilterShareBondFdBinding(component, view);
                                    break;
                                }
                            // This case has no braces while its neighbours do. The difference has
                            // no effect on behaviour: break still exits the inner switch with
                            // binding assigned.
                            case 303:
                                if (!"layout/update_nominee_iitem_bse_layout_0".equals(tag)) {
                                    String message = "The tag for update_nominee_iitem_bse_layout is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new UpdateNomineeIitemBseLayoutBinding(component, view);
                                break;
                            case 304:
                                {
                                    if (!"layout/upload_insurance_activity_0".equals(tag)) {
                                        String message = "The tag for upload_insurance_activity is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new UploadInsuranceActivityBinding(component, view);
                                    break;
                                }
                            case 305:
                                {
                                    if (!"layout/upload_mandate_bse_activity_0".equals(tag)) {
                                        String message = "The tag for upload_mandate_bse_activity is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new UploadMandateBseActivityBinding(component, view);
                                    break;
                                }
                            case 306:
                                {
                                    if (!"layout/upload_mandate_nse_activity_0".equals(tag)) {
                                        String message = "The tag for upload_mandate_nse_activity is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new UploadMandateNseActivityBinding(component, view);
                                    break;
                                }
                            // 307 is the highest local id with a case. A 308th resource id in
                            // LayoutIdMap would get local id 308 and resolve through the default
                            // below to null, not to a binding.
                            case 307:
                                {
                                    if (!"layout/view_attachment_item_0".equals(tag)) {
                                        String message = "The tag for view_attachment_item is invalid. Received: " + tag;
                                        throw new IllegalArgumentException(message);
                                    }
                                    binding = new ViewAttachmentItemBinding(component, view);
                                    break;
                                }
                            // Reached by local ids 308 to 350, which give 307 / 50 through 349 /
                            // 50, all 6, but have no case. They return null rather than throwing,
                            // even though their tag has already been checked for null.
                            default:
                                binding = null;
                                break;
                        }
                        return binding;
                    }
                // Local ids of 351 or more give 7 or higher, leave the outer switch here and
                // return null.
                default:
                    break;
            }
        }
        // Unknown layouts, with a local id of 0, arrive here directly. Out-of-range ids arrive
        // through the outer default. A helper's or block's own default returns null before control
        // gets here.
        return null;
    }
    /**
     * Handles a layout given as several root views, but only the first view's tag is checked, and
     * only for a resource id known to layoutIds. Every path either returns null or throws, so no
     * binding is built. A null array throws at views.length before any check runs.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, which would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        // The lookup runs first and && short-circuits, so an unknown layout returns null without
        // any tag being read. A known layout throws only if views[0] has no tag. The remaining
        // views in the array are never examined.
        if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // A tagged first view of a known layout also arrives here. When nothing is thrown, callers
        // of this overload get null back.
        return null;
    }
    /**
     * Maps a view tag back to its layout resource id by reading LayoutIdMap directly, not
     * layoutIds. The result is a resource id of the kind getDataBinder accepts, never a local id.
     * A null tag, or a tag absent from the map, gives 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        int defaultId = 0;
        // A null tag returns 0 at once and is never passed to the map's get.
        if (tag == null) {
            return 0;
        }
        // The map value is cast to Integer. For a tag present in the map the lookup yields its
        // resource id; for example, an entry from some tag to 120 makes this method return 120.
        Integer value = (Integer) LayoutIdMap.layoutIds.get(tag);
        // Missing tags fall back to defaultId, 0. That is the same value layoutIds.get gives for
        // an absent key in getDataBinder.
        return value != null ? value.intValue() : defaultId;
    }

  /**
   * The layouts declare no variables, so the only BR id is _all (0).
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Every id other than 0 maps to null, for example 1 or -1. Only the id 0 has a name.
    return localId == 0 ? "_all" : null;
  }
  /**
   * Returns the other mappers to be consulted besides this one. The list holds exactly one mapper,
   * the base-adapters mapper from the data binding library.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on every call; nothing is cached in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  /**
   * Creates the binding for the activity layouts numbered 1 to 50, after checking that the
   * view carries the tag of the expected layout.
   */
  private static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localId, Object tag) {
    // This helper is static and uses only its arguments. Every case returns from the method or
    // throws, so no case falls through into the next and none needs a break.
    switch (localId) {
      case 1:
        // The negative check comes first. A mismatched tag throws before the constructor is
        // reached, and a matching one falls out of the if to the return.
        if (!"layout/activity_add_bank_0".equals(tag)) {
          String message = "The tag for activity_add_bank is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // Unlike groups 5 and 6, the helpers return the binding directly instead of assigning a
        // shared variable. There is no variable to initialise and no switch to break out of.
        return new OnBoardingBinding4(component, view);
      case 2:
        if (!"layout/activity_bank_list_nse_0".equals(tag)) {
          String message = "The tag for activity_bank_list_nse is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new OnBoardingBinding5(component, view);
      case 3:
        if (!"layout/activity_bse_transaction_v2_0".equals(tag)) {
          String message = "The tag for activity_bse_transaction_v2 is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new TransactionsBinding(component, view);
      case 4:
        if (!"layout/activity_calculators_0".equals(tag)) {
          String message = "The tag for activity_calculators is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FinancialToolBinding(component, view);
      case 5:
        if (!"layout/activity_cheque_upload_0".equals(tag)) {
          String message = "The tag for activity_cheque_upload is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActionPanelBindingImpl(component, view);
      case 6:
        // Comparison is exact and case-sensitive. The literal must match the tag character for
        // character, including the layout name exactly as written here; a tag that differs in a
        // single letter is rejected.
        if (!"layout/activity_choose_fact_bse_profie_0".equals(tag)) {
          String message = "The tag for activity_choose_fact_bse_profie is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityChooseFactBseProfileBinding(component, view);
      case 7:
        if (!"layout/activity_choose_fact_mfu_profile_0".equals(tag)) {
          String message = "The tag for activity_choose_fact_mfu_profile is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ProfileBinding2(component, view);
      case 8:
        if (!"layout/activity_choose_fact_nse_profie_0".equals(tag)) {
          String message = "The tag for activity_choose_fact_nse_profie is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ProfileBinding3(component, view);
      case 9:
        if (!"layout/activity_choose_nfo_bse_profile_0".equals(tag)) {
          String message = "The tag for activity_choose_nfo_bse_profile is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ProfileBinding4(component, view);
      case 10:
        if (!"layout/activity_choose_nfo_mfu_profile_0".equals(tag)) {
          String message = "The tag for activity_choose_nfo_mfu_profile is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new InvestorProfileBinding(component, view);
      case 11:
        if (!"layout/activity_choose_nfo_nse_profile_0".equals(tag)) {
          String message = "The tag for activity_choose_nfo_nse_profile is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ProfileBinding5(component, view);
      case 12:
        if (!"layout/activity_choose_on_board_bse_profile_0".equals(tag)) {
          String message = "The tag for activity_choose_on_board_bse_profile is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ShimmerRecyclerBinding4(component, view);
      case 13:
        if (!"layout/activity_choose_on_board_mfu_profile_0".equals(tag)) {
          String message = "The tag for activity_choose_on_board_mfu_profile is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new HomeScreenBinding(component, view);
      case 14:
        if (!"layout/activity_choose_onboard_nse_profile_0".equals(tag)) {
          String message = "The tag for activity_choose_onboard_nse_profile is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ProfileActivityBinding(component, view);
      case 15:
        if (!"layout/activity_choose_top_scheme_bse_profile_0".equals(tag)) {
          String message = "The tag for activity_choose_top_scheme_bse_profile is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityChooseTopSchemeBseProfileBinding(component, view);
      case 16:
        if (!"layout/activity_choose_top_scheme_mfu_profile_0".equals(tag)) {
          String message = "The tag for activity_choose_top_scheme_mfu_profile is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ListScreenBindingImpl(component, view);
      case 17:
        if (!"layout/activity_choose_top_scheme_nse_profile_0".equals(tag)) {
          String message = "The tag for activity_choose_top_scheme_nse_profile is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityChooseTopSchemeNseProfileBinding(component, view);
      // The braces around this case add a block but change nothing, because return and throw both
      // leave the method from inside it.
      case 18: {
        if (!"layout/activity_common_check_kyc_0".equals(tag)) {
          String message = "The tag for activity_common_check_kyc is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new AnimatedListBinding(component, view);
        }
      case 19:
        if (!"layout/activity_doc_submit_0".equals(tag)) {
          String message = "The tag for activity_doc_submit is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ProductDetailBinding(component, view);
      case 20: {
        if (!"layout/activity_email_verification_0".equals(tag)) {
          String message = "The tag for activity_email_verification is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new PinVerificationBindingImpl(component, view);
        }
      case 21:
        if (!"layout/activity_fact_sheet_0".equals(tag)) {
          String message = "The tag for activity_fact_sheet is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityFactSheetBinding(component, view);
      case 22:
        if (!"layout/activity_forgot_password_0".equals(tag)) {
          String message = "The tag for activity_forgot_password is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new InputFormBinding(component, view);
      case 23:
        if (!"layout/activity_fresh_bse_transaction_0".equals(tag)) {
          String message = "The tag for activity_fresh_bse_transaction is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // Every case here takes the same three steps in the same order: compare, throw with the
        // expected name, construct. Keeping the comparison before the constructor means no binding
        // exists when the tag is wrong.
        return new FormBinding3(component, view);
      case 24:
        if (!"layout/activity_incomplete_profile_0".equals(tag)) {
          String message = "The tag for activity_incomplete_profile is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new OnBoardingBinding2(component, view);
      case 25: {
        if (!"layout/activity_initiate_emailverification_0".equals(tag)) {
          String message = "The tag for activity_initiate_emailverification is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new LoadingDialogBinding(component, view);
        }
      case 26: {
        if (!"layout/activity_initiate_on_boarding_0".equals(tag)) {
          String message = "The tag for activity_initiate_on_boarding is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ProfileHeaderBinding2(component, view);
        }
      case 27:
        if (!"layout/activity_manage_fund_pick_0".equals(tag)) {
          String message = "The tag for activity_manage_fund_pick is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ManageFundPicksBinding(component, view);
      case 28:
        if (!"layout/activity_manage_profiles_home_0".equals(tag)) {
          String message = "The tag for activity_manage_profiles_home is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new BseProfileBinding(component, view);
      case 29: {
        if (!"layout/activity_market_update_0".equals(tag)) {
          String message = "The tag for activity_market_update is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new OnBoardingAppBarBinding(component, view);
        }
      case 30:
        if (!"layout/activity_mfu_mandate_form_0".equals(tag)) {
          String message = "The tag for activity_mfu_mandate_form is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new OnBoardingBinding6(component, view);
      case 31:
        if (!"layout/activity_mfu_onboarding_0".equals(tag)) {
          String message = "The tag for activity_mfu_onboarding is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new OnboardingStepsBinding(component, view);
      case 32: {
        if (!"layout/activity_mfu_transaction_0".equals(tag)) {
          String message = "The tag for activity_mfu_transaction is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityMfuTransactionBinding(component, view);
        }
      case 33: {
        if (!"layout/activity_mobile_verification_0".equals(tag)) {
          String message = "The tag for activity_mobile_verification is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new PinBinding(component, view);
        }
      case 34: {
        if (!"layout/activity_new_kyc_web_view_layout_0".equals(tag)) {
          String message = "The tag for activity_new_kyc_web_view_layout is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityNewKycWebViewLayoutBinding(component, view);
        }
      case 35: {
        if (!"layout/activity_nfo_0".equals(tag)) {
          String message = "The tag for activity_nfo is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityNfoBinding(component, view);
        }
      case 36:
        if (!"layout/activity_nfo_mfu_transaction_0".equals(tag)) {
          String message = "The tag for activity_nfo_mfu_transaction is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityNfoMfuTransactionBinding(component, view);
      case 37: {
        if (!"layout/activity_nfo_nse_transaction_0".equals(tag)) {
          String message = "The tag for activity_nfo_nse_transaction is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityNfoNseTransactionBinding(component, view);
        }
      case 38: {
        if (!"layout/activity_nominee_auth_bse_0".equals(tag)) {
          String message = "The tag for activity_nominee_auth_bse is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityNomineeAuthBseBinding(component, view);
        }
      case 39: {
        if (!"layout/activity_nse_transaction_0".equals(tag)) {
          String message = "The tag for activity_nse_transaction is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityNseTransactionBinding(component, view);
        }
      case 40: {
        if (!"layout/activity_on_boarding_0".equals(tag)) {
          String message = "The tag for activity_on_boarding is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new OnBoardingBinding(component, view);
        }
      case 41: {
        if (!"layout/activity_order_status_0".equals(tag)) {
          String message = "The tag for activity_order_status is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new SummaryBinding(component, view);
        }
      case 42: {
        if (!"layout/activity_order_status_bse_0".equals(tag)) {
          String message = "The tag for activity_order_status_bse is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityOrderStatusBseBinding(component, view);
        }
      case 43: {
        if (!"layout/activity_order_status_bse2_0".equals(tag)) {
          String message = "The tag for activity_order_status_bse2 is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityOrderStatusBse2Binding(component, view);
        }
      case 44: {
        if (!"layout/activity_payment_0".equals(tag)) {
          String message = "The tag for activity_payment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new WebPageBinding2(component, view);
        }
      case 45: {
        if (!"layout/activity_pre_cheque_0".equals(tag)) {
          String message = "The tag for activity_pre_cheque is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityPreChequeBinding(component, view);
        }
      case 46: {
        if (!"layout/activity_pre_signature_0".equals(tag)) {
          String message = "The tag for activity_pre_signature is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // DualButtonBindingImpl is not imported and is therefore written with its package. The
        // compiled call is the same as for an imported class.
        return new app.databinding.DualButtonBindingImpl(component, view); // the binding PreSignatureActivity reads
        }
      case 47: {
        if (!"layout/activity_profile_details_0".equals(tag)) {
          String message = "The tag for activity_profile_details is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityProfileDetailsBinding(component, view);
        }
      case 48: {
        if (!"layout/activity_register_0".equals(tag)) {
          String message = "The tag for activity_register is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new PasswordFormBindingImpl(component, view);
        }
      case 49: {
        if (!"layout/activity_reset_password_0".equals(tag)) {
          String message = "The tag for activity_reset_password is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new PasswordFormBinding2(component, view);
        }
      case 50: {
        if (!"layout/activity_risk_profile_0".equals(tag)) {
          String message = "The tag for activity_risk_profile is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActionPanelBinding(component, view);
        }
      // getDataBinder sends only ids 1 to 50 here, because it computes the group first. Any other
      // id that reached this method would get null from this default.
      default:
        return null;
    }
  }
	/**
	 * Creates the binding for layout ids 51 to 100 after checking the root view's layout tag;
	 * returns null for any other id.
	 */
	private static ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localId, Object tag) {
		// This helper inverts the check: a matching tag returns at once, and every other tag,
		// including a non-String one, drops through to the throw. Both branches leave the method,
		// so each braced case ends without a break.
		switch (localId) {
			case 51: {
				// Example: local id 51 with tag "layout/activity_risk_profile_client_0" returns a
				// new ListScreenBinding2. With tag "layout/activity_search_scheme_0" it throws
				// instead, and the message names activity_risk_profile_client as the expected
				// layout.
				if ("layout/activity_risk_profile_client_0".equals(tag)) {
					return new ListScreenBinding2(component, view);
				}
				// The message is built inline here rather than in a local variable as in
				// internalGetViewDataBinding0. The text has the same shape: the expected layout
				// name, then the received tag.
				throw new IllegalArgumentException("The tag for activity_risk_profile_client is invalid. Received: " + tag);
			}
			case 52: {
				if ("layout/activity_search_scheme_0".equals(tag)) {
					return new ShimmerRecyclerBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_search_scheme is invalid. Received: " + tag);
			}
			case 53: {
				if ("layout/activity_select_onboarding_user_0".equals(tag)) {
					return new OnBoardingToolbarBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_select_onboarding_user is invalid. Received: " + tag);
			}
			case 54: {
				if ("layout/activity_share_deep_link_0".equals(tag)) {
					return new ItemTextBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_share_deep_link is invalid. Received: " + tag);
			}
			case 55: {
				if ("layout/activity_signature_0".equals(tag)) {
					return new SignatureBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
			}
			case 56: {
				if ("layout/activity_single_intro_0".equals(tag)) {
					return new CardActionsBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_single_intro is invalid. Received: " + tag);
			}
			case 57: {
				if ("layout/activity_text_size_0".equals(tag)) {
					return new MediaPlayerBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_text_size is invalid. Received: " + tag);
			}
			case 58: {
				if ("layout/activity_top_scheme_0".equals(tag)) {
					return new ActivityTopSchemeBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_top_scheme is invalid. Received: " + tag);
			}
			case 59: {
				if ("layout/activity_transfer_holding_0".equals(tag)) {
					return new ProfileFormBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_transfer_holding is invalid. Received: " + tag);
			}
			case 60: {
				if ("layout/activity_update_nominee_bse_0".equals(tag)) {
					return new FormBinding8(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_update_nominee_bse is invalid. Received: " + tag);
			}
			case 61: {
				if ("layout/activity_video_kyc_0".equals(tag)) {
					return new LoadingBinding3(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_video_kyc is invalid. Received: " + tag);
			}
			case 62: {
				if ("layout/activity_watch_list_0".equals(tag)) {
					return new OnBoardingBinding8(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_watch_list is invalid. Received: " + tag);
			}
			case 63: {
				if ("layout/activity_web_view_0".equals(tag)) {
					return new WebRefreshBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
			}
			case 64: {
				if ("layout/add_comments_0".equals(tag)) {
					return new FormEntryBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for add_comments is invalid. Received: " + tag);
			}
			case 65: {
				if ("layout/bank_list_item_0".equals(tag)) {
					return new BankListItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for bank_list_item is invalid. Received: " + tag);
			}
			case 66: {
				if ("layout/banklist_broker_mfu_adapter_0".equals(tag)) {
					return new ItemDetailBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for banklist_broker_mfu_adapter is invalid. Received: " + tag);
			}
			case 67: {
				if ("layout/bottom_screen_payment_mode_0".equals(tag)) {
					return new LoginFormBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for bottom_screen_payment_mode is invalid. Received: " + tag);
			}
			case 68: {
				if ("layout/bottom_sheet_for_cas_upload_0".equals(tag)) {
					return new SearchBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for bottom_sheet_for_cas_upload is invalid. Received: " + tag);
			}
			case 69: {
				if ("layout/bottom_sheet_search_client_meeting_notes_0".equals(tag)) {
					return new BottomSheetSearchClientMeetingNotesBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for bottom_sheet_search_client_meeting_notes is invalid. Received: " + tag);
			}
			case 70: {
				if ("layout/bottomsheet_filter_client_search_0".equals(tag)) {
					return new RecyclerListBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for bottomsheet_filter_client_search is invalid. Received: " + tag);
			}
			case 71: {
				if ("layout/bottomsheet_portfolio_filter_0".equals(tag)) {
					return new RadioOptionsBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for bottomsheet_portfolio_filter is invalid. Received: " + tag);
			}
			case 72: {
				if ("layout/broker_bse_onborading_activity_0".equals(tag)) {
					return new AppBarBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for broker_bse_onborading_activity is invalid. Received: " + tag);
			}
			case 73: {
				if ("layout/broker_client_adapter_0".equals(tag)) {
					return new BrokerClientAdapterBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for broker_client_adapter is invalid. Received: " + tag);
			}
			case 74: {
				if ("layout/broker_doc_upload_activity_0".equals(tag)) {
					// The local id alone decides which single tag is accepted. A view carrying a
					// known tag from another case is rejected here just like an unknown tag.
					return new ProfileHeaderBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for broker_doc_upload_activity is invalid. Received: " + tag);
			}
			case 75: {
				if ("layout/broker_incomplete_onboarding_activity_0".equals(tag)) {
					return new SearchTabsBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for broker_incomplete_onboarding_activity is invalid. Received: " + tag);
			}
			case 76: {
				if ("layout/broker_mfu_can_list_adapter_0".equals(tag)) {
					return new CardListBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for broker_mfu_can_list_adapter is invalid. Received: " + tag);
			}
			case 77: {
				if ("layout/broker_nse_onborading_activity_0".equals(tag)) {
					return new OnBoardingBinding3(component, view);
				}
				throw new IllegalArgumentException("The tag for broker_nse_onborading_activity is invalid. Received: " + tag);
			}
			case 78: {
				if ("layout/broker_pending_onboarding_activity_mfu_0".equals(tag)) {
					return new SearchTabsActivityBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for broker_pending_onboarding_activity_mfu is invalid. Received: " + tag);
			}
			case 79: {
				if ("layout/bse_profiles_broker_activity_0".equals(tag)) {
					return new BseProfilesBrokerActivityBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for bse_profiles_broker_activity is invalid. Received: " + tag);
			}
			case 80: {
				if ("layout/capital_gain_v2_adapter_0".equals(tag)) {
					return new ItemLinearBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for capital_gain_v2_adapter is invalid. Received: " + tag);
			}
			case 81: {
				if ("layout/capitalgain_realized_scheme_item_v2_0".equals(tag)) {
					return new SummaryBinding3(component, view);
				}
				throw new IllegalArgumentException("The tag for capitalgain_realized_scheme_item_v2 is invalid. Received: " + tag);
			}
			case 82: {
				if ("layout/card_meeting_notes_0".equals(tag)) {
					return new ConfirmFragmentBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for card_meeting_notes is invalid. Received: " + tag);
			}
			case 83: {
				if ("layout/cas_import_loading_0".equals(tag)) {
					return new LottieAnimationBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for cas_import_loading is invalid. Received: " + tag);
			}
			case 84: {
				if ("layout/cas_item_list_0".equals(tag)) {
					return new CasItemListBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for cas_item_list is invalid. Received: " + tag);
			}
			case 85: {
				// ItemHeaderLayoutBinding, built when this check passes, is not imported, so the
				// return below writes it with its package.
				if ("layout/cas_mapping_item_list_0".equals(tag)) {
					// the mapping row as its adapter (SchemeTransactionAdapter) takes it: an ItemHeaderBinding
					return new app.databinding.ItemHeaderLayoutBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for cas_mapping_item_list is invalid. Received: " + tag);
			}
			case 86: {
				if ("layout/cas_otp_0".equals(tag)) {
					return new PinEntryFormBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for cas_otp is invalid. Received: " + tag);
			}
			case 87: {
				if ("layout/client_dashboard_v4_0".equals(tag)) {
					return new ClientDashboardV4Binding(component, view);
				}
				throw new IllegalArgumentException("The tag for client_dashboard_v4 is invalid. Received: " + tag);
			}
			case 88: {
				if ("layout/client_home_content_layout5_0".equals(tag)) {
					return new DashboardBinding5(component, view);
				}
				throw new IllegalArgumentException("The tag for client_home_content_layout5 is invalid. Received: " + tag);
			}
			case 89: {
				if ("layout/client_home_item_graph_layout5_0".equals(tag)) {
					return new ListItemBinding4(component, view);
				}
				throw new IllegalArgumentException("The tag for client_home_item_graph_layout5 is invalid. Received: " + tag);
			}
			case 90: {
				if ("layout/client_home_layout5_0".equals(tag)) {
					return new HomeDrawerBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for client_home_layout5 is invalid. Received: " + tag);
			}
			case 91: {
				if ("layout/client_home_popularfund_layout5_0".equals(tag)) {
					return new ClientHomePopularfundLayout5Binding(component, view);
				}
				throw new IllegalArgumentException("The tag for client_home_popularfund_layout5 is invalid. Received: " + tag);
			}
			case 92: {
				if ("layout/complete_ongoing_profile_item_layout_0".equals(tag)) {
					return new ItemSummaryBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for complete_ongoing_profile_item_layout is invalid. Received: " + tag);
			}
			case 93: {
				if ("layout/content_add_new_goal_0".equals(tag)) {
					return new ShimmerListBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for content_add_new_goal is invalid. Received: " + tag);
			}
			case 94: {
				if ("layout/content_bank_detail_0".equals(tag)) {
					return new FooterBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for content_bank_detail is invalid. Received: " + tag);
			}
			case 95: {
				if ("layout/content_bse_profile_tool_bar_0".equals(tag)) {
					return new ContentBseProfileToolBarBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for content_bse_profile_tool_bar is invalid. Received: " + tag);
			}
			case 96: {
				if ("layout/content_create_mandate_0".equals(tag)) {
					// The constructor receives the component exactly as getDataBinder received it.
					// Nothing here replaces or checks it, so a null component reaches the binding
					// unchanged.
					return new FormBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for content_create_mandate is invalid. Received: " + tag);
			}
			case 97: {
				if ("layout/content_dashboard_broker_0".equals(tag)) {
					return new DashboardBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for content_dashboard_broker is invalid. Received: " + tag);
			}
			case 98: {
				if ("layout/content_dashboard_broker_v4_0".equals(tag)) {
					return new DashboardBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for content_dashboard_broker_v4 is invalid. Received: " + tag);
			}
			case 99: {
				if ("layout/content_dashboard_collections_0".equals(tag)) {
					return new ContentDashboardCollectionsBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for content_dashboard_collections is invalid. Received: " + tag);
			}
			// 100 is this helper's last id, because 99 / 50 = 1. Id 101 gives 2 and goes to
			// internalGetViewDataBinding2.
			case 100: {
				if ("layout/content_dashboard_new_0".equals(tag)) {
					return new DashboardFragmentBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for content_dashboard_new is invalid. Received: " + tag);
			}
			default:
				return null;
		}
	}
  /**
   * Builds the binding for local ids 101 to 150 after matching the root view's tag, and throws
   * IllegalArgumentException on a mismatch. The switch has no default label. An id without a case
   * leaves the switch and reaches the final return null.
   */
  private static ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localId, Object tag) {
    switch (localId) {
      case 101: {
        if ("layout/content_dashboard_popular_funds_0".equals(tag)) {
          return new ConstraintBinding(component, view);
        }
        // The message is the fixed prefix joined with the received tag. The
        // layout name inside the prefix shows which case rejected the tag.
        throw new IllegalArgumentException("The tag for content_dashboard_popular_funds is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/content_dashboard_quick_access_0".equals(tag)) {
          return new RecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_dashboard_quick_access is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/content_dashboard_special_message_0".equals(tag)) {
          return new CardItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for content_dashboard_special_message is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/content_dashboard_toolbar_0".equals(tag)) {
          return new ToolbarContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_dashboard_toolbar is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/content_dashboard_toolbar_v4_0".equals(tag)) {
          return new ToolbarImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_dashboard_toolbar_v4 is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/content_fatca_holder_1_0".equals(tag)) {
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_fatca_holder_1 is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/content_fatca_holder_2_0".equals(tag)) {
          return new CardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_fatca_holder_2 is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/content_fatca_holder_3_0".equals(tag)) {
          return new ItemSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_fatca_holder_3 is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/content_goal_planning_new_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_goal_planning_new is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/content_incomplete_profile_0".equals(tag)) {
          return new ContentIncompleteProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_incomplete_profile is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/content_loading_for_pagination_0".equals(tag)) {
          return new LoaderPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_loading_for_pagination is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/content_login_type_item_0".equals(tag)) {
          return new CardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_login_type_item is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/content_manage_fund_picks_0".equals(tag)) {
          // FundPicksContentBinding is not imported, so its package is written out in the new
          // expression.
          return new app.databinding.FundPicksContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_manage_fund_picks is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/content_mfu_profile_tool_bar_0".equals(tag)) {
          return new SearchBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for content_mfu_profile_tool_bar is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/content_mfu_transaction_0".equals(tag)) {
          return new InvestmentFormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for content_mfu_transaction is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/content_no_data_layout_0".equals(tag)) {
          return new ProfileHeaderBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for content_no_data_layout is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/content_no_inv_profile_0".equals(tag)) {
          return new ContentNoInvProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_no_inv_profile is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/content_nse_profile_tool_bar_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_nse_profile_tool_bar is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/content_nse_transaction_0".equals(tag)) {
          return new RegistrationFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_nse_transaction is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/content_on_board_mfu_transaction_0".equals(tag)) {
          return new OnBoardMfuTransactionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_on_board_mfu_transaction is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/content_on_board_nse_transaction_0".equals(tag)) {
          return new OnBoardNseTransactionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_on_board_nse_transaction is invalid. Received: " + tag);
      }
      // A view tagged for a layout from another group, such as "layout/activity_on_boarding_0",
      // fails here even though that layout is known. Each case accepts only the tag of its own
      // local id.
      case 122: {
        if ("layout/content_on_boarding_0".equals(tag)) {
          return new IncludedStepsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_on_boarding is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/content_onboarding_steppers_0".equals(tag)) {
          return new FabActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_onboarding_steppers is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/content_tool_bar_transactions_0".equals(tag)) {
          return new IconTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_tool_bar_transactions is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/content_top_scheme_0".equals(tag)) {
          return new TopSchemeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_top_scheme is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/content_top_selected_filter_top_scheme_0".equals(tag)) {
          return new ChipGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_top_selected_filter_top_scheme is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/custom_alert_dialog2_0".equals(tag)) {
          return new ButtonRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_alert_dialog2 is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/dashboard_graph_0".equals(tag)) {
          return new TabbedChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_graph is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/decoration_pop_up_0".equals(tag)) {
          return new ToolbarActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for decoration_pop_up is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/description_expand_layout_0".equals(tag)) {
          return new RichTextCardBinding(component, view);
        }
        // Trace for local id 130: 129 / 50 = 2 selects this helper. A tag of
        // "layout/description_expand_layout_0" returns a new RichTextCardBinding; any other tag
        // throws with description_expand_layout in the message.
        throw new IllegalArgumentException("The tag for description_expand_layout is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/dialog_capitalgain_pdf_download_0".equals(tag)) {
          return new FilterFormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_capitalgain_pdf_download is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/dialog_forgot_pwd_succes_0".equals(tag)) {
          return new ItemSimpleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forgot_pwd_succes is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/dialog_reset_pwd_0".equals(tag)) {
          return new LinearContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reset_pwd is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/do_kyc_form_0".equals(tag)) {
          return new FormInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for do_kyc_form is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/doc_success_activity_0".equals(tag)) {
          return new CustomButtonCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doc_success_activity is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/edit_description_button_layout_0".equals(tag)) {
          return new EditDescriptionButtonLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_description_button_layout is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/edit_schedule_sip_item_0".equals(tag)) {
          return new InputFormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_schedule_sip_item is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fd_list_item_0".equals(tag)) {
          return new CardItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fd_list_item is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fh_schedule_item_0".equals(tag)) {
          return new ScheduleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fh_schedule_item is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/filter_items_layout_0".equals(tag)) {
          return new FilterItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_items_layout is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/frag_add_transaction_0".equals(tag)) {
          return new AccountFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_add_transaction is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/frag_add_txn_fd_0".equals(tag)) {
          return new FormBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_add_txn_fd is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/frag_additional_purchase_mfu_0".equals(tag)) {
          return new FormScreenBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_additional_purchase_mfu is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/frag_additional_sip_mfu_0".equals(tag)) {
          return new InvestorDetailsFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_additional_sip_mfu is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/frag_additional_sip_nse_0".equals(tag)) {
          return new AdditionalSipNseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_additional_sip_nse is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/frag_additional_stp_0".equals(tag)) {
          return new DetailFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_additional_stp is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/frag_additional_stp_nse_0".equals(tag)) {
          return new AdditionalStpNseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_additional_stp_nse is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/frag_additional_swp_0".equals(tag)) {
          return new ExtendedFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_additional_swp is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/frag_additional_swp_nse_0".equals(tag)) {
          return new InvestmentFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_additional_swp_nse is invalid. Received: " + tag);
      }
      // 150 is the last id of this helper, because 149 / 50 = 2. Id 151 gives 3 and goes to
      // internalGetViewDataBinding3.
      case 150: {
        if ("layout/frag_all_invest_home3_0".equals(tag)) {
          return new CardGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_all_invest_home3 is invalid. Received: " + tag);
      }
    }
    // Only an id with no case reaches this return; every case either returned or threw.
    return null;
  }
  /**
   * Builds the binding for local ids 151 to 200. The cases have neither braces nor break; each
   * ends in return or throw, so control never runs from one case into the next. An id without a
   * case leaves the switch and returns null.
   */
  private static ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int localId, Object tag) {
    switch (localId) {
      case 151:
        if ("layout/frag_amc_scheme_0".equals(tag)) {
          return new AmcListBinding(component, view);
        }
        // This throw is the last statement of case 151. Without it, a mismatched tag would fall
        // through into case 152's check instead of failing here, and would then throw a message
        // naming frag_amc_search.
        throw new IllegalArgumentException("The tag for frag_amc_scheme is invalid. Received: " + tag);
      case 152:
        if ("layout/frag_amc_search_0".equals(tag)) {
          return new SearchBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_amc_search is invalid. Received: " + tag);
      case 153:
        if ("layout/frag_broker_generate_kyc_0".equals(tag)) {
          return new SearchFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_broker_generate_kyc is invalid. Received: " + tag);
      case 154:
        if ("layout/frag_broker_incomplete_onboarding_0".equals(tag)) {
          return new ProfileContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_broker_incomplete_onboarding is invalid. Received: " + tag);
      case 155:
        if ("layout/frag_broker_incomplete_onboarding_mfu_0".equals(tag)) {
          return new NoInvProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_broker_incomplete_onboarding_mfu is invalid. Received: " + tag);
      case 156:
        if ("layout/frag_broker_order_home_0".equals(tag)) {
          return new ImportFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_broker_order_home is invalid. Received: " + tag);
      case 157:
        if ("layout/frag_broker_v2_0".equals(tag)) {
          return new DashboardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_broker_v2 is invalid. Received: " + tag);
      case 158:
        if ("layout/frag_broker_v4_0".equals(tag)) {
          return new DashboardBrokerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_broker_v4 is invalid. Received: " + tag);
      case 159:
        if ("layout/frag_bse_order_0".equals(tag)) {
          return new TransactionsActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_bse_order is invalid. Received: " + tag);
      case 160:
        if ("layout/frag_bse_order_adapter_0".equals(tag)) {
          return new DetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_bse_order_adapter is invalid. Received: " + tag);
      case 161:
        if ("layout/frag_bse_order_otp_0".equals(tag)) {
          return new PinEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_bse_order_otp is invalid. Received: " + tag);
      case 162:
        if ("layout/frag_capital_gain_view_0".equals(tag)) {
          return new TabPagerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_capital_gain_view is invalid. Received: " + tag);
      case 163:
        if ("layout/frag_capitalgain_view_mf_0".equals(tag)) {
          return new ShimmerListBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_capitalgain_view_mf is invalid. Received: " + tag);
      case 164:
        if ("layout/frag_cas_arn_list_0".equals(tag)) {
          return new CardListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_cas_arn_list is invalid. Received: " + tag);
      case 165:
        if ("layout/frag_cas_list_0".equals(tag)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_cas_list is invalid. Received: " + tag);
      case 166:
        // Trace for local id 166: 165 / 50 = 3 selects this helper. A tag of
        // "layout/frag_client_home2_0" returns a new FragClientHome2Binding; anything else throws.
        if ("layout/frag_client_home2_0".equals(tag)) {
          return new FragClientHome2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_client_home2 is invalid. Received: " + tag);
      case 167:
        if ("layout/frag_client_home4_0".equals(tag)) {
          return new DrawerHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_client_home4 is invalid. Received: " + tag);
      case 168:
        if ("layout/frag_client_search_0".equals(tag)) {
          return new ShimmerListBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_client_search is invalid. Received: " + tag);
      case 169:
        if ("layout/frag_complete_ongoing_profiles_0".equals(tag)) {
          return new ProfileListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_complete_ongoing_profiles is invalid. Received: " + tag);
      case 170:
        if ("layout/frag_create_note_0".equals(tag)) {
          return new ProfileEditorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_create_note is invalid. Received: " + tag);
      case 171:
        if ("layout/frag_create_notification_0".equals(tag)) {
          return new FragCreateNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_create_notification is invalid. Received: " + tag);
      case 172:
        if ("layout/frag_dividend_report_details_0".equals(tag)) {
          return new ShimmerListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_dividend_report_details is invalid. Received: " + tag);
      case 173:
        if ("layout/frag_fd_0".equals(tag)) {
          return new FragFdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_fd is invalid. Received: " + tag);
      // Each return creates a new object. If the same view is mapped twice, the caller receives
      // two distinct FragFdBinding instances, and nothing in this class links them.
      case 174:
        if ("layout/frag_goal_details_0".equals(tag)) {
          return new DashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_goal_details is invalid. Received: " + tag);
      case 175:
        if ("layout/frag_goal_plans_0".equals(tag)) {
          return new GoalPlanningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_goal_plans is invalid. Received: " + tag);
      case 176:
        if ("layout/frag_goal_tab_mapped_0".equals(tag)) {
          return new ShimmerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_goal_tab_mapped is invalid. Received: " + tag);
      case 177:
        if ("layout/frag_main_external_fund_0".equals(tag)) {
          return new CasImportFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_main_external_fund is invalid. Received: " + tag);
      case 178:
        if ("layout/frag_main_meeting_notes_0".equals(tag)) {
          return new TabToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_main_meeting_notes is invalid. Received: " + tag);
      case 179:
        if ("layout/frag_my_meeting_notes_0".equals(tag)) {
          return new ShimmerRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my_meeting_notes is invalid. Received: " + tag);
      case 180:
        if ("layout/frag_mysip_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_mysip is invalid. Received: " + tag);
      case 181:
        if ("layout/frag_mysip_home_0".equals(tag)) {
          return new TabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_mysip_home is invalid. Received: " + tag);
      case 182:
        if ("layout/frag_new_goal_form_0".equals(tag)) {
          return new GoalFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_new_goal_form is invalid. Received: " + tag);
      case 183:
        if ("layout/frag_nominee_client_mfu_0".equals(tag)) {
          return new FullAccountFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_nominee_client_mfu is invalid. Received: " + tag);
      case 184:
        if ("layout/frag_pending_profiles_layout_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_pending_profiles_layout is invalid. Received: " + tag);
      case 185:
        if ("layout/frag_profile_client_0".equals(tag)) {
          return new RecyclerListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_profile_client is invalid. Received: " + tag);
      case 186:
        if ("layout/frag_pt_summary_fd_0".equals(tag)) {
          return new ShimmerListBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_pt_summary_fd is invalid. Received: " + tag);
      case 187:
        if ("layout/frag_pt_summary_fd_adapter_0".equals(tag)) {
          return new FilterListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_pt_summary_fd_adapter is invalid. Received: " + tag);
      case 188:
        if ("layout/frag_reset_psw_status_0".equals(tag)) {
          return new ImageTextListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_reset_psw_status is invalid. Received: " + tag);
      case 189:
        if ("layout/frag_schedule_and_sip_layout_0".equals(tag)) {
          return new PagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_schedule_and_sip_layout is invalid. Received: " + tag);
      case 190:
        if ("layout/frag_schedule_sip_txn_0".equals(tag)) {
          return new ShimmerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_schedule_sip_txn is invalid. Received: " + tag);
      case 191:
        if ("layout/frag_scheme_mapping_0".equals(tag)) {
          return new MainScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_scheme_mapping is invalid. Received: " + tag);
      case 192:
        if ("layout/frag_share_bonds_0".equals(tag)) {
          return new FragShareBondsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_share_bonds is invalid. Received: " + tag);
      case 193:
        if ("layout/frag_step1_pan_kyc_mfu_0".equals(tag)) {
          return new LoanFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_step1_pan_kyc_mfu is invalid. Received: " + tag);
      case 194:
        if ("layout/frag_step1_pankyc_broker_bse_0".equals(tag)) {
          return new RegistrationFormBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_step1_pankyc_broker_bse is invalid. Received: " + tag);
      case 195:
        if ("layout/frag_step1_pankyc_broker_nse_0".equals(tag)) {
          return new RegistrationScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_step1_pankyc_broker_nse is invalid. Received: " + tag);
      case 196:
        if ("layout/frag_step2_personal_info_broker_bse_0".equals(tag)) {
          return new PaymentFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_step2_personal_info_broker_bse is invalid. Received: " + tag);
      case 197:
        if ("layout/frag_step2_personal_info_broker_mfu_0".equals(tag)) {
          return new FragStep2PersonalInfoBrokerMfuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_step2_personal_info_broker_mfu is invalid. Received: " + tag);
      case 198:
        if ("layout/frag_step2_personal_info_broker_nse_0".equals(tag)) {
          return new ProfileFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_step2_personal_info_broker_nse is invalid. Received: " + tag);
      case 199:
        if ("layout/frag_step3_nominee_broker_bse_0".equals(tag)) {
          return new FragStep3NomineeBrokerBseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_step3_nominee_broker_bse is invalid. Received: " + tag);
      // 200 closes this helper, because 199 / 50 = 3. Id 201 gives 4 and goes to
      // internalGetViewDataBinding4.
      case 200:
        if ("layout/frag_step3_nominee_client_broker_mfu_0".equals(tag)) {
          return new FilterSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_step3_nominee_client_broker_mfu is invalid. Received: " + tag);
    }
    // Reached only when localId matches no label, since every case leaves through return or throw.
    return null;
  }
  /**
   * Builds the binding for local ids 201 to 250 using the same negative check as
   * internalGetViewDataBinding0. The tag is compared first, a mismatch throws, and otherwise the
   * new binding is returned. Any other id returns null through the default.
   */
  private static ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int localId, Object tag) {
    switch (localId) {
      case 201:
        if (!"layout/frag_step3_nominee_client_broker_nse_0".equals(tag)) {
          String message = "The tag for frag_step3_nominee_client_broker_nse is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new OptionsListBinding(component, view);
      case 202:
        if (!"layout/frag_step4_bank_broker_bse_0".equals(tag)) {
          String message = "The tag for frag_step4_bank_broker_bse is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new BankDetailFormBindingImpl(component, view);
      case 203:
        if (!"layout/frag_step4_bank_broker_mfu_0".equals(tag)) {
          String message = "The tag for frag_step4_bank_broker_mfu is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new BankDetailFormBinding2(component, view);
      case 204:
        if (!"layout/frag_step4_bank_broker_nse_0".equals(tag)) {
          String message = "The tag for frag_step4_bank_broker_nse is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new BankDetailBindingImpl(component, view);
      case 205:
        if (!"layout/frag_step5_facta_broker_bse_0".equals(tag)) {
          String message = "The tag for frag_step5_facta_broker_bse is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FatcaFormBinding(component, view);
      case 206:
        if (!"layout/frag_step5_facta_broker_mfu_0".equals(tag)) {
          String message = "The tag for frag_step5_facta_broker_mfu is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FatcaFormBinding2(component, view);
      case 207:
        if (!"layout/frag_step5_facta_broker_nse_0".equals(tag)) {
          String message = "The tag for frag_step5_facta_broker_nse is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FatcaFormBinding3(component, view);
      case 208:
        if (!"layout/frag_transaction_home_0".equals(tag)) {
          String message = "The tag for frag_transaction_home is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new TabbedFabBinding(component, view);
      case 209:
        if (!"layout/frag_transfer_holding_intro_0".equals(tag)) {
          String message = "The tag for frag_transfer_holding_intro is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActionButtonBinding(component, view);
      // From here on the cases are braced, while the earlier ones were not. Because each case ends
      // in return or throw, the braces only add a block and leave control flow unchanged.
      case 210: {
        if (!"layout/frag_view_note_0".equals(tag)) {
          String message = "The tag for frag_view_note is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new RichEditorBinding(component, view);
        }
      case 211:
        if (!"layout/fragment_bank_detail_0".equals(tag)) {
          String message = "The tag for fragment_bank_detail is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new MandateFormBinding(component, view);
      case 212:
        if (!"layout/fragment_choose_nfo_bse_profile_0".equals(tag)) {
          String message = "The tag for fragment_choose_nfo_bse_profile is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ShimmerListBinding7(component, view);
      case 213:
        if (!"layout/fragment_choose_nfo_nse_profile_0".equals(tag)) {
          String message = "The tag for fragment_choose_nfo_nse_profile is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ShimmerRecyclerBindingImpl(component, view);
      case 214:
        if (!"layout/fragment_contact_v2_0".equals(tag)) {
          String message = "The tag for fragment_contact_v2 is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FragmentContactV2Binding(component, view);
      case 215:
        if (!"layout/fragment_debug_launch_0".equals(tag)) {
          String message = "The tag for fragment_debug_launch is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FabBinding(component, view);
      case 216:
        if (!"layout/fragment_faq_0".equals(tag)) {
          String message = "The tag for fragment_faq is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new WebViewBinding(component, view);
      case 217:
        if (!"layout/fragment_fatca_0".equals(tag)) {
          String message = "The tag for fragment_fatca is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FatcaDetailsBinding(component, view);
      case 218:
        if (!"layout/fragment_goal_list_0".equals(tag)) {
          String message = "The tag for fragment_goal_list is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // The thrown message and the accepted tag both come from this case alone. A view tagged
        // "layout/fragment_goal_list_0" under any other local id throws from that other case
        // instead.
        return new GoalPlanningBinding2(component, view);
      case 219:
        if (!"layout/fragment_help_host_0".equals(tag)) {
          String message = "The tag for fragment_help_host is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new TabsBinding3(component, view);
      case 220: {
        if (!"layout/fragment_more_0".equals(tag)) {
          String message = "The tag for fragment_more is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CardGridBinding2(component, view);
        }
      case 221: {
        if (!"layout/fragment_nfo_schemes_0".equals(tag)) {
          String message = "The tag for fragment_nfo_schemes is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FormBindingImpl(component, view);
        }
      case 222:
        if (!"layout/fragment_nominee_0".equals(tag)) {
          String message = "The tag for fragment_nominee is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new NomineeDetailsBinding(component, view);
      case 223:
        if (!"layout/fragment_pan_kyc_0".equals(tag)) {
          String message = "The tag for fragment_pan_kyc is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FragmentPanKycBinding(component, view);
      case 224: {
        if (!"layout/fragment_personal_info_0".equals(tag)) {
          String message = "The tag for fragment_personal_info is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new AccountDetailsBindingImpl(component, view);
        }
      case 225: {
        if (!"layout/image_compression_layout_0".equals(tag)) {
          String message = "The tag for image_compression_layout is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ImageCompressionLayoutBinding(component, view);
        }
      case 226: {
        if (!"layout/item_amc_list_0".equals(tag)) {
          String message = "The tag for item_amc_list is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new EmptyStateBinding(component, view);
        }
      case 227: {
        if (!"layout/item_api_data_0".equals(tag)) {
          String message = "The tag for item_api_data is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new TableRowBinding(component, view);
        }
      case 228: {
        if (!"layout/item_bank_list_0".equals(tag)) {
          String message = "The tag for item_bank_list is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CardTextBindingImpl(component, view);
        }
      case 229: {
        if (!"layout/item_bulk_goal_input_0".equals(tag)) {
          String message = "The tag for item_bulk_goal_input is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new SearchResultBinding(component, view);
        }
      case 230: {
        if (!"layout/item_cas_arn_checkbox_0".equals(tag)) {
          String message = "The tag for item_cas_arn_checkbox is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ConsentBindingImpl(component, view);
        }
      case 231: {
        if (!"layout/item_category_goals_0".equals(tag)) {
          String message = "The tag for item_category_goals is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new IconTextBinding(component, view);
        }
      case 232: {
        if (!"layout/item_check_kyc_0".equals(tag)) {
          String message = "The tag for item_check_kyc is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new SummaryBinding2(component, view);
        }
      case 233: {
        if (!"layout/item_elss_retirement_0".equals(tag)) {
          String message = "The tag for item_elss_retirement is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ImageTextBinding(component, view);
        }
      case 234: {
        if (!"layout/item_faq_0".equals(tag)) {
          String message = "The tag for item_faq is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new PlaceholderBinding(component, view);
        }
      // Trace for local id 235: 234 / 50 = 4 selects this helper. A tag of
      // "layout/item_filter_option_0" returns a new SingleTextBinding.
      case 235: {
        if (!"layout/item_filter_option_0".equals(tag)) {
          String message = "The tag for item_filter_option is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new SingleTextBinding(component, view);
        }
      case 236: {
        if (!"layout/item_goal_bulk_update_0".equals(tag)) {
          String message = "The tag for item_goal_bulk_update is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ListItemBinding2(component, view);
        }
      case 237: {
        if (!"layout/item_goal_tabs_0".equals(tag)) {
          String message = "The tag for item_goal_tabs is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ItemCheckBinding(component, view);
        }
      case 238: {
        if (!"layout/item_kyc_data_0".equals(tag)) {
          String message = "The tag for item_kyc_data is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ContentSummaryBinding(component, view);
        }
      case 239: {
        if (!"layout/item_other_insurance_0".equals(tag)) {
          String message = "The tag for item_other_insurance is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ShapeImageBindingImpl(component, view);
        }
      case 240: {
        if (!"layout/item_risk_answer_0".equals(tag)) {
          String message = "The tag for item_risk_answer is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ConstraintContainerBinding(component, view);
        }
      case 241: {
        if (!"layout/item_risk_questions_0".equals(tag)) {
          String message = "The tag for item_risk_questions is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ItemRiskQuestionsBinding(component, view);
        }
      case 242: {
        if (!"layout/item_row_calendar_return_0".equals(tag)) {
          String message = "The tag for item_row_calendar_return is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new TwoTextBinding2(component, view);
        }
      case 243: {
        if (!"layout/item_row_dashboard_top_scheme_0".equals(tag)) {
          String message = "The tag for item_row_dashboard_top_scheme is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CardSummaryBinding2(component, view);
        }
      case 244: {
        if (!"layout/item_row_fatca_holders_0".equals(tag)) {
          String message = "The tag for item_row_fatca_holders is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ItemRowFatcaHoldersBinding(component, view);
        }
      case 245: {
        if (!"layout/item_row_fundpicks_0".equals(tag)) {
          String message = "The tag for item_row_fundpicks is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CardBinding4(component, view);
        }
      case 246: {
        if (!"layout/item_row_incomplete_profile_0".equals(tag)) {
          String message = "The tag for item_row_incomplete_profile is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ImageGalleryBinding(component, view);
        }
      case 247: {
        if (!"layout/item_row_nfo_0".equals(tag)) {
          String message = "The tag for item_row_nfo is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new SummaryCardBinding3(component, view);
        }
      case 248: {
        if (!"layout/item_row_search_scheme_0".equals(tag)) {
          String message = "The tag for item_row_search_scheme is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ItemRowSearchSchemeBinding(component, view);
        }
      // TwoLabelHeaderBinding, returned when this check passes, is not imported and is written
      // below with its package.
      case 249: {
        if (!"layout/item_row_top_holding_0".equals(tag)) {
          String message = "The tag for item_row_top_holding is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // a fact sheet's holding or sector row (HoldingsAdapter): the two-label binding
        return new app.databinding.TwoLabelHeaderBinding(component, view);
        }
      // 250 is the highest id a helper handles. 251 gives 250 / 50 = 5 and is built inline in
      // getDataBinder.
      case 250: {
        if (!"layout/item_row_top_scheme_new_0".equals(tag)) {
          String message = "The tag for item_row_top_scheme_new is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new SummaryRowBinding(component, view);
        }
      // getDataBinder never sends an id outside 201 to 250 here. The default returns null for any
      // such id.
      default:
        return null;
    }
  }
}
