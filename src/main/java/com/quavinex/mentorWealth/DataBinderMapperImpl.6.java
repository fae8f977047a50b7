/*
 * Builds the data binding object for an inflated, tagged view. It handles the layouts whose local
 * ids are 251 to 307 itself and hands local ids 1 to 250 to helper methods in blocks of 50. The
 * static SparseIntArray layoutIds turns a layout id into a local id. b reads that local id, checks
 * the view's tag against the one string the layout expects, then either calls a one-argument
 * binding constructor or casts an array of views and passes them in. b returns null when no case
 * applies. d turns a tag string into an id through LayoutIdMap. c only validates a view array and
 * then either throws or returns null.
 */
package com.quavinex.mentorWealth;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.binding.LayoutIdMap;
import app.databinding.ItemRowTopSchemeReturnBinding;
import databinding.ItemScheduleSipDetailsBinding;
import databinding.KycBottomSheetBinding;
import databinding.KycFilterDataBinding;
import databinding.LabelSearchPopUpBinding;
import databinding.LayoutDataUpdationBinding;
import databinding.LayoutFactsheetRiskometerBinding;
import databinding.LayoutFdFhAdapterBinding;
import databinding.LayoutFinancialToolBinding;
import databinding.LayoutNewPaymentStatusBinding;
import databinding.LayoutNewReviewBinding;
import databinding.LayoutNomineeOneBinding;
import databinding.LayoutNomineeThreeBinding;
import databinding.LayoutNomineeTwoBinding;
import databinding.LayoutTopSchemeFilterBinding;
import databinding.MandateFormActivityBseBinding;
import app.databinding.MandateFormActivityNseBinding;
import databinding.MandateListActivityBinding;
import databinding.MandateListAdapterBinding;
import app.databinding.MfuCartWebviewLayoutBinding;
import databinding.MpopupMySipBinding;
import databinding.MySipLayoutBinding;
import databinding.NetworkErrorActivityBinding;
import app.databinding.NewGoalFormTwoBinding;
import databinding.NomineeStatusPopupBinding;
import databinding.OnboardingNomineeItemBinding;
import app.databinding.OnboardingNomineeItemMfuBinding;
import databinding.OrderFilterBinding;
import databinding.PasswordTextInputLayoutBinding;
import databinding.PdfImageChooserAlertBinding;
import databinding.PendingProfileItemLayoutBinding;
import databinding.PopularFundAdapterLayout5Binding;
import databinding.PopularFundAdapterV4Binding;
import databinding.PopupAuthOrderBseBinding;
import databinding.PopupFdSortBinding;
import databinding.PopupNomineeFormBseBinding;
import databinding.PopupNomineeFormMfuBinding;
import databinding.PopupNomineeFormNseBinding;
import databinding.PreviewAttachmentPopUpBinding;
import databinding.ProgressDialogViewBinding;
import databinding.QuickAccessItemBinding;
import databinding.QuickAccessV4Binding;
import app.databinding.RvListBinding;
import databinding.SearchFundActivityBinding;
import databinding.SearchFundAdapterBinding;
import app.databinding.ShareBondListItemBinding;
import databinding.ShimmerFactsheetBinding;
import databinding.SocialHelpLinksBinding;
import databinding.ToolbarBackAndTitleBinding;
import databinding.ToolbarOnBoardingBinding;
import databinding.ToolbarPtSummayBinding;
import databinding.TransactionFilterShareBondFdBinding;
import databinding.UpdateNomineeIitemBseLayoutBinding;
import app.databinding.UploadInsuranceActivityBinding;
import databinding.UploadMandateBseActivityBinding;
import databinding.UploadMandateNseActivityBinding;
import databinding.ViewAttachmentItemBinding;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.indicator.AVLoadingIndicatorView;
import lorvabex.utils.signature.SignatureView;

import util.TagMessageFormat;

