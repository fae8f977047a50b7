package app.client.profile;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.clientlist.DashboardAdapter;
import org.json.JSONObject;
import app.menu.MenuItem3;
import listeners.ItemClickListener;
import lorvabex.activity.WebViewActivity;

/**
 * A tapped row of the home's contact card: an e-mail address opens a new mail, a web address or
 * a link row (types 3 and 4) opens the page; settings, FAQ, about us, terms and privacy open what the
 * other homes' menus open for them. Other rows have their own buttons.
 */
public final class ContactItemClickHandler implements ItemClickListener {
    public final HomeFragment fragment;

    public ContactItemClickHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        RecyclerView list = (RecyclerView) view.getParent();
        if (!(list.getAdapter() instanceof DashboardAdapter) || !fragment.isAdded()) {
            return;
        }
        MenuItem3 item = (MenuItem3) ((DashboardAdapter) list.getAdapter()).items.get(position);
        String value = item.subtitle == null ? "" : item.subtitle.trim();
        if (value.isEmpty() || (item.viewType != 3 && item.viewType != 4)) {
            return;
        }
        // the rows the other homes' menus have (settings, FAQ, the broker's pages) open what they open there
        String title = String.valueOf(item.title);
        JSONObject config = fragment.getClientConfig() == null ? new JSONObject() : fragment.getClientConfig();
        if (title.equals(fragment.getString(R.string.p9_menu_settings))) {
            fragment.clientActivity.openSettings();
            return;
        } else if (title.equals(fragment.getString(R.string.p9_menu_faq))) {
            fragment.clientActivity.openFaq();
            return;
        } else if (title.equals(fragment.getString(R.string.p9_menu_about_us))) {
            value = config.optString("aboutUsURL");
        } else if (title.equals(fragment.getString(R.string.p9_menu_terms))) {
            value = config.optString("termsAndConditionsLink");
        } else if (title.equals(fragment.getString(R.string.p9_menu_privacy_policy))) {
            value = config.optString("privacyPolicyURL");
        }
        try {
            if (value.contains("@") && !value.contains("/")) {
                fragment.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + value)));
            } else if (value.startsWith("http") || value.startsWith("www.")) {
                Intent intent = new Intent(fragment.requireActivity(), WebViewActivity.class);
                intent.putExtra("title", item.title);
                intent.putExtra("url", value.startsWith("http") ? value : "https://" + value);
                fragment.startActivity(intent);
            }
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
