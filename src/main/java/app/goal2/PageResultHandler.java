package app.goal2;

import app.progress.ProgressHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The goals a scheme (item) can be allocated to: they fill the list and the allocation dialog
 * opens with them, for the goal on show. A failed answer only ends the progress.
 */
public final class PageResultHandler implements Function1 {
    public final ArrayList list;
    public final GoalSchemesFragment fragment;
    public final JSONObject item;

    public PageResultHandler(ArrayList list, GoalSchemesFragment fragment, JSONObject item) {
        this.list = list;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Object invoke(Object response) {
        ProgressHelper.dismiss();
        try {
            JSONObject json = new JSONObject((String) response);
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                JSONArray data = result != null ? result.optJSONArray("data") : null;
                for (int i = 0; data != null && i < data.length(); i++) {
                    list.add(data.optJSONObject(i));
                }
                if (fragment.isAdded()) {
                    fragment.showObjectiveDialog(fragment.goalId, list, item);
                }
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