/**
 * Overrides b, c and d of DataBinderMapper. Its only field is static, so every instance reads the
 * same tables and results do not depend on which instance is called.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout id, with a local id as the value. The 307 is only the initial capacity,
     * which matches the local ids 1 to 307 handled by b; the array still grows if more entries are
     * put. SparseIntArray.get returns 0 for an absent key, and both b and c treat 0 as a layout
     * this mapper does not own. The field is public, static and mutable, so anything put into it
     * changes the outcome of every later call to b and c.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(307);

    /**
     * Returns the binding for view as inflated from layoutId, or null. A local id of 0 or below
     * skips every check and yields null. A positive local id requires a non-null tag and picks a
     * block with (localId - 1) / 50. Blocks 0 to 4, local ids 1 to 250, go to helper methods.
     * Blocks 5 and 6 are built inline. Any local id above 307 ends at null.
     */
    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        // An absent key reads as 0. For example, a layout id that was never put into layoutIds
        // gives localId 0, and the method falls to its final null without ever reading the view's
        // tag.
        int localId = layoutIds.get(layoutId);
        if (localId > 0) {
            // The tag is read once here and handed unchanged to whichever branch runs. Each inline
            // case compares it with its own expected string.
            Object tag = view.getTag();
            // A missing tag on a mapped layout is an exception, not a null result, so callers can
            // tell a layout this mapper does not own (null) from an owned view with no tag
            // (exception). Each inline case below later sets some view's tag to null. If that is
            // the view passed in, a second call to b with it stops here.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50; ids start at 1.
            switch ((localId - 1) / 50) {
                // Block 0 covers local ids 1 to 50: localId 1 gives (1 - 1) / 50 = 0 and localId
                // 50 gives 49 / 50 = 0. Division truncates, so subtracting 1 is what keeps 50 in
                // this block instead of moving it to block 1.
                case 0:
                    return bindLayout(localId, view, tag);
                // Block 1 covers local ids 51 to 100: 51 gives 50 / 50 = 1 and 100 gives 99 / 50 =
                // 1. createBindingForLayoutId gets the local id, the view and the tag already
                // checked for null.
                case 1:
                    return createBindingForLayoutId(localId, view, tag);
                // Block 2 covers local ids 101 to 150; for example, 125 gives 124 / 50 = 2.
                // bindLayoutByTag's result, null included, becomes the result of b directly.
                case 2:
                    return bindLayoutByTag(localId, view, tag);
                // Block 3 covers local ids 151 to 200. 200 gives 199 / 50 = 3, while 201 gives 200
                // / 50 = 4 and goes to the next branch instead.
                case 3:
                    return createBinding(localId, view, tag);
                // Block 4 covers local ids 201 to 250. As with the three branches above, the
                // helper's return value is passed straight back to the caller with no further
                // check.
                case 4:
                    return createBinding2(localId, view, tag);
                // Block 5 covers local ids 251 to 300, all built inline: 251 gives 250 / 50 = 5
                // and 300 gives 299 / 50 = 5. Each case checks the tag first. It then either calls
                // a one-argument constructor or builds the binding from an array of views.
                case 5:
                    {
                        // Starts as null. It is assigned by the single case that matches, so the
                        // value at the return below is that case's binding.
                        ViewDataBinding binding = null;
                        // The inner switch uses the raw local id, not the block number. Its case
                        // labels must stay within 251 to 300 to be reachable from block 5.
                        switch (localId) {
                            case 251:
                                {
                                    // The string literal sits on the left, so the comparison works
                                    // for a tag of any type. A non-String tag such as an Integer
                                    // is unequal and throws. So does a string with another suffix,
                                    // such as "layout/item_row_top_scheme_return_1". No view is
                                    // cast until this check passes.
                                    if (!"layout/item_row_top_scheme_return_0".equals(tag)) {
                                        // TagMessageFormat.format receives the tag that actually
                                        // arrived plus a fixed prefix naming the expected layout.
                                        // The resulting message therefore shows both sides of the
                                        // mismatch.
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for item_row_top_scheme_return is invalid. Received: ");
                                        // IllegalArgumentException is kept apart from the
                                        // RuntimeException thrown for a missing tag. This one
                                        // means a tag is present but belongs to a different
                                        // layout.
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = ItemRowTopSchemeReturnBinding.viewsWithIds;
                                    // The count 3 matches the slots 0 to 2 read below. null goes
                                    // third and the class's static viewsWithIds goes last. The
                                    // count and the set of slots read have to stay in step if the
                                    // layout's views change.
                                    Object[] bindings = ViewDataBinding.i(view, 3, null,
                                            ItemRowTopSchemeReturnBinding.viewsWithIds);
                                    // Each cast checks the runtime class of its slot. A view of
                                    // another type at slot 0, 1 or 2 throws ClassCastException
                                    // here, before any binding object exists.
                                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                                    LinearLayout boundView1 = (LinearLayout) bindings[1];
                                    TextView boundView2 = (TextView) bindings[2];
                                    // Arguments are null, the view, then slots 0, 1 and 2.
                                    // Parameters are positional, so swapping two slots of the same
                                    // type would still compile but hand the wrong views to the
                                    // constructor.
                                    ItemRowTopSchemeReturnBinding impl = new ItemRowTopSchemeReturnBinding(null, view,
                                            boundView0, boundView1, boundView2);
                                    // binding and impl refer to the same new object from here on.
                                    // The calls below made through either variable act on that one
                                    // instance.
                                    binding = impl;
                                    // -1L has all 64 bits set, so every bit of dirtyFlags reads as
                                    // set when k and g run next.
                                    impl.dirtyFlags = -1L;
                                    // Clears the tag on the binding's rootView once the tag has
                                    // been checked above.
                                    impl.rootView.setTag(null);
                                    // k receives the original view passed to b and runs after the
                                    // flags and the tag are set; g runs last. Every expanded case
                                    // in this method uses the same order: dirtyFlags, clear a tag,
                                    // k, then g.
                                    binding.k(view);
                                    impl.g();
                                    break;
                                }
                            case 252:
                                // The short form used for local id 252 and many others. After the
                                // same exact tag check, all view handling happens inside the
                                // one-argument constructor. Nothing here depends on how many views
                                // the layout holds.
                                if (!"layout/item_schedule_sip_details_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for item_schedule_sip_details is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new ItemScheduleSipDetailsBinding(view);
                                break;
                            case 253:
                                // kyc_bottom_sheet at local id 253 uses the short form. A tag
                                // meant for kyc_filter_data, the next id, still fails here because
                                // the match is exact.
                                if (!"layout/kyc_bottom_sheet_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for kyc_bottom_sheet is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new KycBottomSheetBinding(view);
                                break;
                            case 254:
                                {
                                    // Local id 254 requires exactly "layout/kyc_filter_data_0";
                                    // any other tag stops the call before a single slot is read.
                                    if (!"layout/kyc_filter_data_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for kyc_filter_data is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = KycFilterDataBinding.viewsWithIds;
                                    // Eleven slots, indices 0 to 10, are read below in no
                                    // particular order. Each is an independent array element, so
                                    // the reading order does not change the result.
                                    Object[] bindings = ViewDataBinding.i(view, 11, null,
                                            KycFilterDataBinding.viewsWithIds);
                                    TextView boundView10 = (TextView) bindings[10];
                                    TextView boundView9 = (TextView) bindings[9];
                                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                                    ImageView boundView2 = (ImageView) bindings[2];
                                    LinearLayout boundView4 = (LinearLayout) bindings[4];
                                    LinearLayout boundView7 = (LinearLayout) bindings[7];
                                    MaterialTextView boundView8 = (MaterialTextView) bindings[8];
                                    TextView boundView1 = (TextView) bindings[1];
                                    MaterialTextView boundView5 = (MaterialTextView) bindings[5];
                                    View boundView3 = (View) bindings[3];
                                    View boundView6 = (View) bindings[6];
                                    // Slots 10, 9, 0, 2, 8 and 5 go to the constructor, in that
                                    // order. Slots 1, 3, 4, 6 and 7 are only cast above, but a
                                    // wrong type there still throws.
                                    KycFilterDataBinding impl = new KycFilterDataBinding(null, view, boundView10,
                                            boundView9, boundView0, boundView2, boundView8, boundView5);
                                    binding = impl;
                                    impl.dirtyFlags = -1L;
                                    impl.rootView.setTag(null);
                                    binding.k(view);
                                    impl.g();
                                    break;
                                }
                            case 255:
                                {
                                    if (!"layout/label_search_pop_up_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for label_search_pop_up is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = LabelSearchPopUpBinding.viewsWithIds;
                                    // Four slots, 0 to 3. Slot 2 is cast to plain View, so any
                                    // View subclass at that index passes the cast.
                                    Object[] bindings = ViewDataBinding.i(view, 4, null,
                                            LabelSearchPopUpBinding.viewsWithIds);
                                    MaterialButton boundView3 = (MaterialButton) bindings[3];
                                    MaterialCardView boundView0 = (MaterialCardView) bindings[0];
                                    RecyclerView boundView1 = (RecyclerView) bindings[1];
                                    View boundView2 = (View) bindings[2];
                                    // After null and the view, the constructor takes slot 3, then
                                    // slot 0, then slot 1, so the MaterialButton comes before the
                                    // MaterialCardView root in the argument list.
                                    LabelSearchPopUpBinding impl = new LabelSearchPopUpBinding(null, view, boundView3,
                                            boundView0, boundView1);
                                    binding = impl;
                                    impl.dirtyFlags = -1L;
                                    impl.rootView.setTag(null);
                                    binding.k(view);
                                    impl.g();
                                    break;
                                }
                            case 256:
                                {
                                    if (!"layout/layout_data_updation_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for layout_data_updation is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = LayoutDataUpdationBinding.viewsWithIds;
                                    // Two slots. Only the LinearLayout at slot 0 reaches the
                                    // constructor; the ProgressBar at slot 1 is checked by its
                                    // cast alone.
                                    Object[] bindings = ViewDataBinding.i(view, 2, null,
                                            LayoutDataUpdationBinding.viewsWithIds);
                                    LinearLayout boundView0 = (LinearLayout) bindings[0];
                                    ProgressBar boundView1 = (ProgressBar) bindings[1];
                                    LayoutDataUpdationBinding impl = new LayoutDataUpdationBinding(null, view,
                                            boundView0);
                                    binding = impl;
                                    impl.dirtyFlags = -1L;
                                    impl.rootView.setTag(null);
                                    binding.k(view);
                                    impl.g();
                                    break;
                                }
                            case 257:
                                // Local id 257 uses the short form; the constructor receives only
                                // the view once the tag matches.
                                if (!"layout/layout_factsheet_riskometer_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for layout_factsheet_riskometer is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new LayoutFactsheetRiskometerBinding(view);
                                break;
                            case 258:
                                // Local id 258 follows the same pattern. The tag string carries
                                // the layout name plus the "_0" suffix, and both must match.
                                if (!"layout/layout_fd_fh_adapter_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for layout_fd_fh_adapter is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new LayoutFdFhAdapterBinding(view);
                                break;
                            case 259:
                                {
                                    if (!"layout/layout_financial_tool_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for layout_financial_tool is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = LayoutFinancialToolBinding.viewsWithIds;
                                    // Twenty-three slots, 0 to 22, the most in block 5. Seventeen
                                    // of them are passed on below, starting with slots 9 and 10
                                    // and ending with slot 20.
                                    Object[] bindings = ViewDataBinding.i(view, 23, null,
                                            LayoutFinancialToolBinding.viewsWithIds);
                                    TextView boundView9 = (TextView) bindings[9];
                                    CardView boundView1 = (CardView) bindings[1];
                                    TextView boundView10 = (TextView) bindings[10];
                                    FloatingActionButton boundView22 = (FloatingActionButton) bindings[22];
                                    ImageView boundView3 = (ImageView) bindings[3];
                                    ImageView boundView4 = (ImageView) bindings[4];
                                    LinearLayout boundView16 = (LinearLayout) bindings[16];
                                    TextView boundView7 = (TextView) bindings[7];
                                    TextView boundView11 = (TextView) bindings[11];
                                    TextView boundView12 = (TextView) bindings[12];
                                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                                    RelativeLayout boundView2 = (RelativeLayout) bindings[2];
                                    LinearLayout boundView17 = (LinearLayout) bindings[17];
                                    TextView boundView8 = (TextView) bindings[8];
                                    TextView boundView13 = (TextView) bindings[13];
                                    GridView boundView21 = (GridView) bindings[21];
                                    CustomTextViewBold boundView5 = (CustomTextViewBold) bindings[5];
                                    TextView boundView14 = (TextView) bindings[14];
                                    TextView boundView18 = (TextView) bindings[18];
                                    TextView boundView15 = (TextView) bindings[15];
                                    TextView boundView19 = (TextView) bindings[19];
                                    TextView boundView20 = (TextView) bindings[20];
                                    View boundView6 = (View) bindings[6];
                                    // The argument list is positional. The FloatingActionButton
                                    // from slot 22 is the third view argument, and the
                                    // ConstraintLayout from slot 0 is the ninth. Moving either one
                                    // changes which parameter receives which view.
                                    LayoutFinancialToolBinding impl = new LayoutFinancialToolBinding(null, view,
                                            boundView9, boundView10, boundView22, boundView3, boundView4, boundView7,
                                            boundView11, boundView12, boundView0, boundView17, boundView8, boundView13,
                                            boundView14, boundView18, boundView15, boundView19, boundView20);
                                    binding = impl;
                                    impl.dirtyFlags = -1L;
                                    impl.rootView.setTag(null);
                                    binding.k(view);
                                    impl.g();
                                    break;
                                }
                            case 260:
                                // Local id 260 uses the short form, so the number of views in this
                                // layout does not affect this method.
                                if (!"layout/layout_new_payment_status_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for layout_new_payment_status is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new LayoutNewPaymentStatusBinding(view);
                                break;
                            case 261:
                                {
                                    if (!"layout/layout_new_review_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for layout_new_review is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = LayoutNewReviewBinding.viewsWithIds;
                                    // Thirteen slots, 0 to 12, with five ImageViews and four
                                    // LinearLayouts spread across non-adjacent indices.
                                    Object[] bindings = ViewDataBinding.i(view, 13, null,
                                            LayoutNewReviewBinding.viewsWithIds);
                                    ImageView boundView2 = (ImageView) bindings[2];
                                    ImageView boundView7 = (ImageView) bindings[7];
                                    ImageView boundView8 = (ImageView) bindings[8];
                                    ImageView boundView12 = (ImageView) bindings[12];
                                    ImageView boundView10 = (ImageView) bindings[10];
                                    LinearLayout boundView1 = (LinearLayout) bindings[1];
                                    LinearLayout boundView6 = (LinearLayout) bindings[6];
                                    LinearLayout boundView3 = (LinearLayout) bindings[3];
                                    LinearLayout boundView9 = (LinearLayout) bindings[9];
                                    RelativeLayout boundView11 = (RelativeLayout) bindings[11];
                                    RelativeLayout boundView0 = (RelativeLayout) bindings[0];
                                    TextView boundView4 = (TextView) bindings[4];
                                    TextView boundView5 = (TextView) bindings[5];
                                    // Only the RelativeLayout at slot 0 is passed. The other
                                    // twelve slots are cast above, and a wrong type in any of them
                                    // still throws ClassCastException.
                                    LayoutNewReviewBinding impl = new LayoutNewReviewBinding(null, view, boundView0);
                                    // binding is assigned after g here rather than before
                                    // dirtyFlags. binding is a local variable read only at the
                                    // return, so the result is the same as in the other cases.
                                    impl.dirtyFlags = -1L;
                                    impl.rootView.setTag(null);
                                    impl.k(view);
                                    impl.g();
                                    binding = impl;
                                    break;
                                }
                            case 262:
                                {
                                    if (!"layout/layout_nominee_one_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for layout_nominee_one is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = LayoutNomineeOneBinding.viewsWithIds;
                                    // Twenty slots, 0 to 19. They include a CheckBox at 17, two
                                    // Groups at 18 and 19, and a mix of EditText and
                                    // CustomEditText views.
                                    Object[] bindings = ViewDataBinding.i(view, 20, null,
                                            LayoutNomineeOneBinding.viewsWithIds);
                                    CheckBox boundView17 = (CheckBox) bindings[17];
                                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                                    EditText boundView12 = (EditText) bindings[12];
                                    CustomEditText boundView15 = (CustomEditText) bindings[15];
                                    CustomEditText boundView9 = (CustomEditText) bindings[9];
                                    CustomEditText boundView3 = (CustomEditText) bindings[3];
                                    CustomEditText boundView6 = (CustomEditText) bindings[6];
                                    Group boundView18 = (Group) bindings[18];
                                    Group boundView19 = (Group) bindings[19];
                                    ImageView boundView1 = (ImageView) bindings[1];
                                    CustomTextViewRegular boundView16 = (CustomTextViewRegular) bindings[16];
                                    CustomTextViewRegular boundView7 = (CustomTextViewRegular) bindings[7];
                                    CustomTextViewRegular boundView10 = (CustomTextViewRegular) bindings[10];
                                    CustomTextViewRegular boundView4 = (CustomTextViewRegular) bindings[4];
                                    CustomTextViewRegular boundView13 = (CustomTextViewRegular) bindings[13];
                                    CustomTextViewRegular boundView11 = (CustomTextViewRegular) bindings[11];
                                    CustomTextViewRegular boundView14 = (CustomTextViewRegular) bindings[14];
                                    CustomTextViewRegular boundView2 = (CustomTextViewRegular) bindings[2];
                                    CustomTextViewRegular boundView8 = (CustomTextViewRegular) bindings[8];
                                    CustomTextViewRegular boundView5 = (CustomTextViewRegular) bindings[5];
                                    // Fourteen views are passed, in the order 17, 0, 12, 15, 9, 3,
                                    // 6, 18, 19, 16, 7, 10, 4, 13. Slots 1, 2, 5, 8, 11 and 14 are
                                    // only cast above.
                                    LayoutNomineeOneBinding impl = new LayoutNomineeOneBinding(null, view, boundView17,
                                            boundView0, boundView12, boundView15, boundView9, boundView3, boundView6,
                                            boundView18, boundView19, boundView16, boundView7, boundView10, boundView4,
                                            boundView13);
                                    binding = impl;
                                    impl.dirtyFlags = -1L;
                                    impl.rootView.setTag(null);
                                    binding.k(view);
                                    impl.g();
                                    break;
                                }
                            case 263:
                                {
                                    if (!"layout/layout_nominee_three_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for layout_nominee_three is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = LayoutNomineeThreeBinding.viewsWithIds;
                                    // Nineteen slots, one fewer than layout_nominee_one. This
                                    // layout has no ImageView, and the CheckBox sits at 16 instead
                                    // of 17.
                                    Object[] bindings = ViewDataBinding.i(view, 19, null,
                                            LayoutNomineeThreeBinding.viewsWithIds);
                                    CheckBox boundView16 = (CheckBox) bindings[16];
                                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                                    EditText boundView11 = (EditText) bindings[11];
                                    CustomEditText boundView14 = (CustomEditText) bindings[14];
                                    CustomEditText boundView8 = (CustomEditText) bindings[8];
                                    CustomEditText boundView2 = (CustomEditText) bindings[2];
                                    CustomEditText boundView5 = (CustomEditText) bindings[5];
                                    Group boundView17 = (Group) bindings[17];
                                    Group boundView18 = (Group) bindings[18];
                                    CustomTextViewRegular boundView15 = (CustomTextViewRegular) bindings[15];
                                    CustomTextViewRegular boundView6 = (CustomTextViewRegular) bindings[6];
                                    CustomTextViewRegular boundView9 = (CustomTextViewRegular) bindings[9];
                                    CustomTextViewRegular boundView3 = (CustomTextViewRegular) bindings[3];
                                    CustomTextViewRegular boundView12 = (CustomTextViewRegular) bindings[12];
                                    CustomTextViewRegular boundView10 = (CustomTextViewRegular) bindings[10];
                                    CustomTextViewRegular boundView13 = (CustomTextViewRegular) bindings[13];
                                    CustomTextViewRegular boundView1 = (CustomTextViewRegular) bindings[1];
                                    CustomTextViewRegular boundView7 = (CustomTextViewRegular) bindings[7];
                                    CustomTextViewRegular boundView4 = (CustomTextViewRegular) bindings[4];
                                    // The argument order is layout_nominee_one's shifted down by
                                    // one index: 16 here matches 17 there, 11 matches 12, and so
                                    // on, with slot 0 the only one unchanged. Slot numbers cannot
                                    // be copied between the two cases.
                                    LayoutNomineeThreeBinding impl = new LayoutNomineeThreeBinding(null, view,
                                            boundView16, boundView0, boundView11, boundView14, boundView8, boundView2,
                                            boundView5, boundView17, boundView18, boundView15, boundView6, boundView9,
                                            boundView3, boundView12);
                                    binding = impl;
                                    impl.dirtyFlags = -1L;
                                    impl.rootView.setTag(null);
                                    binding.k(view);
                                    impl.g();
                                    break;
                                }
                            case 264:
                                {
                                    if (!"layout/layout_nominee_two_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for layout_nominee_two is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = LayoutNomineeTwoBinding.viewsWithIds;
                                    // Same twenty-slot shape and the same constructor order as
                                    // layout_nominee_one, 17, 0, 12 through 13. It is still a
                                    // separate class with its own tag, so a view from one of these
                                    // layouts cannot pass the other's check.
                                    Object[] bindings = ViewDataBinding.i(view, 20, null,
                                            LayoutNomineeTwoBinding.viewsWithIds);
                                    CheckBox boundView17 = (CheckBox) bindings[17];
                                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                                    EditText boundView12 = (EditText) bindings[12];
                                    CustomEditText boundView15 = (CustomEditText) bindings[15];
                                    CustomEditText boundView9 = (CustomEditText) bindings[9];
                                    CustomEditText boundView3 = (CustomEditText) bindings[3];
                                    CustomEditText boundView6 = (CustomEditText) bindings[6];
                                    Group boundView18 = (Group) bindings[18];
                                    Group boundView19 = (Group) bindings[19];
                                    ImageView boundView1 = (ImageView) bindings[1];
                                    CustomTextViewRegular boundView16 = (CustomTextViewRegular) bindings[16];
                                    CustomTextViewRegular boundView7 = (CustomTextViewRegular) bindings[7];
                                    CustomTextViewRegular boundView10 = (CustomTextViewRegular) bindings[10];
                                    CustomTextViewRegular boundView4 = (CustomTextViewRegular) bindings[4];
                                    CustomTextViewRegular boundView13 = (CustomTextViewRegular) bindings[13];
                                    CustomTextViewRegular boundView11 = (CustomTextViewRegular) bindings[11];
                                    CustomTextViewRegular boundView14 = (CustomTextViewRegular) bindings[14];
                                    CustomTextViewRegular boundView2 = (CustomTextViewRegular) bindings[2];
                                    CustomTextViewRegular boundView8 = (CustomTextViewRegular) bindings[8];
                                    CustomTextViewRegular boundView5 = (CustomTextViewRegular) bindings[5];
                                    LayoutNomineeTwoBinding impl = new LayoutNomineeTwoBinding(null, view, boundView17,
                                            boundView0, boundView12, boundView15, boundView9, boundView3, boundView6,
                                            boundView18, boundView19, boundView16, boundView7, boundView10, boundView4,
                                            boundView13);
                                    binding = impl;
                                    impl.dirtyFlags = -1L;
                                    impl.rootView.setTag(null);
                                    binding.k(view);
                                    impl.g();
                                    break;
                                }
                            case 265:
                                // Local id 265 uses the short form; the exception is thrown before
                                // the constructor sees the view.
                                if (!"layout/layout_top_scheme_filter_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for layout_top_scheme_filter is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new LayoutTopSchemeFilterBinding(view);
                                break;
                            case 266:
                                // The bse and nse mandate form layouts, local ids 266 and 267,
                                // have separate tags. A view inflated from one cannot be bound as
                                // the other.
                                if (!"layout/mandate_form_activity_bse_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for mandate_form_activity_bse is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new MandateFormActivityBseBinding(view);
                                break;
                            case 267:
                                if (!"layout/mandate_form_activity_nse_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for mandate_form_activity_nse is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new MandateFormActivityNseBinding(view);
                                break;
                            case 268:
                                if (!"layout/mandate_list_activity_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for mandate_list_activity is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new MandateListActivityBinding(view);
                                break;
                            case 269:
                                // mandate_list_activity at 268 and mandate_list_adapter at 269
                                // differ only in their last word. The equals check tells them
                                // apart character by character.
                                if (!"layout/mandate_list_adapter_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for mandate_list_adapter is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new MandateListAdapterBinding(view);
                                break;
                            case 270:
                                if (!"layout/mfu_cart_webview_layout_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for mfu_cart_webview_layout is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new MfuCartWebviewLayoutBinding(view);
                                break;
                            case 271:
                                {
                                    if (!"layout/mpopup_my_sip_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for mpopup_my_sip is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = MpopupMySipBinding.viewsWithIds;
                                    // Four slots, 0 to 3: a TextView at 3, an ImageView at 1, the
                                    // LinearLayout at 0 and a TextView at 2.
                                    Object[] bindings = ViewDataBinding.i(view, 4, null,
                                            MpopupMySipBinding.viewsWithIds);
                                    TextView boundView3 = (TextView) bindings[3];
                                    ImageView boundView1 = (ImageView) bindings[1];
                                    LinearLayout boundView0 = (LinearLayout) bindings[0];
                                    TextView boundView2 = (TextView) bindings[2];
                                    // This constructor's argument order differs from the other
                                    // cases: the view comes first and null last, with slots 0, 3
                                    // and 2 between. It does not take null and the view as its
                                    // first two arguments.
                                    MpopupMySipBinding impl = new MpopupMySipBinding(view, boundView0, boundView3,
                                            boundView2, null);
                                    binding = impl;
                                    impl.dirtyFlags = -1L;
                                    impl.rootView.setTag(null);
                                    binding.k(view);
                                    impl.g();
                                    break;
                                }
                            case 272:
                                if (!"layout/my_sip_layout_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for my_sip_layout is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new MySipLayoutBinding(view);
                                break;
                            case 273:
                                {
                                    if (!"layout/network_error_activity_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for network_error_activity is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = NetworkErrorActivityBinding.viewsWithIds;
                                    // Seven slots, 0 to 6. The SwipeRefreshLayout sits at slot 0,
                                    // and TextViews take slots 1, 3, 4 and 6.
                                    Object[] bindings = ViewDataBinding.i(view, 7, null,
                                            NetworkErrorActivityBinding.viewsWithIds);
                                    ImageView boundView2 = (ImageView) bindings[2];
                                    LinearLayout boundView5 = (LinearLayout) bindings[5];
                                    TextView boundView3 = (TextView) bindings[3];
                                    SwipeRefreshLayout boundView0 = (SwipeRefreshLayout) bindings[0];
                                    TextView boundView1 = (TextView) bindings[1];
                                    TextView boundView4 = (TextView) bindings[4];
                                    TextView boundView6 = (TextView) bindings[6];
                                    // Slots 2, 5, 3, 0, 1 and 4 are passed in that order. Slot 6
                                    // is only cast above.
                                    NetworkErrorActivityBinding impl = new NetworkErrorActivityBinding(null, view,
                                            boundView2, boundView5, boundView3, boundView0, boundView1, boundView4);
                                    // As in the layout_new_review case, binding is set after g;
                                    // the returned object is the same impl either way.
                                    impl.dirtyFlags = -1L;
                                    impl.rootView.setTag(null);
                                    impl.k(view);
                                    impl.g();
                                    binding = impl;
                                    break;
                                }
                            case 274:
                                // Local id 274 uses the short form after the exact tag check.
                                if (!"layout/new_goal_form_two_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for new_goal_form_two is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new NewGoalFormTwoBinding(view);
                                break;
                            case 275:
                                {
                                    if (!"layout/nominee_status_popup_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for nominee_status_popup is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = NomineeStatusPopupBinding.viewsWithIds;
                                    // Six slots, 0 to 5, with MaterialButtons at 5 and 4 and the
                                    // LinearLayout root at 0.
                                    Object[] bindings = ViewDataBinding.i(view, 6, null,
                                            NomineeStatusPopupBinding.viewsWithIds);
                                    MaterialButton boundView5 = (MaterialButton) bindings[5];
                                    MaterialButton boundView4 = (MaterialButton) bindings[4];
                                    ImageView boundView1 = (ImageView) bindings[1];
                                    LinearLayout boundView3 = (LinearLayout) bindings[3];
                                    LinearLayout boundView0 = (LinearLayout) bindings[0];
                                    TextView boundView2 = (TextView) bindings[2];
                                    // The constructor takes slots 5, 4, 1 and 0. Slots 2 and 3 are
                                    // only cast above.
                                    NomineeStatusPopupBinding impl = new NomineeStatusPopupBinding(null, view,
                                            boundView5, boundView4, boundView1, boundView0);
                                    binding = impl;
                                    impl.dirtyFlags = -1L;
                                    impl.rootView.setTag(null);
                                    binding.k(view);
                                    impl.g();
                                    break;
                                }
                            case 276:
                                if (!"layout/onboarding_nominee_item_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for onboarding_nominee_item is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new OnboardingNomineeItemBinding(view);
                                break;
                            case 277:
                                // onboarding_nominee_item at 276 and onboarding_nominee_item_mfu
                                // at 277 have distinct tags and classes, so each view binds only
                                // to its own class.
                                if (!"layout/onboarding_nominee_item_mfu_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for onboarding_nominee_item_mfu is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new OnboardingNomineeItemMfuBinding(view);
                                break;
                            case 278:
                                // Local ids 278 to 281 all use the short form in turn, and each
                                // checks its own tag before its constructor runs.
                                if (!"layout/order_filter_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for order_filter is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new OrderFilterBinding(view);
                                break;
                            case 279:
                                if (!"layout/password_text_input_layout_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for password_text_input_layout is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new PasswordTextInputLayoutBinding(view);
                                break;
                            case 280:
                                if (!"layout/pdf_image_chooser_alert_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for pdf_image_chooser_alert is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new PdfImageChooserAlertBinding(view);
                                break;
                            case 281:
                                if (!"layout/pending_profile_item_layout_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for pending_profile_item_layout is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new PendingProfileItemLayoutBinding(view);
                                break;
                            case 282:
                                {
                                    if (!"layout/popular_fund_adapter_layout5_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for popular_fund_adapter_layout5 is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = PopularFundAdapterLayout5Binding.viewsWithIds;
                                    // Seven slots, 0 to 6, with a CardView root at 0 and TextViews
                                    // at 3 to 6.
                                    Object[] bindings = ViewDataBinding.i(view, 7, null,
                                            PopularFundAdapterLayout5Binding.viewsWithIds);
                                    CardView boundView0 = (CardView) bindings[0];
                                    ImageView boundView1 = (ImageView) bindings[1];
                                    RelativeLayout boundView2 = (RelativeLayout) bindings[2];
                                    TextView boundView3 = (TextView) bindings[3];
                                    TextView boundView6 = (TextView) bindings[6];
                                    TextView boundView4 = (TextView) bindings[4];
                                    TextView boundView5 = (TextView) bindings[5];
                                    // The constructor takes slots 0, 1, 3, 4 and 5. Slots 2 and 6
                                    // are only cast above.
                                    PopularFundAdapterLayout5Binding impl = new PopularFundAdapterLayout5Binding(null,
                                            view, boundView0, boundView1, boundView3, boundView4, boundView5);
                                    binding = impl;
                                    impl.dirtyFlags = -1L;
                                    impl.rootView.setTag(null);
                                    binding.k(view);
                                    impl.g();
                                    break;
                                }
                            case 283:
                                {
                                    if (!"layout/popular_fund_adapter_v4_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for popular_fund_adapter_v4 is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = PopularFundAdapterV4Binding.viewsWithIds;
                                    // Five slots, 0 to 4, with the CardView root at 0. A view
                                    // inflated from popular_fund_adapter_layout5 carries another
                                    // tag and throws at the check above.
                                    Object[] bindings = ViewDataBinding.i(view, 5, null,
                                            PopularFundAdapterV4Binding.viewsWithIds);
                                    CardView boundView0 = (CardView) bindings[0];
                                    ImageView boundView1 = (ImageView) bindings[1];
                                    TextView boundView3 = (TextView) bindings[3];
                                    TextView boundView4 = (TextView) bindings[4];
                                    TextView boundView2 = (TextView) bindings[2];
                                    // The constructor takes slots 0, 1, 4 and 2, so the TextView
                                    // at 4 precedes the one at 2.
                                    PopularFundAdapterV4Binding impl = new PopularFundAdapterV4Binding(null, view,
                                            boundView0, boundView1, boundView4, boundView2);
                                    binding = impl;
                                    impl.dirtyFlags = -1L;
                                    impl.rootView.setTag(null);
                                    binding.k(view);
                                    impl.g();
                                    break;
                                }
                            case 284:
                                {
                                    if (!"layout/popup_auth_order_bse_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for popup_auth_order_bse is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = PopupAuthOrderBseBinding.viewsWithIds;
                                    // Seven slots, 0 to 6, including a WebView at 5 and a
                                    // ProgressBar at 6.
                                    Object[] bindings = ViewDataBinding.i(view, 7, null,
                                            PopupAuthOrderBseBinding.viewsWithIds);
                                    EditText boundView4 = (EditText) bindings[4];
                                    CustomTextViewBold boundView2 = (CustomTextViewBold) bindings[2];
                                    ImageView boundView3 = (ImageView) bindings[3];
                                    LinearLayout boundView0 = (LinearLayout) bindings[0];
                                    ProgressBar boundView6 = (ProgressBar) bindings[6];
                                    RelativeLayout boundView1 = (RelativeLayout) bindings[1];
                                    WebView boundView5 = (WebView) bindings[5];
                                    // Only the LinearLayout at slot 0 goes to the constructor; the
                                    // WebView and the other slots are only cast above.
                                    PopupAuthOrderBseBinding impl = new PopupAuthOrderBseBinding(null, view,
                                            boundView0);
                                    binding = impl;
                                    impl.dirtyFlags = -1L;
                                    impl.rootView.setTag(null);
                                    binding.k(view);
                                    impl.g();
                                    break;
                                }
                            case 285:
                                {
                                    if (!"layout/popup_fd_sort_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for popup_fd_sort is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = PopupFdSortBinding.viewsWithIds;
                                    // Nine slots, 0 to 8: a RadioGroup at 4 and RadioButtons at 5,
                                    // 6, 7 and 8.
                                    Object[] bindings = ViewDataBinding.i(view, 9, null,
                                            PopupFdSortBinding.viewsWithIds);
                                    ImageView boundView3 = (ImageView) bindings[3];
                                    LinearLayout boundView0 = (LinearLayout) bindings[0];
                                    RadioGroup boundView4 = (RadioGroup) bindings[4];
                                    RadioButton boundView5 = (RadioButton) bindings[5];
                                    RadioButton boundView7 = (RadioButton) bindings[7];
                                    RadioButton boundView8 = (RadioButton) bindings[8];
                                    RadioButton boundView6 = (RadioButton) bindings[6];
                                    RelativeLayout boundView1 = (RelativeLayout) bindings[1];
                                    TextView boundView2 = (TextView) bindings[2];
                                    // Only slot 0 is passed on; the RadioGroup and its buttons are
                                    // type-checked by the casts above.
                                    PopupFdSortBinding impl = new PopupFdSortBinding(null, view, boundView0);
                                    binding = impl;
                                    impl.dirtyFlags = -1L;
                                    impl.rootView.setTag(null);
                                    binding.k(view);
                                    impl.g();
                                    break;
                                }
                            case 286:
                                // Local ids 286, 287 and 288 each have their own nominee form tag
                                // and class, and each uses the short form.
                                if (!"layout/popup_nominee_form_bse_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for popup_nominee_form_bse is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new PopupNomineeFormBseBinding(view);
                                break;
                            case 287:
                                if (!"layout/popup_nominee_form_mfu_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for popup_nominee_form_mfu is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new PopupNomineeFormMfuBinding(view);
                                break;
                            case 288:
                                if (!"layout/popup_nominee_form_nse_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for popup_nominee_form_nse is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new PopupNomineeFormNseBinding(view);
                                break;
                            case 289:
                                if (!"layout/preview_attachment_pop_up_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for preview_attachment_pop_up is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new PreviewAttachmentPopUpBinding(view);
                                break;
                            case 290:
                                {
                                    // Local id 290 requires exactly
                                    // "layout/progress_dialog_view_0" before its six slots are
                                    // read.
                                    if (!"layout/progress_dialog_view_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for progress_dialog_view is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = ProgressDialogViewBinding.viewsWithIds;
                                    // Six slots. Both slot 0 and slot 2 are ConstraintLayouts, so
                                    // a layout that swapped them would still pass both casts.
                                    Object[] bindings = ViewDataBinding.i(view, 6, null,
                                            ProgressDialogViewBinding.viewsWithIds);
                                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                                    CardView boundView1 = (CardView) bindings[1];
                                    ProgressBar boundView3 = (ProgressBar) bindings[3];
                                    CustomTextViewBold boundView5 = (CustomTextViewBold) bindings[5];
                                    ConstraintLayout boundView2 = (ConstraintLayout) bindings[2];
                                    ImageView boundView4 = (ImageView) bindings[4];
                                    // The constructor takes slots 0, 1, 3, 5 and 4. The inner
                                    // ConstraintLayout at slot 2 is only cast above.
                                    ProgressDialogViewBinding impl = new ProgressDialogViewBinding(null, view,
                                            boundView0, boundView1, boundView3, boundView5, boundView4);
                                    binding = impl;
                                    impl.dirtyFlags = -1L;
                                    impl.rootView.setTag(null);
                                    binding.k(view);
                                    impl.g();
                                    break;
                                }
                            case 291:
                                // quick_access_item at 291 and quick_access_v4 at 292 have
                                // separate tags and classes in the short form.
                                if (!"layout/quick_access_item_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for quick_access_item is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new QuickAccessItemBinding(view);
                                break;
                            case 292:
                                if (!"layout/quick_access_v4_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for quick_access_v4 is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new QuickAccessV4Binding(view);
                                break;
                            case 293:
                                // Local ids 293 to 295 are all short form, and each one's
                                // constructor gets only the view.
                                if (!"layout/rv_list_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for rv_list is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new RvListBinding(view);
                                break;
                            case 294:
                                if (!"layout/search_fund_activity_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for search_fund_activity is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new SearchFundActivityBinding(view);
                                break;
                            case 295:
                                if (!"layout/search_fund_adapter_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for search_fund_adapter is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new SearchFundAdapterBinding(view);
                                break;
                            case 296:
                                {
                                    if (!"layout/share_bond_list_item_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for share_bond_list_item is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = ShareBondListItemBinding.viewsWithIds;
                                    // Nine slots, 0 to 8: a MaterialCardView root, an ImageView
                                    // and seven TextViews.
                                    Object[] bindings = ViewDataBinding.i(view, 9, null,
                                            ShareBondListItemBinding.viewsWithIds);
                                    MaterialCardView boundView0 = (MaterialCardView) bindings[0];
                                    ImageView boundView2 = (ImageView) bindings[2];
                                    TextView boundView4 = (TextView) bindings[4];
                                    TextView boundView1 = (TextView) bindings[1];
                                    TextView boundView8 = (TextView) bindings[8];
                                    TextView boundView6 = (TextView) bindings[6];
                                    TextView boundView3 = (TextView) bindings[3];
                                    TextView boundView5 = (TextView) bindings[5];
                                    TextView boundView7 = (TextView) bindings[7];
                                    // All nine slots go to the constructor, in the order 0, 2, 4,
                                    // 1, 8, 6, 3, 5, 7. As with item_row_top_scheme_return, every
                                    // cast slot reaches the constructor.
                                    ShareBondListItemBinding impl = new ShareBondListItemBinding(null, view, boundView0,
                                            boundView2, boundView4, boundView1, boundView8, boundView6, boundView3,
                                            boundView5, boundView7);
                                    binding = impl;
                                    impl.dirtyFlags = -1L;
                                    impl.rootView.setTag(null);
                                    binding.k(view);
                                    impl.g();
                                    break;
                                }
                            case 297:
                                {
                                    if (!"layout/shimmer_factsheet_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for shimmer_factsheet is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    // Uses a count of 1 and null as the last argument instead of a
                                    // viewsWithIds table. Only slot 0 of the result is read, at
                                    // the tag clearing below.
                                    Object[] bindings = ViewDataBinding.i(view, 1, null, null);
                                    // This constructor takes the int 0 first, then the view, then
                                    // null. upload_insurance_activity in block 6 has the same
                                    // shape.
                                    ShimmerFactsheetBinding impl = new ShimmerFactsheetBinding(0, view, null);
                                    binding = impl;
                                    impl.dirtyFlags = -1L;
                                    ((ScrollView) bindings[0]).setTag(null);
                                    binding.k(view);
                                    impl.g();
                                    break;
                                }
                            case 298:
                                // Local id 298 uses the short form.
                                if (!"layout/social_help_links_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for social_help_links is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new SocialHelpLinksBinding(view);
                                break;
                            case 299:
                                {
                                    if (!"layout/toolbar_back_and_title_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for toolbar_back_and_title is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = ToolbarBackAndTitleBinding.viewsWithIds;
                                    // Four slots, 0 to 3, with a CardView root at 0 and a
                                    // RelativeLayout at 1.
                                    Object[] bindings = ViewDataBinding.i(view, 4, null,
                                            ToolbarBackAndTitleBinding.viewsWithIds);
                                    CardView boundView0 = (CardView) bindings[0];
                                    ImageView boundView2 = (ImageView) bindings[2];
                                    RelativeLayout boundView1 = (RelativeLayout) bindings[1];
                                    TextView boundView3 = (TextView) bindings[3];
                                    // The constructor takes slots 0, 2 and 3. The RelativeLayout
                                    // at slot 1 is only cast above.
                                    ToolbarBackAndTitleBinding impl = new ToolbarBackAndTitleBinding(null, view,
                                            boundView0, boundView2, boundView3);
                                    binding = impl;
                                    impl.dirtyFlags = -1L;
                                    impl.rootView.setTag(null);
                                    binding.k(view);
                                    impl.g();
                                    break;
                                }
                            case 300:
                                {
                                    if (!"layout/toolbar_on_boarding_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for toolbar_on_boarding is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = ToolbarOnBoardingBinding.viewsWithIds;
                                    // Five slots, 0 to 4. Slot 0 gets no local variable here; it
                                    // is cast only when its tag is cleared.
                                    Object[] bindings = ViewDataBinding.i(view, 5, null,
                                            ToolbarOnBoardingBinding.viewsWithIds);
                                    ImageView boundView1 = (ImageView) bindings[1];
                                    ImageView boundView4 = (ImageView) bindings[4];
                                    AVLoadingIndicatorView boundView3 = (AVLoadingIndicatorView) bindings[3];
                                    CustomTextViewBold boundView2 = (CustomTextViewBold) bindings[2];
                                    // The constructor takes slots 1, 4, 3 and 2, so the
                                    // AVLoadingIndicatorView at 3 comes before the
                                    // CustomTextViewBold at 2.
                                    ToolbarOnBoardingBinding impl = new ToolbarOnBoardingBinding(null, view, boundView1,
                                            boundView4, boundView3, boundView2);
                                    binding = impl;
                                    impl.dirtyFlags = -1L;
                                    ((Toolbar) bindings[0]).setTag(null);
                                    binding.k(view);
                                    impl.g();
                                    break;
                                }
                            default:
                                break;
                        }
                        // Every case ends with break rather than return, so each non-throwing path
                        // through block 5 leaves the method at this line.
                        return binding;
                    }
                // Block 6 spans local ids 301 to 350 by the same division: 301 gives 300 / 50 = 6
                // and 350 gives 349 / 50 = 6. Only 301 to 307 have cases below.
                case 6:
                    {
                        // Declared with no initializer. This compiles because every case, default
                        // included, either throws or assigns binding before its break.
                        ViewDataBinding binding;
                        switch (localId) {
                            case 301:
                                {
                                    // Local id 301 requires exactly "layout/toolbar_pt_summay_0",
                                    // spelled as it stands, before its seven slots are read.
                                    if (!"layout/toolbar_pt_summay_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for toolbar_pt_summay is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = ToolbarPtSummayBinding.viewsWithIds;
                                    // Seven slots, 0 to 6, with a CardView root at 0 and three
                                    // ImageViews at 2, 5 and 6.
                                    Object[] bindings = ViewDataBinding.i(view, 7, null,
                                            ToolbarPtSummayBinding.viewsWithIds);
                                    CardView boundView0 = (CardView) bindings[0];
                                    ImageView boundView2 = (ImageView) bindings[2];
                                    ImageView boundView6 = (ImageView) bindings[6];
                                    ImageView boundView5 = (ImageView) bindings[5];
                                    LinearLayout boundView4 = (LinearLayout) bindings[4];
                                    RelativeLayout boundView1 = (RelativeLayout) bindings[1];
                                    TextView boundView3 = (TextView) bindings[3];
                                    // Only the CardView at slot 0 goes to the constructor.
                                    ToolbarPtSummayBinding impl = new ToolbarPtSummayBinding(null, view, boundView0);
                                    binding = impl;
                                    impl.dirtyFlags = -1L;
                                    impl.rootView.setTag(null);
                                    binding.k(view);
                                    impl.g();
                                    break;
                                }
                            case 302:
                                {
                                    if (!"layout/transaction_filter_share_bond_fd_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for transaction_filter_share_bond_fd is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = TransactionFilterShareBondFdBinding.viewsWithIds;
                                    // Thirty-seven slots, the most of any case in this method, and
                                    // the reads below cover every index from 0 to 36.
                                    Object[] bindings = ViewDataBinding.i(view, 37, null,
                                            TransactionFilterShareBondFdBinding.viewsWithIds);
                                    AutoCompleteTextView boundView6 = (AutoCompleteTextView) bindings[6];
                                    AutoCompleteTextView boundView10 = (AutoCompleteTextView) bindings[10];
                                    AutoCompleteTextView boundView17 = (AutoCompleteTextView) bindings[17];
                                    CheckBox boundView21 = (CheckBox) bindings[21];
                                    CheckBox boundView24 = (CheckBox) bindings[24];
                                    CheckBox boundView22 = (CheckBox) bindings[22];
                                    CheckBox boundView20 = (CheckBox) bindings[20];
                                    CheckBox boundView23 = (CheckBox) bindings[23];
                                    ConstraintLayout boundView7 = (ConstraintLayout) bindings[7];
                                    ConstraintLayout boundView3 = (ConstraintLayout) bindings[3];
                                    ConstraintLayout boundView14 = (ConstraintLayout) bindings[14];
                                    ImageView boundView2 = (ImageView) bindings[2];
                                    LinearLayout boundView30 = (LinearLayout) bindings[30];
                                    LinearLayout boundView33 = (LinearLayout) bindings[33];
                                    LinearLayout boundView11 = (LinearLayout) bindings[11];
                                    LinearLayout boundView31 = (LinearLayout) bindings[31];
                                    LinearLayout boundView18 = (LinearLayout) bindings[18];
                                    MaterialButton boundView36 = (MaterialButton) bindings[36];
                                    MaterialButton boundView35 = (MaterialButton) bindings[35];
                                    ProgressBar boundView15 = (ProgressBar) bindings[15];
                                    ProgressBar boundView4 = (ProgressBar) bindings[4];
                                    ProgressBar boundView8 = (ProgressBar) bindings[8];
                                    RadioButton boundView27 = (RadioButton) bindings[27];
                                    RadioButton boundView29 = (RadioButton) bindings[29];
                                    RadioButton boundView28 = (RadioButton) bindings[28];
                                    RadioGroup boundView26 = (RadioGroup) bindings[26];
                                    LinearLayout boundView1 = (LinearLayout) bindings[1];
                                    ScrollView boundView0 = (ScrollView) bindings[0];
                                    Spinner boundView13 = (Spinner) bindings[13];
                                    TextInputLayout boundView5 = (TextInputLayout) bindings[5];
                                    TextInputLayout boundView9 = (TextInputLayout) bindings[9];
                                    TextInputLayout boundView16 = (TextInputLayout) bindings[16];
                                    MaterialTextView boundView34 = (MaterialTextView) bindings[34];
                                    CustomTextViewRegular boundView12 = (CustomTextViewRegular) bindings[12];
                                    MaterialTextView boundView32 = (MaterialTextView) bindings[32];
                                    TextView boundView25 = (TextView) bindings[25];
                                    TextView boundView19 = (TextView) bindings[19];
                                    // Thirty-one of the 37 views are passed. The ScrollView root
                                    // from slot 0 is the twenty-fourth argument, right after the
                                    // RadioGroup from slot 26. Slots 1, 8, 12, 19, 31 and 33 are
                                    // only cast above.
                                    TransactionFilterShareBondFdBinding impl = new TransactionFilterShareBondFdBinding(
                                            null, view, boundView6, boundView10, boundView17, boundView21, boundView24,
                                            boundView22, boundView20, boundView23, boundView7, boundView3, boundView14,
                                            boundView2, boundView30, boundView11, boundView18, boundView36, boundView35,
                                            boundView15, boundView4, boundView27, boundView29, boundView28,
                                            boundView26, boundView0, boundView13, boundView5, boundView9, boundView16,
                                            boundView34, boundView32, boundView25);
                                    binding = impl;
                                    impl.dirtyFlags = -1L;
                                    impl.rootView.setTag(null);
                                    binding.k(view);
                                    impl.g();
                                    break;
                                }
                            case 303:
                                // Local id 303 uses the short form; the layout name in the tag is
                                // matched exactly as spelled.
                                if (!"layout/update_nominee_iitem_bse_layout_0".equals(tag)) {
                                    String message = TagMessageFormat.format(tag,
                                            "The tag for update_nominee_iitem_bse_layout is invalid. Received: ");
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new UpdateNomineeIitemBseLayoutBinding(view);
                                break;
                            case 304:
                                {
                                    if (!"layout/upload_insurance_activity_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for upload_insurance_activity is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = UploadInsuranceActivityBinding.viewsWithIds;
                                    // Thirteen slots, 0 to 12. The constructor call below receives
                                    // none of them.
                                    Object[] bindings = ViewDataBinding.i(view, 13, null,
                                            UploadInsuranceActivityBinding.viewsWithIds);
                                    CustomButton boundView11 = (CustomButton) bindings[11];
                                    CustomButton boundView10 = (CustomButton) bindings[10];
                                    CardView boundView4 = (CardView) bindings[4];
                                    ImageView boundView6 = (ImageView) bindings[6];
                                    LinearLayout boundView5 = (LinearLayout) bindings[5];
                                    ImageView boundView2 = (ImageView) bindings[2];
                                    ImageView boundView7 = (ImageView) bindings[7];
                                    CustomTextViewRegular boundView8 = (CustomTextViewRegular) bindings[8];
                                    LinearLayout boundView9 = (LinearLayout) bindings[9];
                                    RelativeLayout boundView1 = (RelativeLayout) bindings[1];
                                    CustomTextViewRegular boundView12 = (CustomTextViewRegular) bindings[12];
                                    TextView boundView3 = (TextView) bindings[3];
                                    // Takes 0, the view and null, the same shape as
                                    // shimmer_factsheet in block 5. None of the cast slots is
                                    // handed to the binding.
                                    UploadInsuranceActivityBinding impl = new UploadInsuranceActivityBinding(0, view,
                                            null);
                                    binding = impl;
                                    impl.dirtyFlags = -1L;
                                    ((ConstraintLayout) bindings[0]).setTag(null);
                                    binding.k(view);
                                    impl.g();
                                    break;
                                }
                            case 305:
                                {
                                    if (!"layout/upload_mandate_bse_activity_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for upload_mandate_bse_activity is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = UploadMandateBseActivityBinding.viewsWithIds;
                                    // Fourteen slots, 0 to 13. They include CustomButtons at 11
                                    // and 13 and an AVLoadingIndicatorView at 12.
                                    Object[] bindings = ViewDataBinding.i(view, 14, null,
                                            UploadMandateBseActivityBinding.viewsWithIds);
                                    CustomButton boundView11 = (CustomButton) bindings[11];
                                    CustomButton boundView13 = (CustomButton) bindings[13];
                                    ImageView boundView5 = (ImageView) bindings[5];
                                    ImageView boundView8 = (ImageView) bindings[8];
                                    CustomTextViewRegular boundView9 = (CustomTextViewRegular) bindings[9];
                                    ImageView boundView2 = (ImageView) bindings[2];
                                    ConstraintLayout boundView10 = (ConstraintLayout) bindings[10];
                                    AVLoadingIndicatorView boundView12 = (AVLoadingIndicatorView) bindings[12];
                                    RelativeLayout boundView6 = (RelativeLayout) bindings[6];
                                    RelativeLayout boundView1 = (RelativeLayout) bindings[1];
                                    CustomTextViewRegular boundView4 = (CustomTextViewRegular) bindings[4];
                                    TextView boundView7 = (TextView) bindings[7];
                                    TextView boundView3 = (TextView) bindings[3];
                                    // The constructor takes slots 11, 13, 5, 8, 9, 2, 6 and 7
                                    // after null and the view.
                                    UploadMandateBseActivityBinding impl = new UploadMandateBseActivityBinding(null,
                                            view, boundView11, boundView13, boundView5, boundView8, boundView9,
                                            boundView2, boundView6, boundView7);
                                    // Here binding is assigned only after g, as in the
                                    // network_error_activity case; the returned object is
                                    // unchanged.
                                    impl.dirtyFlags = -1L;
                                    ((ConstraintLayout) bindings[0]).setTag(null);
                                    impl.k(view);
                                    impl.g();
                                    binding = impl;
                                    break;
                                }
                            case 306:
                                {
                                    if (!"layout/upload_mandate_nse_activity_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for upload_mandate_nse_activity is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = UploadMandateNseActivityBinding.viewsWithIds;
                                    // Twelve slots, 0 to 11. They include a SignatureView at 5 and
                                    // an AVLoadingIndicatorView at 10.
                                    Object[] bindings = ViewDataBinding.i(view, 12, null,
                                            UploadMandateNseActivityBinding.viewsWithIds);
                                    CustomButton boundView9 = (CustomButton) bindings[9];
                                    CustomButton boundView11 = (CustomButton) bindings[11];
                                    ImageView boundView6 = (ImageView) bindings[6];
                                    CustomTextViewRegular boundView7 = (CustomTextViewRegular) bindings[7];
                                    ImageView boundView2 = (ImageView) bindings[2];
                                    ConstraintLayout boundView8 = (ConstraintLayout) bindings[8];
                                    AVLoadingIndicatorView boundView10 = (AVLoadingIndicatorView) bindings[10];
                                    RelativeLayout boundView1 = (RelativeLayout) bindings[1];
                                    SignatureView boundView5 = (SignatureView) bindings[5];
                                    CustomTextViewRegular boundView4 = (CustomTextViewRegular) bindings[4];
                                    TextView boundView3 = (TextView) bindings[3];
                                    // The constructor takes slots 9, 11, 6, 7, 2 and 5, so the
                                    // SignatureView is the last view argument.
                                    UploadMandateNseActivityBinding impl = new UploadMandateNseActivityBinding(null,
                                            view, boundView9, boundView11, boundView6, boundView7, boundView2,
                                            boundView5);
                                    impl.dirtyFlags = -1L;
                                    ((ConstraintLayout) bindings[0]).setTag(null);
                                    impl.k(view);
                                    impl.g();
                                    binding = impl;
                                    break;
                                }
                            case 307:
                                {
                                    if (!"layout/view_attachment_item_0".equals(tag)) {
                                        String message = TagMessageFormat.format(tag,
                                                "The tag for view_attachment_item is invalid. Received: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object idLookup = ViewAttachmentItemBinding.viewsWithIds;
                                    // Four slots, 0 to 3. The CardView root at 0 has no local
                                    // variable and is cast only when its tag is cleared.
                                    Object[] bindings = ViewDataBinding.i(view, 4, null,
                                            ViewAttachmentItemBinding.viewsWithIds);
                                    ImageView boundView1 = (ImageView) bindings[1];
                                    ProgressBar boundView3 = (ProgressBar) bindings[3];
                                    TextView boundView2 = (TextView) bindings[2];
                                    // The constructor takes slots 1, 3 and 2, so the ProgressBar
                                    // at 3 comes before the TextView at 2.
                                    ViewAttachmentItemBinding impl = new ViewAttachmentItemBinding(null, view,
                                            boundView1, boundView3, boundView2);
                                    impl.dirtyFlags = -1L;
                                    ((CardView) bindings[0]).setTag(null);
                                    impl.k(view);
                                    impl.g();
                                    binding = impl;
                                    break;
                                }
                            // Local ids 308 to 350 land here, so b returns null for them, the same
                            // result as for an unmapped layout id.
                            default:
                                binding = null;
                                break;
                        }
                        // As in block 5, cases break rather than return, so block 6 has this
                        // single exit.
                        return binding;
                    }
                // Blocks 7 and above, such as localId 400 giving 399 / 50 = 7, fall through to the
                // null below.
                default:
                    break;
            }
        }
        // Reached when the local id is 0 or below, or when its block number is above 6.
        return null;
    }

    /**
     * Validation for a binding built from several root views. It returns null for an empty array
     * and throws when the layout id is mapped but the first view has no tag. In every other case
     * it also returns null, and no binding is built on any path.
     */
    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // Checked before views[0] is read, so an empty array never reaches the index. A null array
        // would throw NullPointerException at length.
        if (views.length == 0) {
            return null;
        }
        // Only views[0] is checked; tags on the other elements are never read. An unmapped layout
        // id makes the first operand false, so && skips views[0] altogether.
        if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Maps a layout tag string to an id through LayoutIdMap.layoutIds, with 0 meaning no id.
     */
    @Override
    public final int d(String tag) {
        // Returned both for a tag with no entry and, through the literal below, for a null tag.
        // Callers cannot tell those two cases apart.
        int defaultId = 0;
        // Returns before the map lookup, so a null key never reaches LayoutIdMap.layoutIds.
        if (tag == null) {
            return 0;
        }
        // The value is cast to Integer, so an entry of another type would throw
        // ClassCastException. A missing key gives null and falls back to defaultId. For example, a
        // tag with no entry returns 0, and one mapped to 42 returns 42.
        Integer value = (Integer) LayoutIdMap.layoutIds.get(tag);
        // intValue is reached only after the null check, so a missing entry cannot cause a
        // NullPointerException during unboxing.
        return value != null ? value.intValue() : defaultId;
    }
}
