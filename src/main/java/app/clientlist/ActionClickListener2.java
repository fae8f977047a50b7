/*
 * Handles a tap on a portfolio row's action. If the row has a usable link, it opens the link
 * through the adapter's navigator, passing the item's appid. If not, the host fragment stores the
 * item as its selection and opens a file chooser. Before that, it asks for storage read permission
 * when the platform level and grant state require it.
 */
package app.clientlist;

import android.os.Build;
import android.view.View;

import org.json.JSONObject;

import app.accounts.AccountFragment;
import app.order.SocialLinkHandler;
import androidx.core.content.ContextCompat;

public final class ActionClickListener2 implements View.OnClickListener {
    public final PortfolioViewHolder holder;
    public final String link;
    public final JSONObject item;
    public final SocialLinkHandler host;

    public ActionClickListener2(PortfolioViewHolder holder, String link, JSONObject item, SocialLinkHandler host) {
        this.holder = holder;
        this.link = link;
        this.item = item;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        String link = this.link;
        boolean equals = link.equals("null");
        JSONObject item = this.item;

        // link must not be null. The literal text "null" and an empty string both count as having
        // no link.
        if (!equals && link.length() > 0) {
            holder.adapter.navigator.openLink(link, item.optString("appid"));
        } else {
            AccountFragment fragment = (AccountFragment) this.host.target;
            fragment.selectedItem = item;
            // On API levels above 29 the permission check is skipped. On older levels, a result of
            // 0 (PERMISSION_GRANTED) goes straight to the chooser.
            if (Build.VERSION.SDK_INT > 29 || ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                fragment.openFileChooser();
            } else {
                // The fragment's request code is set to 22 before the permission request is made.
                fragment.requestCode = 22;
                fragment.requestStoragePermission();
            }
        }
    }
}
