package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.clientlist.ReportPagerAdapter;
import app.listeners.BrokerPendingOnboardFragment;
import app.onboarding2.PendingStatusFragment;
import app.onboarding2.ProfileListFragment;
import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.manageProfiles.ManageProfilesHomeActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.allprofiles.UpdateNomineeBseActivity;
import lorvabex.common.alltransactions.CommonExchangeActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.activity.AppIntoMintWebPortalActivity;
import lorvabex.client.activity.NomineeAuthBseActivity;
import lorvabex.client.activity.Nse2FatchaActivity;
import lorvabex.common.onboarding.IncompleteProfileNse2BseMfuActivity;
import android.content.Intent;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Area G: the broker's onboardings (pending lists, search, resume, new), MFU onboardings, the investor's Manage profiles. */
public class BrokerOnboardingTest extends AppRun {

    /** The more menu's "Pending onboardings" of the broker's home. */
    private static Activity pendingOnboardings(Activity home, Class<?> expected) {
        tap(home, "broker_tab_more");
        tapMenuRow(home, "broker_more_pending_onboard");
        return next(home, expected);
    }

    private static BrokerPendingOnboardFragment page(BrokerNsePendingOnboardListActivity list, int index) {
        return (BrokerPendingOnboardFragment) ((ReportPagerAdapter) list.binding.pager.getAdapter()).getItem(index);
    }

