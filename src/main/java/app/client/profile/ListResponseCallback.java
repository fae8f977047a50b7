/*
 * Parses a JSON list response into the owner fragment's loadedItems, then redraws the owner's
 * sections through its SectionAdapter. The redraw sits in finally, so it runs on success, on a
 * non-zero status and after any parse failure.
 */
package app.client.profile;

import app.scheme.ui2.SectionAdapter;
import app.util2.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListResponseCallback implements ResultCallback {

    @Override
    public void onSubmit(String response) {

        JSONArray dataArray = null;
        JSONObject resultObj = null;
        boolean listEmpty = false;
        try {
            JSONObject json = new JSONObject(response);

            // Only status 0 with a result object replaces the list; any other status leaves
            // loadedItems as they were.
            if (json.optInt("status") == 0) {
                resultObj = json.optJSONObject("result");
                if (resultObj != null) {
                    dataArray = resultObj.optJSONArray("data");

                    listEmpty = owner.loadedItems.isEmpty();
                    if (!listEmpty) {
                        owner.loadedItems.clear();
                    }

                    // loadedItems has already been cleared by this point, so a result with no data
                    // array throws into the catch and leaves the list empty.
                    Intrinsics.checkNotNull(dataArray);

                    int i = 0;

                    for (int length = dataArray.length(); i < length; ++i) {
                        // optJSONObject gives null for entries that are not objects, and those
                        // nulls are added to the list as they are.
                        JSONObject optJSONObject = dataArray.optJSONObject(i);
                        owner.loadedItems.add(optJSONObject);
                    }
                }
            } else {
                System.out.getClass();
            }
        } catch (Exception e) {
            // A bad response leaves the items as they are; the sections are refreshed anyway.
        } finally {
            SectionAdapter adapter = owner.mSectionAdapter;
            adapter.updateSections(owner.sections);
        }
    }

    public final DashboardFragment2 owner;

    public ListResponseCallback(final DashboardFragment2 owner) {
        super();
        this.owner = owner;
    }
}
