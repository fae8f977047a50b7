/*
 * Maps a layout id from 151 to 200, together with a root view and a tag object, to a newly created
 * binding object, and rejects any tag that does not match the id. The one static method switches
 * on the id, and every case first compares the tag to a fixed string with String.equals before
 * doing anything else. Simple cases hand the view to a one-argument binding constructor. The
 * others build the binding in place: they call i_2.i with the view, a slot count and the binding
 * class's static tables, cast the returned slots, pass some of them to a positional constructor,
 * set a flag field to -1L, clear tags on some views, and finally call k(view) and then g(). Ids
 * with no case leave the switch and get null, and nothing is kept between calls.
 */
package com.quavinex.mentorWealth;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import e1.b_2;
import e1.i_2;
import app.databinding.ProfileEditorBinding;
import app.databinding.PaymentFormBinding;
import app.databinding.FragCreateNotificationBinding;
import app.databinding.FragStep2PersonalInfoBrokerMfuBinding;
import app.databinding.ShimmerListBinding3;
import app.databinding.ProfileFormBindingImpl;
import app.databinding.FragFdBinding;
import app.databinding.FragStep3NomineeBrokerBseBinding;
import app.databinding.DashboardBinding;
import app.databinding.FilterSheetBinding;
import app.databinding.GoalPlanningBinding;
import app.databinding.ShimmerListBindingImpl;
import app.databinding.AmcListBinding;
import app.databinding.CasImportFormBinding;
import app.databinding.SearchBindingImpl2;
import app.databinding.TabToolbarBindingImpl;
import app.databinding.SearchFragmentBinding;
import app.databinding.ShimmerRecyclerBinding;
import app.databinding.ProfileContentBinding;
import app.databinding.ListItemBinding;
import app.databinding.ClientHomeNavHeaderBinding;
import app.databinding.NoInvProfileBinding;
import app.databinding.TabsBinding;
import app.databinding.ImportFormBinding;
import app.databinding.GoalFormBinding;
import app.databinding.DashboardBinding4;
import app.databinding.FullAccountFormBinding;
import app.databinding.DashboardBrokerBinding;
import app.databinding.ProfileBinding;
import app.databinding.DetailsBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.TransactionsActivityBinding;
import app.databinding.FilterListBinding;
import app.databinding.LoadingBinding;
import app.databinding.PinEntryBindingImpl;
import app.databinding.ShimmerListBindingImpl2;
import app.databinding.TabPagerBinding3;
import app.databinding.ImageTextListBinding;
import app.databinding.ShimmerListBinding8;
import app.databinding.PagerBinding;
import app.databinding.CardListBinding3;
import app.databinding.ShimmerCardBinding;
import app.databinding.DetailScreenBinding;
import app.databinding.RefreshListBinding;
import app.databinding.MainScreenBinding;
import app.databinding.FragClientHome2Binding;
import app.databinding.FragShareBondsBinding;
import app.databinding.DrawerHomeBinding;
import app.databinding.LoanFormBinding;
import app.databinding.ShimmerListBinding11;
import app.databinding.RegistrationFormBinding4;
import app.databinding.ProfileListBinding;
import app.databinding.RegistrationScreenBinding;
import lorvabex.utils.CustomViewPager;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextInputEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

import util.TagMessageFormat;

/*
 * Creates the binding for layout ids 151 to 200 after checking that the root view carries
 * the tag of the expected layout.
 */
public class DataBinderMapperImpl extends b_2 {

