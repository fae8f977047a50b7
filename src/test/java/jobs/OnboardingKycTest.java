package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import broker.adapter.PanViewHolder;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.alltransactions.CommonExchangeActivity;
import lorvabex.common.checkkyc.CommonCheckKycActivity;
import lorvabex.common.checkkyc.DoKycForm;
import lorvabex.common.onboarding.KycActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Areas G and H: an investor's exchange profiles, the KYC check of a profile's holders, the KYC form and video KYC. */
public class OnboardingKycTest extends AppRun {

    /** The list with its rows laid out. */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** From a profile screen that sends the investor to the exchange picker, the BSE profiles. */
    private static BseProfileActivity bseProfiles(Activity from) {
        Activity exchange = next(from, CommonExchangeActivity.class);
        tap(exchange, "bseExchangeButton");
        return (BseProfileActivity) next(exchange, BseProfileActivity.class);
    }

    /** Taps the first profile: the KYC check of its holders, started for its result. */
    private static Intent checkKyc(BseProfileActivity profiles) {
        laidOut(profiles.binding.itemList).getChildAt(0).performClick();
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
        tap(home, "video_fab");
        BseProfileActivity profiles = bseProfiles(next(home, NseProfileActivity.class));
        shows(profiles, "Vikram Rao");
        assertTrue(texts(profiles).contains("Pending"));
        // the holders' KYC, checked by PAN: his is pending, so the row offers to do it
        CommonCheckKycActivity check = (CommonCheckKycActivity) start(checkKyc(profiles));
        waitFor("the KYC status", () -> check.panEntries.size() > 0);
        shows(check, "Pending");
        laidOut(check.binding.rvPanList);
        ((PanViewHolder) check.binding.rvPanList.findViewHolderForAdapterPosition(0)).binding.titleView.performClick();
        idle();
        DoKycForm form = (DoKycForm) next(check, DoKycForm.class);
        assertEquals("ABCPR7890E", form.getBinding().etPan.getText().toString());
        // a mobile of one repeated digit is refused before anything is sent
        form.getBinding().etMobile.setText("9999999999");
        form.getBinding().etEmail.setText("vikram.rao@mail.example");
        form.getBinding().btnSubmit.performClick();
        idle();
        assertEquals("Enter a valid 10-digit mobile number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        form.getBinding().etMobile.setText("9800000015");
        form.getBinding().btnSubmit.performClick();
        idle();
        // the server's video-KYC link opens in the KYC web screen
        Intent web = started(form, KycActivity.class);
        assertTrue(web.getStringExtra("kyc_url"), web.getStringExtra("kyc_url").endsWith("videoKyc?pan=ABCPR7890E"));
        shot(start(web), "video_kyc");
    }

    @Test
    public void aKycValidatedInvestorGoesOnFromHisProfileToTheOrder() {
        // Rahul invests in a new fund offer: the offer's Invest asks which exchange profile to buy through
        Activity home = clientHome();
        ((BottomNavigationView) view(home, "bottom_navigation")).setSelectedItemId(home.getResources().getIdentifier("tab_menu", "id", home.getPackageName()));
        idle();
        waitFor("the offers card", () -> view(home, "thirdCard").getVisibility() == View.VISIBLE);
        tap(home, "thirdCard");
        Activity nfo = next(home, NfoActivity.class);
        shows(nfo, "Alpha Innovation Fund - Direct Growth");
        tap(nfo, "tvInvest");
        BseProfileActivity profiles = bseProfiles(next(nfo, NseProfileActivity.class));
        shows(profiles, "RS1001");
        Intent kyc = checkKyc(profiles);
        CommonCheckKycActivity check = (CommonCheckKycActivity) start(kyc);
        waitFor("the KYC status", () -> check.panEntries.size() > 0);
        shows(check, "KYC Validated");
        tap(check, "btProceed");
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        shadowOf(profiles).receiveResult(kyc, Activity.RESULT_OK, shadowOf(check).getResultIntent());
        // the BSE order form, for the offer, with the profile picked
        Intent order = started(profiles, BseTransactionActivity.class);
        assertEquals("109", order.getStringExtra("schemeId"));
        assertTrue(order.getStringExtra("profileData").contains("RS1001"));
    }
}
