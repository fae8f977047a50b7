/*
 * Handles the server reply to adding or removing a favourite fund on the fund-pick activity. Every
 * reply first saves the session's refresh key and closes the progress dialog. A status of 0 logs
 * the sent payload and the reply against the scheme id, reloads the favourites for the current
 * page, and reports added or removed based on the action code. Any other status shows the server
 * message on a retry snackbar. Exceptions at every level are caught and dropped, so a failure
 * shows nothing more.
 */
package app.fund.pick;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DualSectionBinding;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.topscheme.ManageFundPickActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import com.android.volley.Response;

public final class FavFundAddResponseListener implements Response.Listener {
    public final ManageFundPickActivity activity;
    /**
     * Action code set by the caller: 1 is reported as an added fund, and any other value as a
     * removed one.
     */
    public final int action;

    public final String schemeId;
    /**
     * The JSON body that was sent, kept so it can be logged next to the reply.
     */
    public final JSONObject payload;

    public FavFundAddResponseListener(ManageFundPickActivity manageFundPickActivity, String schemeId, JSONObject payload, int action) {
        this.activity = manageFundPickActivity;
        this.schemeId = schemeId;
        this.payload = payload;
        this.action = action;
    }

    @Override
    public final void onResponse(Object obj) {
        final ManageFundPickActivity manageFundPickActivity = this.activity;
        final String str = this.schemeId;
        final JSONObject jSONObject = this.payload;
        // The JsonObjectRequest delivers its parsed JSONObject here as a plain Object, so it is
        // cast back.
        final JSONObject jSONObject2 = (JSONObject) obj;

        try {
            final UserSession userSession = manageFundPickActivity.session;
            // If no session was set, the thrown exception lands in the outermost catch before the
            // dismiss below, so the progress dialog stays open.
            if (userSession == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
            }
            // This runs before the status check, so the refresh key is saved on failure replies as
            // well as on success.
            AppUtils.saveRefreshKey(userSession);
            manageFundPickActivity.progressHelper.getDialog().dismiss();

            try {
                // optInt returns 0 when status is missing or not numeric, so such a reply is
                // treated as success.
                if (jSONObject2.optInt("status") == 0) {
                    final String string = jSONObject.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");

                    final String string2 = jSONObject2.toString();
                    Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");

                    final long currentTimeMillis = System.currentTimeMillis();
                    // Only the time of day is logged, with a leading space. HH is the 24-hour
                    // field, so a reply at 14:05 prints as " 14:05 PM".
                    final String format2 = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH)
                            .format(new Date(currentTimeMillis));
                    Intrinsics.checkNotNullExpressionValue(format2, "format(...)");

                    final String addToFavFund = ApiUrls.ADD_TO_FAV_FUND;
                    Intrinsics.checkNotNullExpressionValue(addToFavFund, "ADD_TO_FAV_FUND");

                    manageFundPickActivity.logEvent(str, string, string2, format2, addToFavFund);

                    // Reloads the page the user is already on, so the change appears without
                    // moving back to the first page.
                    manageFundPickActivity.loadFavoriteFunds(manageFundPickActivity.currentPage);

                } else {
                    final DualSectionBinding binding = manageFundPickActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    final RecyclerView rvFavFund = binding.secondarySection.recyclerList;
                    Intrinsics.checkNotNullExpressionValue(rvFavFund, "rvFavFund");

                    final String string3 = jSONObject2.optString("message");
                    Intrinsics.checkNotNullExpressionValue(string3, "optString(...)");

                    AppUtils.showRetrySnackbar(rvFavFund, string3, manageFundPickActivity);
                    // Returning here skips the added or removed message, which is only for
                    // successful replies.
                    return;
                }

                // Tell the user whether the fund was added or removed
                try {
                    // Both outcomes go through the same snackbar helper and list view; only the
                    // text depends on the action code.
                    if (this.action == 1) {
                        final DualSectionBinding binding = manageFundPickActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        final RecyclerView rvFav = binding.secondarySection.recyclerList;
                        Intrinsics.checkNotNullExpressionValue(rvFav, "rvFavFund");

                        AppUtils.showErrorSnackbar(
                                rvFav,
                                "Item added to your favorite funds",
                                manageFundPickActivity
                        );
                        return;
                    }
                    final DualSectionBinding binding = manageFundPickActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    final RecyclerView rvFav = binding.secondarySection.recyclerList;
                    Intrinsics.checkNotNullExpressionValue(rvFav, "rvFavFund");

                    AppUtils.showErrorSnackbar(
                            rvFav,
                            "Item removed from your favorite funds",
                            manageFundPickActivity
                    );

                } catch (Exception e) {
                }

            } catch (Exception e) {
            }

        } catch (Exception unused) {
        }
    }
}
