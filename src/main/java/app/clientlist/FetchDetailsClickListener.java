/*
 * Fetches details for one goal row when it is tapped. It reads the owning adapter's
 * GoalSchemesFragment and that fragment's user session, then picks the broker or the regular fetch
 * path. It appends query parameters from the row (id, asset) and from the session (uid, level
 * number, and for non-broker sessions the selected user). It then shows a progress indicator and
 * sends a string request through a new ApiClient. That request carries a PageResultHandler built
 * from an empty list, the fragment and the row, plus two error handlers bound to the fragment.
 */
package app.clientlist;

import android.content.Context;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONObject;

import app.onboarding.UnitCallback;
import kotlin.jvm.internal.Intrinsics;
import app.progress.ProgressHelper;
import app.goal2.FragmentErrorHandler;
import app.goal2.GoalFetchErrorHandler;
import app.goal2.GoalSchemesFragment;
import app.goal2.PageResultHandler;
import app.network2.ApiClient;
import app.util2.ApiUrls;
import app.util2.AppUtils2;
import app.util2.SessionUtils;
import app.util2.UserSession;

public final class FetchDetailsClickListener implements View.OnClickListener {
    public final GoalAdapter owner;
    public final JSONObject item;

    public FetchDetailsClickListener(GoalAdapter owner, JSONObject item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        GoalSchemesFragment fragment = this.owner.callback;
        fragment.getClass();
        JSONObject item = this.item;
        String url;
        try {
            UserSession userSession = fragment.userSession;
            // The fragment's session must be set. Intrinsics.checkNotNull throws a
            // NullPointerException otherwise, and every later check of the session works the same
            // way.
            Intrinsics.checkNotNull(userSession);

            Boolean isBroker = AppUtils2.isBrokerSession(fragment, userSession);
            // Only broker sessions, or sessions whose level number is not "1", get a request. A
            // non-broker level-1 session returns here without showing progress or calling the
            // server.
            if (isBroker.equals(Boolean.TRUE) || !Intrinsics.areEqual(SessionUtils.getLevelNo(fragment.userSession), "1")) {
                UserSession userSession2 = fragment.userSession;
                Intrinsics.checkNotNull(userSession2);

                Boolean isBroker2 = AppUtils2.isBrokerSession(fragment, userSession2);
                if (isBroker2.equals(Boolean.TRUE)) {
                    UserSession userSession3 = fragment.userSession;
                    Intrinsics.checkNotNull(userSession3);

                    String domain = userSession3.getHost();
                    UserSession userSession4 = fragment.userSession;
                    Intrinsics.checkNotNull(userSession4);

                    url = "https://" + domain + userSession4.getBasePath() + ApiUrls.brokerFetchPath;
                } else {
                    UserSession userSession5 = fragment.userSession;
                    Intrinsics.checkNotNull(userSession5);

                    String domain2 = userSession5.getHost();
                    UserSession userSession6 = fragment.userSession;
                    Intrinsics.checkNotNull(userSession6);

                    url = "https://" + domain2 + userSession6.getBasePath() + ApiUrls.fetchPath;
                }

                // uid is sent twice, once as uid and once as investorUid. optString yields an
                // empty string for a missing key, so a row without id or asset still produces
                // those parameters, just empty.
                url = url + "id=" + item.optString("id") + "&assetType=" + item.optString("asset") + "&uid=" + SessionUtils.getUid(fragment.userSession) + "&levelNo=" + SessionUtils.getLevelNo(fragment.userSession) + "&investorUid=" + SessionUtils.getUid(fragment.userSession);
                UserSession userSession7 = fragment.userSession;
                Intrinsics.checkNotNull(userSession7);
                // The session is checked again so that selectedUser is added only for non-broker
                // sessions.
                if (!AppUtils2.isBrokerSession(fragment, userSession7).equals(Boolean.TRUE)) {
                    url = url + "&selectedUser=" + SessionUtils.getSelectedUser(fragment.userSession);
                }
            } else {
                return;
            }
        } catch (Exception ignored) {
            // An exception while building leaves url as an empty string, and execution carries on
            // to the request below.
            url = "";
        }

        // A fresh empty list is given to the result handler on each click.
        ArrayList request = new ArrayList();
        ProgressHelper.show(fragment.requireActivity());
        SimpleDateFormat dateFormat = AppUtils2.utcDateFormat;
        Context appContext = fragment.requireContext();
        UserSession userSession8 = fragment.userSession;
        Intrinsics.checkNotNull(userSession8);

        // Progress is shown before the call is made. The fragment's handlers that receive the
        // outcome are the ones left to deal with it afterwards.
        new ApiClient(appContext, userSession8).requestString(
                url,
                new UnitCallback(0),
                new PageResultHandler(request, fragment, item),
                new FragmentErrorHandler(fragment),
                new GoalFetchErrorHandler(fragment)
        );
    }
}