    /** The row of {@code list} that shows {@code text}, once it is there: the list swiped on (from its top again at its end) as a finger does. */
    private static View row(RecyclerView list, String text) {
        waitFor("\"" + text + "\" in the list", () -> {
            if (withText(list, text) != null) return true;
            if (list.canScrollVertically(1)) list.scrollBy(0, list.getHeight() / 2);
            else list.scrollToPosition(0);
            return false;
        });
        View v = withText(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    @Test
    public void theBrokerSearchesThePendingNseOnboardingsAndResumesOne() {
        AppApplication.exchange = ""; // a new app process: no exchange picked yet
        BrokerNsePendingOnboardListActivity list = (BrokerNsePendingOnboardListActivity) pendingOnboardings(brokerHome(),
                BrokerNsePendingOnboardListActivity.class);
        shows(list, "NSE pending onboardings");
        BrokerPendingOnboardFragment pending = page(list, 0);
        row(pending.binding.recyclerView, "Vikram Rao");
        // the search icon, then a name typed and searched: a name no application holds empties the list
        tap(list, "ivSearchBseProfile");
        list.binding.etSearchView.setQuery("Meena", true);
        waitFor("the empty list", () -> pending.binding.loadingBinding.emptyView.getVisibility() == View.VISIBLE
                && withText(pending.binding.recyclerView, "Vikram Rao") == null);
        list.binding.etSearchView.setQuery("vikram", true);
        View vikram = row(pending.binding.recyclerView, "Vikram Rao");
        assertEquals(View.GONE, pending.binding.loadingBinding.emptyView.getVisibility());
        // his NSE application, resumed at the step it stands at (its nominees)
        tap(vikram);
        BrokerNseOnBoardingActivity onboarding = (BrokerNseOnBoardingActivity) next(list, BrokerNseOnBoardingActivity.class);
        waitFor("the nominee step", () -> onboarding.binding.toolbar.titleText.getText().toString().equals("Nominee Details"));
        assertEquals("APPC1005", onboarding.pendingLabel);
    }

    @Test
    public void theBrokerTakesANewNseOnboardingFromAddProfileThroughBankAndFatca() {
        AppApplication.exchange = "";
        // the stand-in as seeded: Anand with his nominee on file and no NSE application (another test's walk may have saved them)
        stubserver.StubServer.stop();
        stubserver.StubServer.start();
        BrokerNsePendingOnboardListActivity list = (BrokerNsePendingOnboardListActivity) pendingOnboardings(brokerHome(),
                BrokerNsePendingOnboardListActivity.class);
        // the broker may add onboardings (feature44): the button shows
        tap(list, "tvAddProfile");
        BrokerNseOnBoardingActivity onboarding = (BrokerNseOnBoardingActivity) next(list, BrokerNseOnBoardingActivity.class);
        waitFor("the profile step", () -> onboarding.binding.toolbar.titleText.getText().toString().equals("Profile Update"));
        assertTrue(onboarding.brokerMode);
        // the house's ARN; Anand's PAN, its KYC looked up (his name as the KRA holds it); his date of birth, e-mail and mobile
        choose(onboarding, "spinnerOne", "ARN-123456");
        type(onboarding, "dobInput_364", "ABCPI9012C");
        shows(onboarding, "KYC Validated");
        assertEquals("Anand Iyer", ((TextView) view(onboarding, "pincodeInput_352")).getText().toString());
        tap(onboarding, "nameInput_32a");
        android.app.DatePickerDialog pick = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        pick.updateDate(1979, 0, 9);
        tap(pick.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        type(onboarding, "emailField", "anand.iyer@mail.example");
        type(onboarding, "mobileField", "9800000013");
        shot(onboarding, "nse_profile");
        tap(onboarding, "submitButton_11d");
        // saved as typed (his name and e-mail, his PAN and mobile each in its own field): his NSE application, its KYC details next
        waitFor("the KYC details step", () -> onboarding.binding.toolbar.titleText.getText().toString().equals("KYC Details"));
        assertEquals("[Anand Iyer, anand.iyer@mail.example, ABCPI9012C, 9800000013]", java.util.List.of(onboarding.mJSONObject.optString("investorName"),
                onboarding.mJSONObject.optString("email"), onboarding.mJSONObject.optString("firstHolderPAN"), onboarding.mJSONObject.optString("mobileNo")).toString());
        assertTrue(onboarding.iinId, !onboarding.iinId.isEmpty());
        // his mode of holding and address, the state picked from the list the stand-in gives
        shows(onboarding, "Mode of holding");
        type(onboarding, "dateInput", "12 Lake View Road");
        // first saved as a joint holding with no pincode and no joint holder: each message under the field it is about
        choose(onboarding, "titleSpinner_af9", "Joint");
        type(onboarding, "textInputEditText12", ""); // the pincode on file (when the step shows it) emptied
        tap(onboarding, "btnNextPersonal");
        for (String[] f : new String[][] {{"textInputLayout11_c33", "Please enter pincode"}, {"textInputLayout7", "Please enter joint holder name"},
                {"textInputLayout5", "Please enter mobile number"}}) {
            com.google.android.material.textfield.TextInputLayout field = view(onboarding, f[0]);
            waitFor(f[1] + " under #" + f[0] + " (its error: " + field.getError() + ")", () -> withText(field, f[1]) != null);
        }
        assertEquals(null, ((com.google.android.material.textfield.TextInputLayout) view(onboarding, "textInputLayout6")).getError());
        // the joint holder's PAN half typed and his date of birth picked, each checked as it stands (not the address)
        type(onboarding, "textInputEditText10", "ABCDE1");
        waitFor("the PAN's message under his PAN", () -> withText(view(onboarding, "textInputLayout9"), "Characters six to nine of PAN must be digits") != null);
        tap(onboarding, "editText");
        android.app.DatePickerDialog jh1Dob = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        jh1Dob.updateDate(1982, 4, 3);
        tap(jh1Dob.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertTrue(!texts(onboarding).contains("Please enter a valid date of birth"));
        choose(onboarding, "titleSpinner_af9", "Single");
        type(onboarding, "panInput", "Mylapore");
        type(onboarding, "textInputEditText12", "600004");
        type(onboarding, "secondDateInput", "Chennai");
        choose(onboarding, "spinner6", "Tamil Nadu");
        shot(onboarding, "nse_kyc_details");
        tap(onboarding, "btnNextPersonal");
        // saved: his nominee on file (his wife, all of it) kept as his one nominee, saved: on to his bank account
        waitFor("the nominee step", () -> onboarding.binding.toolbar.titleText.getText().toString().equals("Nominee Details"));
        shows(onboarding, "Meera Iyer");
        assertTrue(((android.widget.RadioButton) view(onboarding, "radioNominee1")).isChecked());
        tap(onboarding, "submitButton_11c");
        waitFor("the bank step", () -> onboarding.binding.toolbar.titleText.getText().toString().equals("Bank Details"));
        // the IFSC's branch and address looked up, the bank picked from the list, the account number: added, then saved
        type(onboarding, "loadingView", "EXMP0001234");
        shows(onboarding, "Bandra West");
        BrokerClientsTest.pickFromDropDown(view(onboarding, "actvBankName"), "Example Bank");
        type(onboarding, "etIfscCode", "667788990022");
        tap(onboarding, "rvBankList");
        shows(onboarding, "667788990022");
        tap(onboarding, "nameLayout_c0a");
        // his FATCA declaration: his details, his place of birth (asked for when missing), saved
        waitFor("the FATCA step", () -> onboarding.binding.toolbar.titleText.getText().toString().equals("FATCA Details"));
        shows(onboarding, "Anand Iyer");
        answered();
        tap(onboarding, "btnNextPersonal");
        assertEquals("Please enter place of birth", String.valueOf(((com.google.android.material.textfield.TextInputLayout) view(onboarding, "dobTvLayout")).getError()));
        type(onboarding, "ifscInput_3e0", "Chennai");
        tap(onboarding, "btnNextPersonal");
        waitFor("the application saved", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Continue the onboarding on the web portal.") != null);
    }

    @Test
    public void anMfuBrokerListsThePendingMfuOnboardings() {
        // a house on MF Utility alone: its pending onboardings are the CAN applications
        Activity home = home("mfubroker", "Broker@123", BrokerActivity.class);
        BrokerMfuPendingOnboardListActivity list = (BrokerMfuPendingOnboardListActivity) pendingOnboardings(home,
                BrokerMfuPendingOnboardListActivity.class);
        shows(list, "MFU pending onboardings");
        shows(list, "Vikram Rao");
        // his two applications, single and joint: each row on the screen, with its holding and its action
        View name = withText(list.getWindow().getDecorView(), "Vikram Rao");
        while (!(name.getParent() instanceof RecyclerView)) name = (View) name.getParent();
        RecyclerView rows = (RecyclerView) name.getParent();
        waitFor("both applications on the screen", () -> rows.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            View r = rows.getChildAt(i);
            assertTrue(r.isShown() && r.getHeight() > 0 && r.getBottom() <= rows.getHeight() && withText(r, "Continue") != null);
        }
        assertTrue(withText(rows, "Single") != null && withText(rows, "Joint") != null);
        // the search icon opens the search in the title's place; the add icon starts a new MFU onboarding
        tap(list, "searchIcon");
        assertTrue(view(list, "searchContainer").isShown() && !view(list, "titleText_eed").isShown());
        tap(list, "backIcon_cb0");
        started(list, lorvabex.broker.mfuOnboarding.MfuOnboardingActivity.class);
    }

    @Test
    public void anMfuBrokerSearchesThePendingMfuOnboardingsByAFirmsName() {
        Activity home = home("mfubroker", "Broker@123", BrokerActivity.class);
        BrokerMfuPendingOnboardListActivity list = (BrokerMfuPendingOnboardListActivity) pendingOnboardings(home,
                BrokerMfuPendingOnboardListActivity.class);
        shows(list, "Vikram Rao");
        View name = withText(list.getWindow().getDecorView(), "Vikram Rao");
        while (!(name.getParent() instanceof RecyclerView)) name = (View) name.getParent();
        RecyclerView rows = (RecyclerView) name.getParent();
        // a firm's name no application holds, its "&" searched as typed: the list empties
        tap(list, "searchIcon");
        list.binding.searchView.setQuery("Iyer & Sons", true);
        waitFor("no application found", () -> rows.getChildCount() == 0);
        // his full name: both his applications listed again
        list.binding.searchView.setQuery("Vikram Rao", true);
        waitFor("his two applications found", () -> rows.getChildCount() == 2 && withText(rows, "Single") != null
                && withText(rows, "Joint") != null);
    }

    @Test
    public void anInvestorManagesHisProfiles() {
        AppApplication.exchange = "";
        Activity home = clientHome();
        tapClientMenu(home, "Investment Profiles");
        ManageProfilesHomeActivity manage = (ManageProfilesHomeActivity) next(home, ManageProfilesHomeActivity.class);
        // completed: his NSE account (the exchange the house offers first), its IIN
        ProfileListFragment completed = (ProfileListFragment) ((ReportPagerAdapter) manage.binding.viewPager.getAdapter()).getItem(0);
        row(completed.getBinding().recycler, "5011223344");
        row(completed.getBinding().recycler, "Rahul Sharma");
        assertEquals(View.VISIBLE, manage.binding.headerLayout.actionButton.getVisibility());
        // pending: none
        tap(manage.binding.tabLayout.getTabAt(1).view);
        shows(manage, "No pending profiles");
    }

    @Test
    public void aNewInvestorSeesHisPendingApplications() {
        AppApplication.exchange = "";
        Activity home = home("vikram.rao", "Client@123", ClientActivity.class);
        tapClientMenu(home, "Investment Profiles");
        ManageProfilesHomeActivity manage = (ManageProfilesHomeActivity) next(home, ManageProfilesHomeActivity.class);
        tap(manage.binding.tabLayout.getTabAt(1).view);
        shows(manage, "ABCPR7890E");
    }

    @Test
    public void aNominationWithNoNomineeIsRefusedAndANomineeFormOpens() {
        // Priya's BSE account has no nomination: picking it to invest (the new fund offer) asks her to update it
        Activity home = home("priya.sharma", "Client@123", ClientActivity.class);
        tap(home, "tab_menu"); // the bottom bar's tab
        idle();
        waitFor("the offers card", () -> view(home, "thirdCard").getVisibility() == View.VISIBLE);
        tap(home, "thirdCard");
        Activity nfo = next(home, NfoActivity.class);
        shows(nfo, "Alpha Innovation Fund - Direct Growth");
        tap(nfo, "tvInvest");
        Activity exchange = next(next(nfo, NseProfileActivity.class), CommonExchangeActivity.class);
        tap(exchange, "bseExchangeButton");
        BseProfileActivity profiles = (BseProfileActivity) next(exchange, BseProfileActivity.class);
        tap(row(profiles.binding.itemList, "PS1002"));
        waitFor("the nomination prompt", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(id(profiles, "negativeButton")) != null);
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(withText(prompt, "This account has no nomination yet. Would you like to add its nominees (or opt out) before you go on?") != null);
        tap(withText(prompt, "Update nominees"));
        UpdateNomineeBseActivity update = (UpdateNomineeBseActivity) next(profiles, UpdateNomineeBseActivity.class);
        waitFor("the nomination loaded", () -> update.binding.rbNomineeNo.isChecked());
        // saved as a nomination with no nominee named: refused, with the server's word
        tap(update, "btnUpdate");
        waitFor("the refusal", () -> "Please add a nominee or opt out of nomination".equals(ShadowToast.getTextOfLatestToast()));
        // she nominates ("Yes" shows the nominees): her two nominees, 70% and 30%, each added from its form; she ticks that she
        // nominates (their shares checked to make 100%), then saves
        tap(withText(update.binding.radioGroup, "Yes"));
        // one "Add nominee" button (there were two, one under the other)
        java.util.List<String> shown = texts(update);
        assertEquals(shown.toString(), 1, shown.stream().filter("Add nominee"::equals).count());
        // the first added by her taps: his relation and identity proof each picked from its list by its arrow (the BSE nominee form)
        tap(update, "btnAddNomineeLimit");
        android.app.Dialog form = ShadowDialog.getLatestDialog();
        answered(); // the countries
        ((TextView) in(form, "etNomineeName")).setText("Rohit Sharma");
        pickFromList(in(form, "acNomineeRelation"), "Brother");
        String[][] typed = {{"etNomineePercent", "70"}, {"etNomineeEmail", "rohit.sharma@mail.example"}, {"etNomineeMobile", "9800012347"},
                {"etNomineeAddressLine1", "12 Hill Road"}, {"etNomineeCity", "Mumbai"}, {"etNomineePincode", "400050"}};
        for (String[] t : typed) ((TextView) in(form, t[0])).setText(t[1]);
        pickFromList(in(form, "acIdProof"), "PAN");
        ((TextView) in(form, "etNomineePanProof")).setText("ABCPS1111R");
        tap(in(form, "btnSubmit"));
        shows(update, "Rohit Sharma");
        InvestorOnboardingTest.bseNominee(update, view(update, "btnAddNomineeLimit"), "Second Nominee", "Asha Sharma", "Mother", "30", "ABCPS2222A");
        tap(withText(update.getWindow().getDecorView(), "I want to nominate"));
        onScreen(update.binding.tvInvestorName); // the screen's top
        shot(update, "nominee_update");
        tap(update, "btnUpdate");
        shows(next(update, lorvabex.common.checkkyc.CommonCheckKycActivity.class), "KYC Validated");
        // her account's nominees now, on its profile's details (Manage profiles, from her home's tab): the two named
        tap(home, "tab_home"); // the bottom bar's tab
        idle();
        ManageProfilesHomeActivity manage = manageProfiles(home, "bseExchangeButton", BseProfileActivity.class);
        RecyclerView completed = ((ProfileListFragment) ((ReportPagerAdapter) manage.binding.viewPager.getAdapter()).getItem(0)).getBinding().recycler;
        tap(row(completed, "PS1002").findViewById(id(manage, "btnCompleteProfile")));
        IncompleteProfileNse2BseMfuActivity steps = (IncompleteProfileNse2BseMfuActivity) next(manage, IncompleteProfileNse2BseMfuActivity.class);
        shows(steps, "Priya Sharma");
        tap(steps.binding.profileDetailsButton);
        Activity details = next(steps, lorvabex.common.onboarding.signature.ProfileDetailsActivity.class);
        shows(details, "Rohit Sharma,Asha Sharma");
    }

    @Test
    public void theBrokersProfilesNarrowToASearchAndHisNseProfilesList() {
        AppApplication.exchange = "";
        Activity home = brokerHome();
        tapText(home, home.getString(home.getResources().getIdentifier("tab_nfo", "string", home.getPackageName())));
        Activity nfo = next(home, NfoActivity.class);
        BseProfileActivity profiles = bseFromOffer(nfo);
        row(profiles.binding.itemList, "RS1001");
        // "priya" searched: her account alone
        tap(profiles.binding.toolbarView.searchImageView);
        profiles.binding.toolbarView.searchView.setQuery("priya", true);
        waitFor("Priya's account alone", () -> withText(profiles.binding.itemList, "PS1002") != null
                && withText(profiles.binding.itemList, "RS1001") == null);
        profiles.onBackPressed();
        // on NSE: the clients whose IIN is active
        tap(nfo, "tvInvest");
        Activity exchange = next(next(nfo, NseProfileActivity.class), CommonExchangeActivity.class);
        tap(exchange, "nseExchangeButton");
        NseProfileActivity nse = (NseProfileActivity) next(exchange, NseProfileActivity.class);
        // each with its IIN
        assertTrue(withText(row(nse.binding.investProfileRecyclerview, "Rahul Sharma"), "5011223344") != null);
        assertTrue(withText(row(nse.binding.investProfileRecyclerview, "Anand Iyer"), "5019988776") != null);
        assertTrue(withText(nse.binding.investProfileRecyclerview, "Priya Sharma") == null);
    }

    @Test
    public void theBrokersBseProfilesSearchedForAFirmsNameWithItsAmpersandListNone() {
        AppApplication.exchange = "";
        Activity home = brokerHome();
        tapText(home, home.getString(home.getResources().getIdentifier("tab_nfo", "string", home.getPackageName())));
        BseProfileActivity profiles = bseFromOffer(next(home, NfoActivity.class));
        row(profiles.binding.itemList, "RS1001");
        // a firm's name none of his clients holds, its "&" searched as typed: no account listed
        tap(profiles.binding.toolbarView.searchImageView);
        profiles.binding.toolbarView.searchView.setQuery("Iyer & Sons", true);
        waitFor("no account found", () -> profiles.binding.sectionHeader.getRoot().getVisibility() == View.VISIBLE
                && withText(profiles.binding.itemList, "RS1001") == null && withText(profiles.binding.itemList, "PS1002") == null);
    }

    /** The clickable view that shows {@code text}, tapped. */
    private static void tapText(Activity a, String text) {
        View[] hit = new View[1];
        waitFor("\"" + text + "\" shown", () -> (hit[0] = withText(a.getWindow().getDecorView(), text)) != null);
        View v = hit[0];
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        tap(v);
    }

    /** The view {@code idName} of a dialog's form. */
    private static <T extends View> T in(android.app.Dialog form, String idName) {
        return form.findViewById(form.getContext().getResources().getIdentifier(idName, "id", form.getContext().getPackageName()));
    }

    @Test
    public void theBrokerAddsTheFirstNomineeOfAnNseOnboarding() {
        AppApplication.exchange = "";
        // Vikram's NSE application, resumed at its nominees (none yet): one nominee, its form from "add first nominee"
        BrokerNsePendingOnboardListActivity list = (BrokerNsePendingOnboardListActivity) pendingOnboardings(brokerHome(),
                BrokerNsePendingOnboardListActivity.class);
        tap(row(page(list, 0).binding.recyclerView, "Vikram Rao"));
        BrokerNseOnBoardingActivity onboarding = (BrokerNseOnBoardingActivity) next(list, BrokerNseOnBoardingActivity.class);
        waitFor("the nominee step", () -> onboarding.binding.toolbar.titleText.getText().toString().equals("Nominee Details"));
        answered();
        tap(onboarding, "notifySwitch");
        tap(onboarding, "radioNominee1");
        tapText(onboarding, "add first nominee");
        android.app.Dialog form = ShadowDialog.getLatestDialog();
        answered(); // the countries and states
        assertEquals("First Nominee", ((TextView) in(form, "cloneTitle")).getText().toString());
        // a minor nominee: the switch shows the guardian's fields, and off again hides them
        tap(in(form, "autofillMailBankAddress"));
        assertTrue("the guardian's name shown", in(form, "editIfsc").isShown() && in(form, "dropdownField6").isShown());
        tap(in(form, "autofillMailBankAddress"));
        assertTrue("the guardian's name hidden", !in(form, "editIfsc").isShown());
        ((TextView) in(form, "editNomName")).setText("Lakshmi Rao");
        BrokerClientsTest.pickFromDropDown(in(form, "dropdownField5"), "Spouse");
        tap(in(form, "cameraAadhar"));
        android.app.DatePickerDialog pick = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        pick.updateDate(1990, 1, 5);
        tap(pick.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        String[][] typed = {{"editAccountType", "100"}, {"editNomPan", "lakshmi.rao@mail.example"}, {"editAccountTypeOther", "9800012347"},
                {"editNomAge", "3 MG Road"}, {"editBankOther", "Bengaluru"}, {"editNomRel", "560001"}};
        for (String[] t : typed) ((TextView) in(form, t[0])).setText(t[1]);
        for (String f : new String[] {"editNomName", "dropdownField5", "cameraAadhar", "editAccountType", "editNomPan", "editNomRel", "editNomMobile"}) {
            // its hint, or the label of the field it sits in (a TextInputLayout shows the hint as its label)
            View field = in(form, f);
            while (!(field instanceof com.google.android.material.textfield.TextInputLayout) && field.getParent() instanceof View) field = (View) field.getParent();
            CharSequence label = field instanceof com.google.android.material.textfield.TextInputLayout
                    ? ((com.google.android.material.textfield.TextInputLayout) field).getHint() : ((TextView) in(form, f)).getHint();
            assertTrue(f + " labelled", label != null && label.length() > 0);
        }
        BrokerClientsTest.pickFromDropDown(in(form, "dropdownField7"), "Karnataka");
        BrokerClientsTest.pickFromDropDown(in(form, "dropdownField2"), "PAN");
        ((TextView) in(form, "editNomMobile")).setText("ABCPR1111R");
        TextView submit = in(form, "actionButton");
        assertEquals("Submit", submit.getText().toString());
        tap(submit);
        assertTrue("the nominee form closed", !form.isShowing());
        shows(onboarding, "Lakshmi Rao");
        shows(onboarding, "100%");
        // saved: his application's nominee, all of it
        app.listeners.NomineeFragment step = null;
        for (androidx.fragment.app.Fragment f : onboarding.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.listeners.NomineeFragment) step = (app.listeners.NomineeFragment) f;
        }
        tap(step.binding.confirmButton);
        waitFor("his nominee kept", () -> stubserver.StubServer.store().owned("nominees", java.util.List.of("C1005")).stream().anyMatch(n ->
                "Lakshmi Rao".equals(n.get("nomineeName")) && "409".equals(n.get("profileId")) && "Spouse".equals(n.get("relation"))
                && "100".equals(String.valueOf(n.get("percent")))));
    }

    /** A new fund offer's Invest from {@code nfo}: the exchange picker, BSE tapped, the BSE profiles. */
    private static BseProfileActivity bseFromOffer(Activity nfo) {
        shows(nfo, "Alpha Innovation Fund - Direct Growth");
        tap(nfo, "tvInvest");
        Activity exchange = next(next(nfo, NseProfileActivity.class), CommonExchangeActivity.class);
        tap(exchange, "bseExchangeButton");
        return (BseProfileActivity) next(exchange, BseProfileActivity.class);
    }

    @Test
    public void theBrokerOnBseResumesAnOnboardingInTheWebPortal() {
        AppApplication.exchange = "";
        Activity home = brokerHome();
        // a fund offer's Invest asks which exchange: BSE; the broker's BSE profiles, searchable (he acts for no client)
        tapText(home, home.getString(home.getResources().getIdentifier("tab_nfo", "string", home.getPackageName())));
        Activity nfo = next(home, NfoActivity.class);
        BseProfileActivity profiles = bseFromOffer(nfo);
        // his clients' BSE accounts alone (no CAN, no IIN); the search icon opens the search
        View rahul = row(profiles.binding.itemList, "RS1001");
        assertTrue(texts(profiles).toString(), texts(profiles).contains("PS1002") && texts(profiles).stream().noneMatch(t -> t.matches("CAN\\d+|50\\d{8}")));
        tap(profiles.binding.toolbarView.searchImageView);
        assertTrue(profiles.binding.toolbarView.searchView.isShown());
        // Rahul's account: the KYC of its holder, before the order
        tap(rahul);
        android.content.Intent kyc = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        lorvabex.common.checkkyc.CommonCheckKycActivity check = (lorvabex.common.checkkyc.CommonCheckKycActivity) start(kyc);
        waitFor("the KYC status", () -> check.panEntries.size() > 0);
        shows(check, "KYC Validated");
        shows(check, "Rahul Sharma");
        check.finish();
        profiles.onBackPressed();
        nfo.onBackPressed();
        // the pending onboardings now are BSE's: an application goes on in the web portal
        BrokerNsePendingOnboardListActivity list = (BrokerNsePendingOnboardListActivity) pendingOnboardings(home,
                BrokerNsePendingOnboardListActivity.class);
        shows(list, "BSE pending onboardings");
        tap(row(page(list, 0).binding.recyclerView, "Vikram Rao"));
        Intent portal = started(list, AppIntoMintWebPortalActivity.class);
        assertTrue(portal.getStringExtra("endPointUrl"), portal.getStringExtra("endPointUrl").contains("demo"));
        Activity web = start(portal);
        shows(web, portal.getStringExtra("title"));
    }

    @Test
    public void anInvestorAuthenticatesHisNominationFromManageProfiles() {
        AppApplication.exchange = "";
        Activity home = clientHome();
        // he picks BSE once (a fund offer's Invest asks), then manages his profiles
        ManageProfilesHomeActivity manage = manageProfiles(home, "bseExchangeButton", BseProfileActivity.class);
        ProfileListFragment completed = (ProfileListFragment) ((ReportPagerAdapter) manage.binding.viewPager.getAdapter()).getItem(0);
        View account = row(completed.getBinding().recycler, "RS1001");
        // his nomination waits for the holders: its authentication, sent by mail
        tap(account.findViewById(id(manage, "btnNomineeAuth")));
        NomineeAuthBseActivity auth = (NomineeAuthBseActivity) next(manage, NomineeAuthBseActivity.class);
        shows(auth, "Authenticate Nominee");
        tap(auth.binding.submitButton);
        waitFor("the mail sent", () -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "We have sent separate email for Nominee Authentication. Please click on the link in the email & proceed to Get OTP and Submit it to complete the process.") != null);
    }

    @Test
    public void theBrokerListsHisBseProfilesAndStartsABseOnboarding() {
        Activity home = brokerHome();
        // the more menu's "BSE profiles": his clients' UCCs, searchable
        tap(home, "broker_tab_more");
        tapMenuRow(home, "broker_more_bse_profiles");
        BrokerBse_ProfileBrokerActivity profiles = (BrokerBse_ProfileBrokerActivity) next(home, BrokerBse_ProfileBrokerActivity.class);
        shows(profiles, "BSE profiles");
        row(profiles.binding.rvOnBoardBseProfile, "Rahul Sharma");
        tap(profiles, "imageView2");
        profiles.binding.searchView.setQuery("meera", true);
        // her row as the searched list shows it (the list before the search showed her too)
        waitFor("the list searched", () -> withText(profiles.binding.rvOnBoardBseProfile, "Rahul Sharma") == null);
        View meera = row(profiles.binding.rvOnBoardBseProfile, "Meera Iyer");
        // her pending application, opened with its UCC details: her PAN, name, e-mail, mobile and date of birth
        tap(meera);
        BrokerBseOnBoardingActivity resumed = (BrokerBseOnBoardingActivity) next(profiles, BrokerBseOnBoardingActivity.class);
        assertEquals("406", resumed.uccId);
        shows(resumed, "ABCPI3456D");
        assertEquals("[Meera Iyer, meera.iyer@mail.example, 9800000014]", java.util.List.of(((TextView) view(resumed, "clientNo")).getText().toString(),
                ((TextView) view(resumed, "clientName")).getText().toString(), ((TextView) view(resumed, "emailId")).getText().toString()).toString());
        shot(resumed, "bse_ucc_details");
        resumed.finish();
        // a new one: its first step
        tap(profiles, "imageView3");
        BrokerBseOnBoardingActivity onboarding = (BrokerBseOnBoardingActivity) next(profiles, BrokerBseOnBoardingActivity.class);
        waitFor("the details step", () -> onboarding.binding.appBar.titleText.getText().toString().equals("Personal Details"));
    }

    @Test
    public void theBrokerStartsANewBseOnboardingByThePlusUnderAFullList() {
        BrokerBse_ProfileBrokerActivity profiles = bseProfiles();
        // the "+" under a list longer than the screen: on the screen, with its size
        View plus = profiles.binding.imageView3;
        int[] at = new int[2];
        waitFor("the + on the screen", () -> {
            plus.getLocationInWindow(at);
            return plus.isShown() && plus.getWidth() > 0 && plus.getHeight() > 0
                    && at[1] + plus.getHeight() <= profiles.getWindow().getDecorView().getHeight();
        });
        tap(plus);
        BrokerBseOnBoardingActivity onboarding = (BrokerBseOnBoardingActivity) next(profiles, BrokerBseOnBoardingActivity.class);
        waitFor("the details step", () -> onboarding.binding.appBar.titleText.getText().toString().equals("Personal Details"));
    }

    @Test
    public void anInvestorDeclaresFatcaForHisNseInvestApplication() {
        AppApplication.exchange = "";
        // the stand-in as seeded: Priya's nomination not yet sent to her holders (another test's walk may have sent it)
        stubserver.StubServer.stop();
        stubserver.StubServer.start();
        // Priya picks BSE once (a fund offer's Invest asks), then manages her profiles: her account's nominee authentication
        Activity home = home("priya.sharma", "Client@123", ClientActivity.class);
        // back from it: all her profiles, on the exchange she picks: NSE Invest, her application there
        BseProfileActivity profiles = profilesAfterNomineeAuth(priyasNomineeAuth(home), "nseInvestExchangeButton");
        tap(row(profiles.binding.itemList, "Pending"));
        IncompleteProfileNse2BseMfuActivity steps = (IncompleteProfileNse2BseMfuActivity) next(profiles, IncompleteProfileNse2BseMfuActivity.class);
        tap(row(steps.binding.profileRecyclerView, "FATCA Declaration"));
        Nse2FatchaActivity fatca = (Nse2FatchaActivity) next(steps, Nse2FatchaActivity.class);
        answered();
        shot(fatca, "nse_invest_fatca");
        // not politically exposed, her occupation, no tax residence abroad (its countries put away)
        tap(withText(fatca.binding.secondaryRadioGroup, "Not applicable"));
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // a spinner's selection calls back as on a device, with its row
        try {
            tapAndPick(fatca.binding.citySpinner, "Services");
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        tap(withText(fatca.binding.primaryRadioGroup, "No"));
        assertTrue(!fatca.binding.nameInput.isShown());
        // no place of birth: refused
        tap(fatca.binding.saveButton);
        assertEquals(View.VISIBLE, fatca.binding.footerLabel.getVisibility());
        type(fatca, "placeOfBirth", "Mumbai");
        tap(fatca.binding.saveButton);
        String made = "Investment account has been Successfully Created. Please check your email for account authentication. Authentication is required to proceed further";
        waitFor("the declaration saved", () -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), made) != null);
        // the message on the dialog's width, not a letter a line
        View message = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), made);
        assertTrue(message.getWidth() + " wide", message.getWidth() > fatca.getWindow().getDecorView().getWidth() / 2);
        // its icon, message and OK whole, in the dialog's window (OK was squeezed and its word cut)
        android.app.Dialog done = ShadowDialog.getLatestDialog();
        settle(done.getWindow().getDecorView());
        shot(done.getWindow().getDecorView(), "nse_invest_fatca_saved");
        android.widget.Button ok = done.findViewById(id(fatca, "request_withdraw"));
        wholeIn(done.getWindow().getDecorView(), done.findViewById(id(fatca, "right_icon")), message, ok);
        // OK: the dialog closed, the FATCA screen left
        tap(ok);
        assertTrue(!done.isShowing() && fatca.isFinishing());
    }

    @Test
    public void anInvestorNewToNseInvestStartsItsProfileInTheWebPortal() {
        AppApplication.exchange = "";
        // Vikram may invest on NSE Invest and has no profile there: his home's "Get started", that exchange
        Activity home = home("vikram.rao", "Client@123", ClientActivity.class);
        waitFor("get started", () -> view(home, "video_fab").getVisibility() == View.VISIBLE);
        tap(home, "video_fab");
        Activity picker = next(next(home, NseProfileActivity.class), CommonExchangeActivity.class);
        tap(picker, "nseInvestExchangeButton");
        BseProfileActivity profiles = (BseProfileActivity) next(picker, BseProfileActivity.class);
        waitFor("no profile yet", () -> profiles.binding.sectionHeader.getRoot().getVisibility() == View.VISIBLE);
        tap(profiles.binding.sectionHeader.startNewSipButton);
        Intent portal = started(profiles, AppIntoMintWebPortalActivity.class);
        Activity web = start(portal);
        shows(web, portal.getStringExtra("title"));
    }

    /** The broker's BSE profiles (the more menu's "BSE profiles"), listed. */
    private static BrokerBse_ProfileBrokerActivity bseProfiles() {
        Activity home = brokerHome();
        tap(home, "broker_tab_more");
        tapMenuRow(home, "broker_more_bse_profiles");
        BrokerBse_ProfileBrokerActivity profiles = (BrokerBse_ProfileBrokerActivity) next(home, BrokerBse_ProfileBrokerActivity.class);
        row(profiles.binding.rvOnBoardBseProfile, "Rahul Sharma");
        return profiles;
    }

    /** The BSE onboarding's details step: Anand's PAN typed (its KYC looked up) and the house's ARN chosen. */
    private static void anandsPanAndArn(BrokerBseOnBoardingActivity onboarding) {
        waitFor("the details step", () -> onboarding.binding.appBar.titleText.getText().toString().equals("Personal Details"));
        // his PAN: its KYC looked up, his name as the KRA holds it (not to be changed)
        type(onboarding, "etAddress", "ABCPI9012C");
        shows(onboarding, "KYC Validated");
        TextView name = view(onboarding, "clientNo");
        assertEquals("Anand Iyer", name.getText().toString());
        assertTrue(!name.isEnabled());
        choose(onboarding, "spinnerState", "ARN-123456");
    }

    /** Anand's BSE onboarding from the BSE profiles' empty list, its details step saved: the holders-and-address step. */
    private static BrokerBseOnBoardingActivity anandsAddressStep() {
        // the stand-in as seeded: Anand has no BSE profile yet (another test's walk may have made him one)
        stubserver.StubServer.stop();
        stubserver.StubServer.start();
        BrokerBse_ProfileBrokerActivity profiles = bseProfiles();
        // Anand has no BSE profile: the searched list is empty, and its "Get started" opens an onboarding
        BrokerBseOnBoardingActivity onboarding = onboardingFromEmptyList(profiles, "anand");
        type(onboarding, "clientName", "anand.iyer@mail.example");
        type(onboarding, "emailId", "9800000113"); // a mobile of his own for this account (his number on file ends in 013)
        tap(onboarding, "dob");
        android.app.DatePickerDialog pick = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        pick.updateDate(1979, 0, 9);
        tap(pick.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        shows(onboarding, "09-01-1979");
        // saved: the next step, his address and holding
        tap(onboarding, "btnAction");
        waitFor("the address step", () -> step(onboarding) instanceof app.onboarding.AccountOpeningFragment);
        assertEquals("Account Details", onboarding.binding.appBar.titleText.getText().toString());
        answered(); // the states listed
        return onboarding;
    }

    /** The address step saved (occupation Services, the address, PIN, city and state given): the nominee step opens. */
    private static void saveAddressStep(BrokerBseOnBoardingActivity onboarding, String address, String pin, String city, String state) {
        choose(onboarding, "occupationSpinner", "Services");
        type(onboarding, "nameInput_3ae", address);
        type(onboarding, "panInput_3dc", pin);
        type(onboarding, "nomineeNameInput", city);
        choose(onboarding, "stateSpinner", state);
        tap(onboarding, "nextButton");
        waitFor("the nominee step", () -> step(onboarding) instanceof app.onboarding.NomineeFragment);
        answered();
    }

    /** Each of a dialog's {@code views} drawn whole in its {@code window}: a text's lines within its height, a button of its least height. */
    private static void wholeIn(View window, View... views) {
        for (View v : views) {
            android.graphics.Rect seen = new android.graphics.Rect();
            assertTrue(v + " whole", v.isShown() && v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight() && v.getHeight() > 0
                    && seen.bottom <= window.getHeight());
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                assertTrue(t.getText() + " " + t.getHeight() + " high", t.getLayout().getHeight() + t.getTotalPaddingTop() + t.getTotalPaddingBottom() <= t.getHeight()
                        && (!(t instanceof android.widget.Button) || t.getHeight() >= t.getMinimumHeight()));
            }
        }
    }

    /** The fragment the onboarding shows. */
    private static androidx.fragment.app.Fragment step(BrokerBseOnBoardingActivity onboarding) {
        return onboarding.getSupportFragmentManager().findFragmentById(id(onboarding, "content_holder_detail"));
    }

    /**
     * The broker's BSE onboarding of Anand (no BSE profile yet) from his BSE profiles, steps 1 to 3 saved: his details,
     * his holding, occupation and address, and his nominee on file: the bank step.
     */
    public static BrokerBseOnBoardingActivity bseOnboardingAtBank() {
        BrokerBseOnBoardingActivity onboarding = anandsAddressStep();
        choose(onboarding, "holdingSpinner", "Single");
        type(onboarding, "address2Input", "Mylapore");
        saveAddressStep(onboarding, "12 Lake View Road", "600004", "Chennai", "Tamil Nadu");
        // saved: the nominee step, his nominee on file (his wife, all of it) kept
        assertEquals("Nominee Details", onboarding.binding.appBar.titleText.getText().toString());
        shows(onboarding, "Meera Iyer");
        android.widget.CheckBox nominate = view(onboarding, "cbNominee");
        assertTrue(nominate.isShown() && nominate.isChecked());
        tap(onboarding, "btnNext");
        waitFor("the bank step", () -> step(onboarding) instanceof app.onboarding.BankStepPage);
        assertEquals("Bank Details", onboarding.binding.appBar.titleText.getText().toString());
        answered();
        return onboarding;
    }

    @Test
    public void theBrokerStartsABseProfileForAClientWithNone() {
        BrokerBseOnBoardingActivity onboarding = bseOnboardingAtBank();
        // his nominee on file kept (for his MFU and NSE accounts), and named by the new account's own nomination
        java.util.List<java.util.Map<String, Object>> his = stubserver.StubServer.store().owned("nominees", java.util.List.of("C1003"));
        assertTrue(his.toString(), his.stream().anyMatch(n -> "Meera Iyer".equals(n.get("nomineeName")) && n.get("profileId") == null));
        assertTrue(his.toString(), his.stream().anyMatch(n -> "Meera Iyer".equals(n.get("nomineeName")) && n.get("profileId") != null));
        // each step kept: back from the bank step (the device's back), the nominee step as saved
        onboarding.onBackPressed();
        waitFor("the nominee step", () -> step(onboarding) instanceof app.onboarding.NomineeFragment);
        answered();
        shows(onboarding, "Meera Iyer");
        // back again, his address as saved, loaded from the stand-in (its spinners selected as Android does, their
        // listeners called once laid out, with the row shown: Robolectric's own selection calls them at once, with none)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            onboarding.onBackPressed();
            waitFor("the address step", () -> step(onboarding) instanceof app.onboarding.AccountOpeningFragment);
            answered();
            waitFor("his address", () -> "12 Lake View Road".equals(((TextView) view(onboarding, "nameInput_3ae")).getText().toString()));
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        assertEquals("600004", ((TextView) view(onboarding, "panInput_3dc")).getText().toString());
        assertEquals("Chennai", ((TextView) view(onboarding, "nomineeNameInput")).getText().toString());
        assertEquals("Services", String.valueOf(((android.widget.Spinner) view(onboarding, "occupationSpinner")).getSelectedItem()));
    }

    @Test
    public void theBrokerOpensANomineeOnFileWhoseRelationCodeTheAppDoesNotList() {
        BrokerBseOnBoardingActivity onboarding = anandsAddressStep();
        // his wife on file, her relation kept as a code the app's list doesn't hold
        stubserver.StubServer.store().owned("nominees", java.util.List.of("C1003")).get(0).put("relation", "23");
        try {
            choose(onboarding, "holdingSpinner", "Single");
            type(onboarding, "address2Input", "Mylapore");
            saveAddressStep(onboarding, "12 Lake View Road", "600004", "Chennai", "Tamil Nadu");
            // her row's edit: her form, her name and the relation as on file
            tap(row(((app.onboarding.NomineeFragment) step(onboarding)).getBinding().rvNominees, "Meera Iyer").findViewById(id(onboarding, "highlightIcon")));
            Dialog form = ShadowDialog.getLatestDialog();
            assertEquals("Meera Iyer", ((TextView) in(form, "etNomineeName")).getText().toString());
            assertEquals("23", ((TextView) in(form, "acNomineeRelation")).getText().toString());
        } finally {
            stubserver.StubServer.store().owned("nominees", java.util.List.of("C1003")).get(0).put("relation", "Spouse");
        }
    }

    @Test
    public void theBseAddressStepRefusesAMissingAddressOccupationOrCityOrAShortPincode() {
        BrokerBseOnBoardingActivity onboarding = anandsAddressStep();
        // nothing typed: the address asked for
        tap(onboarding, "nextButton");
        shows(onboarding, "Please enter the address");
        // the address typed, no occupation picked: asked for
        type(onboarding, "nameInput_3ae", "12 Lake View Road");
        tap(onboarding, "nextButton");
        shows(onboarding, "Please select the occupation");
        // a pincode short of six digits, then no city: each asked for under its field
        choose(onboarding, "occupationSpinner", "Services");
        type(onboarding, "panInput_3dc", "6000");
        tap(onboarding, "nextButton");
        shows(onboarding, "Please enter a valid 6 digit pincode");
        type(onboarding, "panInput_3dc", "600004");
        tap(onboarding, "nextButton");
        shows(onboarding, "Please enter the city");
        // nothing saved: still the address step
        answered();
        assertTrue(step(onboarding) instanceof app.onboarding.AccountOpeningFragment);
    }

    @Test
    public void theBseAddressStepShowsOnlyTheOccupationErrorOnceTheAddressIsGiven() {
        BrokerBseOnBoardingActivity onboarding = anandsAddressStep();
        tap(onboarding, "nextButton");
        shows(onboarding, "Please enter the address");
        // the address given, no occupation picked: only the occupation's error shown, the address's gone
        type(onboarding, "nameInput_3ae", "12 Lake View Road");
        tap(onboarding, "nextButton");
        shows(onboarding, "Please select the occupation");
        assertFalse(texts(onboarding).contains("Please enter the address"));
    }

    @Test
    public void theBseDetailsStepRefusesAWrongEmailOrMobile() {
        // a search no profile answers: the empty list's "Get started"; Anand's PAN and the ARN
        BrokerBseOnBoardingActivity onboarding = onboardingFromEmptyList(bseProfiles(), "nobody");
        tap(onboarding, "dob");
        android.app.DatePickerDialog pick = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        pick.updateDate(1979, 0, 9);
        tap(pick.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        type(onboarding, "emailId", "9800000013");
        type(onboarding, "clientName", "anand.iyer");
        tap(onboarding, "btnAction");
        shows(onboarding, "Please enter a valid e-mail address");
        type(onboarding, "clientName", "anand.iyer@mail.example");
        type(onboarding, "emailId", "98000");
        tap(onboarding, "btnAction");
        shows(onboarding, "Please enter a valid mobile number");
        // nothing saved: still the details step
        answered();
        assertTrue(onboarding.getSupportFragmentManager().findFragmentById(id(onboarding, "content_holder_detail"))
                instanceof app.onboarding.BrokerBseOnboardingDetailsFragment);
    }

    /** The BSE profiles searched for {@code query}, which no profile answers: the empty list's "Get started", then Anand's PAN and the ARN. */
    private static BrokerBseOnBoardingActivity onboardingFromEmptyList(BrokerBse_ProfileBrokerActivity profiles, String query) {
        tap(profiles, "imageView2");
        profiles.binding.searchView.setQuery(query, true);
        waitFor("the empty list", () -> profiles.binding.noInvProfileContent.getRoot().isShown());
        shows(profiles, "No investment profile yet");
        tap(profiles.binding.noInvProfileContent.fillFormButton);
        BrokerBseOnBoardingActivity onboarding = (BrokerBseOnBoardingActivity) next(profiles, BrokerBseOnBoardingActivity.class);
        anandsPanAndArn(onboarding);
        return onboarding;
    }

    /** Picks the entry showing {@code text} in a spinner the user sees. */
    private static void choose(Activity a, String idName, String text) {
        android.widget.Spinner spinner = view(a, idName);
        waitFor(text + " offered", () -> {
            for (int i = 0; i < spinner.getCount(); i++) if (text.equals(String.valueOf(spinner.getItemAtPosition(i)))) return true;
            return false;
        });
        tapAndPick(spinner, text);
        waitFor(text + " chosen", () -> text.equals(String.valueOf(spinner.getSelectedItem())));
    }

    @Test
    public void theBrokerCorrectsABankAccountAddedOnTheBseBankStep() {
        BrokerBseOnBoardingActivity onboarding = bseOnboardingAtBank();
        type(onboarding, "etIfsc_3a7", "EXMP0004321");
        shows(onboarding, "Example Bank");
        type(onboarding, "etAccountNumber", "123456780081");
        tap(onboarding, "btnAddBank_11a");
        // its row's options, Edit: the account back in the form (its type selected again), corrected, saved in its place
        tap(row(((app.onboarding.BankStepPage) step(onboarding)).binding.rvBankList, "123456780081").findViewById(id(onboarding, "highlightIcon")));
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Edit"));
        assertEquals("123456780081", ((TextView) view(onboarding, "etAccountNumber")).getText().toString());
        type(onboarding, "etAccountNumber", "123456780082");
        tap(onboarding, "btnAddBank_11a");
        shows(onboarding, "123456780082");
        assertTrue(!texts(onboarding).contains("123456780081"));
    }

    @Test
    public void theBrokerTakesABseProfileThroughItsBankAndFatcaToItsUcc() {
        BrokerBseOnBoardingActivity onboarding = bseOnboardingAtBank();
        // Anand's account: the IFSC's branch looked up, the account added to the list, saved
        type(onboarding, "etIfsc_3a7", "EXMP0004321");
        shows(onboarding, "Example Bank");
        shows(onboarding, "Adyar");
        // the panel under the IFSC: the bank, its branch and its address, each on its own line, in that order
        View address = withText(onboarding.getWindow().getDecorView(), "LB Road, Chennai"), panel = (View) address.getParent();
        assertTrue(withText(panel, "Example Bank").getTop() < withText(panel, "Adyar").getTop() && withText(panel, "Adyar").getTop() < address.getTop());
        type(onboarding, "etAccountNumber", "123456780081");
        tap(onboarding, "btnAddBank_11a");
        shows(onboarding, "123456780081");
        // a second account, at another branch: listed under the first
        type(onboarding, "etIfsc_3a7", "EXMP0001234");
        shows(onboarding, "Bandra West");
        type(onboarding, "etAccountNumber", "123456780082");
        tap(onboarding, "btnAddBank_11a");
        shows(onboarding, "123456780082");
        assertTrue(texts(onboarding).contains("123456780081"));
        tap(onboarding, "title");
        // FATCA, for him as the sole holder: born in Chennai, India; not politically exposed, no other tax residence
        waitFor("the FATCA step", () -> step(onboarding) instanceof app.onboarding.FatcaDetailsFragment);
        shows(onboarding, "ABCPI9012C");
        answered();
        // no other tax residence: the rows of another country (country, taxpayer id, id type) hidden; "Yes" shows them, "No" again hides them
        View fatca = step(onboarding).requireView();
        String[] taxRows = {"nameInput_39a", "accountInput_3df", "relationInput", "emailInput_39b", "mobileInput_39c", "thirdTaxIdInput"};
        for (String row : taxRows) assertTrue(row + " hidden", !fatca.findViewById(id(onboarding, row)).isShown());
        tap(withText(fatca.findViewById(id(onboarding, "statusRadioGroup")), "Yes"));
        for (String row : taxRows) assertTrue(row + " shown", fatca.findViewById(id(onboarding, row)).isShown());
        tap(withText(fatca.findViewById(id(onboarding, "statusRadioGroup")), "No"));
        for (String row : taxRows) assertTrue(row + " hidden again", !fatca.findViewById(id(onboarding, row)).isShown());
        type(onboarding, "panInput_3ce", "Chennai");
        tap(onboarding, "cancelButton_11b");
        // saved: BSE makes his UCC, the app says so
        waitFor("the account made", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Investment account has been Successfully Created. "
                + "Please check your email for account authentication. Authentication is required to proceed further") != null);
        // its icon, header, message and OK whole, in the dialog's window (OK was squeezed and its word cut, the icon and header blank)
        android.app.Dialog made = ShadowDialog.getLatestDialog();
        View window = made.getWindow().getDecorView();
        settle(window);
        shot(window, "bse_broker_account_made");
        android.widget.ImageView icon = made.findViewById(id(onboarding, "img_ic_success"));
        TextView header = made.findViewById(id(onboarding, "textHeader")), message = made.findViewById(id(onboarding, "text_msg"));
        android.widget.Button ok = made.findViewById(id(onboarding, "btnOkCancelAlert"));
        assertTrue("the icon drawn", icon.getDrawable() != null);
        assertEquals("Success", header.getText().toString());
        wholeIn(window, icon, header, message, ok);
        // OK: on to his documents
        tap(ok);
        Activity docs = next(onboarding, lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity.class);
        assertTrue(onboarding.isFinishing());
        // his signature and a cheque of each of his accounts to upload
        shows(docs, "Anand Iyer");
        shows(docs, "123456780081");
        shot(docs, "bse_broker_documents");
        // back on the broker's BSE profiles (under the onboarding), searched again: his profile, active
        BrokerBse_ProfileBrokerActivity profiles = null;
        for (androidx.test.runner.lifecycle.Stage stage : androidx.test.runner.lifecycle.Stage.values()) {
            for (Activity a : androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                if (a instanceof BrokerBse_ProfileBrokerActivity) profiles = (BrokerBse_ProfileBrokerActivity) a;
            }
        }
        profiles.binding.searchView.setQuery("anand", true);
        View anand = row(profiles.binding.rvOnBoardBseProfile, "Anand Iyer");
        assertTrue(withText(anand, "Active") != null);
        assertTrue("the mobile typed for the account", withText(anand, "9800000113") != null);
    }

    @Test
    public void theBrokerResumesPriyasSecondBseAccountThroughTwoNominees() {
        // the stand-in as seeded: Priya's second BSE account pending (at its documents), no nominee of its own
        stubserver.StubServer.stop();
        stubserver.StubServer.start();
        BrokerBse_ProfileBrokerActivity profiles = bseProfiles();
        tap(profiles, "imageView2");
        profiles.binding.searchView.setQuery("priya", true);
        waitFor("the list searched", () -> withText(profiles.binding.rvOnBoardBseProfile, "Rahul Sharma") == null);
        answered();
        tap(row(profiles.binding.rvOnBoardBseProfile, "412"));
        BrokerBseOnBoardingActivity onboarding = (BrokerBseOnBoardingActivity) next(profiles, BrokerBseOnBoardingActivity.class);
        waitFor("the details step", () -> onboarding.binding.appBar.titleText.getText().toString().equals("Personal Details"));
        shows(onboarding, "ABCPS5678B");
        // her details saved with the ARN chosen: the next step opens (it showed her details again, the ARN unchosen)
        choose(onboarding, "spinnerState", "ARN-123456");
        tap(onboarding, "btnAction");
        waitFor("the address step", () -> step(onboarding) instanceof app.onboarding.AccountOpeningFragment);
        answered();
        shot(onboarding, "bse_broker_second_account_address");
        saveAddressStep(onboarding, "12 Hill Road, Bandra", "400050", "Mumbai", "Maharashtra");
        // one nominee, three, then two: each row drawn as it comes, the step scrolling to its buttons, each of its height
        tap(onboarding, "cbNominee");
        app.onboarding.NomineeFragment nominees = (app.onboarding.NomineeFragment) step(onboarding);
        tap(onboarding, "nomineeOptionOne");
        drawn(nominees, "add first nominee");
        buttonsReachable(nominees);
        tap(onboarding, "nomineeOptionThree");
        shows(onboarding, "add third nominee");
        buttonsReachable(nominees);
        shot(onboarding, "bse_broker_three_nominees_buttons");
        // a share of 120 refused on its field, and a third share taking the three over 100 refused by an alert, each with the
        // shares' word; 50%, 30% and 10% each kept
        InvestorOnboardingTest.bseNominee(onboarding, InvestorOnboardingTest.clickable(onboarding, "add first nominee"), "First Nominee",
                "Ananya Sharma", "Daughter", "120", "50", "ABCPS2468K");
        drawn(nominees, "Ananya Sharma", "add second nominee", "add third nominee");
        InvestorOnboardingTest.bseNominee(onboarding, InvestorOnboardingTest.clickable(onboarding, "add second nominee"), "Second Nominee",
                "Hari Sharma", "Father", "30", "ABCPS1357L");
        drawn(nominees, "Ananya Sharma", "Hari Sharma", "add third nominee");
        onScreen(withText(nominees.getBinding().rvNominees, "add third nominee"));
        shot(onboarding, "bse_broker_three_nominees_third_prompt");
        InvestorOnboardingTest.bseNominee(onboarding, InvestorOnboardingTest.clickable(onboarding, "add third nominee"), "Third Nominee",
                "Sita Sharma", "Mother", "30", "10", "ABCPS3579M");
        drawn(nominees, "Ananya Sharma", "Hari Sharma", "Sita Sharma");
        buttonsReachable(nominees);
        shot(onboarding, "bse_broker_three_nominees_saved_buttons");
        // 50 + 30 + 10 make 90: not saved, the alert gives the shares' word; OK leaves her on the nominee step
        Dialog before = ShadowDialog.getLatestDialog();
        tap(onboarding, "btnNext");
        waitFor("the shares' alert", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog shares = ShadowDialog.getLatestDialog();
        assertEquals(InvestorOnboardingTest.SHARES_MESSAGE, ((TextView) shares.findViewById(android.R.id.message)).getText().toString());
        shot(shares.getWindow().getDecorView(), "bse_broker_nominee_shares_90_alert");
        tap(withText(shares.getWindow().getDecorView(), "OK"));
        assertTrue("the alert closed", !shares.isShowing());
        assertTrue("still her nominees", step(onboarding) == nominees);
        // mended as two nominees whose shares make 100
        tap(onboarding, "nomineeOptionTwo");
        InvestorOnboardingTest.bseNominee(onboarding, InvestorOnboardingTest.clickable(onboarding, "add first nominee"), "First Nominee",
                "Sita Sharma", "Mother", "60", "ABCPS2468K");
        InvestorOnboardingTest.bseNominee(onboarding, InvestorOnboardingTest.clickable(onboarding, "add second nominee"), "Second Nominee",
                "Hari Sharma", "Father", "40", "ABCPS1357L");
        shows(onboarding, "60%");
        shows(onboarding, "40%");
        drawn(nominees, "Sita Sharma", "Hari Sharma");
        onScreen(view(onboarding, "cbNominee")); // the step's top
        shot(onboarding, "bse_broker_two_nominees");
        onScreen(view(onboarding, "btnNext")); // the step's foot
        shot(onboarding, "bse_broker_two_nominees_buttons");
        // saved: on to her bank, her two nominees the account's own
        tap(onboarding, "btnNext");
        waitFor("the bank step", () -> step(onboarding) instanceof app.onboarding.BankStepPage);
        shot(onboarding, "bse_broker_bank_after_nominees");
        java.util.List<java.util.Map<String, Object>> hers = stubserver.StubServer.store().owned("nominees", java.util.List.of("C1002"));
        assertTrue(hers.toString(), hers.stream().anyMatch(n -> "Sita Sharma".equals(n.get("nomineeName")) && "412".equals(n.get("profileId"))));
        assertTrue(hers.toString(), hers.stream().anyMatch(n -> "Hari Sharma".equals(n.get("nomineeName")) && "412".equals(n.get("profileId"))));
    }

    @Test
    public void backFromTheAddressStepOfAResumedBseAccountReturnsToItsDetails() {
        // the stand-in as seeded: Priya's second BSE account pending
        stubserver.StubServer.stop();
        stubserver.StubServer.start();
        BrokerBse_ProfileBrokerActivity profiles = bseProfiles();
        tap(profiles, "imageView2");
        profiles.binding.searchView.setQuery("priya", true);
        waitFor("the list searched", () -> withText(profiles.binding.rvOnBoardBseProfile, "Rahul Sharma") == null);
        answered();
        tap(row(profiles.binding.rvOnBoardBseProfile, "412"));
        BrokerBseOnBoardingActivity onboarding = (BrokerBseOnBoardingActivity) next(profiles, BrokerBseOnBoardingActivity.class);
        waitFor("the details step", () -> onboarding.binding.appBar.titleText.getText().toString().equals("Personal Details"));
        choose(onboarding, "spinnerState", "ARN-123456");
        tap(onboarding, "btnAction");
        waitFor("the address step", () -> step(onboarding) instanceof app.onboarding.AccountOpeningFragment);
        answered();
        // back (the device's): her account's details again, the onboarding kept open (it closed)
        onboarding.onBackPressed();
        waitFor("the details step again", () -> step(onboarding) instanceof app.onboarding.BrokerBseOnboardingDetailsFragment);
        assertFalse(onboarding.isFinishing());
        shows(onboarding, "ABCPS5678B");
    }

    /** The nominee step's rows showing {@code texts}: each in the list, drawn whole within it, the list not swiped (it holds all its rows). */
    private static void drawn(app.onboarding.NomineeFragment step, String... texts) {
        RecyclerView list = step.getBinding().rvNominees;
        settle(list.getRootView());
        assertTrue("the list unscrolled", !list.canScrollVertically(-1) && !list.canScrollVertically(1));
        for (String text : texts) {
            View v = withText(list, text);
            assertTrue(text + " in the list", v != null);
            while (v.getParent() != list) v = (View) v.getParent();
            assertTrue(text + "'s row whole: " + v.getTop() + "-" + v.getBottom() + " of " + list.getHeight(), v.getTop() >= 0 && v.getBottom() <= list.getHeight());
        }
    }

    /** The nominee step's Back and Save and continue, each reached by the step's scrolling, of its height and with its text. */
    private static void buttonsReachable(app.onboarding.NomineeFragment step) {
        for (TextView button : new TextView[] {step.getBinding().btnBack, step.getBinding().btnNext}) {
            onScreen(button);
            reachable(button);
            assertTrue(button.getText() + " " + button.getHeight() + " high", button.getHeight() > 0 && button.getText().length() > 0);
        }
    }

    @Test
    public void theBseBankAndFatcaStepsRefuseAMissingBankAWrongIfscOrAccountOrNoPlaceOfBirth() {
        BrokerBseOnBoardingActivity onboarding = bseOnboardingAtBank();
        // no bank added yet: not saved
        tap(onboarding, "title");
        assertEquals("Please add at least one Bank", ShadowToast.getTextOfLatestToast());
        // no IFSC, a short one, one no bank has, no account number
        tap(onboarding, "btnAddBank_11a");
        shows(onboarding, "Please enter the IFSC code");
        type(onboarding, "etIfsc_3a7", "EXMP00043");
        tap(onboarding, "btnAddBank_11a");
        shows(onboarding, "Please enter a valid IFSC code");
        type(onboarding, "etIfsc_3a7", "ZZZZ0000000");
        waitFor("the unknown IFSC refused", () -> "Invalid IFSC code".equals(ShadowToast.getTextOfLatestToast()));
        type(onboarding, "etIfsc_3a7", "EXMP0004321");
        shows(onboarding, "Adyar");
        tap(onboarding, "btnAddBank_11a");
        shows(onboarding, "Please enter the account number");
        answered();
        assertTrue(step(onboarding) instanceof app.onboarding.BankStepPage);
        // his account saved; FATCA with no place of birth: refused, nothing made
        type(onboarding, "etAccountNumber", "123456780081");
        tap(onboarding, "btnAddBank_11a");
        tap(onboarding, "title");
        waitFor("the FATCA step", () -> step(onboarding) instanceof app.onboarding.FatcaDetailsFragment);
        answered();
        tap(onboarding, "cancelButton_11b");
        shows(onboarding, "Please enter the place of birth");
        answered();
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aNewNseBankAccountCarriesItsHoldersNameAndAFatcaCountryIsPickedByTyping() {
        AppApplication.exchange = "";
        stubserver.StubServer.stop(); // Anand with no NSE application, as seeded
        stubserver.StubServer.start();
        Activity list = pendingOnboardings(brokerHome(), BrokerNsePendingOnboardListActivity.class);
        tap(list, "tvAddProfile");
        BrokerNseOnBoardingActivity onboarding = (BrokerNseOnBoardingActivity) next(list, BrokerNseOnBoardingActivity.class);
        waitFor("the profile step", () -> onboarding.binding.toolbar.titleText.getText().toString().equals("Profile Update"));
        choose(onboarding, "spinnerOne", "ARN-123456");
        type(onboarding, "dobInput_364", "ABCPI9012C");
        shows(onboarding, "KYC Validated");
        tap(onboarding, "nameInput_32a");
        android.app.DatePickerDialog pick = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        pick.updateDate(1979, 0, 9);
        tap(pick.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        type(onboarding, "emailField", "anand.iyer@mail.example");
        type(onboarding, "mobileField", "9800000013");
        tap(onboarding, "submitButton_11d");
        waitFor("the KYC details step", () -> onboarding.binding.toolbar.titleText.getText().toString().equals("KYC Details"));
        String[][] typed = {{"dateInput", "12 Lake View Road"}, {"panInput", "Mylapore"}, {"textInputEditText12", "600004"}, {"secondDateInput", "Chennai"}};
        for (String[] t : typed) type(onboarding, t[0], t[1]);
        choose(onboarding, "spinner6", "Tamil Nadu");
        tap(onboarding, "btnNextPersonal");
        waitFor("the nominee step", () -> onboarding.binding.toolbar.titleText.getText().toString().equals("Nominee Details"));
        tap(onboarding, "submitButton_11c");
        // his account added: it carries his name as its holder's
        app.listeners.BrokerAccountDetailsFragment bank = TransactionsTest.shown(onboarding, app.listeners.BrokerAccountDetailsFragment.class);
        type(onboarding, "loadingView", "EXMP0001234");
        shows(onboarding, "Bandra West");
        BrokerClientsTest.pickFromDropDown(view(onboarding, "actvBankName"), "Example Bank");
        type(onboarding, "etIfscCode", "667788990022");
        tap(onboarding, "rvBankList");
        assertEquals("Anand Iyer", ((org.json.JSONObject) bank.bankList.get(0)).optString("bankHolderName"));
        tap(onboarding, "nameLayout_c0a");
        // FATCA: a tax residence abroad, its country found by typing its first letters: its own code
        app.listeners.FatcaDetailsFragment fatca = TransactionsTest.shown(onboarding, app.listeners.FatcaDetailsFragment.class);
        answered();
        tap(withText(fatca.binding.radioGroupSecondary, "Yes"));
        BrokerClientsTest.pickFromDropDown(fatca.binding.birthCountryField, "Singapore");
        assertEquals("SG", fatca.countryCode1);
    }
}
