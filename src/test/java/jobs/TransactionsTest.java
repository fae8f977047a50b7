package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.BaseFormBinding;
import app.databinding.OrderStatusBinding;
import app.forms2.SipPurchaseFragment;
import java.util.List;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Area F of the jobs: transactions and orders, from the investor's home. */
public class TransactionsTest extends AppRun {
    static {
        System.setProperty("stub.verbose", "true");
    }

    /** The fragment of type {@code cls} the home shows, once it is there. */
    private static <T extends Fragment> T shown(Activity home, Class<T> cls) {
        Object[] f = new Object[1];
        waitFor(cls.getSimpleName(), () -> {
            for (Fragment x : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(x) && x.getView() != null) f[0] = x;
            }
            return f[0] != null;
        });
        return cls.cast(f[0]);
    }

    /**
     * The "Transact" screen (75) for one of the investor's holdings, opened with the holding row
     * as the portfolio's scheme rows open it.
     */
    private static Activity transactScreen(String schid, String name, String folio) throws Exception {
        Activity home = clientHome();
        Bundle b = new Bundle();
        b.putString("data", new JSONObject().put("schid", schid).put("schemeName", name).put("folioNo", folio)
                .put("schemeGroupId", "G" + schid).toString());
        ((ClientActivity) home).navigate(75, b);
        idle();
        waitFor("the transaction types", () -> ((ListView) view(home, "list")).getCount() > 0);
        return home;
    }

    private static void tapType(Activity home, String label) {
        ListView list = view(home, "list");
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.contains(label));
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(label)) {
                list.performItemClick(row, i, 0);
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    private static List<String> texts(View v) {
        List<String> out = new java.util.ArrayList<>();
        if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void aHeldSchemesTransactionTypesOpenItsSipForm() throws Exception {
        Activity home = transactScreen("101", "Alpha Bluechip Fund - Direct Growth", "1011234/56");
        // a held scheme allows more than a purchase: redemption, switch, STP, SWP
        assertTrue(texts(home).containsAll(List.of("SIP", "Lumpsum", "SWP", "Switch", "STP")));
        tapType(home, "SIP");
        SipPurchaseFragment sip = shown(home, SipPurchaseFragment.class);
        BaseFormBinding form = (BaseFormBinding) sip.getBinding();
        assertEquals("Alpha Bluechip Fund - Direct Growth", form.N.getText().toString());
        // the scheme group offers growth only: it is chosen, and the scheme of that option loaded
        waitFor("the growth scheme", () -> "101".equals(sip.getSchemeId()));
        assertTrue(form.rbGrowth.isChecked());
        assertEquals(View.GONE, form.rbDividendPayout.getVisibility());
        // placed, to pay later: the result screen, then its "new order" opens the order list, which holds it
        form.l.setText("2000");
        tap(home, "payment_type_email");
        form.P.performClick();
        Activity status = next(home, BseOrderStatusActivity.class);
        shows(status, "Alpha Bluechip Fund - Direct Growth");
        binding(status, OrderStatusBinding.class).btnNewOrder.performClick();
        Activity orders = next(status, BseNseInvestOrderActivity.class);
        shows(orders, "SIP Registration");
        assertTrue(texts(orders).contains("Alpha Bluechip Fund - Direct Growth"));
    }

    @Test
    public void theLumpsumFormOpensWithTheSchemeAndAsksForTheOption() throws Exception {
        Activity home = transactScreen("101", "Alpha Bluechip Fund - Direct Growth", "1011234/56");
        tapType(home, "Lumpsum");
        app.forms2.PurchaseFragment buy = shown(home, app.forms2.PurchaseFragment.class);
        assertTrue(texts(home).contains("Alpha Bluechip Fund - Direct Growth"));
        // the types answer names no option for the scheme: one must be picked before anything else
        tap(home, "footer_next_tv");
        assertEquals("Please select an investment type", ShadowToast.getTextOfLatestToast());
        // the form's "dividend payout" button carries the id the option listener reads: picked, the check moves on
        buy.getView().findViewById(home.getResources().getIdentifier("dedicated_rb", "id", home.getPackageName())).performClick();
        assertEquals("DP", buy.investmentType);
        tap(home, "footer_next_tv");
        assertEquals("Please enter the instalment amount", ShadowToast.getTextOfLatestToast());
        type(home, "installmentAmountET", "5000");
        tap(home, "footer_next_tv");
        assertEquals("Please select the instalment date", ShadowToast.getTextOfLatestToast());
    }

    private static <T extends ViewDataBinding> T binding(Activity a, Class<T> cls) {
        return cls.cast(DataBindingUtil.getBinding(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)));
    }
}
