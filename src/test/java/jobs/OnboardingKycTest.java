package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import broker.adapter.PanViewHolder;
import androidx.recyclerview.widget.RecyclerView;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.alltransactions.CommonExchangeActivity;
import lorvabex.common.checkkyc.CommonCheckKycActivity;
import lorvabex.common.checkkyc.DoKycForm;
import lorvabex.common.onboarding.KycActivity;
import app.clientlist.ReportPagerAdapter;
import app.listeners.BrokerPendingOnboardFragment;
import lorvabex.activity.AppApplication;
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.IncompleteProfileNse2BseMfuActivity;
import lorvabex.common.onboarding.signature.PreSignatureActivity;
import lorvabex.common.onboarding.signature.ProfileDetailsActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import lorvabex.common.allprofiles.UpdateNomineeBseActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Areas G and H: an investor's exchange profiles, the KYC check of a profile's holders, the KYC form and video KYC. */
public class OnboardingKycTest extends AppRun {

    /** The list's first row, once the list shows it. */
    private static View firstRow(RecyclerView list) {
        waitFor("the list's first row", () -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    /** From a profile screen that sends the investor to the exchange picker, the BSE profiles. */
    private static BseProfileActivity bseProfiles(Activity from) {
        Activity exchange = next(from, CommonExchangeActivity.class);
        tap(exchange, "bseExchangeButton");
        return (BseProfileActivity) next(exchange, BseProfileActivity.class);
    }

    /** The new fund offer's Invest, from the home's menu: the BSE profiles to buy it through. */
    private static BseProfileActivity offerProfiles(Activity home) {
        tap(home, "tab_menu"); // the bottom bar's tab
        idle();
        waitFor("the offers card", () -> view(home, "thirdCard").getVisibility() == View.VISIBLE);
        tap(home, "thirdCard");
        Activity nfo = next(home, NfoActivity.class);
        shows(nfo, "Alpha Innovation Fund - Direct Growth");
        tap(nfo, "tvInvest");
        return bseProfiles(next(nfo, NseProfileActivity.class));
    }

    /** Taps the first profile: the KYC check of its holders, started for its result. */
    private static Intent checkKyc(BseProfileActivity profiles) {
        tap(firstRow(profiles.binding.itemList));
        idle();
        // the start is recorded on both lists: take it off the plain one too
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult().intent;
    }

    @Test
    public void aNewInvestorChecksKycOnHisBseProfileAndStartsVideoKyc() {
        // Vikram has no holdings yet: his home offers "Get started", to his profiles on the exchange he picks
        Activity home = home("vikram.rao", "Client@123", ClientActivity.class);
        waitFor("get started", () -> view(home, "video_fab").getVisibility() == View.VISIBLE);
        assertEquals("Get started", ((android.widget.TextView) view(home, "video_fab")).getText().toString());
        shot(home, "i60-new-investor-home");
        tap(home, "video_fab");
        BseProfileActivity profiles = bseProfiles(next(home, NseProfileActivity.class));
        shows(profiles, "Vikram Rao");
        assertTrue(texts(profiles).contains("Pending"));
        // the holders' KYC, checked by PAN: his is pending, so the row offers to do it
        CommonCheckKycActivity check = (CommonCheckKycActivity) start(checkKyc(profiles));
        waitFor("the KYC status", () -> check.panEntries.size() > 0);
        shows(check, "Pending");
        firstRow(check.binding.rvPanList);
        // Proceed with his KYC pending: a sheet says so, and its Cancel leaves it
        tap(check, "btProceed");
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        View cancel = sheet.findViewById(id(check, "titleView"));
        assertEquals("Cancel", ((android.widget.TextView) cancel).getText().toString());
        assertNotNull(withText(sheet.getWindow().getDecorView(), "Proceed"));
        shot(cancel, "i65b-kyc-pending-sheet");
        tap(cancel);
        assertTrue(!sheet.isShowing() && !check.isFinishing());
        // the row's action: "Do KYC"
        android.widget.TextView doKyc = ((PanViewHolder) check.binding.rvPanList.findViewHolderForAdapterPosition(0)).binding.titleView;
        assertEquals("Do KYC", doKyc.getText().toString());
        shot(check, "i65b-check-kyc");
        tap(doKyc);
        idle();
        DoKycForm form = (DoKycForm) next(check, DoKycForm.class);
        // the investor's form: his name, PAN, mobile, e-mail and new or modify, each labelled; no client picker
        assertTrue(!view(form, "spUser").isShown() && view(form, "atName").isShown());
        assertEquals("New KYC", ((android.widget.TextView) view(form, "radioTwo")).getText().toString());
        shot(form, "i65b-kyc-form");
        assertEquals("ABCPR7890E", form.getBinding().etPan.getText().toString());
        // a mobile of one repeated digit is refused before anything is sent
        form.getBinding().etMobile.setText("9999999999");
        form.getBinding().etEmail.setText("vikram.kyc@mail.example"); // other than those his KYC record holds
        tap(form.getBinding().btnSubmit);
        idle();
        assertEquals("Enter a valid 10-digit mobile number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        form.getBinding().etMobile.setText("9800000095");
        tap(form.getBinding().btnSubmit);
        idle();
        // the server's video-KYC link opens in the KYC web screen
        Intent web = started(form, KycActivity.class);
        assertTrue(web.getStringExtra("kyc_url"), web.getStringExtra("kyc_url").endsWith("videoKyc?pan=ABCPR7890E"));
        // his KYC record holds the mobile and e-mail he gave
        java.util.Map<String, Object> record = stubserver.StubServer.store().row("kyc", "pan", "ABCPR7890E");
        assertEquals("9800000095", record.get("mobile"));
        assertEquals("vikram.kyc@mail.example", record.get("email"));
        shot(start(web), "video_kyc");
    }

    @Test
    public void aKycValidatedInvestorGoesOnFromHisProfileToTheOrder() {
        // Rahul invests in a new fund offer: the offer's Invest asks which exchange profile to buy through
        BseProfileActivity profiles = offerProfiles(clientHome());
        shows(profiles, "RS1001");
        Intent kyc = checkKyc(profiles);
        CommonCheckKycActivity first = (CommonCheckKycActivity) start(kyc);
        waitFor("the KYC status", () -> first.panEntries.size() > 0);
        shows(first, "KYC Validated");
        // checked again the same day: the day's answer, kept on the device, shows the holder
        first.onBackPressed();
        shadowOf(profiles).receiveResult(kyc, shadowOf(first).getResultCode(), shadowOf(first).getResultIntent());
        kyc = checkKyc(profiles);
        CommonCheckKycActivity check = (CommonCheckKycActivity) start(kyc);
        shows(check, "KYC Validated");
        shows(check, "Rahul Sharma");
        tap(check, "btProceed");
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        shadowOf(profiles).receiveResult(kyc, Activity.RESULT_OK, shadowOf(check).getResultIntent());
        // the BSE order form, for the offer, with the profile picked
        Intent order = started(profiles, BseTransactionActivity.class);
        assertEquals("109", order.getStringExtra("schemeId"));
        assertTrue(order.getStringExtra("profileData").contains("RS1001"));
    }

    /** Taps the row of {@code list} that shows {@code text}. */
    private static void tapRow(RecyclerView list, String text) {
        waitFor("\"" + text + "\" in the list", () -> withText(list, text) != null);
        View v = withText(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        tap(v);
        idle();
    }

    @Test
    public void theBrokerResumesAnIncompleteOnboardingAtItsDocuments() {
        AppApplication.exchange = ""; // a new app process: no exchange picked yet
        Activity home = brokerHome();
        // the more menu's "Pending onboardings": the broker's exchange (NSE) has an Incomplete page
        tap(home, "broker_tab_more");
        tapMenuRow(home, "broker_more_pending_onboard");
        BrokerNsePendingOnboardListActivity list = (BrokerNsePendingOnboardListActivity) next(home, BrokerNsePendingOnboardListActivity.class);
        shows(list, "NSE pending onboardings");
        tap(list.binding.tabLayout.getTabAt(1).view); // the Incomplete tab
        tapRow(((BrokerPendingOnboardFragment) ((ReportPagerAdapter) list.binding.pager.getAdapter()).getItem(1)).binding.recyclerView, "Vikram Rao");
        // Vikram's NSE application: no FATCA yet, not active; its steps, and his details
        IncompleteProfileNse2BseMfuActivity steps = (IncompleteProfileNse2BseMfuActivity) next(list, IncompleteProfileNse2BseMfuActivity.class);
        shows(steps, "Vikram Rao");
        assertTrue(texts(steps).toString(), texts(steps).containsAll(java.util.List.of("FATCA Declaration", "Upload Documents", "eSign")));
        // his eSign waits for an active profile, as its row says
        tapRow(steps.binding.profileRecyclerView, "eSign");
        shows(steps, "Your profile is Inactive");
        tap(steps.binding.profileDetailsButton);
        idle();
        shows(next(steps, ProfileDetailsActivity.class), "ABCPR7890E");
        tapRow(steps.binding.profileRecyclerView, "Upload Documents");
        DocSubmitActivity docs = (DocSubmitActivity) next(steps, DocSubmitActivity.class);
        waitFor("the documents' state", () -> docs.binding.loadingView.getVisibility() == View.GONE);
        // nothing is submitted before the signature is given
        tap(docs.binding.actionClick);
        idle();
        assertEquals("Please upload the signature to continue", ShadowToast.getTextOfLatestToast());
        shot(docs, "onboarding_documents");
        // the signature, drawn on the screen
        tap(docs, "signatureAction");
        PreSignatureActivity pre = (PreSignatureActivity) next(docs, PreSignatureActivity.class);
        tap(pre.binding.positiveButton);
        idle();
        SignatureUploadActivity pad = (SignatureUploadActivity) next(pre, SignatureUploadActivity.class);
        assertEquals(View.VISIBLE, pad.binding.signaturePad.getVisibility());
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            pad.binding.signaturePad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 20 + 40 * action, 30, 0));
        }
        tap(pad.binding.clearButton); // the upload
        idle();
        // the documents again, the signature on file: his bank account's cheque is still to give
        DocSubmitActivity signed = (DocSubmitActivity) next(pad, DocSubmitActivity.class);
        shows(signed, "Signature Uploaded Successfully");
        waitFor("the documents' state", () -> signed.binding.loadingView.getVisibility() == View.GONE);
        tap(signed.binding.actionClick);
        idle();
        assertEquals("Please upload a cancelled cheque for each bank", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInvestorAskedToUpdateHerNominationOptsOutAndGoesOnToKyc() {
        // Priya's BSE account has no nomination: picking it to invest asks her to update it first
        BseProfileActivity profiles = offerProfiles(home("priya.sharma", "Client@123", ClientActivity.class));
        shows(profiles, "PS1002");
        tap(firstRow(profiles.binding.itemList));
        idle();
        tap(ShadowDialog.getLatestDialog().findViewById(id(profiles, "negativeButton")));
        idle();
        UpdateNomineeBseActivity update = (UpdateNomineeBseActivity) next(profiles, UpdateNomineeBseActivity.class);
        // no nominee yet: "No" is chosen for her and the nominee form is put away; she opts out
        waitFor("the nomination loaded", () -> update.binding.rbNomineeNo.isChecked());
        assertEquals(View.GONE, update.binding.llNominee.getVisibility());
        tap(withText(update.getWindow().getDecorView(), "I do not wish to nominate"));
        tap(update.binding.btnUpdate);
        idle();
        CommonCheckKycActivity check = (CommonCheckKycActivity) next(update, CommonCheckKycActivity.class);
        waitFor("the KYC status", () -> check.panEntries.size() > 0);
        shows(check, "KYC Validated");
    }
}
