/*
 * Callback on a BaseFragment2 target whose kind picks the job. Kind 0 takes a JSON response for a
 * broadcast fragment. On status 0 it stores the result's filename as the fragment's message and
 * switches the form to its compose look; on any other status it shows a failure alert. Any other
 * kind ignores its Boolean and puts the FD form into its loading state, which ResponseCallback
 * kind 1 later undoes.
 */
package app.callbacks;

import app.databinding.BaseFormBinding3;
import app.databinding.EditFormBinding;
import app.fd.FdFormFragment;
import app.progress.ProgressHelper;
import app.util2.BaseFragment2;
import lorvabex.activity.AppApplication;
import org.json.JSONObject;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseHandler implements Function1 {
    public final int kind;
    public final BaseFragment2 target;

    /**
     * The fragment comes first and the kind second, the reverse of the other kind-based callbacks
     * here.
     */
    public ResponseHandler(BaseFragment2 baseFragment2, int i) {
        this.kind = i;
        this.target = baseFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                JSONObject json = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(json, "it");
                ProgressHelper.hide();
                int status = json.optInt("status");
                BroadcastFragment broadcastFragment = (BroadcastFragment) this.target;
                // A status-0 response without a result object only hides progress and changes
                // nothing else.
                if (status == 0) {
                    JSONObject optJSONObject = json.optJSONObject("result");
                    if (optJSONObject != null) {
                        String fileName = optJSONObject.optString("filename");
                        Intrinsics.checkNotNullExpressionValue(fileName, "optString(...)");
                        broadcastFragment.message = fileName;
                        EditFormBinding editFormBinding = (EditFormBinding) broadcastFragment.getBinding();
                        // 0 is View.VISIBLE, so this shows the avatar that PreviewClickListener's
                        // reset hides.
                        editFormBinding.avatarImage.setVisibility(0);
                        ((EditFormBinding) broadcastFragment.getBinding()).titleText.setText(broadcastFragment.getString(R.string.p2_broadcast_compose_title));
                        ((EditFormBinding) broadcastFragment.getBinding()).footerLayout.setBackgroundResource(R.drawable.p2_broadcast_footer_edit);
                        ((EditFormBinding) broadcastFragment.getBinding()).titleText.setTextColor(ContextCompat.getColor(broadcastFragment.requireActivity(), R.color.p7_status_other));
                        ((EditFormBinding) broadcastFragment.getBinding()).iconImage.setColorFilter(ContextCompat.getColor(broadcastFragment.requireActivity(), R.color.p7_status_other));
                    }
                } else {
                    AppApplication appApplication = broadcastFragment.appApplication;
                    Intrinsics.checkNotNull(appApplication);
                    // The alert's title is the fixed string "Failed" and its body is the
                    // response's message, which is empty when absent.
                    appApplication.showAlert(broadcastFragment.requireActivity(), "Failed", json.optString("message"), "message");
                }
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                FdFormFragment fdFormFragment = (FdFormFragment) this.target;
                BaseFormBinding3 baseFormBinding3 = (BaseFormBinding3) fdFormFragment.getBinding();
                // Pairs with ResponseCallback kind 1, which hides firstProgress and enables this
                // field again only when data arrives.
                baseFormBinding3.fieldLayout5.setEnabled(false);
                ((BaseFormBinding3) fdFormFragment.getBinding()).firstProgress.setVisibility(0);
                return Unit.INSTANCE;
        }
    }
}
