/*
 * Refills DashboardFragment.schemeCache from the "data" array of a status-0 response. The finally
 * block always makes the section adapter redraw from the fragment's sections, even after an early
 * return for a non-zero status or a missing result, or after a parse failure.
 */
package app.client.profile;

import app.scheme.ui2.SectionAdapter;
import app.util2.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

// Lambda: parses scheme cache list response, then notifies SectionAdapter
public final class ListLoadResponseHandler implements ResultCallback {
    public final DashboardFragment fragment;
    public ListLoadResponseHandler(DashboardFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSubmit(String responseStr) {
        DashboardFragment f = fragment;
        try {
            JSONObject object = new JSONObject(responseStr);
            if (object.optInt("status") != 0) {
                System.out.getClass();
                return;
            }
            JSONObject jsonObject = object.optJSONObject("result");
            if (jsonObject == null) return;
            JSONArray data = jsonObject.optJSONArray("data");
            // The cache is cleared before data is checked, so a missing data array leaves it empty
            // when checkNotNull throws into the catch.
            if (!f.schemeCache.isEmpty()) {
                f.schemeCache.clear();
            }
            Intrinsics.checkNotNull(data);
            int length = data.length();
            for (int i = 0; i < length; i++) {
                // Each element is added as returned by optJSONObject, so a non-object element adds
                // null.
                f.schemeCache.add(data.optJSONObject(i));
            }
        } catch (Exception ignored) {
        } finally {
            SectionAdapter sectionAdapter = f.mSectionAdapter;
            if (sectionAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSectionAdapter");
                throw null;
            }
            // An unset mSectionAdapter throws from inside finally; no catch handles it.
            sectionAdapter.updateSections(f.sections);
        }
    }
}
