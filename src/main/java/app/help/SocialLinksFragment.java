/*
 * Builds the contact tab in onCreateView from the broker's app config. Each set value becomes a
 * tappable row added, in a fixed order, to the rows layout. Each set social link becomes a cell in
 * a three-column grid. openLink opens a page in the in-app browser or outside the app, and a
 * tapped social cell is passed to SocialLinkHandler.
 */
package app.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import app.order.SocialLinkHandler;
import app.sociallinks.LinkClickListener;
import app.sociallinks.SocialLinkAdapter;
import app.sociallinks.SocialLinkInfo;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.activity.WebViewActivity;
import lorvabex.utils.BaseFragment;

/**
 * The "Contact us" tab: the broker's phone numbers (dialled), e-mail, web site, office on the map
 * and social links, from the broker's app config.
 */
public class SocialLinksFragment extends BaseFragment implements LinkClickListener {
    public UserSession session;
    /**
     * Starts as an empty object and is replaced in onCreateView before any row reads it.
     */
    public JSONObject config = new JSONObject();
    public LinearLayout rows;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social_links, container, false);
        session = UserSession.getInstance(requireActivity());
        config = SessionUtils.getAppConfigObject(session);
        rows = view.findViewById(R.id.contact_rows);
        view.findViewById(R.id.contact_back).setOnClickListener(new NavigationClickListener(this, 0));

        // The lambdas read the config again at tap time; addRow has already skipped unset values.
        addRow(config.optString("mobileNo1"), v -> dial(config.optString("mobileNo1")));
        addRow(config.optString("mobileNo2"), v -> dial(config.optString("mobileNo2")));
        addRow(config.optString("telNo1"), v -> dial(config.optString("telNo1")));
        addRow(config.optString("email"), v -> mail(config.optString("email")));
        addRow(config.optString("website"), new ActionClickListener(this, config.optString("website")));
        String address = config.optString("address");
        // A config address that is unset falls back to the session's address, or to "" when the
        // session has none.
        if (!isSet(address)) {
            address = session.getAddress() == null ? "" : session.getAddress().toString();
        }
        // Uri.encode escapes the address for the query, so "MG Road" becomes q=MG%20Road. An empty
        // address makes addRow skip the row.
        addRow(address, new MessageClickListener(this, "https://maps.google.com/?q=" + Uri.encode(address)));
        // The label is empty unless a terms link is set, so addRow drops the row when there is no
        // link.
        addRow(isSet(config.optString("termsAndConditionsLink")) ? getString(R.string.terms_and_conditions) : "",
                new ReportClickListener(this, config.optString("termsAndConditionsLink")));

        SocialLinkAdapter adapter = new SocialLinkAdapter(requireActivity(), "v1", this);
        // Each link gets an index from 1 to 6 in this order; an unset link adds no cell.
        addLink(adapter, getString(R.string.facebook), R.drawable.facebook_black, 1, config.optString("facebookLink"));
        addLink(adapter, getString(R.string.youtube), R.drawable.youtube, 2, config.optString("youtubeLink"));
        addLink(adapter, getString(R.string.twitter), R.drawable.ic_twitter, 3, config.optString("twitterLink"));
        addLink(adapter, getString(R.string.instagram), R.drawable.instagram_appuser, 4, config.optString("instagramLink"));
        addLink(adapter, getString(R.string.linkedin), R.drawable.linkedin_appuser, 5, config.optString("linkedinLink"));
        addLink(adapter, getString(R.string.whatsapp), R.drawable.ic_whatsapp, 6, config.optString("whatsappLink"));
        RecyclerView links = view.findViewById(R.id.contact_social_links);
        links.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        links.setAdapter(adapter);
        return view;
    }

    private static boolean isSet(String value) {
        // The literal text "null", in any case, counts as unset, as does an empty or null string.
        return !TextUtils.isEmpty(value) && !value.equalsIgnoreCase("null");
    }

    private void addRow(String text, View.OnClickListener listener) {
        // Unset values add no row, so the rows layout holds only the values the config supplies.
        if (!isSet(text)) {
            return;
        }
        // Inflated without attaching, so addView below adds it to rows exactly once.
        TextView row = (TextView) LayoutInflater.from(requireActivity()).inflate(R.layout.item_contact_row, rows, false);
        row.setText(text);
        row.setOnClickListener(listener);
        rows.addView(row);
    }

    private static void addLink(SocialLinkAdapter adapter, String name, int icon, int index, String link) {
        if (isSet(link)) {
            adapter.items.add(new SocialLinkInfo(name, icon, index, link));
        }
    }

    private void dial(String number) {
        // ACTION_DIAL fills in the number in the dialler without placing the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    private void mail(String address) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        try {
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(requireActivity(), R.string.no_app_installed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A page of the broker's: in the in-app browser, or, with openOutside, in the device's own;
     * hideToolbar drops the browser's title bar.
     */
    public void openLink(String title, String url, Boolean openOutside, Boolean hideToolbar) {
        // An unset URL opens nothing.
        if (!isSet(url)) {
            return;
        }
        // Boolean.TRUE.equals treats a null flag as false, so a null openOutside opens the page in
        // the in-app browser.
        if (Boolean.TRUE.equals(openOutside)) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                Toast.makeText(requireActivity(), R.string.no_app_installed, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Intent intent = new Intent(requireActivity(), WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // The extra is the inverse of the flag: hideToolbar true sends "no", and false or null
        // sends "yes".
        intent.putExtra("isShowToolBar", Boolean.TRUE.equals(hideToolbar) ? "no" : "yes");
        startActivity(intent);
    }

    @Override
    public void onSocialItemSelected(SocialLinkInfo info, Integer index) {
        // A new SocialLinkHandler is made for each tap and is given this fragment.
        new SocialLinkHandler(0, this).onSocialItemSelected(info, index);
    }
}
