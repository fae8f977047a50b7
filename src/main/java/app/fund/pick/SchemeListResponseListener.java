/*
 * Handles the scheme-list reply. After closing the progress dialog and logging the URL and body,
 * it reads result.data into the activity's parallel arrays of scheme ids and scheme group ids,
 * collecting group names in the same order. The names gathered so far go to showSchemeNames and
 * the section title is made visible. A non-zero status then shows the server message on a retry
 * snackbar, and status -1 also shows it as a short toast first. A body that is not JSON skips
 * everything after the dialog closes.
 */
package app.fund.pick;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DualSectionBinding;

import app.util2.ApiUrls;
import app.util2.AppUtils;

import lorvabex.common.topscheme.ManageFundPickActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import kotlin.jvm.internal.Ref;

public final class SchemeListResponseListener implements Response.Listener {
    public final ManageFundPickActivity activity;
    public final Ref.ObjectRef request;

    public SchemeListResponseListener(ManageFundPickActivity manageFundPickActivity, Ref.ObjectRef requestParams) {
        this.activity = manageFundPickActivity;
        this.request = requestParams;
    }

    @Override
    public final void onResponse(Object obj) {
        final Ref.ObjectRef params = this.request;
        final String str = (String) obj;
        final ManageFundPickActivity activity = this.activity;
        activity.progressHelper.getDialog().dismiss();

        try {
            final JSONObject jSONObject = new JSONObject(str);

            final String url = (String) params.element;

            final String string2 = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
            final long currentTimeMillis = System.currentTimeMillis();
            final String format2 = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(currentTimeMillis));
            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
            final String getTopSchemeData = ApiUrls.GET_TOP_SCHEME_DATA;
            Intrinsics.checkNotNullExpressionValue(getTopSchemeData, "GET_TOP_SCHEME_DATA");

            activity.logEvent(url, "GET REQUEST URL", string2, format2, getTopSchemeData);


            final ArrayList arrayList = new ArrayList();

            // Whatever names were collected are shown even if parsing fails
            try {
                // The body is parsed again here; a failure inside this block only shortens the
                // name list and does not stop the status check further down.
                final JSONObject jSONObject2 = new JSONObject(str);

                if (jSONObject2.optInt("status") == 0) {

                    // A missing result or data makes this chain throw a NullPointerException,
                    // which the catch below swallows. The name list stays empty and the activity
                    // keeps its previous id arrays.
                    final JSONArray optJSONArray = jSONObject2.optJSONObject("result").optJSONArray("data");
                    // Both arrays are sized to the data length up front so that index i refers to
                    // the same scheme in each. A row lacking schemeid or schemeGroupId makes
                    // getString throw, leaving that slot and all later ones null.
                    activity.mSchemeId = new String[optJSONArray.length()];
                    activity.mSchemeGroupId = new String[optJSONArray.length()];

                    for (int i = 0; i < optJSONArray.length(); i++) {
                        final JSONObject jSONObject3 = optJSONArray.getJSONObject(i);

                        final String[] unusedValues = activity.mSchemeId;
                        if (unusedValues == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSchemeId");
                        }
                        unusedValues[i] = jSONObject3.getString("schemeid");

                        final String[] unusedValues2 = activity.mSchemeGroupId;
                        if (unusedValues2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSchemeGroupId");
                        }
                        unusedValues2[i] = jSONObject3.getString("schemeGroupId");

                        // A name is added only after both ids for its row are stored, so the name
                        // list never runs ahead of the filled id slots.
                        arrayList.add(jSONObject3.optString("schemeGroupName"));
                    }
                } else if (jSONObject2.optInt("status") == -1) {
                    Toast.makeText(activity, jSONObject2.optString("message"), Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e2) {
            } finally {
                activity.showSchemeNames(arrayList);

                final DualSectionBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                // 0 is View.VISIBLE, so the title shows whether or not any names were found.
                binding.secondarySection.titleText.setVisibility(0);
            }


            if (jSONObject.optInt("status") == 0) {
                jSONObject.optJSONObject("result");
            } else {
                final DualSectionBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                final RecyclerView rvFavFund = binding2.secondarySection.recyclerList;
                Intrinsics.checkNotNullExpressionValue(rvFavFund, "rvFavFund");

                final String string = jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(string, "optString(...)");

                AppUtils.showRetrySnackbar(rvFavFund, string, activity);
            }

        } catch (JSONException ignored) {
        }
    }
}
