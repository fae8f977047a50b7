/*
 * Volley success callback for GoalSchemesFragment. For a zero-status reply it collects the objects
 * in result.data into a list supplied by the caller. When the list holds anything, it opens the
 * fragment's objective dialog for its goalId with that list and the request parameters. The
 * progress indicator is hidden whichever way parsing ends, and the function returns Unit.
 */
package app.goal2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;

import app.progress.ProgressHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class JsonSuccessListener2 implements Function1 {
    /**
     * Shared with the caller and appended to in place, so any entries already in it also reach the
     * dialog.
     */
    public final ArrayList items;
    public final GoalSchemesFragment host;
    public final JSONObject params;

    public JsonSuccessListener2(ArrayList arrayList, GoalSchemesFragment goalSchemesFragment, JSONObject jSONObject) {
        this.items = arrayList;
        this.host = goalSchemesFragment;
        this.params = jSONObject;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList = this.items;
        GoalSchemesFragment goalSchemesFragment = this.host;
        JSONObject jSONObject = this.params;
        String body = (String) obj;
        Intrinsics.checkNotNullParameter(body, "it");
        try {
            JSONObject jSONObject2 = new JSONObject(body.toString());
            if (jSONObject2.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject2.optJSONObject("result");
                JSONArray optJSONArray = optJSONObject != null ? optJSONObject.optJSONArray("data") : null;
                // A missing "result" or "data" throws here. The Exception handler then still opens
                // the dialog if the list already holds entries.
                Intrinsics.checkNotNull(optJSONArray);
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject optJSONObject2 = optJSONArray.optJSONObject(i);
                    Intrinsics.checkNotNull(optJSONObject2);
                    arrayList.add(optJSONObject2);
                }
            }
        } catch (Exception unused) {
            // Example: a bad fifth element after four good ones still opens a dialog with those
            // four.
            if (arrayList.size() > 0) {
                goalSchemesFragment.showObjectiveDialog(goalSchemesFragment.goalId, arrayList, jSONObject);
                ProgressHelper.hide();
                return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            if (arrayList.size() > 0) {
                goalSchemesFragment.showObjectiveDialog(goalSchemesFragment.goalId, arrayList, jSONObject);
            }
            ProgressHelper.hide();
            throw th;
        }
        // A non-zero status adds nothing, so an empty list opens no dialog and only the progress
        // indicator is hidden.
        if (arrayList.size() > 0) {
            goalSchemesFragment.showObjectiveDialog(goalSchemesFragment.goalId, arrayList, jSONObject);
        }
        ProgressHelper.hide();
        return Unit.INSTANCE;
    }
}
