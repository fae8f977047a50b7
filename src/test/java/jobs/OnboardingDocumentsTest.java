package jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.clientlist.ReportPagerAdapter;
import app.listeners.BrokerPendingOnboardFragment;
import lorvabex.activity.AppApplication;
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.DocSuccessActivity;
import lorvabex.common.onboarding.IncompleteProfileNse2BseMfuActivity;
import lorvabex.common.onboarding.cheque.VelleRoActivity;
import lorvabex.common.onboarding.signature.PreSignatureActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;
import org.junit.Test;

/** Area G: an application's documents (signature, cancelled cheque photo) submitted, its account made (a class of its own: it activates Vikram's NSE application and Priya's BSE one). */
public class OnboardingDocumentsTest extends AppRun {

    /** The more menu's "Pending onboardings" (NSE), its Incomplete tab. */
    private static BrokerPendingOnboardFragment incomplete(Activity home) {
        tap(home, "broker_tab_more");
        tapMenuRow(home, "broker_more_pending_onboard");
        BrokerNsePendingOnboardListActivity list = (BrokerNsePendingOnboardListActivity) next(home, BrokerNsePendingOnboardListActivity.class);
        tap(list.binding.tabLayout.getTabAt(1).view);
        settle(list.getWindow().getDecorView()); // the incomplete tab slid in
        return (BrokerPendingOnboardFragment) ((ReportPagerAdapter) list.binding.pager.getAdapter()).getItem(1);
    }

    /** The row of {@code list} showing {@code text}, as the screen lays it out, or null. */
    private static View rowOf(RecyclerView list, String text) {
        View v = withText(list, text);
        while (v != null && v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    private static View row(RecyclerView list, String text) {
        waitFor("\"" + text + "\" in the list", () -> rowOf(list, text) != null);
        return rowOf(list, text);
    }

    /** The signature drawn from the documents screen: the screen again, signed. */
    static DocSubmitActivity sign(DocSubmitActivity docs) {
        tap(docs, "signatureAction");
        PreSignatureActivity pre = (PreSignatureActivity) next(docs, PreSignatureActivity.class);
        tap(pre.binding.positiveButton);
        SignatureUploadActivity pad = (SignatureUploadActivity) next(pre, SignatureUploadActivity.class);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            pad.binding.signaturePad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 20 + 40 * action, 30, 0));
        }
        tap(pad.binding.clearButton);
        DocSubmitActivity signed = (DocSubmitActivity) next(pad, DocSubmitActivity.class);
        shows(signed, "Signature Uploaded Successfully");
        return signed;
    }

    /** The bank row showing {@code account}: its cancelled cheque photographed and uploaded, the row marked. */
    static void uploadCheque(DocSubmitActivity signed, String account) throws Exception {
        tap(row(signed.binding.chequeRecycler, account));
        Intent upload = started(signed, VelleRoActivity.class);
        VelleRoActivity photo = (VelleRoActivity) start(upload);
        shows(photo, "Upload Cancelled Cheque");
        tap(photo, "negativeButton");
        MandatesAndBanksTest.pickFromGallery(photo);
        shows(photo, "Change image");
        tap(photo, "positiveButton");
        waitFor("the cheque uploaded", photo::isFinishing);
        shadowOf(signed).receiveResult(upload, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
        idle();
        row(signed.binding.chequeRecycler, "Cheque uploaded");
    }

    @Test
    public void theBrokerUploadsAnApplicationsChequeAndSubmitsItsDocuments() throws Exception {
        AppApplication.exchange = ""; // a new app process: no exchange picked yet
        Activity home = brokerHome();
        BrokerPendingOnboardFragment pending = incomplete(home);
        tap(row(pending.binding.recyclerView, "Vikram Rao"));
        IncompleteProfileNse2BseMfuActivity steps = (IncompleteProfileNse2BseMfuActivity) next(home, IncompleteProfileNse2BseMfuActivity.class);
        tap(row(steps.binding.profileRecyclerView, "Upload Documents"));
        DocSubmitActivity docs = (DocSubmitActivity) next(steps, DocSubmitActivity.class);
        // his signature, drawn; his bank's row: its cancelled cheque, photographed and uploaded
        DocSubmitActivity signed = sign(docs);
        uploadCheque(signed, "667788990011");
        // submitted: his IIN is made, the success screen says so and goes on to the broker's home
        tap(signed, "actionClick");
        Activity success = next(signed, DocSuccessActivity.class);
        shows(success, "Thank you");
        shows(success, "Your documents have been submitted.");
        tap(success, "actionButton_f4");
        started(success, BrokerActivity.class);
        // the application has left the incomplete ones
        BrokerPendingOnboardFragment again = incomplete(home);
        waitFor("the list loaded", () -> again.binding.loadingBinding.emptyView.getVisibility() == View.VISIBLE
                || again.binding.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals(null, rowOf(again.binding.recyclerView, "Vikram Rao"));
    }

    @Test
    public void anInvestorSubmitsHerBseApplicationsDocumentsFromHerProfiles() throws Exception {
        AppApplication.exchange = "";
        // Priya's profiles on BSE, all of them (her account's nomination authentication, left by back)
        Activity home = home("priya.sharma", "Client@123", ClientActivity.class);
        BseProfileActivity profiles = profilesAfterNomineeAuth(priyasNomineeAuth(home), "bseExchangeButton");
        // her pending application's steps: its documents
        tap(row(profiles.binding.itemList, "Pending"));
        IncompleteProfileNse2BseMfuActivity steps = (IncompleteProfileNse2BseMfuActivity) next(profiles, IncompleteProfileNse2BseMfuActivity.class);
        tap(row(steps.binding.profileRecyclerView, "Upload Documents"));
        DocSubmitActivity docs = (DocSubmitActivity) next(steps, DocSubmitActivity.class);
        DocSubmitActivity signed = sign(docs);
        uploadCheque(signed, "998877665544");
        // submitted: her UCC is made; the success screen shows BSE's answer and goes on to her home
        tap(signed, "actionClick");
        Activity success = next(signed, DocSuccessActivity.class);
        shows(success, "Thank you");
        shows(success, "UCC ABCPS412 registered with BSE");
        tap(success, "actionButton_f4");
        started(success, ClientActivity.class);
    }
}
