package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import lorvabex.activity.WebActivity;
import lorvabex.client.bank.BankListNseActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import lorvabex.common.onboarding.IncompleteProfileNse2BseMfuActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Area I of the jobs: a profile's mandates (list, status, a new BSE mandate) and its bank accounts. */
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
        v.performClick();
        idle();
    }

    /** The mandate codes (UMRNo) of the rows the list holds. */
    private static java.util.List<String> codes(MandateListActivity list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (JSONObject m : list.adapter.getItems()) out.add(m.optString("UMRNo"));
        return out;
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

    @Test
    public void theProfilesMandatesAreListed() throws Exception {
        Activity profile = nseProfile(clientHome());
        tapRow(profile, "Register Mandate");
        Activity list = next(profile, MandateListActivity.class);
        // the client's mandates, from the stand-in (the first row on the screen, all in the list)
        shows(list, "BSEM6010001");
        assertTrue(codes((MandateListActivity) list).contains("NSEM6020001"));
        shot(list, "mandate_list");
    }

    @Test
    public void aMandatesStatusIsChecked() throws Exception {
        Activity profile = nseProfile(clientHome());
        tapRow(profile, "Register Mandate");
        Activity list = next(profile, MandateListActivity.class);
        shows(list, "BSEM6010001");
        View row = find(list.getWindow().getDecorView(), "BSEM6010001");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(list.getResources().getIdentifier("btnCheckStatus", "id", list.getPackageName())).performClick();
        idle();
        // the stand-in answers the mandate's status; the app opens its activation page (none: it is approved)
        Intent web = started(list, WebActivity.class);
        assertEquals("Mandate Activation", web.getStringExtra("title"));
        assertEquals("", web.getStringExtra("url"));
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
        form.binding.primaryButton.performClick();
        idle();
        int sign = form.getResources().getIdentifier("signMandate", "id", form.getPackageName());
        waitFor("the new mandate's dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(sign) != null);
        // a NACH mandate: activated online, through the bank's page
        ShadowDialog.getLatestDialog().findViewById(sign).performClick();
        idle();
        Intent web = started(form, WebActivity.class);
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("approve=1"));
        // the mandate list of the profile now holds it
        Activity profile = nseProfile(form);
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
}
