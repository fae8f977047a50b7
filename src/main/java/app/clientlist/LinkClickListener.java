/*
 * Opens a news item's "link" field through a VIEW intent started from the adapter's activity when
 * the row is clicked. A short toast appears if no app can handle the intent.
 */
package app.clientlist;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import org.json.JSONObject;

public final class LinkClickListener implements View.OnClickListener {
    public final NewsViewHolder owner;
    public final JSONObject item;

    public LinkClickListener(NewsViewHolder newsViewHolder, JSONObject item) {
        this.owner = newsViewHolder;
        this.item = item;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        NewsAdapter newsAdapter = this.owner.adapter;
        try {
            String rawLink = this.item.optString("link");
            // Links without a scheme are opened as http.
            String link = !rawLink.startsWith("https://") && !rawLink.startsWith("http://") ? "http://".concat(rawLink) : rawLink;
            Intent intentView = new Intent("android.intent.action.VIEW");
            intentView.setData(Uri.parse(link));
            newsAdapter.activity.startActivity(intentView);
        } catch (ActivityNotFoundException e2) {
            // Only a missing handler is caught here.
            Toast.makeText(newsAdapter.activity, "Can't open", Toast.LENGTH_SHORT).show();
        }
    }
}
