package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import app.clientlist.ReportPagerAdapter;
import app.listeners.BrokerPendingOnboardFragment;
import lorvabex.activity.AppApplication;
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.bank.AddBankActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.alltransactions.CommonExchangeActivity;
import lorvabex.activity.WebActivity;
import lorvabex.client.bank.BankListNseActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import lorvabex.client.fragments.mandate.NseUploadMandateActivity;
import lorvabex.common.onboarding.IncompleteProfileNse2BseMfuActivity;
import lorvabex.utils.customView.ImagePickerActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import app.onboarding2.ProfileListFragment;
import lorvabex.client.manageProfiles.ManageProfilesHomeActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.client.fragments.mandate.BseUploadMandateActivity;
import org.robolectric.RuntimeEnvironment;
import lorvabex.utils.crop.CropImageActivity;
import lorvabex.activity.TwoFactorOTPVerifyActivity;
import lorvabex.client.fragments.mandate.MfuMandateFormActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.lock.AppLockOptionActivity;
import lorvabex.utils.PinEntryView;
import stubserver.StubServer;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Area I of the jobs: a profile's mandates (list, status, new BSE and NSE mandates, a signed form uploaded) and its bank accounts. */
public class MandatesAndBanksTest extends AppRun {

    /** Taps the list row that shows {@code text}. */
    private static void tapRow(Activity a, String text) {
        try {
            shows(a, text);
        } catch (AssertionError e) {
            System.out.println("SCREEN " + a.getClass().getSimpleName() + " " + texts(a));
            throw e;
        }
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        tap(v);
    }

    /** The row of the one mandate the list holds that it did not {@code before}, shown as pending. */
    private static View newPendingRow(MandateListActivity list, java.util.List<String> before) {
        java.util.List<String> added = codes(list);
        added.removeAll(before);
        assertEquals(1, added.size());
        View row = rowOf(list, added.get(0));
        assertEquals("Pending", ((TextView) row.findViewById(id(list, "tvStatus"))).getText().toString());
        return row;
    }

    /** The mandate codes (UMRNo) of the rows the list holds. */
    private static java.util.List<String> codes(MandateListActivity list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (JSONObject m : list.adapter.getItems()) out.add(m.optString("UMRNo"));
        return out;
    }

    /** Waits until the screen's list, scrolled to its end as the user would, shows {@code text}. */
    private static void atEnd(Activity a, String text) {
        waitFor("\"" + text + "\" at the end of the list", () -> {
            toEnd(a.getWindow().getDecorView());
            return texts(a).contains(text);
        });
    }

    private static void toEnd(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            ((RecyclerView) v).scrollToPosition(((RecyclerView) v).getAdapter().getItemCount() - 1);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) toEnd(((ViewGroup) v).getChildAt(i));
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps what a finger on {@code text} reaches: the nearest clickable view around it. */
    private static void tapText(View root, String text) {
        View[] hit = new View[1];
        waitFor("\"" + text + "\"", () -> (hit[0] = withText(root, text)) != null);
        View v = hit[0];
        while (!v.isClickable()) v = (View) v.getParent();
        tap(v);
    }

    /** The texts of the dialog on show. */
    private static java.util.List<String> dialogTexts() {
        java.util.List<String> out = new java.util.ArrayList<>();
        collectTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out;
    }

