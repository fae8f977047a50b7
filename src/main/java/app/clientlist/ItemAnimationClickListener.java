/*
 * On click, takes the portfolio item at the stored position from the host fragment's data holder
 * and sends it on the fragment's event bus with message code 48. The message carries the item's
 * string form under "data", with "isAnimation" set to "true".
 */
package app.clientlist;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

import lorvabex.session.ExpiredSessionHandler;
import app.portfolio.PortfolioFragment;

public final class ItemAnimationClickListener implements View.OnClickListener {
    public final ExpiredSessionHandler host;
    public final int position;

    public ItemAnimationClickListener(ExpiredSessionHandler host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        // The host's target must be a PortfolioFragment, or this cast throws before the try.
        PortfolioFragment fragment = (PortfolioFragment) this.host.target;

        try {
            JSONObject jsonObject = (JSONObject) fragment.dataHolder.items.get(position);
            Bundle config = new Bundle();
            config.putString("data", "" + jsonObject);
            config.putString("isAnimation", "true");
            fragment.eventBus.sendMessage(48, config);
        } catch (Exception ignored) {
        }
    }
}
