/*
 * Deletes the goal shown in a GoalDetailFragment in response to a dialog click. After a re-auth
 * check and a role check, it gives the fragment a new ProgressDialog, builds the delete URL and
 * JSON body from the UserSession, and posts them through ApiClient with four callbacks, the first
 * being DeleteProgressCallback, which shows and dismisses that dialog.
 */
package app.goal;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.forms.ErrorCallback;
import app.forms.NoteSaveResponseCallback;
import app.network2.ApiClient;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.SessionUtils;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Handles a click on any dialog button, since which is never read, by posting a delete request for the
 * fragment's goal.
 */
public final class GoalDeleteClickListener implements DialogInterface.OnClickListener {

    public final GoalDetailFragment goalFragment;

    public GoalDeleteClickListener(GoalDetailFragment goalFragment) {
        this.goalFragment = goalFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        GoalDetailFragment goalFragment = this.goalFragment;
        UserSession session = goalFragment.session;
        Intrinsics.checkNotNull(session);
        // When checkReAuth returns true the click ends with nothing sent.
        if (!AppUtils.checkReAuth(goalFragment.requireContext(), session)) {
            Intrinsics.checkNotNull(session);
            // A non-broker session with role code "1" returns here, before any dialog or request.
            if (!AppUtils2.isBrokerSession(goalFragment, session).equals(true) && Intrinsics.areEqual(SessionUtils.getRoleCode(session), "1")) {
                return;
            }
            // The dialog must exist before posting, because DeleteProgressCallback dismisses it
            // without a null check when loading ends.
            if (goalFragment.clientActivity != null) {
                goalFragment.progressDialog = new ProgressDialog(goalFragment.clientActivity);
            } else {
                goalFragment.progressDialog = new ProgressDialog(goalFragment.brokerActivity);
            }
            String url = "";
            JSONObject jSONObject = new JSONObject();
            try {
                Intrinsics.checkNotNull(session);
                if (AppUtils2.isBrokerSession(goalFragment, session).equals(true)) {
                    Intrinsics.checkNotNull(session);
                    String host = session.getHost();
                    Intrinsics.checkNotNull(session);
                    url = "https://" + host + session.getContextPath() + ApiUrls.BROKER_GOAL_DELETE_PATH;
                } else {
                    jSONObject.put("selectedUser", SessionUtils.getSelectedUser(session));
                    Intrinsics.checkNotNull(session);
                    String host = session.getHost();
                    Intrinsics.checkNotNull(session);
                    url = "https://" + host + session.getContextPath() + ApiUrls.CLIENT_GOAL_DELETE_PATH;
                }
                jSONObject.put("uid", String.valueOf(SessionUtils.getUserId(session)));
                JSONObject jSONObject2 = goalFragment.goalJson;
                // A null goalJson makes String.valueOf send the text "null" as goalid.
                jSONObject.put("goalid", String.valueOf(jSONObject2 == null ? null : jSONObject2.optString("goalid")));
            } catch (Exception unused) {
            }
            // Anything thrown while building is swallowed, so the post still runs with the fields
            // set so far.
            Context activity = goalFragment.requireActivity();
            Intrinsics.checkNotNull(session);
            new ApiClient(activity, session).postJson(url, jSONObject, new DeleteProgressCallback(goalFragment), new NoteSaveResponseCallback(goalFragment, 1), new ErrorCallback(goalFragment, 1), new ResponseHandler(0, goalFragment));
        }
    }

}
