/*
 * Kotlin function callback with two uses, chosen by kind. Kind 0 takes the JSON text of a nominee
 * response for an UpdateNomineeBseActivity: on status 0 it stores the result as the activity's
 * draft, builds up to three nominee objects from it, sets the yes or no radio, and refreshes the
 * nominee adapter and buttons; other statuses show the server message. Any other kind takes a
 * VolleyError and passes it to AppUtils.handleVolleyError with an UploadStepFragment's session and
 * application context.
 */
package app.profile;

import app.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.broker.form.UploadStepFragment;

import app.databinding.FormBaseBinding3;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import kotlin.Unit;

import app.util2.AppUtils;
import app.util2.AppUtils2;

import com.android.volley.VolleyError;

public final class UpdateNomineeCallback implements Function1 {
    public final int kind;
    public final Object target;

    public UpdateNomineeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                String str = (String) obj;
                int i = UpdateNomineeBseActivity.NONE;
                // checkNotNullParameter throws outside the try, so a null text is not reported by
                // the catch below.
                Intrinsics.checkNotNullParameter(str, "it");
                try {
                    JSONObject response = new JSONObject(str);
                    int status = response.optInt("status");
                    UpdateNomineeBseActivity activity = (UpdateNomineeBseActivity) target;
                    if (status == 0) {
                        JSONObject result = response.optJSONObject("result");
                        // A success without result throws here. The catch below reports it,
                        // leaving draft, radios and adapter unchanged.
                        Intrinsics.checkNotNull(result);
                        // draft is replaced before any UI step, so a later failure such as an
                        // unset binding or adapter leaves the new draft in place.
                        activity.draft = result;
                        ArrayList nominees = new ArrayList();
                        // Indices 1 to 3 are tried and entries with no keys are dropped; e.g. a
                        // draft filling nominees 1 and 3 yields two entries and checks the yes
                        // radio, while none yields an empty list and the no radio.
                        for (int index = 1; index < 4; index++) {
                            JSONObject nominee = activity.buildNomineeJson(index, activity.draft);
                            if (nominee.length() > 0) {
                                nominees.add(nominee);
                            }
                        }
                        if (nominees.size() > 0) {
                            FormBaseBinding3 formBaseBinding3 = activity.binding;
                            if (formBaseBinding3 != null) {
                                formBaseBinding3.rbNomineeYes.setChecked(true);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            FormBaseBinding3 formBaseBinding32 = activity.binding;
                            if (formBaseBinding32 != null) {
                                formBaseBinding32.rbNomineeNo.setChecked(true);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        NomineeListAdapter nomineeListAdapter = activity.nomineeAdapter;
                        if (nomineeListAdapter != null) {
                            // The adapter list is replaced in place, and notifyDataSetChanged() is called before the
                            // button updates so they see the new entries.
                            ArrayList items = nomineeListAdapter.nominees;
                            items.clear();
                            items.addAll(nominees);
                            nomineeListAdapter.notifyDataSetChanged();
                            activity.updateAddButtonVisibility();
                            activity.updateButtonState();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                            throw null;
                        }
                    } else {
                        // A nonzero status shows the server's message, empty when absent, and
                        // leaves draft and the list untouched.
                        AppUtils2.showMessage(activity, response.optString("message"));
                    }
                } catch (Exception e) {
                    UpdateNomineeBseActivity activity = (UpdateNomineeBseActivity) target;
                    if (!activity.isFinishing()) {
                        AppUtils2.showMessage(activity, activity.getString(R.string.something_wrong));
                    }
                }
                return unit;
            default:
                VolleyError volleyError = (VolleyError) obj;
                // A null error throws NullPointerException at this parameter check, before
                // handleVolleyError runs.
                Intrinsics.checkNotNullParameter(volleyError, "it");
                UploadStepFragment fragment = (UploadStepFragment) target;
                AppUtils.handleVolleyError(volleyError, fragment.getSession(), fragment.getAppContext(), "");
                return unit;
        }
    }
}
