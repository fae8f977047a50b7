/*
 * Opens a scheme's web link in WebViewActivity, or shows a short toast when the scheme has no
 * link.
 */
package app.scheme.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import lorvabex.activity.WebViewActivity;

import org.json.JSONObject;

/*
 * Click listener for link button in CardSchemeViewHolder.
 * Opens the link in a WebViewActivity or shows a toast if URL is missing.
 */
public final class LinkClickListener implements View.OnClickListener {

    public final CardSchemeViewHolder holder;
    public final JSONObject scheme;
    public final String url;

    public LinkClickListener(CardSchemeViewHolder holder, JSONObject scheme, String url) {
        this.holder = holder;
        this.scheme = scheme;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        holder.getClass();
        JSONObject scheme = this.scheme;
        // optString returns an empty string for a missing key, so an absent or empty "link" both
        // lead to the toast. The URL sent in the intent is the one given to the constructor.
        boolean isEmpty = scheme.optString("link").isEmpty();
        SchemeListAdapter adapter = holder.adapter;
        if (!isEmpty) {
            Intent intent = new Intent(adapter.context, WebViewActivity.class);
            intent.putExtra("title", scheme.optString("title"));
            intent.putExtra("url", this.url);
            adapter.context.startActivity(intent);
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(adapter.context, "Url is missing ", 0).show();
        }
    }
}
