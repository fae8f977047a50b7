/*
 * Item-click handler that opens WebViewActivity from the host HomeFragment, passing the first
 * string as the title extra and the second as the url extra.
 */
package app.client.profile;

import app.clientlist.ItemClickListener;

import android.content.Intent;

import lorvabex.activity.WebViewActivity;

public final class WebLinkHandler implements ItemClickListener {
    public final HomeFragment host;

    public WebLinkHandler(HomeFragment homeFragment) {
        this.host = homeFragment;
    }

    @Override
    public final void onItemClick(String str, String str2) {
        Intent intent = new Intent(host.clientActivity, WebViewActivity.class);
        intent.putExtra("title", str);
        intent.putExtra("url", str2);
        host.startActivity(intent);
    }
}
