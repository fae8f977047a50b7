package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.Map;
import lorvabex.activity.WebActivity;
import lorvabex.client.activity.ClientActivity;
import org.junit.Test;
import stubserver.StubServer;

/** Area C of the jobs: the broker's home after a broker login, its dashboard and its client list. */
public class BrokerHomeTest extends AppRun {

    /** Taps the client row that shows {@code name}. */
    private static void tapRow(Activity a, String name) {
        View v = withText(a.getWindow().getDecorView(), name);
        int row = a.getResources().getIdentifier("clientRowContainer", "id", a.getPackageName());
        while (v != null && v.getId() != row) v = (View) v.getParent();
        if (v == null) throw new AssertionError("no client row shows " + name);
        tap(v);
        idle();
    }


    @Test
    @SuppressWarnings("unchecked")
    public void theBrokerHomeShowsTheBooksSummaryAndTheTopSchemes() {
        // the broker's config carries a message with a link to read more
        Map<String, Object> config = (Map<String, Object>) StubServer.store().broker("demo").get("config");
        config.put("specialMessage", "Offices close at 2 pm on Friday");
        config.put("specialMessageLink", "https://demo.mfd.test/notice");
        Activity home;
        try {
            home = brokerHome();
        } finally {
            config.put("specialMessage", "");
            config.put("specialMessageLink", "");
        }
        // the message under the bar, its Read more opens the link
        shows(home, "Offices close at 2 pm on Friday");
        shot(home, "c1-broker-message");
        tap(withText(home.getWindow().getDecorView(), "Read more"));
        assertEquals("https://demo.mfd.test/notice", started(home, WebActivity.class).getStringExtra("url"));
        // closed: the book right under the bar, no band over it and no Read more left
        tap(home, "secondImageView");
        assertFalse(texts(home).contains("Read more"));
        int[] book = new int[2], column = new int[2];
        view(home, "constraintLayout_1bb").getLocationInWindow(book);
        ((View) view(home, "constraintLayout_1bb").getParent()).getLocationInWindow(column);
        assertEquals(column[1], book[1]);
        // the top schemes by one-year return, from the server's scheme master
        shows(home, "Delta Small Cap Fund");
        shows(home, "15.82 %");
        assertTrue(texts(home).contains("Clients"));
        // the summary of the broker's book: AUM and SIP amount a month, in rupees
        shows(home, "\u20b91,975,010");
        shows(home, "\u20b98,000");
        // each figure under its caption, the NAVs' date under the AUM
        for (String caption : new String[] {"Assets under management", "Investors", "Live SIPs", "SIP amount a month"}) shows(home, caption);
        java.time.LocalDate navDate = java.time.LocalDate.now(); // the last business day
        while (navDate.getDayOfWeek().getValue() > 5) navDate = navDate.minusDays(1);
        shows(home, "(as on " + navDate.format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH)) + ")");
        shot(home, "broker-home");
        // no blank button on the home: each button shown has its text or art
        assertEquals(0, blankButtons(home.getWindow().getDecorView()));
        topSchemesUnderTheBook(home, "c1-broker-top-schemes-link");
    }

    @Test
    public void theMfuDesksHomeShowsItsBookWithTheTopSchemesUnderIt() {
        Activity home = home("mfubroker", "Broker@123", lorvabex.broker.activity.BrokerActivity.class);
        shows(home, "MFU Desk");
        topSchemesUnderTheBook(home, "c1-mfu-desk-home");
    }

    /**
     * The top schemes' cards close under the book (no band of empty lines between them), the link under the cards
     * shows its words, is a finger high and opens Top Schemes, which lists the schemes.
     */
    private static void topSchemesUnderTheBook(Activity home, String shotName) {
        shows(home, "Delta Small Cap Fund");
        float dp = home.getResources().getDisplayMetrics().density;
        View book = view(home, "constraintLayout_1bb");
        View cards = withText(home.getWindow().getDecorView(), "Delta Small Cap Fund");
        while (!(cards.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) cards = (View) cards.getParent();
        int[] bookAt = new int[2], cardsAt = new int[2];
        book.getLocationInWindow(bookAt);
        cards.getLocationInWindow(cardsAt);
        int gap = cardsAt[1] - (bookAt[1] + book.getHeight());
        assertTrue("a band of " + gap + " px between the book and the cards", gap >= 0 && gap <= 24 * dp);
        shot(home, shotName);
        View link = withText(home.getWindow().getDecorView(), "View all top schemes");
        assertTrue("the link to Top Schemes is shown", link != null);
        assertTrue(link.getHeight() >= 48 * dp);
        onScreen(link);
        shot(home, shotName + "-scrolled");
        tap(link);
        Activity schemes = next(home, lorvabex.common.topscheme.TopSchemeActivity.class);
        shows(schemes, "Top Schemes");
        shows(schemes, "Delta Small Cap Fund");
        shot(schemes, shotName + "-top-schemes");
    }

    /** The buttons shown under {@code v} with neither a text nor art beside it. */
    private static int blankButtons(View v) {
        if (!v.isShown() || v.getHeight() == 0) return 0;
        int n = v instanceof android.widget.Button && ((TextView) v).getText().length() == 0
                && java.util.Arrays.stream(((TextView) v).getCompoundDrawablesRelative()).allMatch(d -> d == null) ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) n += blankButtons(((ViewGroup) v).getChildAt(i));
        return n;
    }

    @Test
    public void theClientsTabListsTheBrokersClients() {
        Activity home = brokerHome();
        tap(home, "broker_tab_clients");
        // ordered by name: the first rows of the server's clients, with PAN, mobile and e-mail
        shows(home, "Anand Iyer");
        shows(home, "ABCPI9012C");
        shows(home, "Meera Iyer");
    }

    @Test
    public void typingANameSearchesTheClientList() {
        Activity home = brokerHome();
        tap(home, "broker_tab_clients");
        shows(home, "Anand Iyer");
        type(home, "etClientSearch", "Rahul");
        shows(home, "Rahul Sharma");
        waitFor("the other rows gone", () -> !texts(home).contains("Anand Iyer"));
    }

    @Test
    public void tappingAClientOpensThatClientsAccount() {
        Activity home = brokerHome();
        tap(home, "broker_tab_clients");
        shows(home, "Anand Iyer");
        tapRow(home, "Anand Iyer");
        started(home, ClientActivity.class);
    }
}
