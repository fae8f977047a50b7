/*
 * Submit handler for the nominee update form on UpdateNomineeBseActivity. When the nominate box is
 * ticked, it first validates the nominee list held by the activity's NomineeListAdapter. It then
 * builds a JSON request from session values, the activity's draft and profile data, and the
 * opt-out choice, and passes it to activity.submitNominee. A validation failure shows a message
 * and stops before anything is sent.
 */
package app.profile;

import android.view.View;

import app.databinding.FormBaseBinding3;
import kotlin.text.StringsKt;
import app.util2.AppUtils2;
import app.util2.SessionUtils;
import app.util2.UserSession;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class NomineeSubmitListener implements View.OnClickListener {
    public final UpdateNomineeBseActivity activity;

    public NomineeSubmitListener(UpdateNomineeBseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            FormBaseBinding3 binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Validation depends only on nominateCheckBox. The opt-out box is read separately
            // below, so both boxes can be ticked at once.
            if (binding.nominateCheckBox.isChecked()) {
                NomineeListAdapter mNomineeAdapter = activity.nomineeAdapter;
                if (mNomineeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                    throw null;
                }
                if (mNomineeAdapter.nominees.size() == 0) {
                    AppUtils2.showMessage(activity, activity.getString(2131953457));
                    return;
                } else {
                    NomineeListAdapter nomineeAdapter = activity.nomineeAdapter;
                    if (nomineeAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                        throw null;
                    }
                    int percent = 0;
                    for (Object nominee : nomineeAdapter.nominees) {
                        // Each nominee's percent is parsed as an integer, and a missing or
                        // non-numeric value counts as 0. For example "60" and "40" sum to 100 and
                        // pass, while "60" and "4O" sum to 60 and fail.
                        Integer share = StringsKt.toIntOrNull(AppUtils2.getJsonValue((JSONObject) nominee, "percent"));
                        percent = percent + (share != null ? share.intValue() : 0);
                    }
                    // Only exactly 100 is accepted, so totals of 99 and 101 both fail.
                    if (percent != 100) {
                        AppUtils2.showMessage(activity, activity.getString(2131953268));
                        return;
                    }
                }
            }
            JSONObject data = new JSONObject();
            UserSession mSession = activity.mSession;
            if (mSession == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            data.put("investorUid", SessionUtils.getInvestorUid(mSession));
            UserSession session = activity.mSession;
            if (session == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            data.put("selectedUser", SessionUtils.getSelectedUser(session));
            data.put("arnid", AppUtils2.getJsonValue(activity.draft, "arnid"));
            // These values are fixed for every submission; exchangeId fills the bseid field.
            data.put("regnType", "MOD");
            data.put("bseid", activity.exchangeId);
            data.put("uccNumber", AppUtils2.getJsonValue(activity.profileData, "uccNumber"));
            data.put("isDematAccount", AppUtils2.getJsonValue(activity.profileData, "isDematAccount"));

            FormBaseBinding3 binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Opting out sends "N" with no nominee entries. Otherwise "Y" is sent and the nominee
            // entries are added. nominationAuthMode is "O" either way.
            if (binding2.optOutCheckBox.isChecked()) {
                data.put("nominationOpt", "N");
                data.put("nominationAuthMode", "O");
            } else {
                data.put("nominationOpt", "Y");
                data.put("nominationAuthMode", "O");

                NomineeListAdapter adapter = activity.nomineeAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                    throw null;
                }
                // fillNomineeJson is called once per nominee index and is given the shared data
                // object that is submitted afterwards.
                for (int index = 0; index < adapter.nominees.size(); index++) {
                    activity.fillNomineeJson(index, data);
                }
            }

            // Any exception in this handler, including an unset field or a JSON error, is
            // swallowed by the catch below, so no request is sent and nothing is shown.
            activity.submitNominee(data);
        } catch (Exception ignored) {
        }
    }
}
