/*
 * Turns a layout id and the tag found on an inflated root view into a ViewDataBinding for that
 * layout. It covers one contiguous block of ids through a single static switch. Each case compares
 * the tag with one expected string and throws IllegalArgumentException on a mismatch. On a match
 * it either passes the view to a binding constructor, or builds the binding inline: it reads child
 * views out of an object array, passes some of them to the constructor, links nested bindings back
 * to the parent, resets a few view tags, attaches the binding to the root and calls invalidateAll.
 * No state is kept between calls, and each matched case returns a newly constructed binding.
 */
package com.quavinex.mentorWealth;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import app.databinding.AbstractButtonRowBinding;
import app.databinding.ActionBarBinding;
import bindings.ActionViewHolderBinding;
import app.databinding.ActivityTopSchemeBinding;
import app.databinding.AppBarBindingImpl;
import app.databinding.BankListItemBinding;
import app.databinding.BottomSheetSearchClientMeetingNotesBinding;
import app.databinding.BrokerClientAdapterBinding;
import app.databinding.CardActionsBindingImpl;
import app.databinding.CardListBinding2;
import app.databinding.CasItemListBinding;
import app.databinding.ClientDashboardV4Binding;
import app.databinding.ClientHomePopularfundLayout5Binding;
import bindings.ConfirmFragmentBinding;
import app.databinding.ContentBseProfileToolBarBinding;
import app.databinding.ContentDashboardCollectionsBinding;
import app.databinding.DashboardBinding2;
import app.databinding.DashboardBinding5;
import app.databinding.DashboardBindingImpl;
import app.databinding.DashboardFragmentBinding;
import app.databinding.DashboardSummaryBinding;
import app.databinding.FooterBindingImpl;
import app.databinding.FormBinding;
import app.databinding.FormBinding8;
import app.databinding.FormEntryBinding;
import app.databinding.HomeDrawerBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.ItemLinearBinding;
import app.databinding.ItemSummaryBinding;
import app.databinding.ItemTextBinding;
import bindings.ListBinding;
import bindings.ListBinding2;
import app.databinding.ListContainerBinding;
import app.databinding.ListItemBinding3;
import app.databinding.ListItemBinding4;
import app.databinding.ListScreenBinding2;
import app.databinding.LoadingBinding3;
import app.databinding.LoginFormBinding2;
import app.databinding.LottieAnimationBinding;
import app.databinding.MediaPlayerBinding;
import app.databinding.OnBoardingBinding3;
import app.databinding.OnBoardingToolbarBinding;
import app.databinding.PinEntryFormBinding;
import app.databinding.ProfileFormBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.RadioOptionsBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.SearchTabsActivityBinding;
import app.databinding.SearchTabsBinding;
import app.databinding.ShimmerListBinding2;
import app.databinding.ShimmerRecyclerBinding2;
import app.databinding.SignatureBinding;
import app.databinding.SummaryBinding3;
import app.databinding.SummaryBindingBase2;
import app.databinding.ToolbarBinding;
import app.databinding.WatchListBinding;
import app.databinding.WebRefreshBinding2;

import lorvabex.charts.mikephil.charting.charts.LineChart;
import lorvabex.common.piechart.others.AnimatedPieView;
import lorvabex.utils.RoundedImageView;
import lorvabex.utils.TypeWriter;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.edittext.MaskedEditText;

import util.TagMessageFormat;

