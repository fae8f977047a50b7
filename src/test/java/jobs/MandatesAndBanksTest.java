package jobs;

import static org.junit.Assert.assertEquals;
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
import android.widget.PopupMenu;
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
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Area I of the jobs: a profile's mandates (list, status, new BSE and NSE mandates, a signed form uploaded) and its bank accounts. */
public class MandatesAndBanksTest extends AppRun {

    /** Rahul's NSE profile (IIN 5011223344), active, as the profile lists hand it on ("result"). */
    private static Activity nseProfile(Activity home) throws Exception {
        JSONObject row = new JSONObject().put("nseid", "402").put("iinNo", "5011223344").put("customerid", "5011223344")
                .put("name", "Rahul Sharma").put("appid", "APPC1001").put("fatcaReg", "Y").put("activationStatus", "YES");
        // as ProfileDialogClickListener opens it
        return start(new Intent(home, IncompleteProfileNse2BseMfuActivity.class).putExtra("domain_name", "demo")
                .putExtra("result", row.toString()));
    }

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
        idle();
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
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(id(home, "broker_more_pending_onboard")));
        idle();
        BrokerNsePendingOnboardListActivity list = (BrokerNsePendingOnboardListActivity) next(home, BrokerNsePendingOnboardListActivity.class);
        tapText(list.binding.tabLayout, "Incomplete");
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
        tap(list, "createMandateButton");
        NseMandateFormActivity form = (NseMandateFormActivity) next(list, NseMandateFormActivity.class);
        waitFor("the profile's bank", () -> form.binding.bankDropdown.getText().toString().startsWith("Example Bank-667788990011"));
        return form;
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
        java.util.List<String> added = codes(again);
        added.removeAll(before);
        assertEquals(1, added.size());
        View row = rowOf(again, added.get(0));
        assertEquals("Pending", ((TextView) row.findViewById(id(again, "tvStatus"))).getText().toString());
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
        java.util.List<String> added = codes(again);
        added.removeAll(before);
        assertEquals(1, added.size());
        View row = rowOf(again, added.get(0));
        assertEquals("Pending", ((TextView) row.findViewById(id(again, "tvStatus"))).getText().toString());
        assertTrue(((TextView) row.findViewById(id(again, "tvAmount"))).getText().toString().endsWith("30,000"));
        // the broker checks its status: not yet approved, its approval page opens
        tap(row.findViewById(id(again, "btnCheckStatus")));
        Intent web = started(again, WebActivity.class);
        assertEquals("Mandate Activation", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("approve=1"));
    }

    @Test
    public void aBseMandateIsCreatedAndListed() throws Exception {
        Activity home = clientHome();
        JSONObject row = new JSONObject().put("bseid", "401").put("uccNumber", "RS1001").put("name", "Rahul Sharma")
                .put("investorName", "Rahul Sharma").put("appid", "APPC1001").put("pan", "ABCPS1234A");
        // as BseMandateClickListener opens it from the BSE profile list
        BseMandateFormActivity form = (BseMandateFormActivity) start(new Intent(home, BseMandateFormActivity.class)
                .putExtra("domain_name", "demo").putExtra("nse2", false).putExtra("result", row.toString()));
        waitFor("the profile's bank accounts", () -> {
            try {
                return form.bankList.size() > 0;
            } catch (RuntimeException notYet) {
                return false;
            }
        });
        form.binding.emailInput.setText("15000");
        tap(form.binding.primaryButton);
        idle();
        int sign = form.getResources().getIdentifier("signMandate", "id", form.getPackageName());
        waitFor("the new mandate's dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(sign) != null);
        // a NACH mandate: activated online, through the bank's page
        tap(ShadowDialog.getLatestDialog().findViewById(sign));
        idle();
        Intent web = started(form, WebActivity.class);
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("approve=1"));
        // the mandate list of the BSE profile now holds it
        Activity profile = start(new Intent(form, IncompleteProfileNse2BseMfuActivity.class).putExtra("domain_name", "demo")
                .putExtra("result", row.put("exchange", "2").put("fatcaReg", "Y").put("activationStatus", "YES").toString()));
        tapRow(profile, "Register Mandate");
        Activity list = next(profile, MandateListActivity.class);
        shows(list, "BSEM6010001");
        assertTrue(codes((MandateListActivity) list).stream().anyMatch(t -> t.startsWith("BSEM") && !t.equals("BSEM6010001")));
    }

    @Test
    public void aProfilesBankAccountsAreListed() throws Exception {
        Activity profile = nseProfile(clientHome());
        tapRow(profile, "eSign");
        Activity banks = next(profile, BankListNseActivity.class);
        shows(banks, "123400005678");
        assertTrue(texts(banks).contains("Example Bank"));
        shot(banks, "bank_list");
    }

    /**
     * In the app's picker dialog (open on {@code from}), "Choose from gallery", then a photo in the
     * gallery; the picker's answer goes back to {@code from}.
     */
    static void pickFromGallery(Activity from) throws Exception {
        tapItem(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1);
        idle();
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
    public void aBankAccountIsAddedWithItsCheque() throws Exception {
        Activity profile = nseProfile(clientHome());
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
        tap(add, "btnSubmit");
        waitFor("the account added", add::isFinishing);
        shadowOf(banks).receiveResult(opened, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        atEnd(banks, "998877665544");
    }
}
