package app.portfolio;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import lorvabex.activity.AppApplication;

/**
 * The portfolio of a family head: the same screen as PortfolioFragment, with the whole family's
 * figures (the members come as rows of the summary answer). A change of the source or of "active
 * folios only" in the selection sheet reloads it.
 */
public class PortfolioSummaryFamilyFragment extends PortfolioFragment {
    /** The family members of the last summary (name, value, invested, gain). */
    public final ArrayList<JSONObject> members = new ArrayList<>();

    public final boolean isFragmentReady() {
        return isAdded() && getView() != null;
    }

    /** Re-reads the family rows of the last summary answer (AppApplication.cachedResponse). */
    public void refreshData() {
        members.clear();
        try {
            JSONObject json = new JSONObject(AppApplication.cachedResponse);
            JSONObject result = json.optJSONObject("result");
            JSONArray data = result == null ? null : result.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                members.add(data.getJSONObject(i));
            }
        } catch (Exception ignored) {
        }
        if (isFragmentReady() && familyLayout != null) {
            familyLayout.setVisibility(members.size() > 1 ? View.VISIBLE : View.GONE);
        }
        if (isFragmentReady()) {
            fetchData();
        }
    }

    /** Reloads the family's figures with the current selection. */
    public void bestSIPX() {
        if (isFragmentReady()) {
            fetchData();
        }
    }

    /** The selection changed (changed true): the chart and the lists start over. */
    public void triggerJackpotReset(boolean changed) {
        if (changed && isFragmentReady()) {
            reloadData();
        }
    }
}