  /**
   * Gives one of three outcomes: a binding when tag equals the string paired with layoutId, an
   * IllegalArgumentException when it does not, and null when layoutId has no case. The test is
   * "literal".equals(tag), so a null tag is simply unequal and ends in the exception rather than a
   * NullPointerException, and the tag must be a String, since a StringBuilder with the same
   * characters still fails. For example, id 173 with tag "layout/frag_fd_0" returns a
   * FragFdBinding, while id 173 with "layout/frag_fd_1" throws.
   */
  public static i_2 createBinding(int layoutId, View view, Object tag) {
    // Each case body ends in either a return or a throw, so no case falls through into the next
    // one without break statements; a new case has to keep that shape to avoid running into its
    // neighbour.
    switch (layoutId) {
      case 151:
        // The expected tag is "layout/", then the same layout name that appears in this case's
        // error message, then "_0". The id and the tag string must change together, because a
        // mismatch makes every call for that id throw.
        if ("layout/frag_amc_scheme_0".equals(tag)) {
          // For ids handled by a single constructor call, this method does nothing else with the
          // binding: no flag field, tag clearing or k and g calls happen here for them.
          return new AmcListBinding(view);
        }
        // The received tag and the fixed message are both handed to TagMessageFormat.format, so
        // the exception text is built from whatever object arrived, including null. Throwing here
        // means a null result from this method only ever means the id had no case, never a bad
        // tag.
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_amc_scheme is invalid. Received: "));
      case 152:
        if ("layout/frag_amc_search_0".equals(tag)) {
          return new SearchBindingImpl2(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_amc_search is invalid. Received: "));
      case 153:
        if ("layout/frag_broker_generate_kyc_0".equals(tag)) {
          return new SearchFragmentBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_broker_generate_kyc is invalid. Received: "));
      case 154:
        if ("layout/frag_broker_incomplete_onboarding_0".equals(tag)) {
          return new ProfileContentBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_broker_incomplete_onboarding is invalid. Received: "));
      case 155:
        if ("layout/frag_broker_incomplete_onboarding_mfu_0".equals(tag)) {
          return new NoInvProfileBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_broker_incomplete_onboarding_mfu is invalid. Received: "));
      case 156:
        if ("layout/frag_broker_order_home_0".equals(tag)) {
          return new ImportFormBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_broker_order_home is invalid. Received: "));
      case 157:
        if ("layout/frag_broker_v2_0".equals(tag)) {
          return new DashboardBinding4(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_broker_v2 is invalid. Received: "));
      case 158:
        if ("layout/frag_broker_v4_0".equals(tag)) {
          return new DashboardBrokerBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_broker_v4 is invalid. Received: "));
      case 159:
        if ("layout/frag_bse_order_0".equals(tag)) {
          return new TransactionsActivityBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_bse_order is invalid. Received: "));
      case 160:
        if ("layout/frag_bse_order_adapter_0".equals(tag)) {
          return new DetailsBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_bse_order_adapter is invalid. Received: "));
      case 161:
        if ("layout/frag_bse_order_otp_0".equals(tag)) {
          return new PinEntryBindingImpl(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_bse_order_otp is invalid. Received: "));
      case 162:
        if ("layout/frag_capital_gain_view_0".equals(tag)) {
          return new TabPagerBinding3(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_capital_gain_view is invalid. Received: "));
      case 163:
        if ("layout/frag_capitalgain_view_mf_0".equals(tag)) {
          return new ShimmerListBinding8(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_capitalgain_view_mf is invalid. Received: "));
      case 164:
        if ("layout/frag_cas_arn_list_0".equals(tag)) {
          return new CardListBinding3(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_cas_arn_list is invalid. Received: "));
      case 165:
        if ("layout/frag_cas_list_0".equals(tag)) {
          return new RefreshListBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_cas_list is invalid. Received: "));
      case 166:
        if ("layout/frag_client_home2_0".equals(tag)) {
          return new FragClientHome2Binding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_client_home2 is invalid. Received: "));
      // Id 167 is the first that builds its binding inside this method. Its sequence of slot
      // array, casts, constructor, flag, include back-links, tag clearing, k and g is the fullest
      // in the method, since only this case and id 191 also link include bindings.
      case 167:
        if ("layout/frag_client_home4_0".equals(tag)) {
          // i_2.i receives the root view, the slot count 14, and DrawerHomeBinding's INCLUDES and
          // VIEWS_WITH_IDS tables, and the casts below read indices 0 to 13 of what it returns.
          // The count is one more than the highest index read, a relation that every in-place case
          // in the method keeps.
          Object[] bindings = i_2.i(view, 14, DrawerHomeBinding.INCLUDES, DrawerHomeBinding.VIEWS_WITH_IDS);
          // Every cast is checked at run time. If a slot holds an object of another class, a
          // ClassCastException ends the call, while a null slot passes through as null. The cast
          // types therefore pin down what must sit at each position; for example, slot 4 must be
          // an AppBarLayout.
          AppBarLayout appBar = (AppBarLayout) bindings[4];
          Toolbar toolbar = (Toolbar) bindings[5];
          // Slots 3 and 2 are cast to binding classes rather than widgets. Only this case and id
          // 191 pass a non-null include table to i_2.i, and both of them read a binding object out
          // of the slot array.
          ClientHomeNavHeaderBinding navHeader = (ClientHomeNavHeaderBinding) bindings[3];
          DetailScreenBinding detailScreen = (DetailScreenBinding) bindings[2];
          DrawerLayout drawer = (DrawerLayout) bindings[0];
          FrameLayout frame = (FrameLayout) bindings[8];
          ImageView image7 = (ImageView) bindings[7];
          ImageView image6 = (ImageView) bindings[6];
          ImageView image9 = (ImageView) bindings[9];
          ImageView image11 = (ImageView) bindings[11];
          LinearLayout linear1 = (LinearLayout) bindings[1];
          LinearLayout linear12 = (LinearLayout) bindings[12];
          RecyclerView recycler = (RecyclerView) bindings[13];
          TextView textView = (TextView) bindings[10];
          // The constructor takes null, the root view, then nine slot values in a fixed order.
          // Several neighbours share a type, such as image7, image6 and image11, so exchanging two
          // of them still compiles and passes the wrong ImageView. The order must match the
          // constructor's parameter list, not the slot numbers.
          DrawerHomeBinding binding = new DrawerHomeBinding(null, view, navHeader, detailScreen, drawer, frame, image7,
              image6, image11, linear1, recycler);
          // -1L is the long with all 64 bits set (0xFFFFFFFFFFFFFFFF), so after this line every
          // bit of the flag field reads as one. In every in-place case this assignment comes after
          // the constructor and before k(view) and g().
          binding.mDirtyFlags = -1L;
          // included layouts point back to the binding that contains them
          i_2 navHeaderInclude = binding.navHeader;
          // h on an included binding is written only when the include field is non-null; a null
          // include is skipped without error, and each of the two include fields is checked on its
          // own.
          if (navHeaderInclude != null) {
            navHeaderInclude.h = binding;
          }
          i_2 detailContentInclude = binding.detailContent;
          if (detailContentInclude != null) {
            detailContentInclude.h = binding;
          }
          // These two calls dereference fields of the new binding, so they throw
          // NullPointerException if either field is null. They must stay after the constructor
          // and, as in every in-place case, before k(view).
          binding.drawerLayout.setTag(null);
          binding.contentLayout.setTag(null);
          // Every in-place case ends with k, given the root view, and then g, right before
          // returning. The binding is handed back only after both have run.
          binding.k(view);
          binding.g();
          return binding;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_client_home4 is invalid. Received: "));
      case 168:
        if ("layout/frag_client_search_0".equals(tag)) {
          return new ShimmerListBinding11(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_client_search is invalid. Received: "));
      case 169:
        if ("layout/frag_complete_ongoing_profiles_0".equals(tag)) {
          return new ProfileListBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_complete_ongoing_profiles is invalid. Received: "));
      case 170:
        if ("layout/frag_create_note_0".equals(tag)) {
          return new ProfileEditorBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_create_note is invalid. Received: "));
      case 171:
        if ("layout/frag_create_notification_0".equals(tag)) {
          return new FragCreateNotificationBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_create_notification is invalid. Received: "));
      case 172:
        if ("layout/frag_dividend_report_details_0".equals(tag)) {
          return new ShimmerListBinding3(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_dividend_report_details is invalid. Received: "));
      case 173:
        if ("layout/frag_fd_0".equals(tag)) {
          return new FragFdBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_fd is invalid. Received: "));
      case 174:
        if ("layout/frag_goal_details_0".equals(tag)) {
          return new DashboardBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_goal_details is invalid. Received: "));
      case 175:
        if ("layout/frag_goal_plans_0".equals(tag)) {
          return new GoalPlanningBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_goal_plans is invalid. Received: "));
      case 176:
        if ("layout/frag_goal_tab_mapped_0".equals(tag)) {
          return new ShimmerListBindingImpl(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_goal_tab_mapped is invalid. Received: "));
      case 177:
        if ("layout/frag_main_external_fund_0".equals(tag)) {
          return new CasImportFormBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_main_external_fund is invalid. Received: "));
      case 178:
        if ("layout/frag_main_meeting_notes_0".equals(tag)) {
          return new TabToolbarBindingImpl(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_main_meeting_notes is invalid. Received: "));
      case 179:
        if ("layout/frag_my_meeting_notes_0".equals(tag)) {
          // Unlike id 167, no include table is passed (null). The slot count is 8, one more than
          // the highest index read below: slot 7, the ShimmerFrameLayout.
          Object[] bindings = i_2.i(view, 8, null, ShimmerRecyclerBinding.viewIdMap);
          LinearLayout linear1 = (LinearLayout) bindings[1];
          LinearLayout linear5 = (LinearLayout) bindings[5];
          LinearLayout linear6 = (LinearLayout) bindings[6];
          // Slots 0 and 2 both require RelativeLayout, and slots 1, 5 and 6 all require
          // LinearLayout, so the run-time casts cannot tell those positions apart; only the
          // constructor order decides which parameter gets which view.
          RelativeLayout relative0 = (RelativeLayout) bindings[0];
          RecyclerView recycler = (RecyclerView) bindings[4];
          ShimmerFrameLayout shimmer = (ShimmerFrameLayout) bindings[7];
          RelativeLayout relative2 = (RelativeLayout) bindings[2];
          SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[3];
          // The constructor order here groups by type rather than following slot numbers: the
          // LinearLayouts from slots 1, 5 and 6 come first, then slots 0, 4, 7, 2 and 3.
          ShimmerRecyclerBinding binding = new ShimmerRecyclerBinding(null, view, linear1, linear5, linear6, relative0,
              recycler, shimmer, relative2, swipeRefresh);
          // This binding class names its flag field dirtyFlags, while DrawerHomeBinding,
          // PagerBinding and several others use mDirtyFlags. The stored value is the same -1L, so
          // each case must use the field name of the class it builds.
          binding.dirtyFlags = -1L;
          // This case clears three field-based tags where id 167 clears two. Each call
          // dereferences a binding field, so topLayout, rootLayout and contentLayout must all be
          // non-null after the constructor for this case to return.
          binding.topLayout.setTag(null);
          binding.rootLayout.setTag(null);
          binding.contentLayout.setTag(null);
          binding.k(view);
          binding.g();
          return binding;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_my_meeting_notes is invalid. Received: "));
      case 180:
        if ("layout/frag_mysip_0".equals(tag)) {
          return new ListItemBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_mysip is invalid. Received: "));
      case 181:
        if ("layout/frag_mysip_home_0".equals(tag)) {
          // The slot count is 7 with no include table, and indices 0 to 6 are read. Slot 6 must be
          // a CustomViewPager from lorvabex.utils rather than a platform class, so the layout has
          // to hold that class or a subclass at that position.
          Object[] bindings = i_2.i(view, 7, null, TabsBinding.viewIds);
          RelativeLayout relative0 = (RelativeLayout) bindings[0];
          ImageView image2 = (ImageView) bindings[2];
          ImageView image4 = (ImageView) bindings[4];
          CustomViewPager pager = (CustomViewPager) bindings[6];
          RelativeLayout relative1 = (RelativeLayout) bindings[1];
          TabLayout tabs = (TabLayout) bindings[5];
          TextView textView = (TextView) bindings[3];
          // After null and the root view, the constructor arguments come from slots 0, 2, 6 and 5,
          // in that order.
          TabsBinding binding = new TabsBinding(null, view, relative0, image2, pager, tabs);
          binding.dirtyFlags = -1L;
          // Here the tag is cleared only through rootLayout, while id 179 clears three; how many
          // tags each case clears is fixed per layout.
          binding.rootLayout.setTag(null);
          binding.k(view);
          binding.g();
          return binding;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_mysip_home is invalid. Received: "));
      case 182:
        if ("layout/frag_new_goal_form_0".equals(tag)) {
          return new GoalFormBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_new_goal_form is invalid. Received: "));
      case 183:
        if ("layout/frag_nominee_client_mfu_0".equals(tag)) {
          // The slot count is 37 with no include table, and indices 0 to 36 are read, slot 36
          // being the ImageView. None of the 37 slots is cast to a binding type.
          Object[] bindings = i_2.i(view, 37, null, FullAccountFormBinding.viewIdToIndex);
          AutoCompleteTextView autoComplete = (AutoCompleteTextView) bindings[11];
          TextView textView31 = (TextView) bindings[31];
          CustomButton button34 = (CustomButton) bindings[34];
          CustomButton button33 = (CustomButton) bindings[33];
          TextView textView35 = (TextView) bindings[35];
          CheckBox checkBox = (CheckBox) bindings[19];
          CardView card = (CardView) bindings[6];
          ConstraintLayout constraint = (ConstraintLayout) bindings[20];
          // Slots 23 and 17 are cast to the platform EditText, while slots 26, 8 and 14 must be
          // CustomEditText. A layout that puts a plain EditText at slot 26, 8 or 14 fails the cast
          // with ClassCastException.
          EditText edit23 = (EditText) bindings[23];
          CustomEditText edit26 = (CustomEditText) bindings[26];
          EditText edit17 = (EditText) bindings[17];
          CustomEditText edit8 = (CustomEditText) bindings[8];
          CustomEditText edit14 = (CustomEditText) bindings[14];
          ImageView image = (ImageView) bindings[36];
          LinearLayout linear32 = (LinearLayout) bindings[32];
          LinearLayout linear28 = (LinearLayout) bindings[28];
          LinearLayout linear16 = (LinearLayout) bindings[16];
          LinearLayout linear21 = (LinearLayout) bindings[21];
          LinearLayout linear0 = (LinearLayout) bindings[0];
          RadioGroup radioGroup = (RadioGroup) bindings[1];
          RadioButton radio2 = (RadioButton) bindings[2];
          RadioButton radio3 = (RadioButton) bindings[3];
          RadioButton radio4 = (RadioButton) bindings[4];
          RecyclerView recycler = (RecyclerView) bindings[5];
          Spinner spinner = (Spinner) bindings[29];
          TextInputLayout inputLayout = (TextInputLayout) bindings[10];
          CustomTextViewRegular label27 = (CustomTextViewRegular) bindings[27];
          CustomTextViewRegular label30 = (CustomTextViewRegular) bindings[30];
          CustomTextViewRegular label12 = (CustomTextViewRegular) bindings[12];
          CustomTextViewRegular label15 = (CustomTextViewRegular) bindings[15];
          CustomTextViewRegular label9 = (CustomTextViewRegular) bindings[9];
          CustomTextViewRegular label24 = (CustomTextViewRegular) bindings[24];
          CustomTextViewRegular label18 = (CustomTextViewRegular) bindings[18];
          CustomTextViewRegular label22 = (CustomTextViewRegular) bindings[22];
          CustomTextViewRegular label25 = (CustomTextViewRegular) bindings[25];
          CustomTextViewRegular label7 = (CustomTextViewRegular) bindings[7];
          CustomTextViewRegular label13 = (CustomTextViewRegular) bindings[13];
          // Twenty-four slot values follow null and the root view, and they are not in ascending
          // slot order: button34 precedes button33, and the labels run 27, 30, 12, 15, 9, 24, 18.
          // All the labels share CustomTextViewRegular, so a swap among them compiles and passes
          // the wrong label to the constructor.
          FullAccountFormBinding binding = new FullAccountFormBinding(null, view, autoComplete, textView31, button34,
              button33, checkBox, card, constraint, edit23, edit26, edit17, edit8, edit14, image, linear0, radioGroup,
              recycler, spinner, label27, label30, label12, label15, label9, label24, label18);
          binding.dirtyFlags = -1L;
          // As in ids 181, 196, 197 and 198, the root's tag is cleared through the rootLayout
          // field, which must be non-null by this point.
          binding.rootLayout.setTag(null);
          binding.k(view);
          binding.g();
          return binding;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_nominee_client_mfu is invalid. Received: "));
      case 184:
        if ("layout/frag_pending_profiles_layout_0".equals(tag)) {
          return new ProfileBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_pending_profiles_layout is invalid. Received: "));
      case 185:
        if ("layout/frag_profile_client_0".equals(tag)) {
          return new RecyclerListBinding2(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_profile_client is invalid. Received: "));
      case 186:
        if ("layout/frag_pt_summary_fd_0".equals(tag)) {
          return new ShimmerListBindingImpl2(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_pt_summary_fd is invalid. Received: "));
      case 187:
        if ("layout/frag_pt_summary_fd_adapter_0".equals(tag)) {
          return new FilterListBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_pt_summary_fd_adapter is invalid. Received: "));
      case 188:
        if ("layout/frag_reset_psw_status_0".equals(tag)) {
          return new ImageTextListBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_reset_psw_status is invalid. Received: "));
      case 189:
        if ("layout/frag_schedule_and_sip_layout_0".equals(tag)) {
          // The slot count is 6 with the PagerBinding.VIEW_IDS table. Slots 0 to 5 are read, the
          // highest being the CustomViewPager at slot 5.
          Object[] bindings = i_2.i(view, 6, null, PagerBinding.VIEW_IDS);
          LinearLayout linear1 = (LinearLayout) bindings[1];
          CustomViewPager pager = (CustomViewPager) bindings[5];
          TextView textView2 = (TextView) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          // After null and the root view, the constructor gets the pager and then the TextViews
          // from slots 2, 3 and 4 in ascending order. Three same-typed TextViews again mean that
          // an order mistake compiles.
          PagerBinding binding = new PagerBinding(null, view, pager, textView2, textView3, textView4);
          // The root slot 0 is not read through a binding field here. The next statement casts it
          // straight from the array to LinearLayout and clears its tag, so that cast is the only
          // type check on slot 0 in this case.
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.k(view);
          binding.g();
          return binding;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_schedule_and_sip_layout is invalid. Received: "));
      case 190:
        if ("layout/frag_schedule_sip_txn_0".equals(tag)) {
          return new ShimmerCardBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_schedule_sip_txn is invalid. Received: "));
      case 191:
        if ("layout/frag_scheme_mapping_0".equals(tag)) {
          // The slot count is 20, with MainScreenBinding.includedLayouts as the include table.
          // Indices 0 to 19 are read, and slot 1 yields a LoadingBinding rather than a view.
          Object[] bindings = i_2.i(view, 20, MainScreenBinding.includedLayouts, MainScreenBinding.viewIdMap);
          TextView textView19 = (TextView) bindings[19];
          LoadingBinding loading = (LoadingBinding) bindings[1];
          CardView card7 = (CardView) bindings[7];
          CardView card16 = (CardView) bindings[16];
          TextView textView4 = (TextView) bindings[4];
          ImageView image = (ImageView) bindings[5];
          LinearLayout linear8 = (LinearLayout) bindings[8];
          LinearLayout linear10 = (LinearLayout) bindings[10];
          RelativeLayout relative2 = (RelativeLayout) bindings[2];
          RelativeLayout relative3 = (RelativeLayout) bindings[3];
          RecyclerView recycler = (RecyclerView) bindings[18];
          ScrollView scroll = (ScrollView) bindings[6];
          TextView textView12 = (TextView) bindings[12];
          TextView textView11 = (TextView) bindings[11];
          TextView textView15 = (TextView) bindings[15];
          TextView textView14 = (TextView) bindings[14];
          TextView textView9 = (TextView) bindings[9];
          TextView textView17 = (TextView) bindings[17];
          // Slot 13 is cast to android.view.View, which every widget extends, so this cast accepts
          // any non-null view at that position.
          View divider = (View) bindings[13];
          // Fourteen slot values follow null and the root view. The TextViews arrive as slots 19,
          // 4, 12, 11, 15, 14, 9, 17, so pairs such as 12 and 11 are out of slot order; the list
          // follows the constructor's parameters, not the array.
          MainScreenBinding binding = new MainScreenBinding(null, view, textView19, loading, textView4, image, linear10,
              relative2, recycler, textView12, textView11, textView15, textView14, textView9, textView17, divider);
          binding.dirtyFlags = -1L;
          i_2 loadingInclude = binding.loading;
          // This is the same back-link step as in id 167, applied to the single include in this
          // layout; a null loading field is skipped.
          if (loadingInclude != null) {
            loadingInclude.h = binding;
          }
          ((RelativeLayout) bindings[0]).setTag(null);
          // Just before this, slot 0 is cast to RelativeLayout straight from the array and its tag
          // is cleared, so the root slot here must be a RelativeLayout even though it is not among
          // the slot values passed to the constructor.
          binding.k(view);
          binding.g();
          return binding;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_scheme_mapping is invalid. Received: "));
      case 192:
        if ("layout/frag_share_bonds_0".equals(tag)) {
          // The slot count is 10 with FragShareBondsBinding.sViewsWithIds. Slots 0 to 9 are read,
          // slot 9 being the ShimmerFrameLayout, the same widget class that id 179 reads from slot
          // 7.
          Object[] bindings = i_2.i(view, 10, null, FragShareBondsBinding.sViewsWithIds);
          LinearLayout linear1 = (LinearLayout) bindings[1];
          LinearLayout linear3 = (LinearLayout) bindings[3];
          LinearLayout linear7 = (LinearLayout) bindings[7];
          MaterialButton button = (MaterialButton) bindings[8];
          RecyclerView recycler = (RecyclerView) bindings[6];
          ShimmerFrameLayout shimmer = (ShimmerFrameLayout) bindings[9];
          RelativeLayout relative2 = (RelativeLayout) bindings[2];
          SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[5];
          // Slot 4 is cast to plain View, so any non-null widget at that position passes.
          View divider = (View) bindings[4];
          // After null and the root view, the constructor takes slots 1, 3, 7, 8, 6, 9, 2, 5 and
          // 4, matching the order of the local declarations above rather than slot numbers.
          FragShareBondsBinding binding = new FragShareBondsBinding(null, view, linear1, linear3, linear7, button,
              recycler, shimmer, relative2, swipeRefresh, divider);
          binding.mDirtyFlags = -1L;
          // Tags are cleared on three views: topLayout through a field, slot 0 through a
          // RelativeLayout cast on the array, and contentLayout through a field. The slot 0 cast
          // throws ClassCastException if the root slot holds another class.
          binding.topLayout.setTag(null);
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.contentLayout.setTag(null);
          binding.k(view);
          binding.g();
          return binding;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_share_bonds is invalid. Received: "));
      case 193:
        if ("layout/frag_step1_pan_kyc_mfu_0".equals(tag)) {
          return new LoanFormBinding(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_step1_pan_kyc_mfu is invalid. Received: "));
      case 194:
        if ("layout/frag_step1_pankyc_broker_bse_0".equals(tag)) {
          // Ids 193 and 194 use one-argument constructors, while every id from 195 to 200 builds
          // its binding in place.
          return new RegistrationFormBinding4(view);
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_step1_pankyc_broker_bse is invalid. Received: "));
      case 195:
        if ("layout/frag_step1_pankyc_broker_nse_0".equals(tag)) {
          // The slot count is 38 with no include table. Indices 0 to 37 are read, the highest
          // being the CustomButton at slot 37.
          Object[] bindings = i_2.i(view, 38, null, RegistrationScreenBinding.viewIds);
          CustomButton button = (CustomButton) bindings[37];
          TextInputEditText input22 = (TextInputEditText) bindings[22];
          TextInputEditText input24 = (TextInputEditText) bindings[24];
          TextInputEditText input13 = (TextInputEditText) bindings[13];
          TextInputEditText input11 = (TextInputEditText) bindings[11];
          TextInputEditText input28 = (TextInputEditText) bindings[28];
          TextInputEditText input20 = (TextInputEditText) bindings[20];
          TextInputEditText input17 = (TextInputEditText) bindings[17];
          LinearLayout linear3 = (LinearLayout) bindings[3];
          LinearLayout linear1 = (LinearLayout) bindings[1];
          LinearLayout linear25 = (LinearLayout) bindings[25];
          LinearLayout linear9 = (LinearLayout) bindings[9];
          LinearLayout linear14 = (LinearLayout) bindings[14];
          LinearLayout linear29 = (LinearLayout) bindings[29];
          LinearLayout linear31 = (LinearLayout) bindings[31];
          LinearLayout linear2 = (LinearLayout) bindings[2];
          // Slot 18 is a ProgressBar sitting between the text input slots 17 and 19. The six
          // Spinner slots (5, 8, 15, 26, 30, 32) share one class, so their casts cannot catch two
          // spinners trading places in the layout.
          ProgressBar progress = (ProgressBar) bindings[18];
          RadioButton radio36 = (RadioButton) bindings[36];
          RadioButton radio35 = (RadioButton) bindings[35];
          RadioGroup radioGroup = (RadioGroup) bindings[34];
          Spinner spinner5 = (Spinner) bindings[5];
          Spinner spinner26 = (Spinner) bindings[26];
          Spinner spinner15 = (Spinner) bindings[15];
          Spinner spinner30 = (Spinner) bindings[30];
          Spinner spinner32 = (Spinner) bindings[32];
          Spinner spinner8 = (Spinner) bindings[8];
          TextInputLayout inputLayout21 = (TextInputLayout) bindings[21];
          TextInputLayout inputLayout23 = (TextInputLayout) bindings[23];
          TextInputLayout inputLayout10 = (TextInputLayout) bindings[10];
          TextInputLayout inputLayout12 = (TextInputLayout) bindings[12];
          TextInputLayout inputLayout19 = (TextInputLayout) bindings[19];
          TextInputLayout inputLayout16 = (TextInputLayout) bindings[16];
          TextInputLayout inputLayout27 = (TextInputLayout) bindings[27];
          CustomTextViewRegular label33 = (CustomTextViewRegular) bindings[33];
          CustomTextViewRegular label6 = (CustomTextViewRegular) bindings[6];
          CustomTextViewRegular label4 = (CustomTextViewRegular) bindings[4];
          CustomTextViewRegular label7 = (CustomTextViewRegular) bindings[7];
          // Twenty-nine slot values follow null and the root view. The two RadioButtons go in as
          // slot 36 before slot 35, and the spinners as 5, 26, 15, 30, 32, 8, so the argument
          // order has to be read from the constructor, not from the slot numbers.
          RegistrationScreenBinding binding = new RegistrationScreenBinding(null, view, button, input22, input24,
              input13, input11, input28, input20, input17, linear1, linear9, linear31, progress, radio36, radio35,
              radioGroup, spinner5, spinner26, spinner15, spinner30, spinner32, spinner8, inputLayout21,
              inputLayout23, inputLayout10, inputLayout12, inputLayout19, inputLayout16, inputLayout27, label6);
          // The root slot 0 is cleared on the next line through a LinearLayout cast on the array,
          // the same pattern as ids 189, 199 and 200, rather than through rootLayout as in ids
          // 183, 196, 197 and 198.
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.k(view);
          binding.g();
          return binding;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_step1_pankyc_broker_nse is invalid. Received: "));
      case 196:
        if ("layout/frag_step2_personal_info_broker_bse_0".equals(tag)) {
          // This is the largest slot array in the method: the count is 63 and indices 0 to 62 are
          // read, with the two CustomButtons at slots 62 and 61 holding the top positions.
          Object[] bindings = i_2.i(view, 63, null, PaymentFormBinding.viewIdIndices);
          CustomButton button62 = (CustomButton) bindings[62];
          CustomButton button61 = (CustomButton) bindings[61];
          ConstraintLayout constraint = (ConstraintLayout) bindings[8];
          CoordinatorLayout coordinator32 = (CoordinatorLayout) bindings[32];
          CoordinatorLayout coordinator43 = (CoordinatorLayout) bindings[43];
          CustomEditText edit10 = (CustomEditText) bindings[10];
          CustomEditText edit16 = (CustomEditText) bindings[16];
          Spinner spinner26 = (Spinner) bindings[26];
          // Slots 41 and 52 accept any platform EditText, while slots 10, 13, 16, 19, 22, 38, 49
          // and 59 need CustomEditText and slots 33 and 44 need CustomTextInputEditText. Each of
          // these class requirements is enforced only by its own cast.
          EditText edit41 = (EditText) bindings[41];
          CustomEditText edit38 = (CustomEditText) bindings[38];
          EditText edit52 = (EditText) bindings[52];
          CustomEditText edit49 = (CustomEditText) bindings[49];
          Spinner spinner6 = (Spinner) bindings[6];
          CustomTextInputEditText input33 = (CustomTextInputEditText) bindings[33];
          CustomTextInputEditText input44 = (CustomTextInputEditText) bindings[44];
          CustomEditText edit19 = (CustomEditText) bindings[19];
          CustomEditText edit13 = (CustomEditText) bindings[13];
          CustomEditText edit59 = (CustomEditText) bindings[59];
          ImageView image = (ImageView) bindings[30];
          LinearLayout linear1 = (LinearLayout) bindings[1];
          LinearLayout linear31 = (LinearLayout) bindings[31];
          LinearLayout linear24 = (LinearLayout) bindings[24];
          LinearLayout linear0 = (LinearLayout) bindings[0];
          LinearLayout linear57 = (LinearLayout) bindings[57];
          // The three ProgressBar slots 36, 47 and 29 share a class with no other slot here, but
          // only 36 and 47 go to the constructor, as adjacent arguments whose order the compiler
          // cannot check.
          ProgressBar progress36 = (ProgressBar) bindings[36];
          ProgressBar progress47 = (ProgressBar) bindings[47];
          ProgressBar progress29 = (ProgressBar) bindings[29];
          RadioButton radio55 = (RadioButton) bindings[55];
          RadioButton radio56 = (RadioButton) bindings[56];
          RadioGroup radioGroup = (RadioGroup) bindings[54];
          Spinner spinner3 = (Spinner) bindings[3];
          CustomEditText edit22 = (CustomEditText) bindings[22];
          // The long run of label casts all target CustomTextViewRegular, so the layout may hold
          // any mix of those labels at these slots as long as each slot holds that class or a
          // subclass.
          CustomTextViewRegular label28 = (CustomTextViewRegular) bindings[28];
          CustomTextViewRegular label4 = (CustomTextViewRegular) bindings[4];
          CustomTextViewRegular label39 = (CustomTextViewRegular) bindings[39];
          CustomTextViewRegular label50 = (CustomTextViewRegular) bindings[50];
          CustomTextViewRegular label7 = (CustomTextViewRegular) bindings[7];
          CustomTextViewRegular label11 = (CustomTextViewRegular) bindings[11];
          CustomTextViewRegular label17 = (CustomTextViewRegular) bindings[17];
          CustomTextViewRegular label23 = (CustomTextViewRegular) bindings[23];
          CustomTextViewRegular label42 = (CustomTextViewRegular) bindings[42];
          CustomTextViewRegular label53 = (CustomTextViewRegular) bindings[53];
          CustomTextViewRegular label45 = (CustomTextViewRegular) bindings[45];
          CustomTextViewRegular label34 = (CustomTextViewRegular) bindings[34];
          CustomTextViewRegular label20 = (CustomTextViewRegular) bindings[20];
          CustomTextViewRegular label14 = (CustomTextViewRegular) bindings[14];
          CustomTextViewRegular label60 = (CustomTextViewRegular) bindings[60];
          CustomTextViewRegular label9 = (CustomTextViewRegular) bindings[9];
          CustomTextViewRegular label15 = (CustomTextViewRegular) bindings[15];
          CustomTextViewRegular label21 = (CustomTextViewRegular) bindings[21];
          CustomTextViewRegular label2 = (CustomTextViewRegular) bindings[2];
          CustomTextViewRegular label37 = (CustomTextViewRegular) bindings[37];
          CustomTextViewRegular label40 = (CustomTextViewRegular) bindings[40];
          CustomTextViewRegular label48 = (CustomTextViewRegular) bindings[48];
          CustomTextViewRegular label51 = (CustomTextViewRegular) bindings[51];
          CustomTextViewRegular label5 = (CustomTextViewRegular) bindings[5];
          CustomTextViewRegular label18 = (CustomTextViewRegular) bindings[18];
          CustomTextViewRegular label25 = (CustomTextViewRegular) bindings[25];
          CustomTextViewRegular label12 = (CustomTextViewRegular) bindings[12];
          CustomTextViewRegular label58 = (CustomTextViewRegular) bindings[58];
          CustomTextViewRegular label35 = (CustomTextViewRegular) bindings[35];
          CustomTextViewRegular label46 = (CustomTextViewRegular) bindings[46];
          // Slot 27 is cast to plain View, so any non-null widget satisfies it.
          View divider = (View) bindings[27];
          // The constructor list starts with slot 62 before slot 61 and ends with fourteen labels
          // in the order 28, 39, 50, 7, 11, 17, 23, 42, 53, 45, 34, 20, 14, 60, all of one type,
          // so a swap among them compiles.
          PaymentFormBinding binding = new PaymentFormBinding(null, view, button62, button61, edit10, edit16,
              spinner26, edit41, edit38, edit52, edit49, spinner6, input33, input44, edit19, edit13, edit59, image,
              linear31, linear0, linear57, progress36, progress47, radio56, radioGroup, spinner3, edit22, label28,
              label39, label50, label7, label11, label17, label23, label42, label53, label45, label34, label20,
              label14, label60);
          binding.dirtyFlags = -1L;
          // This class stores its flags in dirtyFlags, and the root's tag is cleared through
          // rootLayout, which must be non-null after the constructor.
          binding.rootLayout.setTag(null);
          binding.k(view);
          binding.g();
          return binding;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_step2_personal_info_broker_bse is invalid. Received: "));
      case 197:
        if ("layout/frag_step2_personal_info_broker_mfu_0".equals(tag)) {
          // The slot count is 40 with FragStep2PersonalInfoBrokerMfuBinding.sViewsWithIds. Indices
          // 0 to 39 are read, slot 39 being the CustomButton.
          Object[] bindings = i_2.i(view, 40, null, FragStep2PersonalInfoBrokerMfuBinding.sViewsWithIds);
          CustomButton button = (CustomButton) bindings[39];
          // The ten TextInputEditText slots (14, 30, 20, 36, 16, 32, 12, 28, 8, 24) and the ten
          // TextInputLayout slots each share a class, so the casts check the class but not which
          // widget lands in which parameter.
          TextInputEditText input14 = (TextInputEditText) bindings[14];
          TextInputEditText input30 = (TextInputEditText) bindings[30];
          TextInputEditText input20 = (TextInputEditText) bindings[20];
          TextInputEditText input36 = (TextInputEditText) bindings[36];
          TextInputEditText input16 = (TextInputEditText) bindings[16];
          TextInputEditText input32 = (TextInputEditText) bindings[32];
          TextInputEditText input12 = (TextInputEditText) bindings[12];
          TextInputEditText input28 = (TextInputEditText) bindings[28];
          TextInputEditText input8 = (TextInputEditText) bindings[8];
          TextInputEditText input24 = (TextInputEditText) bindings[24];
          View divider = (View) bindings[4];
          LinearLayout linear21 = (LinearLayout) bindings[21];
          LinearLayout linear37 = (LinearLayout) bindings[37];
          LinearLayout linear1 = (LinearLayout) bindings[1];
          LinearLayout linear6 = (LinearLayout) bindings[6];
          LinearLayout linear17 = (LinearLayout) bindings[17];
          LinearLayout linear33 = (LinearLayout) bindings[33];
          LinearLayout linear0 = (LinearLayout) bindings[0];
          ProgressBar progress9 = (ProgressBar) bindings[9];
          ProgressBar progress25 = (ProgressBar) bindings[25];
          Spinner spinner22 = (Spinner) bindings[22];
          Spinner spinner38 = (Spinner) bindings[38];
          Spinner spinner3 = (Spinner) bindings[3];
          Spinner spinner18 = (Spinner) bindings[18];
          Spinner spinner34 = (Spinner) bindings[34];
          TextInputLayout inputLayout13 = (TextInputLayout) bindings[13];
          TextInputLayout inputLayout29 = (TextInputLayout) bindings[29];
          TextInputLayout inputLayout19 = (TextInputLayout) bindings[19];
          TextInputLayout inputLayout35 = (TextInputLayout) bindings[35];
          TextInputLayout inputLayout15 = (TextInputLayout) bindings[15];
          TextInputLayout inputLayout31 = (TextInputLayout) bindings[31];
          TextInputLayout inputLayout11 = (TextInputLayout) bindings[11];
          TextInputLayout inputLayout27 = (TextInputLayout) bindings[27];
          TextInputLayout inputLayout7 = (TextInputLayout) bindings[7];
          TextInputLayout inputLayout23 = (TextInputLayout) bindings[23];
          CustomTextViewRegular label5 = (CustomTextViewRegular) bindings[5];
          CustomTextViewRegular label2 = (CustomTextViewRegular) bindings[2];
          CustomTextViewRegular label10 = (CustomTextViewRegular) bindings[10];
          CustomTextViewRegular label26 = (CustomTextViewRegular) bindings[26];
          // After null and the root view, the ten inputs are passed in the same order they are
          // declared above, and the ten input layouts likewise, so for those two groups the
          // declaration order mirrors the parameter order.
          FragStep2PersonalInfoBrokerMfuBinding binding = new FragStep2PersonalInfoBrokerMfuBinding(null, view, button,
              input14, input30, input20, input36, input16, input32, input12, input28, input8, input24, divider,
              linear6, linear0, progress9, progress25, spinner22, spinner38, spinner3, spinner18, spinner34,
              inputLayout13, inputLayout29, inputLayout19, inputLayout35, inputLayout15, inputLayout31,
              inputLayout11, inputLayout27, inputLayout7, inputLayout23, label2, label10, label26);
          // This class uses mDirtyFlags, while the class built for id 196 uses dirtyFlags; either
          // way the field ends up as -1L before k and g run.
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.k(view);
          binding.g();
          return binding;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_step2_personal_info_broker_mfu is invalid. Received: "));
      case 198:
        if ("layout/frag_step2_personal_info_broker_nse_0".equals(tag)) {
          // The slot count is 62 with ProfileFormBindingImpl.sViewIds. Indices 0 to 61 are read;
          // only id 196, with 63, is larger.
          Object[] bindings = i_2.i(view, 62, null, ProfileFormBindingImpl.sViewIds);
          CustomButton button = (CustomButton) bindings[61];
          CardView card = (CardView) bindings[1];
          TextInputEditText input10 = (TextInputEditText) bindings[10];
          TextInputEditText input12 = (TextInputEditText) bindings[12];
          TextInputEditText input17 = (TextInputEditText) bindings[17];
          TextInputEditText input27 = (TextInputEditText) bindings[27];
          // Slots 35 and 51 are platform EditText casts among fourteen TextInputEditText slots, so
          // only those two positions accept a plain EditText.
          EditText edit35 = (EditText) bindings[35];
          EditText edit51 = (EditText) bindings[51];
          TextInputEditText input42 = (TextInputEditText) bindings[42];
          TextInputEditText input58 = (TextInputEditText) bindings[58];
          TextInputEditText input38 = (TextInputEditText) bindings[38];
          TextInputEditText input54 = (TextInputEditText) bindings[54];
          TextInputEditText input33 = (TextInputEditText) bindings[33];
          TextInputEditText input49 = (TextInputEditText) bindings[49];
          TextInputEditText input30 = (TextInputEditText) bindings[30];
          TextInputEditText input46 = (TextInputEditText) bindings[46];
          TextInputEditText input14 = (TextInputEditText) bindings[14];
          TextInputEditText input25 = (TextInputEditText) bindings[25];
          LinearLayout linear8 = (LinearLayout) bindings[8];
          LinearLayout linear43 = (LinearLayout) bindings[43];
          LinearLayout linear59 = (LinearLayout) bindings[59];
          LinearLayout linear4 = (LinearLayout) bindings[4];
          LinearLayout linear28 = (LinearLayout) bindings[28];
          LinearLayout linear39 = (LinearLayout) bindings[39];
          LinearLayout linear55 = (LinearLayout) bindings[55];
          // Slot 18 is a RelativeLayout among LinearLayout slots, so a layout with a LinearLayout
          // at slot 18 fails here with ClassCastException.
          RelativeLayout relative = (RelativeLayout) bindings[18];
          LinearLayout linear0 = (LinearLayout) bindings[0];
          ProgressBar progress31 = (ProgressBar) bindings[31];
          ProgressBar progress47 = (ProgressBar) bindings[47];
          ProgressBar progress22 = (ProgressBar) bindings[22];
          ProgressBar progress15 = (ProgressBar) bindings[15];
          Spinner spinner44 = (Spinner) bindings[44];
          Spinner spinner60 = (Spinner) bindings[60];
          Spinner spinner6 = (Spinner) bindings[6];
          Spinner spinner40 = (Spinner) bindings[40];
          Spinner spinner56 = (Spinner) bindings[56];
          Spinner spinner20 = (Spinner) bindings[20];
          TextInputLayout inputLayout9 = (TextInputLayout) bindings[9];
          TextInputLayout inputLayout11 = (TextInputLayout) bindings[11];
          TextInputLayout inputLayout16 = (TextInputLayout) bindings[16];
          TextInputLayout inputLayout26 = (TextInputLayout) bindings[26];
          TextInputLayout inputLayout41 = (TextInputLayout) bindings[41];
          TextInputLayout inputLayout57 = (TextInputLayout) bindings[57];
          TextInputLayout inputLayout37 = (TextInputLayout) bindings[37];
          TextInputLayout inputLayout53 = (TextInputLayout) bindings[53];
          TextInputLayout inputLayout32 = (TextInputLayout) bindings[32];
          TextInputLayout inputLayout48 = (TextInputLayout) bindings[48];
          TextInputLayout inputLayout29 = (TextInputLayout) bindings[29];
          TextInputLayout inputLayout45 = (TextInputLayout) bindings[45];
          TextInputLayout inputLayout13 = (TextInputLayout) bindings[13];
          TextInputLayout inputLayout24 = (TextInputLayout) bindings[24];
          CustomTextViewRegular label7 = (CustomTextViewRegular) bindings[7];
          CustomTextViewRegular label36 = (CustomTextViewRegular) bindings[36];
          CustomTextViewRegular label52 = (CustomTextViewRegular) bindings[52];
          CustomTextViewRegular label23 = (CustomTextViewRegular) bindings[23];
          CustomTextViewRegular label5 = (CustomTextViewRegular) bindings[5];
          CustomTextViewRegular label34 = (CustomTextViewRegular) bindings[34];
          CustomTextViewRegular label50 = (CustomTextViewRegular) bindings[50];
          CustomTextViewRegular label19 = (CustomTextViewRegular) bindings[19];
          TextView textView3 = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          View divider = (View) bindings[21];
          // The two plain EditText values, from slots 35 and 51, sit right after slot 17 in the
          // argument list, and the last two arguments are the TextViews from slots 3 and 2, in
          // that order.
          ProfileFormBindingImpl binding = new ProfileFormBindingImpl(null, view, button, card, input10, input12,
              input17, edit35, edit51, input42, input58, input38, input54, input33, input49, input30, input46,
              input14, linear4, linear28, linear0, progress31, progress47, progress22, spinner44, spinner60, spinner6,
              spinner40, spinner56, spinner20, inputLayout9, inputLayout16, inputLayout41, inputLayout57,
              inputLayout37, inputLayout53, inputLayout32, inputLayout48, inputLayout29, inputLayout45,
              inputLayout13, label36, label52, label23, textView3, textView2);
          binding.mDirtyFlags = -1L;
          // The root's tag is cleared through rootLayout, as in ids 196 and 197.
          binding.rootLayout.setTag(null);
          binding.k(view);
          binding.g();
          return binding;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_step2_personal_info_broker_nse is invalid. Received: "));
      case 199:
        if ("layout/frag_step3_nominee_broker_bse_0".equals(tag)) {
          // The slot count is 12 with FragStep3NomineeBrokerBseBinding.sViewsWithIds. Indices 0 to
          // 11 are read, with the two CustomButtons at slots 11 and 10.
          Object[] bindings = i_2.i(view, 12, null, FragStep3NomineeBrokerBseBinding.sViewsWithIds);
          CustomButton button11 = (CustomButton) bindings[11];
          CustomButton button10 = (CustomButton) bindings[10];
          LinearLayout linear9 = (LinearLayout) bindings[9];
          LinearLayout linear3 = (LinearLayout) bindings[3];
          RadioButton radio5 = (RadioButton) bindings[5];
          RadioButton radio6 = (RadioButton) bindings[6];
          RadioButton radio7 = (RadioButton) bindings[7];
          RadioGroup radioGroup = (RadioGroup) bindings[4];
          RecyclerView recycler = (RecyclerView) bindings[8];
          Spinner spinner = (Spinner) bindings[2];
          // Slot 1 must be an androidx.appcompat SwitchCompat; a platform android.widget.Switch
          // there would fail this cast.
          SwitchCompat switchCompat = (SwitchCompat) bindings[1];
          // After null and the root view, seven slot values follow, with slot 11 passed before
          // slot 10 for the two buttons.
          FragStep3NomineeBrokerBseBinding binding = new FragStep3NomineeBrokerBseBinding(null, view, button11,
              button10, linear3, radioGroup, recycler, spinner, switchCompat);
          // The root slot 0 is cleared on the next line through a LinearLayout cast taken straight
          // from the array.
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.k(view);
          binding.g();
          return binding;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_step3_nominee_broker_bse is invalid. Received: "));
      case 200:
        if ("layout/frag_step3_nominee_client_broker_mfu_0".equals(tag)) {
          // The slot count is 11 with FilterSheetBinding.sViewsWithIds, and indices 0 to 10 are
          // read.
          Object[] bindings = i_2.i(view, 11, null, FilterSheetBinding.sViewsWithIds);
          TextView textView = (TextView) bindings[7];
          CustomButton button9 = (CustomButton) bindings[9];
          CustomButton button10 = (CustomButton) bindings[10];
          LinearLayout linear8 = (LinearLayout) bindings[8];
          LinearLayout linear5 = (LinearLayout) bindings[5];
          RadioButton radio3 = (RadioButton) bindings[3];
          RadioButton radio4 = (RadioButton) bindings[4];
          RadioButton radio2 = (RadioButton) bindings[2];
          RadioGroup radioGroup = (RadioGroup) bindings[1];
          RecyclerView recycler = (RecyclerView) bindings[6];
          // The three RadioButtons go to the constructor as slots 3, 4, 2. They share one type, so
          // a reordering compiles and binds a different button to each parameter.
          FilterSheetBinding binding = new FilterSheetBinding(null, view, textView, button9, button10, linear5,
              radio3, radio4, radio2, radioGroup, recycler);
          // As in ids 189, 195 and 199, the root slot 0 gets its tag cleared through a
          // LinearLayout cast on the array on the next line.
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.k(view);
          binding.g();
          return binding;
        }
        throw new IllegalArgumentException(TagMessageFormat.format(tag, "The tag for frag_step3_nominee_client_broker_mfu is invalid. Received: "));
    }
    // The switch has no default branch, so any id below 151, above 200, or otherwise without a
    // case reaches this line. For those ids neither the view nor the tag is examined, and the
    // caller gets null instead of an exception.
    return null;
  }

}
