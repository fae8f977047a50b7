/*
 * Handles the reply to creating an FD issuer. It first hides the secondary progress bar in every
 * case. On status 0 it shows a success toast, hides the issuer field's end icon, marks the issuer
 * as loaded and stores the returned fixedSubAssetid on the fragment. Any other status shows the
 * server's message instead.
 */
package app.fd;

import android.view.View;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class FdIssuerCreateResponseHandler implements Function1 {
    public final FdFormFragment fragment;

    public FdIssuerCreateResponseHandler(FdFormFragment folioFormFragment) {
        this.fragment = folioFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject it = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        FdFormFragment fragment = this.fragment;
        fragment.getBinding().secondProgress.setVisibility(View.GONE);
        try {
            if (it.optInt("status") == 0) {
                Toast.makeText(fragment.requireContext(), "New FD issuer created successfully", 0).show();
                fragment.getBinding().fieldLayout6.setEndIconVisible(false);
                // Setting isFdLoaded lets the submit check accept the issuer field without the
                // "Please select a valid FD issuer" error.
                fragment.isFdLoaded = true;
                JSONObject optJSONObject = it.optJSONObject("result");
                Intrinsics.checkNotNull(optJSONObject);
                String optString = optJSONObject.optString("fixedSubAssetid");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                fragment.fixedSubAssetId = optString;
            } else {
                Toast.makeText(fragment.requireContext(), it.optString("message"), 0).show();
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
