/*
 * Handles a click in one of two ways chosen by type, and type also decides what payload and extra
 * must be. Type 0 opens WebActivity titled "Information" on the popupURL of the JSON payload. It
 * starts the activity from the DashboardFragment in extra, then dismisses that fragment's popup
 * dialog. Any other type launches CommonCheckKycActivity with the Bundle in extra through the
 * BseProfileActivity's result launcher. It then stops and hides the shimmer, hides the item list
 * and dismisses the AlertDialog in payload.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.callbacks4.BaseActivity;
import app.databinding.BaseListBinding;
import app.ui.callbacks.ActivityHolder;
import lorvabex.activity.WebActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.checkkyc.CommonCheckKycActivity;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class DialogActionListener implements View.OnClickListener {
    public final int type;
    public final ActivityHolder host;
    public final Object payload;
    public final Object extra;

    /**
     * host must be a BaseActivity for type 0 and a BseProfileActivity otherwise. payload and extra
     * must match the casts in onClick, or a ClassCastException is thrown.
     */
    public DialogActionListener(ActivityHolder host, Object payload, Object extra, int type) {
        this.type = type;
        this.host = host;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        Object obj = this.payload;
        Object obj2 = this.extra;
        ActivityHolder host = this.host;
        switch (type) {
            case 0:
                Intent intent = new Intent((BaseActivity) host, WebActivity.class);
                intent.putExtra("title", "Information");
                intent.putExtra("url", ((JSONObject) obj).optString("popupURL"));
                DashboardFragment fragment = (DashboardFragment) obj2;
                // The web page is started before the dialog is dismissed, so a null popupDialog
                // throws only after the launch has happened.
                fragment.startActivity(intent);
                Dialog dialog = fragment.popupDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
            default:
                BseProfileActivity activity = (BseProfileActivity) host;
                Intent intent2 = new Intent(activity, CommonCheckKycActivity.class);
                intent2.putExtras((Bundle) obj2);
                // Launching through activityLauncher, not startActivity, sends the KYC check's
                // result back to the callback registered with that launcher.
                activity.activityLauncher.launch(intent2);
                BaseListBinding baseListBinding = activity.binding;
                if (baseListBinding != null) {
                    baseListBinding.shimmerContainer.stopShimmer();
                    BaseListBinding baseListBinding2 = activity.binding;
                    if (baseListBinding2 != null) {
                        baseListBinding2.shimmerContainer.setVisibility(View.GONE);
                        BaseListBinding baseListBinding3 = activity.binding;
                        if (baseListBinding3 != null) {
                            View itemList = baseListBinding3.itemList;
                            Intrinsics.checkNotNullExpressionValue(itemList, "rvOnBoardBseProfile");
                            itemList.setVisibility(View.GONE);
                            ((AlertDialog) obj).dismiss();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
