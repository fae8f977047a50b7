package app.clientlist;

import android.view.View;
import android.widget.Toast;

import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class LinkClickListener2 implements View.OnClickListener {

    public final JSONObject item;
    public final BannerAdapter activity;
    public final String schemeId;
    public final String schemeName;

    public LinkClickListener2(JSONObject item, BannerAdapter activ, String id, String name) {
        this.item = item;
        this.activity = activ;
        this.schemeId = id;
        this.schemeName = name;
    }

    public final void onClick(View view) {
        String link = item.optString("link");
        BannerAdapter banner = activity;
        // The callback fires only when the check on the link passes. It receives the scheme id and
        // name, never the link itself.
        if (link == null || StringsKt.isBlank(link)) {
            Toast.makeText(banner.context, "Url is missing ", Toast.LENGTH_SHORT).show();
        } else {
            banner.listener.onBannerClick(schemeId, schemeName);
        }
    }
}
