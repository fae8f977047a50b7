/*
 * Turns a JSON response string into three lists supplied by the caller and pushes them into the
 * fragment's three goal adapters. An item with a positive folioAllocation goes to folios. Failing
 * that, a positive goalAllocation sends it to goals, and both at zero send it to unallocated.
 * After parsing, one display step runs whether parsing finished, threw an Exception or threw
 * anything else. If any list holds items, each non-null adapter gets its list with the fragment's
 * assetType. If all are empty, the three lists are hidden and bottomLayout is shown.
 */
package app.goal2;

import android.view.View;

import app.clientlist.GoalAdapter;
import app.databinding.ShimmerListBinding4;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ParseAllocationsCallback implements Function1 {
    /**
     * These lists are appended to and never cleared here. Items already in them count toward the
     * non-empty check and are handed to the adapters again.
     */
    public final ArrayList folioList;
    public final ArrayList goalList;
    public final ArrayList emptyList;
    public final GoalSchemesFragment fragment;

    public ParseAllocationsCallback(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, GoalSchemesFragment goalSchemesFragment) {
        this.folioList = arrayList;
        this.goalList = arrayList2;
        this.emptyList = arrayList3;
        this.fragment = goalSchemesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList folios = this.folioList;
        ArrayList goals = this.goalList;
        ArrayList unallocated = this.emptyList;
        GoalSchemesFragment goalSchemesFragment = this.fragment;
        String body = (String) obj;
        // A null body throws here, before the try, so neither the lists nor the views change.
        Intrinsics.checkNotNullParameter(body, "it");
        try {
            JSONObject response = new JSONObject(body);
            // optInt gives 0 when status is absent or not a number, so such a response is parsed
            // the same as a success.
            int status = response.optInt("status");
            if (status == 0) {
                JSONObject result = response.optJSONObject("result");
                JSONArray data = null;
                if (result != null) {
                    data = result.optJSONArray("data");
                }
                // A missing result or data throws here. The Exception path then runs the display
                // step, which shows the no-data layout when the lists started empty.
                Intrinsics.checkNotNull(data);
                int length = data.length();
                int index = 0;
                while (index < length) {
                    // An element that is not an object throws JSONException. Items sorted before
                    // it stay in their lists; the rest of the array is skipped.
                    JSONObject item = data.getJSONObject(index);
                    double folioAllocation = item.optDouble("folioAllocation", 0.0d);
                    double goalAllocation = item.optDouble("goalAllocation", 0.0d);
                    // Examples: folio 20 and goal 50 go to folios only; folio 0 and goal 30 go to
                    // goals; missing keys read as 0.0 and land in unallocated. Folio -5 with goal
                    // 0 matches none of the three and is dropped.
                    if (((double) folioAllocation) > 0.0d) {
                        folios.add(item);
                    } else if (((double) goalAllocation) > 0.0d) {
                        goals.add(item);
                    } else if (((double) folioAllocation) == 0.0d && ((double) goalAllocation) == 0.0d) {
                        unallocated.add(item);
                    }
                    index++;
                }
            }
        } catch (Exception e) {
            if (folios.size() > 0 || goals.size() > 0 || unallocated.size() > 0) {
                // Each adapter is null-checked on its own, so a missing one only skips its list. A
                // list that is empty is still passed when another list has items: folios empty and
                // goals non-empty gives listAdapter an empty list.
                GoalAdapter goalAdapter = goalSchemesFragment.listAdapter;
                if (goalAdapter != null) {
                    goalAdapter.setGoals(goalSchemesFragment.assetType, folios);
                }
                GoalAdapter goalAdapter2 = goalSchemesFragment.schemeAdapter;
                if (goalAdapter2 != null) {
                    goalAdapter2.setGoals(goalSchemesFragment.assetType, goals);
                }
                GoalAdapter goalAdapter3 = goalSchemesFragment.summaryAdapter;
                if (goalAdapter3 != null) {
                    goalAdapter3.setGoals(goalSchemesFragment.assetType, unallocated);
                }
            } else {
                View recyclerView = ((ShimmerListBinding4) goalSchemesFragment.getBinding()).firstList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvView");
                recyclerView.setVisibility(View.GONE);
                View recyclerView2 = ((ShimmerListBinding4) goalSchemesFragment.getBinding()).secondList;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvViewGray");
                recyclerView2.setVisibility(View.GONE);
                View recyclerView3 = ((ShimmerListBinding4) goalSchemesFragment.getBinding()).thirdList;
                Intrinsics.checkNotNullExpressionValue(recyclerView3, "rvViewOrange");
                recyclerView3.setVisibility(View.GONE);
                View relativeLayout = ((ShimmerListBinding4) goalSchemesFragment.getBinding()).bottomLayout;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "errorNoData");
                relativeLayout.setVisibility(View.VISIBLE);
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            if (folios.size() > 0 || goals.size() > 0 || unallocated.size() > 0) {
                GoalAdapter goalAdapter4 = goalSchemesFragment.listAdapter;
                if (goalAdapter4 != null) {
                    goalAdapter4.setGoals(goalSchemesFragment.assetType, folios);
                }
                GoalAdapter goalAdapter5 = goalSchemesFragment.schemeAdapter;
                if (goalAdapter5 != null) {
                    goalAdapter5.setGoals(goalSchemesFragment.assetType, goals);
                }
                GoalAdapter goalAdapter6 = goalSchemesFragment.summaryAdapter;
                if (goalAdapter6 != null) {
                    goalAdapter6.setGoals(goalSchemesFragment.assetType, unallocated);
                }
            } else {
                View recyclerView4 = ((ShimmerListBinding4) goalSchemesFragment.getBinding()).firstList;
                Intrinsics.checkNotNullExpressionValue(recyclerView4, "rvView");
                recyclerView4.setVisibility(View.GONE);
                View recyclerView5 = ((ShimmerListBinding4) goalSchemesFragment.getBinding()).secondList;
                Intrinsics.checkNotNullExpressionValue(recyclerView5, "rvViewGray");
                recyclerView5.setVisibility(View.GONE);
                View recyclerView6 = ((ShimmerListBinding4) goalSchemesFragment.getBinding()).thirdList;
                Intrinsics.checkNotNullExpressionValue(recyclerView6, "rvViewOrange");
                recyclerView6.setVisibility(View.GONE);
                View relativeLayout2 = ((ShimmerListBinding4) goalSchemesFragment.getBinding()).bottomLayout;
                Intrinsics.checkNotNullExpressionValue(relativeLayout2, "errorNoData");
                relativeLayout2.setVisibility(View.VISIBLE);
            }
            throw th;
        }
        // The same display step runs when parsing completes, including when status is not 0 and
        // nothing was added.
        if (folios.size() > 0 || goals.size() > 0 || unallocated.size() > 0) {
            GoalAdapter goalAdapter7 = goalSchemesFragment.listAdapter;
            if (goalAdapter7 != null) {
                goalAdapter7.setGoals(goalSchemesFragment.assetType, folios);
            }
            GoalAdapter goalAdapter8 = goalSchemesFragment.schemeAdapter;
            if (goalAdapter8 != null) {
                goalAdapter8.setGoals(goalSchemesFragment.assetType, goals);
            }
            GoalAdapter goalAdapter9 = goalSchemesFragment.summaryAdapter;
            if (goalAdapter9 != null) {
                goalAdapter9.setGoals(goalSchemesFragment.assetType, unallocated);
            }
        } else {
            View recyclerView7 = ((ShimmerListBinding4) goalSchemesFragment.getBinding()).firstList;
            Intrinsics.checkNotNullExpressionValue(recyclerView7, "rvView");
            recyclerView7.setVisibility(View.GONE);
            View recyclerView8 = ((ShimmerListBinding4) goalSchemesFragment.getBinding()).secondList;
            Intrinsics.checkNotNullExpressionValue(recyclerView8, "rvViewGray");
            recyclerView8.setVisibility(View.GONE);
            View recyclerView9 = ((ShimmerListBinding4) goalSchemesFragment.getBinding()).thirdList;
            Intrinsics.checkNotNullExpressionValue(recyclerView9, "rvViewOrange");
            recyclerView9.setVisibility(View.GONE);
            View relativeLayout3 = ((ShimmerListBinding4) goalSchemesFragment.getBinding()).bottomLayout;
            Intrinsics.checkNotNullExpressionValue(relativeLayout3, "errorNoData");
            relativeLayout3.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
