package jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import com.melrinex.voltsdk.VoltSDKContainer;
import lorvabex.client.activity.ClientActivity;
import org.junit.Test;

/** Area J: a loan against mutual funds, through the lending partner's journey (its stand-in in stubs/server, Volt). */
public class LoanTest extends AppRun {

    /** The home's loan tile, once the sections are shown. */
    private static View loanTile(Activity home) {
        shows(home, "Loan against mutual funds");
        View v = withText(home.getWindow().getDecorView(), "Loan against mutual funds");
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }

    /** The journey opened from the tile, once it shows the partner's page for the application. */
    private static VoltSDKContainer journey(Activity home) {
        tap(loanTile(home));
        VoltSDKContainer loan = (VoltSDKContainer) next(home, VoltSDKContainer.class);
        waitFor("the partner's journey page", () -> shadowOf(loan.webView).getLastLoadedUrl() != null);
        return loan;
    }

    @Test
    public void anInvestorAppliesForALoanAndComesBackToTheSameApplication() {
        // Meera has the loan feature, and her broker a lending partner
        Activity home = home("meera.iyer", "Client@123", ClientActivity.class);
        VoltSDKContainer loan = journey(home);
        shows(loan, "Loan against mutual funds");
        // the partner made the application for her PAN and shows its journey
        assertEquals("https://volt.mfd.test:8443/v1/journey/VLA1001", shadowOf(loan.webView).getLastLoadedUrl());
        assertEquals("VLA1001", loan.applicationId);
        // leaving asks the application's status and closes the journey
        loan.onBackPressed();
        waitFor("the journey closed", loan::isFinishing);
        assertEquals("CREATED", loan.applicationStatus);
        // the open application is taken up again, not made twice
        VoltSDKContainer again = journey(home);
        assertEquals("https://volt.mfd.test:8443/v1/journey/VLA1001", shadowOf(again.webView).getLastLoadedUrl());
    }
}
