package app.clientlist;

import android.view.View;

import app.menu.MenuItem3;

import org.json.JSONObject;

/**
 * One social icon of a dashboard contact card: opens the link stored under the icon's key in the
 * item's extras (F Facebook, T Twitter, Y YouTube, I Instagram, W WhatsApp) with the platform's
 * app, or in the web view.
 */
public final class SocialIconClickListener implements View.OnClickListener {
    public final MenuItem3 item;
    public final SocialViewHolder holder;
    public final String platform;
    public final String key;

    public SocialIconClickListener(MenuItem3 item, SocialViewHolder holder, String platform, String key) {
        this.item = item;
        this.holder = holder;
        this.platform = platform;
        this.key = key;
    }

    @Override
    public final void onClick(View view) {
        JSONObject extras = item.extras;
        String link = extras != null ? extras.optString(key) : "";
        holder.openSocialLink(platform, link);
    }
}
