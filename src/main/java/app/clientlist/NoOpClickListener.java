/*
 * A click listener that does nothing; it stores the host and ignores the position argument.
 */
package app.clientlist;

import android.view.View;

import app.order.SocialLinkHandler;

public final class NoOpClickListener implements View.OnClickListener {
    public final SocialLinkHandler host;

    public NoOpClickListener(SocialLinkHandler host, int position) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {

    }
}
