/*
 * Handles a tap on a goal-scheme row's checkbox. It records the checked state in a shared flag.
 * When the box is clickable and the lock flag is clear, it posts the row to the broker or regular
 * submit path. The JSON body carries the row id and asset, the session uid as uid and as
 * investorUid, the level number, the fragment's goalId and a folio allocation taken from the row.
 * Non-broker sessions also get selectedUser. Outcomes go to KYC handlers and a goal submit error
 * handler, all built on the fragment.
 */
package app.clientlist;

import android.content.Context;
import android.view.View;

import app.databinding.ItemCheckBaseBinding;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.goal2.GoalSchemesFragment;
import app.goal2.GoalSubmitErrorHandler;
import app.kyc.KycErrorHandler;
import app.kyc.KycResponseCallback;
import app.kyc.KycVisibilityHandler;
import app.network2.ApiClient;
import app.util2.ApiUrls;
import app.util2.AppUtils2;
import app.util2.SessionUtils;
import app.util2.UserSession;

public final class SubmitClickListener implements View.OnClickListener {
    /**
     * A mutable box, so the value written on each click is seen by any other code holding the same
     * reference.
     */
    public final Ref.BooleanRef checkedState;
    public final GoalViewHolder2 holder;
    /**
     * While its element is true, clicks still update checkedState but send nothing.
     */
    public final Ref.BooleanRef lockState;
    public final GoalAdapter owner;
    public final JSONObject item;

    public SubmitClickListener(Ref.BooleanRef checkedState, GoalViewHolder2 holder, Ref.BooleanRef lockState, GoalAdapter owner, JSONObject item) {
        this.checkedState = checkedState;
        this.holder = holder;
        this.lockState = lockState;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ItemCheckBaseBinding binding = this.holder.binding;
        boolean isChecked = binding.checkBox.isChecked();
        // This is recorded before the guard, so locked or unclickable clicks still update the
        // shared state.
        this.checkedState.element = isChecked;
        // Both conditions must hold for a request to be sent. If the box is not clickable or the
        // lock is set, the click ends here.
        if (binding.checkBox.isClickable() && !this.lockState.element) {
            GoalSchemesFragment fragment = this.owner.callback;
            fragment.getClass();
            JSONObject item = this.item;
            String url = "";
            JSONObject params = new JSONObject();
            UserSession userSession = fragment.userSession;
            Intrinsics.checkNotNull(userSession);

            Boolean isBroker = AppUtils2.isBrokerSession(fragment, userSession);
            // The same gate as the details fetch: a non-broker session at level "1" sends nothing.
            if (isBroker.equals(Boolean.TRUE) || !Intrinsics.areEqual(SessionUtils.getLevelNo(fragment.userSession), "1")) {
                try {
                    UserSession session = fragment.userSession;
                    Intrinsics.checkNotNull(session);

                    Boolean result = AppUtils2.isBrokerSession(fragment, session);
                    if (result.equals(Boolean.TRUE)) {
                        UserSession session2 = fragment.userSession;
                        Intrinsics.checkNotNull(session2);

                        String host = session2.getHost();
                        UserSession session3 = fragment.userSession;
                        Intrinsics.checkNotNull(session3);

                        url = "https://" + host + session3.getBasePath() + ApiUrls.brokerSubmitPath;
                    } else {
                        UserSession session4 = fragment.userSession;
                        Intrinsics.checkNotNull(session4);

                        String host2 = session4.getHost();
                        UserSession session5 = fragment.userSession;
                        Intrinsics.checkNotNull(session5);

                        url = "https://" + host2 + session5.getBasePath() + ApiUrls.submitPath;
                    }

                    params.put("id", String.valueOf(item.optString("id")));
                    params.put("asset", String.valueOf(item.optString("asset")));
                    params.put("uid", String.valueOf(SessionUtils.getUid(fragment.userSession)));
                    params.put("levelNo", String.valueOf(SessionUtils.getLevelNo(fragment.userSession)));
                    params.put("investorUid", String.valueOf(SessionUtils.getUid(fragment.userSession)));
                    // optInt gives 0 for missing keys. With folio 20 and goal 50 the body sends 0.
                    // With folio 0 and goal 50 it sends 50.
                    int folio = item.optInt("folioAllocation");
                    int goal = item.optInt("goalAllocation");
                    if (folio > 0) {
                        params.put("folioAllocation", 0);
                    } else {
                        params.put("folioAllocation", goal);
                    }

                    // goalid comes from the fragment's current goal, not from the row.
                    params.put("goalid", fragment.goalId);
                    UserSession session6 = fragment.userSession;
                    Intrinsics.checkNotNull(session6);
                    if (!AppUtils2.isBrokerSession(fragment, session6).equals(Boolean.TRUE)) {
                        params.put("selectedUser", SessionUtils.getSelectedUser(fragment.userSession));
                    }
                } catch (Exception ignored) {
                }
                Context appContext = fragment.requireContext();
                UserSession userSession2 = fragment.userSession;
                Intrinsics.checkNotNull(userSession2);

                // A new ApiClient is built on each click from the fragment's context and session.
                ApiClient apiClient = new ApiClient(appContext, userSession2);
                apiClient.postJson(
                        url,
                        params,
                        new KycVisibilityHandler(1, fragment),
                        new KycResponseCallback(1, fragment),
                        new KycErrorHandler(1, fragment),
                        new GoalSubmitErrorHandler(fragment)
                );
            }
        }
    }
}
