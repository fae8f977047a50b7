/*
 * Serves as both the Volley success listener and the error listener for two unrelated screens,
 * chosen by what target holds. The error path needs a BseProfileActivity: it stops the loading
 * shimmers, hides their containers and passes the VolleyError to AppUtils.handleApiError. The
 * success path needs a Dialog2: it parses an objective list response, keeps only seven known
 * objectives as ObjectiveItem entries, sorts them with ByCountComparator and hands them to the
 * dialog's adapter. Passing the wrong target type to either method fails with ClassCastException.
 */
package app.profile;

import android.content.Context;

import app.client.profile.ByCountComparator;
import app.client.profile.Dialog2;
import app.clientlist.ObjectiveItem;
import app.databinding.BaseListBinding;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.allprofiles.BseProfileActivity;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BseProfileCallback implements Response.ErrorListener, Response.Listener {
    /**
     * Held as Object so one class can serve both target types; each callback casts it to the type
     * it needs.
     */
    public final Object target;

    public BseProfileCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        BseProfileActivity activity = (BseProfileActivity) target;
        // The flag is cleared before any binding check, so it is false even if an unset binding
        // makes the method throw below.
        activity.isEnabled = false;
        BaseListBinding baseListBinding = activity.binding;
        // Each nested check rereads activity.binding. An unset binding at any level throws
        // UninitializedPropertyAccessException before handleApiError is reached, so the API error
        // is then never reported.
        if (baseListBinding != null) {
            baseListBinding.shimmerContainer.stopShimmer();
            BaseListBinding baseListBinding2 = activity.binding;
            if (baseListBinding2 != null) {
                baseListBinding2.shimmerContainer.setVisibility(8);
                BaseListBinding baseListBinding3 = activity.binding;
                if (baseListBinding3 != null) {
                    baseListBinding3.bannerView.container.setVisibility(8);
                    BaseListBinding baseListBinding4 = activity.binding;
                    if (baseListBinding4 != null) {
                        baseListBinding4.bannerView.shimmer.stopShimmer();
                        // Both error and userSession must be non-null or checkNotNull throws. The
                        // empty string goes to handleApiError as its last argument.
                        Intrinsics.checkNotNull(error);
                        UserSession userSession = activity.userSession;
                        Intrinsics.checkNotNull(userSession);
                        Context applicationContext = activity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        AppUtils.handleApiError(error, userSession, applicationContext, "");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onResponse(Object obj) {
        String response = (String) obj;
        Dialog2 dialog = (Dialog2) this.target;
        // Forces a null check on the target, so a null dialog throws here before any parsing
        // starts.
        dialog.getClass();
        try {
            JSONObject jSONObject = new JSONObject(response);
            // optInt yields 0 when status is absent or not numeric, so a response without a status
            // is treated as success.
            int status = jSONObject.optInt("status");
            if (status == 0) {
                JSONArray optJSONArray = jSONObject.optJSONArray("result");
                int index = 0;
                // A missing or non-array result gives length 0, so the loop is skipped and the
                // dialog's list stays as it was.
                int length = optJSONArray != null ? optJSONArray.length() : 0;
                while (index < length) {
                    JSONObject item = optJSONArray.optJSONObject(index);
                    String objective = item.optString("objective");
                    String objectiveId = item.optString("objectiveid");
                    // Matching ignores case but is otherwise exact, so any objective outside these
                    // seven names is dropped. For example "equity: elss" becomes an item built
                    // with 1 and the label "Equity ELSS", with the server's original text and
                    // objectiveid kept alongside.
                    if (objective.equalsIgnoreCase("Equity: ELSS")) {
                        ObjectiveItem addItemsWithPriority = new ObjectiveItem(2131755043, 1, "Equity ELSS", objective, objectiveId);
                        dialog.objectiveItems.add(addItemsWithPriority);
                    } else if (objective.equalsIgnoreCase("Solution: Retirement Debt")) {
                        ObjectiveItem addItemsWithPriority2 = new ObjectiveItem(2131755033, 2, "Retirement Debt", objective, objectiveId);
                        dialog.objectiveItems.add(addItemsWithPriority2);
                    } else if (objective.equalsIgnoreCase("Solution: Retirement Equity")) {
                        ObjectiveItem addItemsWithPriority3 = new ObjectiveItem(2131755246, 3, "Retirement Equity", objective, objectiveId);
                        dialog.objectiveItems.add(addItemsWithPriority3);
                    } else if (objective.equalsIgnoreCase("Solution: Children Debt")) {
                        ObjectiveItem addItemsWithPriority4 = new ObjectiveItem(2131755032, 4, "Children Debt", objective, objectiveId);
                        dialog.objectiveItems.add(addItemsWithPriority4);
                    } else if (objective.equalsIgnoreCase("Solution: Children Equity")) {
                        ObjectiveItem addItemsWithPriority5 = new ObjectiveItem(2131755025, 5, "Children Equity", objective, objectiveId);
                        dialog.objectiveItems.add(addItemsWithPriority5);
                    } else if (objective.equalsIgnoreCase("Debt: Liquid")) {
                        ObjectiveItem addItemsWithPriority6 = new ObjectiveItem(2131755211, 6, "Liquid Funds", objective, objectiveId);
                        dialog.objectiveItems.add(addItemsWithPriority6);
                    } else if (objective.equalsIgnoreCase("Gold: Gold Funds")) {
                        ObjectiveItem addItemsWithPriority7 = new ObjectiveItem(2131755058, 7, "Gold Funds", objective, objectiveId);
                        dialog.objectiveItems.add(addItemsWithPriority7);
                    }
                    index++;
                }
                // Items are appended to dialog.objectiveItems rather than to a fresh list, so
                // earlier entries remain. The sort then orders the whole combined list.
                Collections.sort(dialog.objectiveItems, new ByCountComparator());
            } else {
                // A non-zero status shows the server's message on the dialog's content view
                // instead of adding anything to the list.
                AppUtils.showMessage(dialog.contentView, jSONObject.optString("message"), dialog.requireContext());
            }
        } catch (JSONException e) {
            ProgressHelper.hideProgress();
            if (dialog.isAdded()) {
                AppUtils.showMessage(dialog.contentView, dialog.getString(R.string.something_wrong), dialog.requireContext());
            }
            if (dialog.objectiveItems.size() != 0) {
                dialog.objectiveAdapter.setItems(dialog.objectiveItems);
            }
            return;
        } catch (Throwable th) {
            ProgressHelper.hideProgress();
            if (dialog.objectiveItems.size() != 0) {
                dialog.objectiveAdapter.setItems(dialog.objectiveItems);
            }
            throw th;
        }
        // On the normal path the adapter is refreshed only when the list is non-empty, so an empty
        // result leaves the adapter's previous items in place.
        ProgressHelper.hideProgress();
        if (dialog.objectiveItems.size() == 0) {
            return;
        }
        dialog.objectiveAdapter.setItems(dialog.objectiveItems);
    }
}
