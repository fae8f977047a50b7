/*
 * Routes a tapped menu row to its screen by the row's link text. Each case opens a fragment
 * through the client activity, starts an activity or sends an intent, then returns. A link
 * matching no case, including a missing one, does nothing. Settings pass through the app lock
 * first. Web pages go through the web helper, with addresses taken from the fragment's user
 * details. Holding transfers pick an exchange's profile screen from the session's permissions.
 */
package app.client.profile;

import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.menu.MenuItem3;
import listeners.ItemClickListener;
import app.accounts.DateRangeFragment;
import app.documents.DocumentsFragment;
import lorvabex.activity.MfuCartWebView;
import lorvabex.activity.WebViewActivity;
import app.util2.AppUtils;
import lorvabex.client.activity.WatchListActivity;
import lorvabex.common.allorderstatus.MyOrdersActivity;
import lorvabex.common.topscheme.TopSchemeActivity;
import lorvabex.reports.RiskProfileFragment;
import lorvabex.common.lock.PinLockActivity;

/**
 * A tapped row of the dashboard's menu list: the investor's menu (by ChildCode), settings, help,
 * mail, the web pages of the distributor, rating and sharing, log out, by the row's link, as NavMenuListener does them for
 * DashboardFragment2. The web pages' addresses come from the broker's config (userDetails).
 */
public final class MenuItemClickHandler implements ItemClickListener {
    public final DashboardFragment fragment;

