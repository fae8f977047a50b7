/*
 * Volley success listener that casts each reply to String and passes it, with the stored activity,
 * to BseOrderStatusActivity.onUccHolderListResponse; ResultCallback kind 0 is its error
 * counterpart.
 */
package app.order;

import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import com.android.volley.Response;

public final class StringResultCallback implements Response.Listener {
    public final BseOrderStatusActivity target;

    public StringResultCallback(BseOrderStatusActivity bseOrderStatusActivity) {
        this.target = bseOrderStatusActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        BseOrderStatusActivity.onUccHolderListResponse(this.target, (String) obj);
    }
}
