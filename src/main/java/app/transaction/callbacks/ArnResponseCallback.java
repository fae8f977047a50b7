/*
 * Receives the result of an ARN request made for Nse2TransactionActivity. onVisibilityChanged
 * shows or hides the loader, and onSubmit parses the response into the activity's arnList plus a
 * parallel list of ARN numbers. Whatever the parse outcome, the finally block shows the ARN layout
 * and fills the spinner only for a "broker" user with at least one entry; otherwise it hides the
 * layout. The activity's binding and session must be initialised, or the call throws
 * UninitializedPropertyAccessException.
 */
package app.transaction.callbacks;

import android.view.View;

import app.databinding.FormBinding2;
import app.util2.AppUtils2;
import app.util2.ResultCallback;
import app.util2.UserSession;
import lorvabex.common.alltransactions.Nse2TransactionActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ArnResponseCallback implements ResultCallback {

    /**
     * The activity's binding, session and arnList are all read here, and arnList is replaced on
     * each onSubmit.
     */
    public final Nse2TransactionActivity activity;

    public ArnResponseCallback(
            Nse2TransactionActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(
            boolean isVisible
    ) {

        FormBinding2 binding =
                activity.binding;

        if (binding == null) {

            Intrinsics.throwUninitializedPropertyAccessException(
                    "binding"
            );

            throw null;
        }

        View loader =
                binding.arnLoader;

        Intrinsics.checkNotNullExpressionValue(
                loader,
                "pbLoaderOnArn"
        );

        // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
        loader.setVisibility(
                isVisible
                        ? View.VISIBLE
                        : View.GONE
        );
    }

    @Override
    public final void onSubmit(
            String responseBody
    ) {

        // Holds only the "arnNo" strings, added in the same order as the JSON objects go into
        // activity.arnList, so index i refers to the same item in both lists.
        ArrayList<Object> arnNumbers =
                new ArrayList<>();

        // Reset before parsing so entries from an earlier response are not kept. If parsing fails
        // before the first item, it stays empty and the layout ends up hidden.
        activity.arnList =
                new ArrayList<>();

        // -------------------------------------------------
        // PARSE ARN RESPONSE
        // -------------------------------------------------

        try {
            JSONObject jsonObject =
                    responseBody != null
                            ? new JSONObject(responseBody)
                            : null;

            // Status 0 is the success path and -1 shows the server message. A null body or any
            // other status adds nothing and leads to the hidden layout.
            if (jsonObject != null
                    && jsonObject.optInt("status") == 0) {

                JSONObject resultObject =
                        jsonObject.optJSONObject("result");

                JSONArray jsonArray =
                        resultObject != null
                                ? resultObject.optJSONArray("data")
                                : null;

                // A missing "result" or "data" throws here. The catch below swallows it, leaving
                // both lists as they were at that point.
                Intrinsics.checkNotNull(jsonArray);

                int length = jsonArray.length();

                for (int i = 0; i < length; i++) {

                    JSONObject item =
                            jsonArray.getJSONObject(i);

                    // optString does not throw for a missing "arnNo", so each item still goes into
                    // both lists and the two stay aligned.
                    arnNumbers.add(
                            item.optString("arnNo")
                    );

                    activity.arnList.add(item);
                }

            } else if (jsonObject != null
                    && jsonObject.optInt("status") == -1) {

                String message =
                        jsonObject.optString("message");

                AppUtils2.showMessage(
                        activity,
                        message
                );
            }

        } catch (Exception ignored) {
            // Parse errors are ignored; the ARN section is still updated below.

        } finally {

            // Runs after success, after an error status, and after a caught exception alike.
            UserSession session =
                    activity.session;

            if (session == null) {

                Intrinsics.throwUninitializedPropertyAccessException(
                        "mSession"
                );

                throw null;
            }

            // For example, a broker with two parsed items gets the layout shown and a two-entry
            // spinner. A broker with none, or any other user type, gets the layout hidden.
            if (Intrinsics.areEqual(
                    session.getUserType(),
                    "broker"
            ) && activity.arnList.size() > 0) {

                FormBinding2 binding =
                        activity.binding;

                if (binding == null) {

                    Intrinsics.throwUninitializedPropertyAccessException(
                            "binding"
                    );

                    throw null;
                }

                binding.arnLayout.setVisibility(
                        View.VISIBLE
                );

                Nse2TransactionActivity.setupArnSpinner(
                        activity,
                        arnNumbers
                );

            } else {

                FormBinding2 binding =
                        activity.binding;

                if (binding == null) {

                    Intrinsics.throwUninitializedPropertyAccessException(
                            "binding"
                    );

                    throw null;
                }

                binding.arnLayout.setVisibility(
                        View.GONE
                );
            }
        }
    }
}