/**
 * Extends DataBinderMapper but declares no fields of its own, so createBinding shares nothing
 * between calls. Everything it needs arrives through its three arguments and the static tables of
 * the binding classes it names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * Creates the binding for layout ids 51 to 100 after checking the root view's layout tag;
	 * returns null for any other id.
	 */
	public static ViewDataBinding createBinding(int layoutId, View view, Object tag) {
		// Every case block ends in a return or a throw, so no case falls through into the next
		// label. An id outside the handled block, such as 50 or 101, goes straight to the default
		// without the tag being looked at. It then yields null rather than an exception, and what
		// happens next is up to the caller.
		switch (layoutId) {
			case 51: {
				// equals is called on the literal, not on the tag, so a null tag is simply a
				// mismatch instead of a NullPointerException. For id 51, the tag
				// "layout/activity_risk_profile_client_1", a null tag and a tag that is not a
				// String all reach the throw below. So does
				// "layout-land/activity_risk_profile_client_0". Only the exact literal returns a
				// binding.
				if ("layout/activity_risk_profile_client_0".equals(tag)) {
					// A one-line case like this passes the whole root view to a constructor that
					// takes only the view, so any lookup of child views and any first-time setup
					// happen inside that class. The binding class is chosen by this case alone. It
					// is not derived from the layout name, which is why the names of the two often
					// differ.
					return new ListScreenBinding2(view);
				}
				// The message is built by TagMessageFormat.concat from the received tag and a
				// fixed text naming the layout. The offending tag object goes into the report, so
				// a wrong id–layout pairing can be told apart from a missing tag. The exception is
				// not caught here and leaves createBinding.
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for activity_risk_profile_client is invalid. Received: "));
			}
			case 52: {
				if ("layout/activity_search_scheme_0".equals(tag)) {
					return new ShimmerRecyclerBinding2(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for activity_search_scheme is invalid. Received: "));
			}
			case 53: {
				if ("layout/activity_select_onboarding_user_0".equals(tag)) {
					// Same check-then-construct pattern as id 51. Changing which binding class
					// serves this layout means editing only this line, since the tag literal above
					// is tied to the layout and not to the class.
					return new OnBoardingToolbarBinding(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for activity_select_onboarding_user is invalid. Received: "));
			}
			case 54: {
				if ("layout/activity_share_deep_link_0".equals(tag)) {
					return new ItemTextBinding(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for activity_share_deep_link is invalid. Received: "));
			}
			case 55: {
				if ("layout/activity_signature_0".equals(tag)) {
					return new SignatureBinding(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for activity_signature is invalid. Received: "));
			}
			case 56: {
				if ("layout/activity_single_intro_0".equals(tag)) {
					// The tag names activity_single_intro while the class is
					// CardActionsBindingImpl. The pairing is kept only by this case, so a caller
					// that passes id 56 with another layout's tag gets the exception below, not a
					// wrongly typed binding.
					return new CardActionsBindingImpl(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for activity_single_intro is invalid. Received: "));
			}
			case 57: {
				if ("layout/activity_text_size_0".equals(tag)) {
					return new MediaPlayerBinding(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for activity_text_size is invalid. Received: "));
			}
			case 58: {
				if ("layout/activity_top_scheme_0".equals(tag)) {
					return new ActivityTopSchemeBinding(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for activity_top_scheme is invalid. Received: "));
			}
			case 59: {
				// Id 59 is the first case in this block that builds its binding inline instead of
				// relying on a view-only constructor. The steps run in a fixed sequence: fetch and
				// cast views, construct, set dirty bits, link the nested binding, reset tags,
				// attach to the root view, then invalidate everything.
				if ("layout/activity_transfer_holding_0".equals(tag)) {
					Object includes = ProfileFormBinding.INCLUDES;
					// ViewDataBinding.i is given the root view, the count 27 and
					// ProfileFormBinding's two static tables, and its result is read by index. The
					// casts below use indices 0 through 26, one per counted slot. Adding or
					// removing an id'd view in this layout therefore means changing the count, the
					// tables and these index reads together.
					Object[] bindings = ViewDataBinding.i(view, 27, ProfileFormBinding.INCLUDES, ProfileFormBinding.VIEW_IDS);
					// Each cast runs before the constructor. If any slot holds an object of
					// another type, a ClassCastException is thrown here and no binding object is
					// ever created for this call.
					AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
					// Slot 2 is cast to ActionBarBinding, a binding class and not a View. It is
					// the nested binding that later receives this binding in mContainingBinding.
					// It reaches that step through the binding's actionBar field, not through this
					// local.
					ActionBarBinding actionBar2 = (ActionBarBinding) bindings[2];
					CardView cardView3 = (CardView) bindings[3];
					EditText editText17 = (EditText) bindings[17];
					LinearLayout linearLayout6 = (LinearLayout) bindings[6];
					ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
					RadioGroup radioGroup13 = (RadioGroup) bindings[13];
					RadioGroup radioGroup21 = (RadioGroup) bindings[21];
					RadioButton radioButton15 = (RadioButton) bindings[15];
					RadioButton radioButton16 = (RadioButton) bindings[16];
					RadioButton radioButton24 = (RadioButton) bindings[24];
					RadioButton radioButton23 = (RadioButton) bindings[23];
					RadioButton radioButton14 = (RadioButton) bindings[14];
					RadioButton radioButton22 = (RadioButton) bindings[22];
					RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
					RelativeLayout relativeLayout10 = (RelativeLayout) bindings[10];
					RelativeLayout relativeLayout18 = (RelativeLayout) bindings[18];
					AutoCompleteTextView autoCompleteTextView7 = (AutoCompleteTextView) bindings[7];
					TextView textView25 = (TextView) bindings[25];
					TextView textView11 = (TextView) bindings[11];
					TextView textView9 = (TextView) bindings[9];
					TextView textView4 = (TextView) bindings[4];
					TextView textView5 = (TextView) bindings[5];
					TextView textView19 = (TextView) bindings[19];
					TextView textView20 = (TextView) bindings[20];
					TextView textView26 = (TextView) bindings[26];
					TextView textView12 = (TextView) bindings[12];
					// The constructor is given a subset of the fetched slots, in its own parameter
					// order. Several arguments share a type, for example six RadioButtons and two
					// RadioGroups. Swapping two of them would still compile, but it would wire the
					// wrong widget to a binding field, so the order must follow the constructor's
					// declaration.
					ProfileFormBinding binding = new ProfileFormBinding(null, view, appBarLayout1, actionBar2, editText17,
							linearLayout6, constraintLayout0, radioGroup13, radioGroup21, radioButton15, radioButton16,
							radioButton24, radioButton23, radioButton14, radioButton22, relativeLayout8, relativeLayout10,
							relativeLayout18, autoCompleteTextView7, textView11, textView9, textView4, textView5,
							textView19, textView26);
					// -1L has all 64 bits set, so every flag in the binding's dirty mask reads as
					// changed. As a result, the first evaluation after construction recomputes
					// every binding expression instead of skipping those whose inputs appear
					// unchanged.
					binding.mDirtyFlags = -1L;
					// In this case only appBarLayout and rootLayout have their tags reset to null.
					// The other fetched views keep whatever tag value they already carry.
					binding.appBarLayout.setTag(null);
					ViewDataBinding included = binding.actionBar;
					// The check is needed because the slot read as actionBar may hold null, and
					// writing mContainingBinding through it would then throw. When it is present,
					// the nested binding records this binding as its container. When absent, the
					// step is skipped and construction carries on.
					if (included != null) {
						included.mContainingBinding = binding;
					}
					binding.rootLayout.setTag(null);
					// setRootTag stores the binding on the root view so it can later be looked up
					// from that view. It comes after the tag resets, so the binding is fully set
					// up before it is attached.
					binding.setRootTag(view);
					// invalidateAll comes last, once dirty bits, container link, tags and root
					// attachment are in place. It asks the binding to re-evaluate its expressions,
					// so the caller receives a binding with a rebind already requested.
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for activity_transfer_holding is invalid. Received: "));
			}
			case 60: {
				// For id 60 with the tag "layout/activity_update_nominee_bse_0", the result is a
				// FormBinding8. Passing that same tag with id 61 fails id 61's check and throws id
				// 61's message, because each case compares only against its own literal. Both id
				// and tag must match.
				if ("layout/activity_update_nominee_bse_0".equals(tag)) {
					return new FormBinding8(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for activity_update_nominee_bse is invalid. Received: "));
			}
			case 61: {
				if ("layout/activity_video_kyc_0".equals(tag)) {
					return new LoadingBinding3(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for activity_video_kyc is invalid. Received: "));
			}
			case 62: {
				if ("layout/activity_watch_list_0".equals(tag)) {
					return new WatchListBinding(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for activity_watch_list is invalid. Received: "));
			}
			case 63: {
				if ("layout/activity_web_view_0".equals(tag)) {
					return new WebRefreshBinding2(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for activity_web_view is invalid. Received: "));
			}
			case 64: {
				if ("layout/add_comments_0".equals(tag)) {
					// The local holds the same table passed to ViewDataBinding.i on the next line,
					// read from FormEntryBinding's static viewIds.
					Object viewIds = FormEntryBinding.viewIds;
					// null is passed where id 59 passed an include table, and no
					// mContainingBinding step follows in this case. The count is 7, and the reads
					// below use indices 0 through 6.
					Object[] bindings = ViewDataBinding.i(view, 7, null, FormEntryBinding.viewIds);
					TextView textView5 = (TextView) bindings[5];
					TextView textView6 = (TextView) bindings[6];
					EditText editText3 = (EditText) bindings[3];
					LinearLayout linearLayout0 = (LinearLayout) bindings[0];
					LinearLayout linearLayout4 = (LinearLayout) bindings[4];
					RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
					TextView textView1 = (TextView) bindings[1];
					// The constructor receives two TextViews, the EditText and the root
					// LinearLayout from slot 0. The casts of slots 1, 2 and 4 still run first, so
					// a type mismatch in those slots throws before construction.
					FormEntryBinding binding = new FormEntryBinding(null, view, textView5, textView6, editText3, linearLayout0);
					binding.mDirtyFlags = -1L;
					binding.rootLayout.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for add_comments is invalid. Received: "));
			}
			case 65: {
				if ("layout/bank_list_item_0".equals(tag)) {
					Object viewIds = BankListItemBinding.sViewsWithIds;
					// Count 10 for bank_list_item, so indices 0 through 9 are read below. The
					// include argument is null and no nested binding is linked.
					Object[] bindings = ViewDataBinding.i(view, 10, null, BankListItemBinding.sViewsWithIds);
					MaterialCardView materialCardView0 = (MaterialCardView) bindings[0];
					LinearLayout linearLayout7 = (LinearLayout) bindings[7];
					TextView textView3 = (TextView) bindings[3];
					TextView textView6 = (TextView) bindings[6];
					TextView textView1 = (TextView) bindings[1];
					TextView textView4 = (TextView) bindings[4];
					TextView textView5 = (TextView) bindings[5];
					TextView textView9 = (TextView) bindings[9];
					TextView textView2 = (TextView) bindings[2];
					// Slot 8 is cast only to View, the base class, so any view object stored there
					// passes. The typed casts on the other lines are stricter.
					View childView8 = (View) bindings[8];
					BankListItemBinding binding = new BankListItemBinding(null, view, materialCardView0, linearLayout7,
							textView3, textView6, textView1, textView4, textView5, textView2);
					binding.mDirtyFlags = -1L;
					// Here the only tag reset is on cardView, which in this layout is the
					// MaterialCardView kind of root, rather than a field named rootLayout as in
					// neighbouring cases.
					binding.cardView.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for bank_list_item is invalid. Received: "));
			}
			case 66: {
				if ("layout/banklist_broker_mfu_adapter_0".equals(tag)) {
					return new ItemDetailBinding(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for banklist_broker_mfu_adapter is invalid. Received: "));
			}
			case 67: {
				if ("layout/bottom_screen_payment_mode_0".equals(tag)) {
					return new LoginFormBinding2(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for bottom_screen_payment_mode is invalid. Received: "));
			}
			case 68: {
				if ("layout/bottom_sheet_for_cas_upload_0".equals(tag)) {
					Object viewIds = SearchBindingImpl.sViewsWithIds;
					// Count 8 with no include table. The root at slot 0 is a CoordinatorLayout,
					// and it is the view whose tag is reset through binding.coordinatorLayout
					// below.
					Object[] bindings = ViewDataBinding.i(view, 8, null, SearchBindingImpl.sViewsWithIds);
					CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
					MaterialCardView materialCardView6 = (MaterialCardView) bindings[6];
					TextInputEditText textInputEditText5 = (TextInputEditText) bindings[5];
					ImageView imageView2 = (ImageView) bindings[2];
					LinearLayout linearLayout1 = (LinearLayout) bindings[1];
					RecyclerView recyclerView7 = (RecyclerView) bindings[7];
					TextView textView3 = (TextView) bindings[3];
					TextView textView4 = (TextView) bindings[4];
					// Seven views plus the root view go to the constructor. Slot 6, the
					// MaterialCardView, is cast above but is not among the arguments.
					SearchBindingImpl binding = new SearchBindingImpl(null, view, coordinatorLayout0, textInputEditText5,
							imageView2, linearLayout1, recyclerView7, textView3, textView4);
					binding.mDirtyFlags = -1L;
					binding.coordinatorLayout.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for bottom_sheet_for_cas_upload is invalid. Received: "));
			}
			case 69: {
				if ("layout/bottom_sheet_search_client_meeting_notes_0".equals(tag)) {
					Object viewIds = BottomSheetSearchClientMeetingNotesBinding.sViewsWithIds;
					// Seven slots are read, indices 0 through 6, from
					// BottomSheetSearchClientMeetingNotesBinding's static table.
					Object[] bindings = ViewDataBinding.i(view, 7, null, BottomSheetSearchClientMeetingNotesBinding.sViewsWithIds);
					CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
					AppCompatImageButton imageButton3 = (AppCompatImageButton) bindings[3];
					MaterialCardView materialCardView5 = (MaterialCardView) bindings[5];
					TextInputEditText textInputEditText4 = (TextInputEditText) bindings[4];
					LinearLayout linearLayout1 = (LinearLayout) bindings[1];
					RecyclerView recyclerView6 = (RecyclerView) bindings[6];
					TextView textView2 = (TextView) bindings[2];
					// The constructor is given only the root view and the CoordinatorLayout from
					// slot 0. The other six casts above still run first, so a wrong type in any of
					// them throws before this line.
					BottomSheetSearchClientMeetingNotesBinding binding = new BottomSheetSearchClientMeetingNotesBinding(null,
							view, coordinatorLayout0);
					binding.mDirtyFlags = -1L;
					binding.coordinatorLayout.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for bottom_sheet_search_client_meeting_notes is invalid. Received: "));
			}
			case 70: {
				if ("layout/bottomsheet_filter_client_search_0".equals(tag)) {
					// Like the other one-line cases, the tag is checked before any view is
					// touched. A mismatch costs only the exception, with no constructor run.
					return new RecyclerListBinding(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for bottomsheet_filter_client_search is invalid. Received: "));
			}
			case 71: {
				if ("layout/bottomsheet_portfolio_filter_0".equals(tag)) {
					Object viewIds = RadioOptionsBinding.viewIndexMap;
					// Count 15, read as indices 0 through 14. The root in slot 0 is a ScrollView,
					// and the tag reset below targets binding.scrollView.
					Object[] bindings = ViewDataBinding.i(view, 15, null, RadioOptionsBinding.viewIndexMap);
					ImageView imageView2 = (ImageView) bindings[2];
					LinearLayout linearLayout3 = (LinearLayout) bindings[3];
					MaterialButton materialButton14 = (MaterialButton) bindings[14];
					MaterialButton materialButton13 = (MaterialButton) bindings[13];
					RadioButton radioButton6 = (RadioButton) bindings[6];
					RadioButton radioButton7 = (RadioButton) bindings[7];
					RadioButton radioButton10 = (RadioButton) bindings[10];
					RadioButton radioButton11 = (RadioButton) bindings[11];
					RadioButton radioButton12 = (RadioButton) bindings[12];
					RadioGroup radioGroup5 = (RadioGroup) bindings[5];
					RadioGroup radioGroup9 = (RadioGroup) bindings[9];
					LinearLayout linearLayout1 = (LinearLayout) bindings[1];
					ScrollView scrollView0 = (ScrollView) bindings[0];
					TextView textView4 = (TextView) bindings[4];
					TextView textView8 = (TextView) bindings[8];
					// Twelve of the fetched views go to the constructor after the null and the
					// root view. The two RadioGroups are passed after the five RadioButtons, so
					// the constructor's parameter order, not the slot numbers, decides the
					// sequence.
					RadioOptionsBinding binding = new RadioOptionsBinding(null, view, imageView2, linearLayout3,
							materialButton14, materialButton13, radioButton6, radioButton7, radioButton10, radioButton11,
							radioButton12, radioGroup5, radioGroup9, scrollView0);
					binding.mDirtyFlags = -1L;
					binding.scrollView.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for bottomsheet_portfolio_filter is invalid. Received: "));
			}
			case 72: {
				if ("layout/broker_bse_onborading_activity_0".equals(tag)) {
					return new AppBarBindingImpl(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for broker_bse_onborading_activity is invalid. Received: "));
			}
			case 73: {
				if ("layout/broker_client_adapter_0".equals(tag)) {
					Object viewIds = BrokerClientAdapterBinding.sViewsWithIds;
					// Count 14 for broker_client_adapter, with indices 0 through 13 read below.
					// Several slots are cast to the custom RoundedImageView and
					// CustomTextViewRegular types. A layout that puts a plain ImageView or
					// TextView at those slots would fail these casts.
					Object[] bindings = ViewDataBinding.i(view, 14, null, BrokerClientAdapterBinding.sViewsWithIds);
					RoundedImageView roundedImageView4 = (RoundedImageView) bindings[4];
					ImageView imageView13 = (ImageView) bindings[13];
					LinearLayout linearLayout7 = (LinearLayout) bindings[7];
					LinearLayout linearLayout0 = (LinearLayout) bindings[0];
					LinearLayout linearLayout5 = (LinearLayout) bindings[5];
					RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
					CustomTextViewRegular regularText6 = (CustomTextViewRegular) bindings[6];
					RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
					RelativeLayout relativeLayout12 = (RelativeLayout) bindings[12];
					CustomTextViewRegular regularText11 = (CustomTextViewRegular) bindings[11];
					CustomTextViewRegular regularText3 = (CustomTextViewRegular) bindings[3];
					CustomTextViewRegular regularText8 = (CustomTextViewRegular) bindings[8];
					CustomTextViewRegular regularText10 = (CustomTextViewRegular) bindings[10];
					View childView9 = (View) bindings[9];
					// The constructor is given only the root LinearLayout from slot 0, so the
					// remaining views are reached only through casts that run before it.
					BrokerClientAdapterBinding binding = new BrokerClientAdapterBinding(null, view, linearLayout0);
					binding.mDirtyFlags = -1L;
					binding.rootLayout.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for broker_client_adapter is invalid. Received: "));
			}
			case 74: {
				if ("layout/broker_doc_upload_activity_0".equals(tag)) {
					return new ProfileHeaderBinding(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for broker_doc_upload_activity is invalid. Received: "));
			}
			case 75: {
				if ("layout/broker_incomplete_onboarding_activity_0".equals(tag)) {
					return new SearchTabsBinding(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for broker_incomplete_onboarding_activity is invalid. Received: "));
			}
			case 76: {
				if ("layout/broker_mfu_can_list_adapter_0".equals(tag)) {
					// Same view-only construction as the other one-line cases. Here the class
					// CardListBinding2 serves broker_mfu_can_list_adapter.
					return new CardListBinding2(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for broker_mfu_can_list_adapter is invalid. Received: "));
			}
			case 77: {
				if ("layout/broker_nse_onborading_activity_0".equals(tag)) {
					return new OnBoardingBinding3(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for broker_nse_onborading_activity is invalid. Received: "));
			}
			case 78: {
				if ("layout/broker_pending_onboarding_activity_mfu_0".equals(tag)) {
					return new SearchTabsActivityBinding(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for broker_pending_onboarding_activity_mfu is invalid. Received: "));
			}
			case 79: {
				if ("layout/bse_profiles_broker_activity_0".equals(tag)) {
					return new SummaryBindingBase2(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for bse_profiles_broker_activity is invalid. Received: "));
			}
			case 80: {
				if ("layout/capital_gain_v2_adapter_0".equals(tag)) {
					return new ItemLinearBinding(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for capital_gain_v2_adapter is invalid. Received: "));
			}
			case 81: {
				if ("layout/capitalgain_realized_scheme_item_v2_0".equals(tag)) {
					Object viewIds = SummaryBinding3.viewIdToIndex;
					// Count 8 and SummaryBinding3's static table, with indices 0 through 7 read
					// below.
					Object[] bindings = ViewDataBinding.i(view, 8, null, SummaryBinding3.viewIdToIndex);
					LinearLayout linearLayout0 = (LinearLayout) bindings[0];
					TextView textView4 = (TextView) bindings[4];
					TextView textView1 = (TextView) bindings[1];
					TextView textView5 = (TextView) bindings[5];
					TextView textView6 = (TextView) bindings[6];
					TextView textView7 = (TextView) bindings[7];
					TextView textView3 = (TextView) bindings[3];
					TextView textView2 = (TextView) bindings[2];
					// Seven views follow the root view in the constructor call. textView5 from
					// slot 5 is cast above but is not passed.
					SummaryBinding3 binding = new SummaryBinding3(null, view, linearLayout0, textView4, textView1, textView6,
							textView7, textView3, textView2);
					binding.mDirtyFlags = -1L;
					binding.rootLayout.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for capitalgain_realized_scheme_item_v2 is invalid. Received: "));
			}
			case 82: {
				if ("layout/card_meeting_notes_0".equals(tag)) {
					return new ConfirmFragmentBinding(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for card_meeting_notes is invalid. Received: "));
			}
			case 83: {
				if ("layout/cas_import_loading_0".equals(tag)) {
					Object viewIds = LottieAnimationBinding.viewIdIndex;
					// Count 5 with indices 0 through 4. Slot 1 must hold a LottieAnimationView
					// from the Lottie library, or the cast throws ClassCastException.
					Object[] bindings = ViewDataBinding.i(view, 5, null, LottieAnimationBinding.viewIdIndex);
					TextView textView4 = (TextView) bindings[4];
					LottieAnimationView animationView1 = (LottieAnimationView) bindings[1];
					RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
					TextView textView3 = (TextView) bindings[3];
					TextView textView2 = (TextView) bindings[2];
					// The five fetched views are all passed, in the constructor's order rather
					// than by slot. The RelativeLayout from slot 0 is third.
					LottieAnimationBinding binding = new LottieAnimationBinding(null, view, textView4, animationView1,
							relativeLayout0, textView3, textView2);
					binding.mDirtyFlags = -1L;
					binding.rootLayout.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for cas_import_loading is invalid. Received: "));
			}
			case 84: {
				if ("layout/cas_item_list_0".equals(tag)) {
					return new CasItemListBinding(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for cas_item_list is invalid. Received: "));
			}
			case 85: {
				if ("layout/cas_mapping_item_list_0".equals(tag)) {
					return new ListItemBinding3(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for cas_mapping_item_list is invalid. Received: "));
			}
			case 86: {
				if ("layout/cas_otp_0".equals(tag)) {
					return new PinEntryFormBinding(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for cas_otp is invalid. Received: "));
			}
			case 87: {
				if ("layout/client_dashboard_v4_0".equals(tag)) {
					return new ClientDashboardV4Binding(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for client_dashboard_v4 is invalid. Received: "));
			}
			case 88: {
				if ("layout/client_home_content_layout5_0".equals(tag)) {
					return new DashboardBinding5(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for client_home_content_layout5 is invalid. Received: "));
			}
			case 89: {
				if ("layout/client_home_item_graph_layout5_0".equals(tag)) {
					Object viewIds = ListItemBinding4.VIEWS_WITH_IDS;
					// Count 20, indices 0 through 19. The slots mix chart views, a TabLayout, a
					// ViewPager and a Spinner. Each one must match its declared class exactly or
					// be a subclass of it for the cast to pass.
					Object[] bindings = ViewDataBinding.i(view, 20, null, ListItemBinding4.VIEWS_WITH_IDS);
					View childView9 = (View) bindings[9];
					AnimatedPieView pieView13 = (AnimatedPieView) bindings[13];
					LineChart lineChart19 = (LineChart) bindings[19];
					CardView cardView3 = (CardView) bindings[3];
					LinearLayout linearLayout16 = (LinearLayout) bindings[16];
					LinearLayout linearLayout11 = (LinearLayout) bindings[11];
					RecyclerView recyclerView15 = (RecyclerView) bindings[15];
					LinearLayout linearLayout1 = (LinearLayout) bindings[1];
					View childView10 = (View) bindings[10];
					RelativeLayout relativeLayout14 = (RelativeLayout) bindings[14];
					Spinner spinner18 = (Spinner) bindings[18];
					TabLayout tabLayout4 = (TabLayout) bindings[4];
					ToggleButton toggleButton2 = (ToggleButton) bindings[2];
					TextView textView8 = (TextView) bindings[8];
					TextView textView7 = (TextView) bindings[7];
					TextView textView17 = (TextView) bindings[17];
					TextView textView12 = (TextView) bindings[12];
					View childView6 = (View) bindings[6];
					ViewPager viewPager5 = (ViewPager) bindings[5];
					// This constructor takes an int, the root view and null instead of the fetched
					// views. That is why the reset below casts slot 0 straight from the array
					// rather than going through a binding field.
					ListItemBinding4 binding = new ListItemBinding4(0, view, null);
					binding.mDirtyFlags = -1L;
					((LinearLayout) bindings[0]).setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for client_home_item_graph_layout5 is invalid. Received: "));
			}
			case 90: {
				if ("layout/client_home_layout5_0".equals(tag)) {
					Object includes = HomeDrawerBinding.sIncludes;
					// An include table is passed again, so slot 2 can hold a nested binding. The
					// count is 17, with indices 0 through 16.
					Object[] bindings = ViewDataBinding.i(view, 17, HomeDrawerBinding.sIncludes, HomeDrawerBinding.sViewsWithIds);
					AppBarLayout appBarLayout3 = (AppBarLayout) bindings[3];
					Toolbar toolbar4 = (Toolbar) bindings[4];
					// Slot 2 is cast to ToolbarBinding, the nested binding that is linked through
					// binding.toolbarBinding after construction.
					ToolbarBinding toolbarBinding2 = (ToolbarBinding) bindings[2];
					DrawerLayout drawerLayout0 = (DrawerLayout) bindings[0];
					FrameLayout frameLayout12 = (FrameLayout) bindings[12];
					ImageView imageView7 = (ImageView) bindings[7];
					ImageView imageView9 = (ImageView) bindings[9];
					ImageView imageView6 = (ImageView) bindings[6];
					ImageView imageView13 = (ImageView) bindings[13];
					ImageView imageView11 = (ImageView) bindings[11];
					LinearLayout linearLayout15 = (LinearLayout) bindings[15];
					LinearLayout linearLayout5 = (LinearLayout) bindings[5];
					LinearLayout linearLayout10 = (LinearLayout) bindings[10];
					LinearLayout linearLayout1 = (LinearLayout) bindings[1];
					RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
					RecyclerView recyclerView16 = (RecyclerView) bindings[16];
					TextView textView14 = (TextView) bindings[14];
					HomeDrawerBinding binding = new HomeDrawerBinding(null, view, toolbar4, toolbarBinding2, drawerLayout0,
							frameLayout12, imageView7, imageView9, imageView6, imageView11, linearLayout1, recyclerView16);
					binding.mDirtyFlags = -1L;
					ViewDataBinding included = binding.toolbarBinding;
					// Same guarded link as id 59. A null nested binding is skipped instead of
					// causing a NullPointerException on the field write.
					if (included != null) {
						included.mContainingBinding = binding;
					}
					// This case resets two tags, drawerLayout and mainLayout, before attaching the
					// binding to the root view.
					binding.drawerLayout.setTag(null);
					binding.mainLayout.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for client_home_layout5 is invalid. Received: "));
			}
			case 91: {
				if ("layout/client_home_popularfund_layout5_0".equals(tag)) {
					Object viewIds = ClientHomePopularfundLayout5Binding.sViewsWithIds;
					Object[] bindings = ViewDataBinding.i(view, 6, null, ClientHomePopularfundLayout5Binding.sViewsWithIds);
					RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
					LinearLayout linearLayout0 = (LinearLayout) bindings[0];
					RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
					RecyclerView recyclerView5 = (RecyclerView) bindings[5];
					TextView textView4 = (TextView) bindings[4];
					TextView textView3 = (TextView) bindings[3];
					ClientHomePopularfundLayout5Binding binding = new ClientHomePopularfundLayout5Binding(null, view,
							linearLayout0, recyclerView5, textView4, textView3);
					binding.mDirtyFlags = -1L;
					binding.rootLayout.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for client_home_popularfund_layout5 is invalid. Received: "));
			}
			case 92: {
				if ("layout/complete_ongoing_profile_item_layout_0".equals(tag)) {
					Object viewIds = ItemSummaryBinding.sViewsWithIds;
					Object[] bindings = ViewDataBinding.i(view, 16, null, ItemSummaryBinding.sViewsWithIds);
					CardView cardView0 = (CardView) bindings[0];
					ImageView imageView2 = (ImageView) bindings[2];
					LinearLayout linearLayout9 = (LinearLayout) bindings[9];
					LinearLayout linearLayout1 = (LinearLayout) bindings[1];
					LinearLayout linearLayout12 = (LinearLayout) bindings[12];
					LinearLayout linearLayout10 = (LinearLayout) bindings[10];
					CustomTextViewBold boldText15 = (CustomTextViewBold) bindings[15];
					CustomTextViewBold boldText5 = (CustomTextViewBold) bindings[5];
					CustomTextViewRegular regularText4 = (CustomTextViewRegular) bindings[4];
					CustomTextViewRegular regularText3 = (CustomTextViewRegular) bindings[3];
					TextView textView6 = (TextView) bindings[6];
					TextView textView7 = (TextView) bindings[7];
					CustomTextViewBold boldText13 = (CustomTextViewBold) bindings[13];
					TextView textView8 = (TextView) bindings[8];
					View childView11 = (View) bindings[11];
					View childView14 = (View) bindings[14];
					ItemSummaryBinding binding = new ItemSummaryBinding(null, view, cardView0, imageView2, linearLayout9,
							linearLayout10, boldText15, boldText5, regularText4, regularText3, textView6, textView7,
							boldText13, textView8, childView14);
					binding.mDirtyFlags = -1L;
					binding.cardView.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for complete_ongoing_profile_item_layout is invalid. Received: "));
			}
			case 93: {
				if ("layout/content_add_new_goal_0".equals(tag)) {
					Object viewIds = ShimmerListBinding2.sViewsWithIds;
					// Count 10 from ShimmerListBinding2's table. Slot 5 is a ShimmerFrameLayout
					// from the shimmer library.
					Object[] bindings = ViewDataBinding.i(view, 10, null, ShimmerListBinding2.sViewsWithIds);
					View childView3 = (View) bindings[3];
					View childView4 = (View) bindings[4];
					LinearLayout linearLayout6 = (LinearLayout) bindings[6];
					LinearLayout linearLayout2 = (LinearLayout) bindings[2];
					RecyclerView recyclerView9 = (RecyclerView) bindings[9];
					ShimmerFrameLayout shimmerLayout5 = (ShimmerFrameLayout) bindings[5];
					TextView textView7 = (TextView) bindings[7];
					TextView textView8 = (TextView) bindings[8];
					ShimmerListBinding2 binding = new ShimmerListBinding2(null, view, childView4, linearLayout6, linearLayout2,
							recyclerView9, shimmerLayout5, textView7, textView8);
					binding.mDirtyFlags = -1L;
					// Three tags are reset in this case. One goes through the contentLayout field,
					// and two through slots 0 and 1 of the array, whose views are not constructor
					// arguments.
					binding.contentLayout.setTag(null);
					((RelativeLayout) bindings[0]).setTag(null);
					((LinearLayout) bindings[1]).setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for content_add_new_goal is invalid. Received: "));
			}
			case 94: {
				if ("layout/content_bank_detail_0".equals(tag)) {
					Object viewIds = FooterBindingImpl.sViewsWithIds;
					// Count 5, indices 0 through 4. All four typed child slots are
					// CustomTextViewRegular.
					Object[] bindings = ViewDataBinding.i(view, 5, null, FooterBindingImpl.sViewsWithIds);
					CustomTextViewRegular regularText3 = (CustomTextViewRegular) bindings[3];
					CustomTextViewRegular regularText1 = (CustomTextViewRegular) bindings[1];
					CustomTextViewRegular regularText4 = (CustomTextViewRegular) bindings[4];
					CustomTextViewRegular regularText2 = (CustomTextViewRegular) bindings[2];
					// All four child views are passed. Slot 0, the ConstraintLayout root, is not,
					// so its tag is reset from the array on the next line.
					FooterBindingImpl binding = new FooterBindingImpl(null, view, regularText3, regularText1, regularText4,
							regularText2);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for content_bank_detail is invalid. Received: "));
			}
			case 95: {
				if ("layout/content_bse_profile_tool_bar_0".equals(tag)) {
					Object viewIds = ContentBseProfileToolBarBinding.sViewsWithIds;
					// Count 6, indices 0 through 5. Slot 3 is the appcompat SearchView, so a
					// framework android.widget.SearchView at that slot would fail the cast.
					Object[] bindings = ViewDataBinding.i(view, 6, null, ContentBseProfileToolBarBinding.sViewsWithIds);
					SearchView searchView3 = (SearchView) bindings[3];
					ImageView imageView1 = (ImageView) bindings[1];
					ImageView imageView4 = (ImageView) bindings[4];
					TextView textView5 = (TextView) bindings[5];
					CustomTextViewBold boldText2 = (CustomTextViewBold) bindings[2];
					ContentBseProfileToolBarBinding binding = new ContentBseProfileToolBarBinding(null, view, searchView3,
							imageView1, imageView4, textView5, boldText2);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for content_bse_profile_tool_bar is invalid. Received: "));
			}
			case 96: {
				if ("layout/content_create_mandate_0".equals(tag)) {
					Object viewIds = FormBinding.sViewsWithIds;
					// Count 20, indices 0 through 19. Slot 9 must be a MaskedEditText and six
					// other input slots CustomEditText, so the layout's widget classes and these
					// casts have to agree.
					Object[] bindings = ViewDataBinding.i(view, 20, null, FormBinding.sViewsWithIds);
					CheckBox checkBox4 = (CheckBox) bindings[4];
					CustomEditText editText2 = (CustomEditText) bindings[2];
					MaskedEditText maskedEditText9 = (MaskedEditText) bindings[9];
					CustomEditText editText12 = (CustomEditText) bindings[12];
					CustomEditText editText15 = (CustomEditText) bindings[15];
					CustomEditText editText6 = (CustomEditText) bindings[6];
					CustomEditText editText18 = (CustomEditText) bindings[18];
					CustomTextViewRegular regularText3 = (CustomTextViewRegular) bindings[3];
					CustomTextViewRegular regularText10 = (CustomTextViewRegular) bindings[10];
					CustomTextViewRegular regularText13 = (CustomTextViewRegular) bindings[13];
					CustomTextViewRegular regularText16 = (CustomTextViewRegular) bindings[16];
					CustomTextViewRegular regularText7 = (CustomTextViewRegular) bindings[7];
					CustomTextViewRegular regularText19 = (CustomTextViewRegular) bindings[19];
					CustomTextViewRegular regularText1 = (CustomTextViewRegular) bindings[1];
					CustomTextViewRegular regularText8 = (CustomTextViewRegular) bindings[8];
					CustomTextViewRegular regularText11 = (CustomTextViewRegular) bindings[11];
					CustomTextViewRegular regularText14 = (CustomTextViewRegular) bindings[14];
					CustomTextViewRegular regularText5 = (CustomTextViewRegular) bindings[5];
					CustomTextViewRegular regularText17 = (CustomTextViewRegular) bindings[17];
					// Ten of the nineteen child views are passed after the root view. The
					// remaining CustomTextViewRegular slots are cast and then not used in
					// construction.
					FormBinding binding = new FormBinding(null, view, checkBox4, editText2, maskedEditText9, editText12,
							editText15, editText6, editText18, regularText3, regularText10, regularText8);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for content_create_mandate is invalid. Received: "));
			}
			case 97: {
				if ("layout/content_dashboard_broker_0".equals(tag)) {
					return new DashboardBinding2(view);
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for content_dashboard_broker is invalid. Received: "));
			}
			case 98: {
				if ("layout/content_dashboard_broker_v4_0".equals(tag)) {
					Object includes = DashboardBindingImpl.sIncludes;
					// Count 39 with DashboardBindingImpl's include table. Slots 2, 3 and 4 hold
					// nested bindings, cast below to ListBinding, ListContainerBinding and
					// ActionViewHolderBinding.
					Object[] bindings = ViewDataBinding.i(view, 39, DashboardBindingImpl.sIncludes, DashboardBindingImpl.sViewsWithIds);
					TextView textView20 = (TextView) bindings[20];
					CustomButton customButton7 = (CustomButton) bindings[7];
					RelativeLayout relativeLayout34 = (RelativeLayout) bindings[34];
					ActionViewHolderBinding actionViewHolder4 = (ActionViewHolderBinding) bindings[4];
					ListBinding listBinding2 = (ListBinding) bindings[2];
					ListContainerBinding listContainer3 = (ListContainerBinding) bindings[3];
					MaterialCardView materialCardView5 = (MaterialCardView) bindings[5];
					CardView cardView15 = (CardView) bindings[15];
					CardView cardView8 = (CardView) bindings[8];
					ImageView imageView13 = (ImageView) bindings[13];
					ImageView imageView17 = (ImageView) bindings[17];
					LinearLayout linearLayout32 = (LinearLayout) bindings[32];
					LinearLayout linearLayout28 = (LinearLayout) bindings[28];
					LinearLayout linearLayout30 = (LinearLayout) bindings[30];
					LinearLayout linearLayout29 = (LinearLayout) bindings[29];
					LinearLayout linearLayout33 = (LinearLayout) bindings[33];
					LinearLayout linearLayout31 = (LinearLayout) bindings[31];
					RecyclerView recyclerView38 = (RecyclerView) bindings[38];
					RecyclerView recyclerView36 = (RecyclerView) bindings[36];
					TypeWriter typeWriter6 = (TypeWriter) bindings[6];
					TextView textView9 = (TextView) bindings[9];
					TextView textView12 = (TextView) bindings[12];
					TextView textView14 = (TextView) bindings[14];
					TextView textView35 = (TextView) bindings[35];
					TextView textView26 = (TextView) bindings[26];
					TextView textView19 = (TextView) bindings[19];
					TextView textView37 = (TextView) bindings[37];
					TextView textView24 = (TextView) bindings[24];
					TextView textView22 = (TextView) bindings[22];
					TextView textView21 = (TextView) bindings[21];
					TextView textView16 = (TextView) bindings[16];
					TextView textView11 = (TextView) bindings[11];
					TextView textView23 = (TextView) bindings[23];
					TextView textView25 = (TextView) bindings[25];
					TextView textView18 = (TextView) bindings[18];
					TextView textView10 = (TextView) bindings[10];
					TextView textView27 = (TextView) bindings[27];
					// Twenty-three fetched objects go in, the three nested bindings among them.
					// Several TextViews and the CustomButton from slot 7 are cast but not passed.
					DashboardBindingImpl binding = new DashboardBindingImpl(null, view, textView20, relativeLayout34,
							actionViewHolder4, listBinding2, listContainer3, cardView15, cardView8, linearLayout32,
							linearLayout28, linearLayout30, linearLayout29, linearLayout33, linearLayout31, recyclerView38,
							recyclerView36, textView37, textView21, textView16, textView11, textView23, textView25,
							textView10, textView27);
					binding.mDirtyFlags = -1L;
					// Each of the three nested bindings is null-checked and linked on its own. A
					// missing one only skips its own link, and the remaining links still run.
					ViewDataBinding includedActionView = binding.actionViewHolder;
					if (includedActionView != null) {
						includedActionView.mContainingBinding = binding;
					}
					ViewDataBinding includedList = binding.listBinding;
					if (includedList != null) {
						includedList.mContainingBinding = binding;
					}
					ViewDataBinding includedListContainer = binding.listContainer;
					if (includedListContainer != null) {
						includedListContainer.mContainingBinding = binding;
					}
					((LinearLayout) bindings[0]).setTag(null);
					((LinearLayout) bindings[1]).setTag(null);
					// Attaching and invalidating happen only after all three links and both
					// array-slot tag resets, as in the smaller cases.
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for content_dashboard_broker_v4 is invalid. Received: "));
			}
			case 99: {
				if ("layout/content_dashboard_collections_0".equals(tag)) {
					Object viewIds = ContentDashboardCollectionsBinding.sViewsWithIds;
					// Count 14, indices 0 through 13, with no include table.
					Object[] bindings = ViewDataBinding.i(view, 14, null, ContentDashboardCollectionsBinding.sViewsWithIds);
					ImageView imageView8 = (ImageView) bindings[8];
					ImageView imageView9 = (ImageView) bindings[9];
					ImageView imageView10 = (ImageView) bindings[10];
					ImageView imageView4 = (ImageView) bindings[4];
					ImageView imageView2 = (ImageView) bindings[2];
					ImageView imageView3 = (ImageView) bindings[3];
					TextView textView1 = (TextView) bindings[1];
					TextView textView5 = (TextView) bindings[5];
					TextView textView6 = (TextView) bindings[6];
					TextView textView7 = (TextView) bindings[7];
					TextView textView11 = (TextView) bindings[11];
					TextView textView12 = (TextView) bindings[12];
					TextView textView13 = (TextView) bindings[13];
					// Same int-view-null constructor as id 89, so the CardView root at slot 0 has
					// its tag reset straight from the array on the next line.
					ContentDashboardCollectionsBinding binding = new ContentDashboardCollectionsBinding(0, view, null);
					binding.mDirtyFlags = -1L;
					((CardView) bindings[0]).setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for content_dashboard_collections is invalid. Received: "));
			}
			case 100: {
				if ("layout/content_dashboard_new_0".equals(tag)) {
					Object includes = DashboardFragmentBinding.sIncludes;
					// The largest case here, with count 66 and indices read from 0 through 65.
					// Slots 2 to 5 hold four nested bindings and are cast to ListBinding2,
					// ActionViewHolderBinding, AbstractButtonRowBinding and
					// DashboardSummaryBinding.
					Object[] bindings = ViewDataBinding.i(view, 66, DashboardFragmentBinding.sIncludes, DashboardFragmentBinding.sViewsWithIds);
					TextView textView34 = (TextView) bindings[34];
					CustomButton customButton10 = (CustomButton) bindings[10];
					CardView cardView12 = (CardView) bindings[12];
					LinearLayout linearLayout59 = (LinearLayout) bindings[59];
					ConstraintLayout constraintLayout29 = (ConstraintLayout) bindings[29];
					ConstraintLayout constraintLayout41 = (ConstraintLayout) bindings[41];
					ActionViewHolderBinding actionViewHolder3 = (ActionViewHolderBinding) bindings[3];
					DashboardSummaryBinding dashboardSummary5 = (DashboardSummaryBinding) bindings[5];
					AbstractButtonRowBinding buttonRow4 = (AbstractButtonRowBinding) bindings[4];
					ListBinding2 listBinding2 = (ListBinding2) bindings[2];
					CardView cardView60 = (CardView) bindings[60];
					MaterialCardView materialCardView7 = (MaterialCardView) bindings[7];
					CardView cardView37 = (CardView) bindings[37];
					FloatingActionButton floatingButton6 = (FloatingActionButton) bindings[6];
					TextView textView27 = (TextView) bindings[27];
					ImageView imageView26 = (ImageView) bindings[26];
					ImageView imageView53 = (ImageView) bindings[53];
					ImageView imageView54 = (ImageView) bindings[54];
					ImageView imageView55 = (ImageView) bindings[55];
					ImageView imageView49 = (ImageView) bindings[49];
					ImageView imageView11 = (ImageView) bindings[11];
					ImageView imageView47 = (ImageView) bindings[47];
					ImageView imageView61 = (ImageView) bindings[61];
					ImageView imageView38 = (ImageView) bindings[38];
					ImageView imageView31 = (ImageView) bindings[31];
					ImageView imageView16 = (ImageView) bindings[16];
					ImageView imageView48 = (ImageView) bindings[48];
					CardView cardView45 = (CardView) bindings[45];
					LinearLayout linearLayout35 = (LinearLayout) bindings[35];
					LinearLayout linearLayout8 = (LinearLayout) bindings[8];
					LinearLayout linearLayout14 = (LinearLayout) bindings[14];
					TextView textView18 = (TextView) bindings[18];
					RecyclerView recyclerView64 = (RecyclerView) bindings[64];
					RelativeLayout relativeLayout24 = (RelativeLayout) bindings[24];
					RelativeLayout relativeLayout20 = (RelativeLayout) bindings[20];
					RecyclerView recyclerView65 = (RecyclerView) bindings[65];
					RecyclerView recyclerView44 = (RecyclerView) bindings[44];
					ToggleButton toggleButton36 = (ToggleButton) bindings[36];
					TypeWriter typeWriter9 = (TypeWriter) bindings[9];
					TextView textView42 = (TextView) bindings[42];
					TextView textView43 = (TextView) bindings[43];
					TextView textView21 = (TextView) bindings[21];
					TextView textView46 = (TextView) bindings[46];
					TextView textView50 = (TextView) bindings[50];
					TextView textView51 = (TextView) bindings[51];
					TextView textView52 = (TextView) bindings[52];
					TextView textView56 = (TextView) bindings[56];
					TextView textView57 = (TextView) bindings[57];
					TextView textView58 = (TextView) bindings[58];
					TextView textView25 = (TextView) bindings[25];
					TextView textView28 = (TextView) bindings[28];
					TextView textView63 = (TextView) bindings[63];
					CustomTextViewRegular regularText40 = (CustomTextViewRegular) bindings[40];
					TextView textView17 = (TextView) bindings[17];
					TextView textView62 = (TextView) bindings[62];
					CustomTextViewBold boldText39 = (CustomTextViewBold) bindings[39];
					TextView textView15 = (TextView) bindings[15];
					TextView textView13 = (TextView) bindings[13];
					TextView textView22 = (TextView) bindings[22];
					TextView textView23 = (TextView) bindings[23];
					TextView textView30 = (TextView) bindings[30];
					TextView textView32 = (TextView) bindings[32];
					TextView textView33 = (TextView) bindings[33];
					TextView textView19 = (TextView) bindings[19];
					// Forty-two fetched objects reach the constructor, in its parameter order.
					// Many share the types ImageView and TextView, so reordering them would
					// compile but bind the wrong widgets to the binding's fields.
					DashboardFragmentBinding binding = new DashboardFragmentBinding(null, view, textView34, customButton10,
							cardView12, linearLayout59, constraintLayout29, constraintLayout41, actionViewHolder3,
							dashboardSummary5, buttonRow4, listBinding2, cardView60, materialCardView7, cardView37,
							textView27, imageView26, imageView53, imageView54, imageView55, imageView49, imageView47,
							imageView31, imageView16, imageView48, cardView45, linearLayout35, textView18, recyclerView64,
							recyclerView65, recyclerView44, toggleButton36, typeWriter9, textView43, textView21,
							textView28, textView15, textView13, textView22, textView23, textView32, textView33,
							textView19);
					binding.mDirtyFlags = -1L;
					// Four guarded links follow, one per nested binding: action view holder,
					// summary, button row and list. Each skips only itself when its field is null.
					ViewDataBinding includedActionView = binding.actionViewHolder;
					if (includedActionView != null) {
						includedActionView.mContainingBinding = binding;
					}
					ViewDataBinding includedSummary = binding.dashboardSummary;
					if (includedSummary != null) {
						includedSummary.mContainingBinding = binding;
					}
					ViewDataBinding includedButtonRow = binding.buttonRow;
					if (includedButtonRow != null) {
						includedButtonRow.mContainingBinding = binding;
					}
					ViewDataBinding includedList = binding.listBinding;
					if (includedList != null) {
						includedList.mContainingBinding = binding;
					}
					((ConstraintLayout) bindings[0]).setTag(null);
					((LinearLayout) bindings[1]).setTag(null);
					// Attaching the binding and requesting a full rebind come last, after the
					// dirty mask, the four container links and the two array-slot tag resets.
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(TagMessageFormat.concat(tag, "The tag for content_dashboard_new is invalid. Received: "));
			}
			// Reached only for ids outside the block handled here. The tag is never examined in
			// this branch, and null is returned instead of throwing.
			default:
				return null;
		}
	}

}
