/*
 * Volley error listener for a MenuClickListener request; it hands failures to AppUtils.handleError
 * with the owner's activity and session.
 */
package app.client.profile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;
import app.onboarding4.MenuClickListener;

public class RefreshListener implements Response.ErrorListener {
    public final MenuClickListener owner;

    public RefreshListener(final MenuClickListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        // Skipped when the owner is no longer added, so a late error is dropped instead of being
        // handled.
        if (this.owner.isAdded()) {
            AppUtils.handleError(error, owner.activity, owner.session, "");
        }

    }
}