    public MenuItemClickHandler(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        DashboardFragment f = fragment;
        // The row is taken from the adapter's own list at the tapped position and must be a
        // MenuItem3, or the cast throws.
        MenuItem3 item = (MenuItem3) f.mRvAdapter.items.get(position);
        // A null link becomes empty text, since switching on a null String throws
        // NullPointerException; empty text then falls to default.
        String link = item.link == null ? "" : item.link;
        String pkg = f.requireActivity().getPackageName();
        switch (link) {
            case "setting":
                // With app lock off, settings open at once. With it on, the user must first pass a
                // PIN check (request 100) or the device credential check (request 99); the two
                // codes tell the results apart when they return to the fragment. Any other lock
                // type opens nothing.
                if (!f.userSession.isAppLockEnabled()) {
                    f.clientActivity.openScreen(64, null);
                } else if (f.userSession.getLockType().equalsIgnoreCase("pin")) {
                    Intent pin = new Intent(f.requireActivity(), PinLockActivity.class);
                    pin.putExtra("type", "verifyFromSetting");
                    f.startActivityForResult(pin, 100, null);
                } else if (f.userSession.getLockType().equalsIgnoreCase("default")) {
                    KeyguardManager keyguard = (KeyguardManager) f.requireActivity().getSystemService(Context.KEYGUARD_SERVICE);
                    // When the device has no secure lock screen the credential check cannot run,
                    // so app lock is switched off in the session and a message is shown instead of
                    // opening settings.
                    if (keyguard.isKeyguardSecure()) {
                        f.startActivityForResult(keyguard.createConfirmDeviceCredentialIntent(f.getString(R.string.unlock_pattern), ""), 99, null);
                    } else {
                        f.userSession.setAppLockEnabled(false);
                        f.getAppApplication().showMessage(f.requireActivity(), f.getString(R.string.attention),
                                f.getString(R.string.applock_not_available), "message");
                    }
                }
                return;
            case "drawerOpen":
                // Only closes the drawer; no screen opens.
                f.binding.drawerLayout.closeDrawers();
                return;
            case "aboutUs":
                // optString yields empty text when the key is absent, so the web view is then
                // started with an empty url.
                web(f, "About Us", f.getUserDetails().optString("aboutUsURL"));
                return;
            case "termCondition":
                web(f, "Terms of Use", f.getUserDetails().optString("termsAndConditionsLink"));
                return;
            case "privacy":
                web(f, "Privacy Policy", f.getUserDetails().optString("privacyPolicyURL"));
                return;
            case "website":
                web(f, "Our Website", f.getWebsite());
                return;
            case "faq":
                f.clientActivity.openFaq();
                return;
            case "email":
                Intent mail = new Intent(Intent.ACTION_SEND);
                mail.putExtra(Intent.EXTRA_EMAIL, new String[]{f.getEmail()});
                mail.putExtra(Intent.EXTRA_SUBJECT, "Query From " + f.getUserDetails().optString("compName"));
                mail.putExtra(Intent.EXTRA_TEXT, "");
                mail.setType("message/rfc822");
                // Restricting the intent to one mail package skips the app chooser; message/rfc822
                // marks it as mail, and the subject carries the company name from the user
                // details.
                mail.setPackage("com.google.android.gm");
                f.startActivity(mail);
                return;
            case "share":
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text is the store page for this app's own package name.
                share.putExtra(Intent.EXTRA_TEXT, " https://play.google.com/store/apps/details?id=" + pkg + "&hl=en");
                f.startActivity(share);
                return;
            // the investor's menu (AppUtils.getMenuItems), by ChildCode
            case "newInvestment": {
                Intent schemes = new Intent(f.requireActivity(), TopSchemeActivity.class);
                schemes.putExtra("fundPick", "no");
                f.startActivity(schemes);
                return;
            }
            case "managedProfile":
                f.clientActivity.openFragment(30, null);
                return;
            case "myorder":
                f.startActivity(new Intent(f.requireActivity(), MyOrdersActivity.class));
                return;
            case "feature1005":
                f.clientActivity.openFragment(4, null);
                return;
            case "feature1007":
                f.clientActivity.openGoals(true, true);
                return;
            case "feature1014":
                f.clientActivity.openFragment(6, null);
                return;
            case "feature3":
                // folio lookup: the investor's folios are the portfolio's holdings; a holding's folio opens its account
                f.clientActivity.openFragment(5, null);
                return;
            case "feature1045":
                f.startActivity(new Intent(f.requireActivity(), WatchListActivity.class));
                return;
            case "ELSS":
                // Opens the scheme list with a title from resources and the category text Equity:
                // ELSS.
                f.openSchemeList(f.getString(2131952246), "Equity: ELSS");
                return;
            case "feature1010":
                f.clientActivity.updateScreen(new RiskProfileFragment());
                return;
            case "feature1004":
                f.clientActivity.updateScreen(new DateRangeFragment());
                return;
            case "feature1027":
                f.clientActivity.openFragment(73, null);
                return;
            case "MyDocument":
                f.clientActivity.updateScreen(new DocumentsFragment());
                return;
            case "feature1047":
                f.clientActivity.openFragment(92, null);
                return;
            case "logout":
                f.clientActivity.handleSettingsOption();
                return;
            case "cart": {
                // the MFU cart's page, as the order form opens it
                Intent cart = new Intent(f.requireActivity(), MfuCartWebView.class);
                // Exchange 3 and the comeFrom value are passed along with the cart URL built from
                // the session.
                cart.putExtra("exchange", "3");
                cart.putExtra("url", AppUtils.getMfuCartUrl(f.userSession));
                cart.putExtra("comeFrom", "clientHome");
                f.startActivity(cart);
                return;
            }
            case "transferHolding": {
                // the profiles of his exchange (the exchange picked first where he has several), one picked to transfer a
                // holding to (TransferHoldingActivity), as the NFO's Invest opens them for an investment
                Class<?> profiles = f.userSession.isMultiExchangeUser() || f.userSession.canCreateNse()
                        ? lorvabex.common.allprofiles.NseProfileActivity.class : f.userSession.canCreateMfu()
                        ? lorvabex.common.allprofiles.MfuProfileActivity.class : lorvabex.common.allprofiles.BseProfileActivity.class;
                Intent transfer = new Intent(f.requireActivity(), profiles);
                transfer.putExtra("type", "transferholding");
                // nse2 is true only when none of the multi-exchange, NSE, MFU or BSE rights hold
                // but NSE multi does; such a user reaches BseProfileActivity above with nse2 set
                // to true.
                transfer.putExtra("nse2", !f.userSession.isMultiExchangeUser() && !f.userSession.canCreateNse()
                        && !f.userSession.canCreateMfu() && !f.userSession.canCreateBse() && f.userSession.canCreateNseMulti());
                f.startActivity(transfer);
                return;
            }
            case "rateUs":
                try {
                    f.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
                } catch (ActivityNotFoundException e) {
                    f.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
                }
                return;
            default:
        }
    }

    /**
     * Opens WebViewActivity with the given title and url as extras; the url, empty included, is
     * passed as given.
     */
    private static void web(DashboardFragment f, String title, String url) {
        Intent intent = new Intent(f.requireActivity(), WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        f.startActivity(intent);
    }
}
