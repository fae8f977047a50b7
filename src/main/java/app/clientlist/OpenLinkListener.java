/*
 * When its view is clicked, opens the "link" of one news item in whatever app handles a VIEW
 * intent, starting it from the NewsAdapter's context. If no app accepts the intent, a short toast
 * appears instead of the click failing.
 */
package app.clientlist;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import org.json.JSONObject;

public final class OpenLinkListener implements View.OnClickListener {
    public final NewsViewHolder owner;
    public final JSONObject item;
    
    public OpenLinkListener(NewsViewHolder owner, JSONObject item) {
        this.owner = owner;
        this.item = item;
    }
    
    @Override
    public final void onClick(View v) {
        JSONObject item = this.item;
        NewsAdapter adapter = owner.adapter;
        try {
            String link = item.optString("link");
            // Links without a scheme are opened as plain http
            String url = !link.startsWith("https://") && !link.startsWith("http://") ? "http://".concat(link) : link;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A duration of 0 is Toast.LENGTH_SHORT. Only ActivityNotFoundException is caught
            // here; other failures from startActivity still propagate.
            Toast.makeText(adapter.context, "Can't open", 0).show();
        }
    }
}