    private static void collectTexts(View v, java.util.List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), out);
    }

    /** The broker's pending onboardings (the more menu), the Incomplete tab: Vikram's NSE application, its steps. */
    private static Activity vikramsSteps() {
        AppApplication.exchange = ""; // a new app process: no exchange picked yet
        Activity home = brokerHome();
        tap(home, "broker_tab_more");
        tapMenuRow(home, "broker_more_pending_onboard");
        BrokerNsePendingOnboardListActivity list = (BrokerNsePendingOnboardListActivity) next(home, BrokerNsePendingOnboardListActivity.class);
        tapText(list.binding.tabLayout, "Incomplete");
        // the pager slides to the tab's page as it is drawn
        settle(list.getWindow().getDecorView());
        assertEquals(1, list.binding.pager.getCurrentItem());
        tapText(((BrokerPendingOnboardFragment) ((ReportPagerAdapter) list.binding.pager.getAdapter()).getItem(1)).binding.recyclerView,
                "Vikram Rao");
        Activity steps = next(list, IncompleteProfileNse2BseMfuActivity.class);
        shows(steps, "Vikram Rao");
        return steps;
    }

    /** The application's step "Register Mandate": its mandate list, loaded. */
    private static MandateListActivity mandates(Activity steps) {
        tapText(steps.getWindow().getDecorView(), "Register Mandate");
        MandateListActivity list = (MandateListActivity) next(steps, MandateListActivity.class);
        waitFor("the mandates", () -> list.binding.shimmer.getVisibility() != View.VISIBLE);
        return list;
    }

    /** On the list, "Create mandate": the NSE form, with the application's bank account. */
    private static NseMandateFormActivity nseForm(MandateListActivity list) {
        return nseForm(list, "Example Bank-667788990011");
    }

    /** On the list, "Create mandate": the NSE form, with the profile's bank account {@code bank}. */
    private static NseMandateFormActivity nseForm(MandateListActivity list, String bank) {
        tap(list, "createMandateButton");
        NseMandateFormActivity form = (NseMandateFormActivity) next(list, NseMandateFormActivity.class);
        chooseBank(form.binding.bankDropdown, bank);
        return form;
    }

    /**
     * The bank account {@code bank} in the form's bank field, once its accounts are in: a profile's only account is
     * chosen already; else picked from the field's list (the account added by another test may come first).
     */
    private static void chooseBank(android.widget.AutoCompleteTextView field, String bank) {
        waitFor("the profile's bank accounts", () -> field.getAdapter() != null && field.getAdapter().getCount() > 0);
        if (field.getText().toString().contains(bank)) return;
        String label = null;
        for (int i = 0; i < field.getAdapter().getCount(); i++) if (String.valueOf(field.getAdapter().getItem(i)).contains(bank)) label = String.valueOf(field.getAdapter().getItem(i));
        assertTrue(bank + " among the accounts", label != null);
        // the field's list dropped down by its arrow (the MFU form's, which has none, by a tap), the account's row tapped
        BrokerClientsTest.pickFromDropDown(field, label);
        assertTrue(field.getText().toString(), field.getText().toString().contains(bank));
    }

    /** The list row that shows {@code code}. */
    private static View rowOf(Activity list, String code) {
        atEnd(list, code);
        View row = find(list.getWindow().getDecorView(), code);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    @Test
    public void anInvestorRegistersAMandateOnHisOwnApplication() {
        AppApplication.exchange = ""; // a new app process: no exchange picked yet
        // Vikram, not yet invested: his home's "Get started", his NSE profiles, his application's steps
        Activity home = home("vikram.rao", "Client@123", ClientActivity.class);
        waitFor("get started", () -> view(home, "video_fab").getVisibility() == View.VISIBLE);
        tap(home, "video_fab");
        Activity picker = next(next(home, NseProfileActivity.class), CommonExchangeActivity.class);
        tap(picker, "nseExchangeButton");
        Activity profiles = next(picker, NseProfileActivity.class);
        tapText(profiles.getWindow().getDecorView(), "Vikram Rao");
        Activity steps = next(profiles, IncompleteProfileNse2BseMfuActivity.class);
        MandateListActivity list = mandates(steps);
        java.util.List<String> before = codes(list);
        NseMandateFormActivity form = nseForm(list);
        // no amount: the form asks for it and sends nothing
        tap(form, "submitButton");
        assertEquals("Please enter the mandate amount", ShadowToast.getTextOfLatestToast());
        tap(form, "physical");
        type(form, "amountInput", "25000");
        tap(form, "submitButton");
        waitFor("the new mandate's dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(id(form, "msgTxt")) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(id(form, "cancelBtn")));
        // his list now holds it: pending, its form to sign and upload
        MandateListActivity again = mandates(steps);
        View row = newPendingRow(again, before);
        assertEquals(View.VISIBLE, row.findViewById(id(again, "btnUpload")).getVisibility());
    }

    @Test
    public void theBrokerRegistersAnNseMandateForAPendingApplicationAndChecksItsStatus() {
        Activity steps = vikramsSteps();
        // his application's mandates, no other investor's
        MandateListActivity list = mandates(steps);
        java.util.List<String> before = codes(list);
        for (JSONObject m : list.adapter.getItems()) assertEquals("Vikram Rao", m.optString("investorName"));
        NseMandateFormActivity form = nseForm(list);
        // an amount under the exchange's minimum is refused with the server's message
        type(form, "amountInput", "100");
        tap(form, "submitButton");
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null && dialogTexts().contains("Failed"));
        assertTrue(dialogTexts().toString(), dialogTexts().contains("The mandate amount must be between Rs. 500 and Rs. 1,00,00,000"));
        tap(ShadowDialog.getLatestDialog().findViewById(id(form, "app_alert_ok")));
        // an e-mandate (NACH) of Rs. 30,000: its approval link goes to the investor
        type(form, "amountInput", "30000");
        tap(form, "submitButton");
        waitFor("the new mandate's dialog", () -> ShadowDialog.getLatestDialog().findViewById(id(form, "msgTxt")) != null);
        assertEquals("Mandate approval link has been sent to vikram.rao@mail.example by NSE. Click on that link and Approve the Mandate",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(id(form, "msgTxt"))).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(id(form, "okButton")));
        assertTrue(form.isFinishing());
        // the step again: the list holds it, pending approval
        MandateListActivity again = mandates(steps);
        View row = newPendingRow(again, before);
        assertTrue(((TextView) row.findViewById(id(again, "tvAmount"))).getText().toString().endsWith("30,000"));
        // the broker checks its status: not yet approved, its approval page opens
        tap(row.findViewById(id(again, "btnCheckStatus")));
        Intent web = started(again, WebActivity.class);
        assertEquals("Mandate Activation", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("approve=1"));
    }

    /** Manage profiles' completed account showing {@code code}. */
    private static View account(ManageProfilesHomeActivity manage, String code) {
        RecyclerView list = ((ProfileListFragment) ((ReportPagerAdapter) manage.binding.viewPager.getAdapter()).getItem(0)).getBinding().recycler;
        waitFor("\"" + code + "\" in the list", () -> withText(list, code) != null);
        View v = withText(list, code);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    /** The account's "Complete Profile": its steps. */
    private static Activity steps(ManageProfilesHomeActivity manage, String code) {
        tap(account(manage, code).findViewById(id(manage, "btnCompleteProfile")));
        return next(manage, IncompleteProfileNse2BseMfuActivity.class);
    }

    /** The BSE mandate form, its profile's bank loaded. */
    private static BseMandateFormActivity bseForm(Activity from) {
        BseMandateFormActivity form = (BseMandateFormActivity) next(from, BseMandateFormActivity.class);
        chooseBank(form.binding.dropdownInput, "Example Bank-123400005678");
        return form;
    }

    @Test
    public void anInvestorSignsAndUploadsAPhysicalBseMandateFromHisProfiles() throws Exception {
        AppApplication.exchange = "";
        Activity home = clientHome();
        ManageProfilesHomeActivity manage = manageProfiles(home, "bseExchangeButton", BseProfileActivity.class);
        tap(account(manage, "RS1001").findViewById(id(manage, "btnMandate")));
        BseMandateFormActivity form = bseForm(manage);
        // no amount: the form asks for it
        tap(form, "primaryButton");
        assertEquals(form.getString(form.getResources().getIdentifier("message_enter_mandate_limit", "string", form.getPackageName())),
                ShadowToast.getTextOfLatestToast());
        // a physical (XSIP) mandate of Rs. 15,000: its form is to be signed and uploaded
        tap(form, "rdbtnPhysical");
        type(form, "emailInput", "15000");
        tap(form, "primaryButton");
        waitFor("the new mandate's dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(id(form, "approveMandate")) != null);
        assertEquals("Please download, Sign and Upload",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(id(form, "approveMandate"))).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(id(form, "cancelText")));
        form.onBackPressed();
        // the account's steps, "Register Mandate": his BSE mandates, the new one pending with its upload
        MandateListActivity list = mandates(steps(manage, "RS1001"));
        java.util.List<String> added = new java.util.ArrayList<>();
        for (JSONObject m : list.adapter.getItems()) if ("X".equals(m.optString("mandateType")) && !"APPROVED".equals(m.optString("status"))) added.add(m.optString("UMRNo"));
        assertEquals(1, added.size());
        View row = rowOf(list, added.get(0));
        assertEquals("Pending", ((TextView) row.findViewById(id(list, "tvStatus"))).getText().toString());
        shadowOf(list.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        tap(row.findViewById(id(list, "btnUpload")));
        BseUploadMandateActivity up = (BseUploadMandateActivity) next(list, BseUploadMandateActivity.class);
        // the signed form photographed (from the gallery), cropped, sent
        tapItem(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1);
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File photo = File.createTempFile("form", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(up).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent ask = started(up, CropImageActivity.class);
        Activity crop = start(ask);
        tap(crop, "btn_submit");
        shadowOf(up).receiveResult(ask, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        tap(up.binding.actionButton);
        waitFor("the form sent", up::isFinishing);
        assertEquals("The signed mandate has been submitted", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aProfilesBankAccountsAreListed() throws Exception {
        AppApplication.exchange = "";
        Activity profile = steps(manageProfiles(clientHome(), "nseExchangeButton", NseProfileActivity.class), "5011223344");
        tapRow(profile, "eSign");
        Activity banks = next(profile, BankListNseActivity.class);
        shows(banks, "123400005678");
        assertTrue(texts(banks).contains("Example Bank"));
        shot(banks, "bank_list");
    }

    @Test
    public void createMandateOnABseAccountOpensTheBseFormAndTheMandateIsActivatedOnline() {
        AppApplication.exchange = "";
        Activity home = clientHome();
        ManageProfilesHomeActivity manage = manageProfiles(home, "bseExchangeButton", BseProfileActivity.class);
        // his BSE account's mandates: "Create mandate" opens the BSE form (the list follows its profile's exchange)
        MandateListActivity list = mandates(steps(manage, "RS1001"));
        shows(list, "BSEM6010001");
        tap(list, "createMandateButton");
        BseMandateFormActivity form = bseForm(list);
        // under the exchange's minimum: refused with the server's word
        type(form, "emailInput", "100");
        tap(form, "primaryButton");
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null && dialogTexts().contains("Failed"));
        assertTrue(dialogTexts().toString(), dialogTexts().contains("The mandate amount must be between Rs. 500 and Rs. 1,00,00,000"));
        tap(ShadowDialog.getLatestDialog().findViewById(id(form, "app_alert_ok")));
        // a NACH mandate of Rs. 20,000: activated online, on the bank's page
        type(form, "emailInput", "20000");
        tap(form, "primaryButton");
        waitFor("the new mandate's dialog", () -> ShadowDialog.getLatestDialog().findViewById(id(form, "signMandate")) != null);
        assertEquals("Please Activate", ((TextView) ShadowDialog.getLatestDialog().findViewById(id(form, "approveMandate"))).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(id(form, "signMandate")));
        Intent web = started(form, WebActivity.class);
        assertEquals("Mandate Activation", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("approve=1"));
    }

    @Test
    public void anMfuInvestorRegistersAMandateOnHisSingleCanNotOnTheJointOne() {
        AppApplication.exchange = "";
        Activity home = anandHome();
        ManageProfilesHomeActivity manage = manageProfiles(home, "mfuExchangeButton", MfuProfileActivity.class);
        // the joint CAN: no mandate here, the app says why
        tap(account(manage, "CAN123456").findViewById(id(manage, "btnMandate")));
        waitFor("the notice", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(id(manage, "tv_description")) != null);
        assertEquals(manage.getString(manage.getResources().getIdentifier("txt_mandate_message", "string", manage.getPackageName())),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(id(manage, "tv_description"))).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(id(manage, "btn_proceed")));
        // his own CAN: the MFU form with his bank; Rs. 25,000, its approval link mailed
        tap(account(manage, "CAN778899").findViewById(id(manage, "btnMandate")));
        MfuMandateFormActivity form = (MfuMandateFormActivity) next(manage, MfuMandateFormActivity.class);
        chooseBank(form.binding.autoCompleteField, "Example Bank-556600112233");
        tap(form.binding.buttonNext);
        assertEquals(form.getString(form.getResources().getIdentifier("please_enter_amount", "string", form.getPackageName())),
                ShadowToast.getTextOfLatestToast());
        type(form, "etAmount", "25000");
        tap(form.binding.buttonNext);
        waitFor("the mandate's dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(id(form, "dialog_body")) != null);
        assertEquals("Please approve the link sent to your email to authorise the mandate.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(id(form, "dialog_body"))).getText().toString());
    }

    @Test
    public void anInvestorListsHisNseMandatesAndChecksANewOnesStatus() {
        AppApplication.exchange = "";
        Activity home = clientHome();
        ManageProfilesHomeActivity manage = manageProfiles(home, "nseExchangeButton", NseProfileActivity.class);
        Activity steps = steps(manage, "5011223344");
        MandateListActivity list = mandates(steps);
        // his NSE account's mandates, his own
        shows(list, "NSEM6020001");
        for (JSONObject m : list.adapter.getItems()) assertEquals("Rahul Sharma", m.optString("investorName"));
        java.util.List<String> before = codes(list);
        NseMandateFormActivity form = nseForm(list, "Example Bank-123400005678");
        type(form, "amountInput", "30000");
        tap(form, "submitButton");
        waitFor("the new mandate's dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(id(form, "okButton")) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(id(form, "okButton")));
        MandateListActivity again = mandates(steps);
        View row = newPendingRow(again, before);
        // its status: not yet approved, its approval page opens
        tap(row.findViewById(id(again, "btnCheckStatus")));
        Intent web = started(again, WebActivity.class);
        assertEquals("Mandate Activation", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("approve=1"));
    }

    /** Anand: his login asks for the OTP texted to him. */
    private static Activity anandHome() {
        Activity otp = next(logIn("anand.iyer", "Client@123"), TwoFactorOTPVerifyActivity.class);
        waitFor("the OTP text", () -> StubServer.store().lastOtp("9800000013") != null);
        ((PinEntryView) view(otp, "pinEntryView")).setText(StubServer.store().lastOtp("9800000013"));
        tap(otp, "loginButton");
        Activity lock = next(otp, AppLockOptionActivity.class);
        tap(lock, "nothing_container");
        Activity home = next(lock, ClientActivity.class);
        answered(); // the home is made again from the profile's and the config's answers: a tap before them is lost
        return home;
    }

    /**
     * In the app's picker dialog (open on {@code from}), "Choose from gallery", then a photo in the
     * gallery; the picker's answer goes back to {@code from}.
     */
    static void pickFromGallery(Activity from) throws Exception {
        tapItem(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1);
        Intent pick = started(from, ImagePickerActivity.class);
        Activity picker = start(pick);
        Intent gallery = shadowOf(picker).getNextStartedActivity();
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    @Test
    public void aPhysicalNseMandateIsDownloadedSignedAndUploaded() throws Exception {
        Activity steps = vikramsSteps();
        NseMandateFormActivity form = nseForm(mandates(steps));
        tap(form, "physical");
        type(form, "amountInput", "20000");
        tap(form, "submitButton");
        int msg = id(form, "msgTxt");
        waitFor("the new mandate's dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(msg) != null);
        // a physical mandate: its form is signed and uploaded
        assertEquals("Please download, Sign and Upload", ((TextView) ShadowDialog.getLatestDialog().findViewById(msg)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(id(form, "cancelBtn")));
        MandateListActivity again = mandates(steps);
        View row = rowOf(again, form.getMandateId());
        // its form, to print and sign, is saved
        Robolectric.buildContentProvider(ReportsAndProfileTest.MediaStoreProvider.class).create("media");
        int saved = ReportsAndProfileTest.MediaStoreProvider.inserted;
        tap(row.findViewById(id(again, "btnMandateForm")));
        waitFor("the mandate form saved", () -> ReportsAndProfileTest.MediaStoreProvider.inserted > saved);
        shadowOf(again.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        tap(row.findViewById(id(again, "btnUpload")));
        NseUploadMandateActivity upload = (NseUploadMandateActivity) next(again, NseUploadMandateActivity.class);
        pickFromGallery(upload);
        tap(upload.binding.clearButton); // upload
        waitFor("the signed form sent", upload::isFinishing);
        assertEquals("The signed mandate has been submitted", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSignedNseMandateThatUploadsShowsNoErrorBar() throws Exception {
        Activity steps = vikramsSteps();
        NseMandateFormActivity form = nseForm(mandates(steps));
        tap(form, "physical");
        type(form, "amountInput", "20000");
        tap(form, "submitButton");
        waitFor("the new mandate's dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id(form, "msgTxt")) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(id(form, "cancelBtn")));
        MandateListActivity again = mandates(steps);
        shadowOf(again.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        tap(rowOf(again, form.getMandateId()).findViewById(id(again, "btnUpload")));
        NseUploadMandateActivity upload = (NseUploadMandateActivity) next(again, NseUploadMandateActivity.class);
        pickFromGallery(upload);
        tap(upload.binding.clearButton); // upload
        waitFor("the signed form sent", upload::isFinishing);
        // the upload's answer ("Uploaded", status 0) is no error: no error bar over the form
        assertFalse(texts(upload).toString(), texts(upload).contains("Uploaded"));
    }

    @Test
    public void aBankAccountIsAddedWithItsChequeAndTheMandatesGoOnTheAccountPicked() throws Exception {
        AppApplication.exchange = "";
        Activity home = clientHome();
        Activity profile = steps(manageProfiles(home, "nseExchangeButton", NseProfileActivity.class), "5011223344");
        tapRow(profile, "eSign");
        Activity banks = next(profile, BankListNseActivity.class);
        shows(banks, "123400005678");
        tap(banks, "btnAddBank");
        Intent opened = started(banks, AddBankActivity.class);
        AddBankActivity add = (AddBankActivity) start(opened);
        type(add, "etIfscCode", "SAMP0000456");
        waitFor("the branch of the IFSC", () -> add.binding.etBranchName.getText().toString().equals("Khar"));
        type(add, "etAccountNo", "998877665544");
        waitFor("an account type", () -> add.accountTypePosition >= 0);
        // no cheque yet: the form asks for it
        tap(add, "btnSubmit");
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null && dialogTexts().contains("Please upload Cancelled Cheque"));
        tap(ShadowDialog.getLatestDialog().findViewById(id(add, "app_alert_ok")));
        tap(add, "btnUploadCheque");
        pickFromGallery(add);
        waitFor("the cheque uploaded", () -> add.binding.tvFileName.getText().toString().startsWith("doc_"));
        settle(add.getWindow().getDecorView()); // the form scrolls back to its focused field as the cheque shows: the user waits for it
        tap(add, "btnSubmit");
        waitFor("the account added", add::isFinishing);
        shadowOf(banks).receiveResult(opened, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        atEnd(banks, "998877665544");
        banks.onBackPressed();
        // his NSE mandate: two accounts now, none chosen for him; the one picked is the one it goes on
        MandateListActivity list = mandates(profile);
        java.util.List<String> before = codes(list);
        tap(list, "createMandateButton");
        NseMandateFormActivity form = (NseMandateFormActivity) next(list, NseMandateFormActivity.class);
        waitFor("the accounts", () -> form.binding.bankDropdown.getAdapter() != null && form.binding.bankDropdown.getAdapter().getCount() == 2);
        assertEquals("", form.binding.bankDropdown.getText().toString());
        type(form, "amountInput", "30000");
        tap(form, "submitButton");
        assertEquals("Please select a bank", ShadowToast.getTextOfLatestToast());
        chooseBank(form.binding.bankDropdown, "998877665544");
        tap(form, "submitButton");
        waitFor("the new mandate's dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(id(form, "okButton")) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(id(form, "okButton")));
        View row = newPendingRow(mandates(profile), before);
        assertEquals("A/c No.998877665544", ((TextView) row.findViewById(id(list, "tvAccountNo"))).getText().toString());
        // his BSE mandate the same way
        ManageProfilesHomeActivity manage = manageProfiles(home, "bseExchangeButton", BseProfileActivity.class);
        MandateListActivity bse = mandates(steps(manage, "RS1001"));
        java.util.List<String> bseBefore = codes(bse);
        tap(bse, "createMandateButton");
        BseMandateFormActivity bseForm = (BseMandateFormActivity) next(bse, BseMandateFormActivity.class);
        waitFor("the accounts", () -> bseForm.binding.dropdownInput.getAdapter() != null && bseForm.binding.dropdownInput.getAdapter().getCount() == 2);
        type(bseForm, "emailInput", "20000");
        tap(bseForm, "primaryButton");
        assertEquals("Please select a bank", ShadowToast.getTextOfLatestToast());
        chooseBank(bseForm.binding.dropdownInput, "998877665544");
        tap(bseForm, "primaryButton");
        waitFor("the new mandate's dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(id(bseForm, "cancelText")) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(id(bseForm, "cancelText")));
        bseForm.onBackPressed();
        MandateListActivity bseAgain = mandates(steps(manage, "RS1001"));
        java.util.List<String> added = codes(bseAgain);
        added.removeAll(bseBefore);
        assertEquals(1, added.size());
        assertEquals("A/c No.998877665544", ((TextView) rowOf(bseAgain, added.get(0)).findViewById(id(bse, "tvAccountNo"))).getText().toString());
    }

    @Test
    public void aChequeAttachedToABankAccountIsConfirmedAsSubmitted() throws Exception {
        AppApplication.exchange = "";
        Activity profile = steps(manageProfiles(clientHome(), "nseExchangeButton", NseProfileActivity.class), "5011223344");
        tapRow(profile, "eSign");
        BankListNseActivity banks = (BankListNseActivity) next(profile, BankListNseActivity.class);
        // his account, not yet activated: its button takes a cheque, a photo from the gallery
        tap(rowOf(banks, "123400005678").findViewById(id(banks, "activateButton")));
        pickFromGallery(banks);
        // the cheque uploaded, then sent with the account: the app confirms the documents submitted
        String submitted = banks.getString(banks.getResources().getIdentifier("i28c_documents_submitted", "string", banks.getPackageName()));
        waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && dialogTexts().contains(submitted));
        Object shown = banks.bankAdapter.accounts.get(0);
        tap(ShadowDialog.getLatestDialog().findViewById(id(banks, "yes_btn")));
        // its OK: the accounts loaded again
        waitFor("the accounts loaded again", () -> !banks.bankAdapter.accounts.isEmpty() && banks.bankAdapter.accounts.get(0) != shown);
        shows(banks, "123400005678");
    }

    @Test
    public void anApprovedNseMandatesStatusShows() throws Exception {
        AppApplication.exchange = "";
        // Rahul's NSE account, its step "Register Mandate": his e-mandate NSEM6020001, accepted
        MandateListActivity list = mandates(steps(manageProfiles(clientHome(), "nseExchangeButton", NseProfileActivity.class), "5011223344"));
        View row = rowOf(list, "NSEM6020001");
        assertEquals("Accepted", ((TextView) row.findViewById(id(list, "tvStatus"))).getText().toString());
        tap(row.findViewById(id(list, "btnCheckStatus")));
        // its status page: the mandate approved, its bank account and limit
        WebActivity web = (WebActivity) next(list, WebActivity.class);
        shows(web, "Mandate Activation");
        String url = shadowOf(web.webView).getLastLoadedUrl();
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        String html = new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(html, html.contains("Mandate NSEM6020001 is APPROVED") && html.contains("A/c 123400005678") && html.contains("Rs. 25000"));
    }
}
