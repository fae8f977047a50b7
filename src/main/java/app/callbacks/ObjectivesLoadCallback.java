/*
 * Loads investment objectives from a JSON response into the fragment's objectiveList and hands the
 * list to its objectivesCallback. onVisibilityChanged shows or hides the progress indicator only
 * while the fragment is added. onSubmit keeps just seven known objective names, each mapped to an
 * icon, a fixed sort order and a display label. It then sorts the list by that order, and on a
 * non-zero status shows a retry snackbar with the server's message. Whatever the outcome, the
 * progress indicator is hidden and a non-empty list is delivered.
 */
package app.callbacks;

import app.clientlist.ObjectiveItem;
import app.clientlist.ObjectivesCallback;
import app.util2.AppUtils;
import app.util2.ResultCallback;
import app.progress.ProgressHelper;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectivesLoadCallback implements ResultCallback {

    public final ReloadableFragment fragment;

    public ObjectivesLoadCallback(ReloadableFragment reloadableFragment) {
        this.fragment = reloadableFragment;
    }

    @Override // app.util2.ResultCallback
    public final void onVisibilityChanged(boolean isLoading) {
        androidx.fragment.app.Fragment baseFragment = this.fragment;
        if (baseFragment.isAdded()) {
            if (isLoading) {
                ProgressHelper.show(baseFragment.requireActivity());
            } else {
                ProgressHelper.hide();
            }
        }
    }

    @Override // app.util2.ResultCallback
    public final void onSubmit(String response) {
        ObjectivesCallback objectivesCallback;
        ReloadableFragment reloadableFragment = this.fragment;
        try {
            JSONObject responseJson = new JSONObject(response);
            if (responseJson.optInt("status") == 0) {
                JSONArray objectives = responseJson.optJSONArray("result");
                // A missing result array counts as length 0, so no items are added. objectiveList
                // is only appended to here, never cleared, so its earlier contents remain in what
                // is delivered.
                for (int i = 0; i < (objectives != null ? objectives.length() : 0); i++) {
                    JSONObject objective = objectives.optJSONObject(i);
                    // optString yields an empty string for an absent key, which matches none of
                    // the names below, so that entry is skipped.
                    String objectiveName = objective.optString("objective");
                    String objectiveId = objective.optString("objectiveid");
                    // Matching ignores case, and a name outside the seven listed is dropped. The
                    // second constructor argument is the sort order, 1 to 7, used by the sort
                    // below.
                    if (objectiveName.equalsIgnoreCase("Equity: ELSS")) {
                        reloadableFragment.objectiveList.add(new ObjectiveItem(R.mipmap.p9_mm_bse_profile_callback_35, 1, "Equity ELSS", objectiveName, objectiveId));
                    } else if (objectiveName.equalsIgnoreCase("Solution: Retirement Debt")) {
                        reloadableFragment.objectiveList.add(new ObjectiveItem(R.mipmap.p9_mm_bse_profile_callback_25, 2, "Retirement Debt", objectiveName, objectiveId));
                    } else if (objectiveName.equalsIgnoreCase("Solution: Retirement Equity")) {
                        reloadableFragment.objectiveList.add(new ObjectiveItem(R.mipmap.p9_mm_bse_profile_callback_238, 3, "Retirement Equity", objectiveName, objectiveId));
                    } else if (objectiveName.equalsIgnoreCase("Solution: Children Debt")) {
                        reloadableFragment.objectiveList.add(new ObjectiveItem(R.mipmap.p9_mm_bse_profile_callback_24, 4, "Children Debt", objectiveName, objectiveId));
                    } else if (objectiveName.equalsIgnoreCase("Solution: Children Equity")) {
                        reloadableFragment.objectiveList.add(new ObjectiveItem(R.mipmap.p9_mm_bse_profile_callback_17, 5, "Children Equity", objectiveName, objectiveId));
                    } else if (objectiveName.equalsIgnoreCase("Debt: Liquid")) {
                        reloadableFragment.objectiveList.add(new ObjectiveItem(R.mipmap.p9_mm_bse_profile_callback_203, 6, "Liquid Funds", objectiveName, objectiveId));
                    } else if (objectiveName.equalsIgnoreCase("Gold: Gold Funds")) {
                        reloadableFragment.objectiveList.add(new ObjectiveItem(R.mipmap.p9_mm_bse_profile_callback_50, 7, "Gold Funds", objectiveName, objectiveId));
                    }
                }
                // Example: if the server sends Gold Funds (7), Equity ELSS (1) and Liquid (6), the
                // sorted list becomes Equity ELSS, Liquid Funds, Gold Funds.
                Collections.sort(reloadableFragment.objectiveList, new ObjectiveComparator());
            } else {
                // The snackbar is attached to the fragment's rootView and shows the server's
                // message text.
                AppUtils.showRetrySnackbar(reloadableFragment.rootView, responseJson.optString("message"), reloadableFragment.requireContext());
            }
        } catch (JSONException unused) {
            // A JSON error still hides progress and delivers whatever items were added before the
            // failure.
            ProgressHelper.hide();
            if (!reloadableFragment.objectiveList.isEmpty()) {
                objectivesCallback = reloadableFragment.objectivesCallback;
                objectivesCallback.onObjectivesLoaded(reloadableFragment.objectiveList);
            }
            return;
        } catch (Throwable th) {
            // Any other throwable gets the same cleanup before it is rethrown.
            ProgressHelper.hide();
            if (!reloadableFragment.objectiveList.isEmpty()) {
                reloadableFragment.objectivesCallback.onObjectivesLoaded(reloadableFragment.objectiveList);
            }
            throw th;
        }
        // Reached after a normal parse, including the non-zero status branch.
        ProgressHelper.hide();
        // An empty list skips the callback entirely, so the receiver is not told when nothing
        // matched.
        if (reloadableFragment.objectiveList.isEmpty()) {
            return;
        }
        objectivesCallback = reloadableFragment.objectivesCallback;
        objectivesCallback.onObjectivesLoaded(reloadableFragment.objectiveList);
    }
}
