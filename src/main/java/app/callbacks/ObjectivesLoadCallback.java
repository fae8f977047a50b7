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

/**
 * Appends the recognised objectives to the fragment's list, sorts them and hands them to
 * objectivesCallback.
 */
public final class ObjectivesLoadCallback implements ResultCallback {

    public final ReloadableFragment fragment;

    public ObjectivesLoadCallback(ReloadableFragment reloadableFragment) {
        this.fragment = reloadableFragment;
    }

    @Override // app.util2.ResultCallback
    public final void onVisibilityChanged(boolean z) {
        androidx.fragment.app.Fragment baseFragment = this.fragment;
        if (baseFragment.isAdded()) {
            if (z) {
                ProgressHelper.show(baseFragment.requireActivity());
            } else {
                ProgressHelper.hide();
            }
        }
    }

    @Override // app.util2.ResultCallback
    public final void onSubmit(String str) {
        ObjectivesCallback objectivesCallback;
        ReloadableFragment reloadableFragment = this.fragment;
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray("result");
                // A missing result array means zero iterations.
                for (int i = 0; i < (jSONArrayOptJSONArray != null ? jSONArrayOptJSONArray.length() : 0); i++) {
                    JSONObject jSONObjectOptJSONObject = jSONArrayOptJSONArray.optJSONObject(i);
                    String strOptString = jSONObjectOptJSONObject.optString("objective");
                    String strOptString2 = jSONObjectOptJSONObject.optString("objectiveid");
                    // Matching ignores case. Objectives not listed in these branches are skipped.
                    if (strOptString.equalsIgnoreCase("Equity: ELSS")) {
                        // Items are appended; objectiveList is not cleared here.
                        reloadableFragment.objectiveList.add(new ObjectiveItem(2131755043, 1, "Equity ELSS", strOptString, strOptString2));
                    } else if (strOptString.equalsIgnoreCase("Solution: Retirement Debt")) {
                        reloadableFragment.objectiveList.add(new ObjectiveItem(2131755033, 2, "Retirement Debt", strOptString, strOptString2));
                    } else if (strOptString.equalsIgnoreCase("Solution: Retirement Equity")) {
                        reloadableFragment.objectiveList.add(new ObjectiveItem(2131755246, 3, "Retirement Equity", strOptString, strOptString2));
                    } else if (strOptString.equalsIgnoreCase("Solution: Children Debt")) {
                        reloadableFragment.objectiveList.add(new ObjectiveItem(2131755032, 4, "Children Debt", strOptString, strOptString2));
                    } else if (strOptString.equalsIgnoreCase("Solution: Children Equity")) {
                        reloadableFragment.objectiveList.add(new ObjectiveItem(2131755025, 5, "Children Equity", strOptString, strOptString2));
                    } else if (strOptString.equalsIgnoreCase("Debt: Liquid")) {
                        reloadableFragment.objectiveList.add(new ObjectiveItem(2131755211, 6, "Liquid Funds", strOptString, strOptString2));
                    } else if (strOptString.equalsIgnoreCase("Gold: Gold Funds")) {
                        reloadableFragment.objectiveList.add(new ObjectiveItem(2131755058, 7, "Gold Funds", strOptString, strOptString2));
                    }
                }
                // Sorting by sortOrder makes the final order independent of the response order.
                Collections.sort(reloadableFragment.objectiveList, new ObjectiveComparator());
            } else {
                // A non-zero status shows a retry snackbar and adds nothing.
                AppUtils.showRetrySnackbar(reloadableFragment.rootView, jSONObject.optString("message"), reloadableFragment.requireContext());
            }
        } catch (JSONException unused) {
            // On malformed JSON, progress is hidden and any items already added are still
            // delivered.
            ProgressHelper.hide();
            if (!reloadableFragment.objectiveList.isEmpty()) {
                objectivesCallback = reloadableFragment.objectivesCallback;
                objectivesCallback.onObjectivesLoaded(reloadableFragment.objectiveList);
            }
            return;
        } catch (Throwable th) {
            // Any other error gets the same cleanup and is then rethrown.
            ProgressHelper.hide();
            if (!reloadableFragment.objectiveList.isEmpty()) {
                reloadableFragment.objectivesCallback.onObjectivesLoaded(reloadableFragment.objectiveList);
            }
            throw th;
        }
        ProgressHelper.hide();
        // An empty list triggers no callback, so the consumer never receives an empty result.
        if (reloadableFragment.objectiveList.isEmpty()) {
            return;
        }
        objectivesCallback = reloadableFragment.objectivesCallback;
        objectivesCallback.onObjectivesLoaded(reloadableFragment.objectiveList);
    }
}
