/*
 * Binds news items, JSON objects with title, text, time, imgpath and link, into rows from
 * dashboard_news_recycler_item. The image shows only for a usable imgpath. A usable link shows the
 * read-more text and puts a listener on the row, the time, the text and the read-more view, each
 * holding the holder and the item.
 */
package app.clientlist;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.broker.amount.ViewUtils2;
import com.squareup.picasso.Picasso;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;

public final class NewsAdapter extends RecyclerView.Adapter {
    public androidx.fragment.app.FragmentActivity activity;
    /** The screen the links open from (OpenLinkListener, OpenUrlListener, OpenWebLinkListener start their browser intents with it). */
    public android.content.Context context;
    /**
     * Must be set before the list is laid out, since getItemCount reads it directly.
     */
    public ArrayList items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        NewsViewHolder newsViewHolder = (NewsViewHolder) baseViewHolder; // Get the news view holder
        NewsAdapter adapter = newsViewHolder.adapter; // Get the News Adapter
        Object obj = adapter.items.get(position); // Get the news item at this position
        JSONObject jSONObject = (JSONObject) obj;
        TextView textView = newsViewHolder.titleView;
        textView.setText(jSONObject.optString("title"));
        TextView textView2 = newsViewHolder.textView;
        textView2.setText(jSONObject.optString("text"));
        TextView textView3 = newsViewHolder.timeView;
        textView3.setText(jSONObject.optString("time"));
        // Missing keys give "", and an imgpath of "null" in any case, such as "NULL", counts as
        // missing.
        boolean isEmpty = TextUtils.isEmpty(jSONObject.optString("imgpath"));
        ImageView imageView = newsViewHolder.imageView;
        if (!isEmpty && !jSONObject.optString("imgpath").equalsIgnoreCase("null")) {
            Picasso.get().load(jSONObject.optString("imgpath")).into(imageView, null);
            // Both branches set visibility (0 is VISIBLE, 8 is GONE), so a reused row never keeps
            // an old state.
            imageView.setVisibility(0);
        } else {
            imageView.setVisibility(8);
        }
        boolean isEmpty2 = TextUtils.isEmpty(jSONObject.optString("link"));
        TextView textView4 = newsViewHolder.linkView;
        // The same rule applies to the link. Returning here clears the click listeners on this pass.
        if (isEmpty2 || jSONObject.optString("link").equalsIgnoreCase("null")) {
            textView4.setVisibility(8);
            // The link view keeps any old listener, but it is GONE and cannot be tapped.
            newsViewHolder.itemView.setOnClickListener(null);
            textView3.setOnClickListener(null);
            textView2.setOnClickListener(null);
            return;
        }
        // Each bind replaces the four listeners, so a reused row never opens an earlier item's
        // link.
        textView4.setVisibility(0);
        newsViewHolder.itemView.setOnClickListener(new OpenLinkListener(newsViewHolder, jSONObject));
        textView3.setOnClickListener(new OpenUrlListener(newsViewHolder, jSONObject));
        textView2.setOnClickListener(new OpenWebLinkListener(newsViewHolder, jSONObject));
        textView4.setOnClickListener(new LinkClickListener(newsViewHolder, jSONObject));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new NewsViewHolder(this, ViewUtils2.inflate2(viewGroup, R.layout.dashboard_news_recycler_item, viewGroup, false));
    }
}
