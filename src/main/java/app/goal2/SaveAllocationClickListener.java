/*
 * Click handler for a save button in a goal allocation dialog. It checks the percentage typed in
 * subtitleText, turns each adapter item's updated sub-object into a goalid and folioAllocation
 * pair, and builds a request body from the goal and the fragment's session. It then posts the body
 * with postJson. Validation messages appear in footerText. Any Throwable raised during the click,
 * such as a checked JSONException, is rethrown unchanged through sneakyThrow.
 */
package app.goal2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.clientlist.FolioAllocationAdapter;
import app.databinding.ListHeaderBinding;
import app.network2.ApiClient;
import app.util2.ApiUrls;
import app.util2.AppUtils2;
import app.util2.SessionUtils;
import app.util2.UserSession;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

public final class SaveAllocationClickListener implements View.OnClickListener {
    public final ListHeaderBinding binding;
    public final GoalSchemesFragment fragment;
    public final FolioAllocationAdapter adapter;
    public final JSONObject goal;
    /**
     * Read only at click time. It must hold the AlertDialog by then, or the checkNotNull at 337
     * throws.
     */
    public final Ref.ObjectRef dialogHolder;

    public SaveAllocationClickListener(ListHeaderBinding dialogSaveGoalAllocationBinding, GoalSchemesFragment goalSchemesFragment, FolioAllocationAdapter folioAllocationAdapter, JSONObject jSONObject, Ref.ObjectRef dialogHolder) {
        this.binding = dialogSaveGoalAllocationBinding;
        this.fragment = goalSchemesFragment;
        this.adapter = folioAllocationAdapter;
        this.goal = jSONObject;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        try {
            Integer folioAllocation;
            String goalId;
            String url;

            JSONObject goalJson = this.goal;
            ListHeaderBinding dialogSaveGoalAllocationBinding = this.binding;
            // The test is on the raw string, so whitespace passes here and reaches parseInt.
            if (Intrinsics.areEqual(dialogSaveGoalAllocationBinding.subtitleText.getText().toString(), "")) {
                dialogSaveGoalAllocationBinding.footerText.setVisibility(View.VISIBLE);
                dialogSaveGoalAllocationBinding.footerText.setText("Goal percentage required");
                return;
            }
            // parseInt throws on non-digits, whitespace or values outside int range, and that
            // propagates through the outer catch. Examples: "150" gets the toast and footer
            // message, "100" passes, and "-5" also passes.
            if (Integer.parseInt(dialogSaveGoalAllocationBinding.subtitleText.getText().toString()) > 100) {
                AppUtils2.showToastIfAttached(this.fragment, "Maximum 100% allowed");
                dialogSaveGoalAllocationBinding.footerText.setVisibility(View.VISIBLE);
                dialogSaveGoalAllocationBinding.footerText.setText("Maximum 100% allowed");
                return;
            }
            int index = 0;
            JSONArray allocationArray = new JSONArray();
            // INVISIBLE hides the earlier message but keeps its space in the dialog's layout.
            dialogSaveGoalAllocationBinding.footerText.setVisibility(View.INVISIBLE);
            FolioAllocationAdapter folioAllocationAdapter = this.adapter;
            ArrayList<JSONObject> items = folioAllocationAdapter.items;
            Intrinsics.checkNotNull(items);
            int size = items.size();
            while (index < size) {
                // Each item is re-parsed from its string form, so later reads work on a new
                // JSONObject.
                String itemText = folioAllocationAdapter.items.get(index).toString();
                JSONObject updated = new JSONObject(itemText).optJSONObject("updated");
                if (updated != null) {
                    goalId = updated.optString("goalid");
                } else {
                    goalId = null;
                }
                // With no updated object both values are null. JSONObject.put with a null value
                // stores nothing, so such an item becomes {}. With updated
                // {"goalid":"g1","folioAllocation":40} the pair is copied as is; a missing goalid
                // becomes "" and a missing folioAllocation becomes 0.
                if (updated != null) {
                    folioAllocation = updated.optInt("folioAllocation", 0);
                } else {
                    folioAllocation = null;
                }
                JSONObject allocationJson = new JSONObject();
                allocationJson.put("goalid", goalId);
                allocationJson.put("folioAllocation", folioAllocation);
                allocationArray.put(allocationJson);
                index++;
            }

            Object dialogObject = this.dialogHolder.element;
            Intrinsics.checkNotNull(dialogObject);
            AlertDialog alertDialog = (AlertDialog) dialogObject;
            url = "";
            GoalSchemesFragment goalSchemesFragment = this.fragment;
            UserSession userSession = goalSchemesFragment.userSession;
            Intrinsics.checkNotNull(userSession);
            // nothing is saved for non-broker sessions at level 1
            if (!AppUtils2.isBrokerSession(goalSchemesFragment, userSession).equals(Boolean.TRUE) &&
                    Intrinsics.areEqual(SessionUtils.getLevelNo(goalSchemesFragment.userSession), "1")) {
                // This return comes after footerText was hidden, so the dialog stays open with no
                // message shown.
                return;
            }
            JSONObject requestBody = new JSONObject();
            try {
                UserSession urlCheckSession = goalSchemesFragment.userSession;
                Intrinsics.checkNotNull(urlCheckSession);
                if (AppUtils2.isBrokerSession(goalSchemesFragment, urlCheckSession).equals(Boolean.TRUE)) {
                    StringBuilder brokerUrlBuilder = new StringBuilder("https://");
                    UserSession brokerHostSession = goalSchemesFragment.userSession;
                    Intrinsics.checkNotNull(brokerHostSession);
                    brokerUrlBuilder.append(brokerHostSession.getHost());
                    UserSession brokerPathSession = goalSchemesFragment.userSession;
                    Intrinsics.checkNotNull(brokerPathSession);
                    brokerUrlBuilder.append(brokerPathSession.getBasePath());
                    brokerUrlBuilder.append(ApiUrls.BROKER_GOAL_ALLOCATION_PATH);
                    url = brokerUrlBuilder.toString();
                } else {
                    StringBuilder urlBuilder = new StringBuilder("https://");
                    UserSession hostSession = goalSchemesFragment.userSession;
                    Intrinsics.checkNotNull(hostSession);
                    urlBuilder.append(hostSession.getHost());
                    UserSession pathSession = goalSchemesFragment.userSession;
                    Intrinsics.checkNotNull(pathSession);
                    urlBuilder.append(pathSession.getBasePath());
                    urlBuilder.append(ApiUrls.GOAL_ALLOCATION_PATH);
                    url = urlBuilder.toString();
                }
                requestBody.put("allocation", allocationArray);
                // optString returns "" for a missing id or asset, so these fields are always
                // strings.
                requestBody.put("id", String.valueOf(goalJson.optString("id")));
                requestBody.put("asset", String.valueOf(goalJson.optString("asset")));
                // uid holds String.valueOf of getUid's result, while investorUid holds the raw
                // value.
                requestBody.put("uid", String.valueOf(SessionUtils.getUid(goalSchemesFragment.userSession)));
                requestBody.put("levelNo", String.valueOf(SessionUtils.getLevelNo(goalSchemesFragment.userSession)));
                requestBody.put("investorUid", SessionUtils.getUid(goalSchemesFragment.userSession));
                UserSession selectedUserCheckSession = goalSchemesFragment.userSession;
                Intrinsics.checkNotNull(selectedUserCheckSession);
                // selectedUser is added only for non-broker sessions.
                if (!AppUtils2.isBrokerSession(goalSchemesFragment, selectedUserCheckSession).equals(Boolean.TRUE)) {
                    requestBody.put("selectedUser", SessionUtils.getSelectedUser(goalSchemesFragment.userSession));
                }
                requestBody.toString();
                System.out.getClass();
            } catch (Exception e) {
            }

            // requireContext throws IllegalStateException when the fragment is no longer attached.
            Context context = goalSchemesFragment.requireContext();
            UserSession clientSession = goalSchemesFragment.userSession;
            Intrinsics.checkNotNull(clientSession);
            ApiClient apiClient = new ApiClient(context, clientSession);
            // ProgressVisibilityCallback toggles the shimmer from a Boolean, and ShowErrorCallback
            // toasts a VolleyError; all four callbacks are handed to postJson together.
            ProgressVisibilityCallback fragmentHelper = new ProgressVisibilityCallback(goalSchemesFragment);
            ProfileListAdapter2 activityHelper = new ProfileListAdapter2(alertDialog, goalSchemesFragment, dialogSaveGoalAllocationBinding.footerText);
            ShowErrorCallback errorHelper = new ShowErrorCallback(goalSchemesFragment);
            Function1 helper = new FailureCallback(goalSchemesFragment);
            apiClient.postJson(url, requestBody, fragmentHelper, activityHelper, errorHelper, helper);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked JSON exceptions without declaring them on onClick
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable propagates unchanged.
        // The RuntimeException return type is never produced; it only lets callers write throw.
        throw (T) thrown;
    }
}
