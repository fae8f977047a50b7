/*
 * A click handler that opens the BSE nominee-update screen and then tidies the profile list behind
 * it. onClick starts UpdateNomineeBseActivity through the activity's activityLauncher with the
 * stored extras. It then starts the shimmer, hides both the shimmer container and the item list,
 * and dismisses the dialog passed in at construction.
 */
package app.profile;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.databinding.BaseListBinding;

import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BseNomineeClickListener implements View.OnClickListener {
    public final BseProfileActivity activity;
    public final AlertDialog dialog;
    public final Bundle extras;

    public BseNomineeClickListener(BseProfileActivity bseProfileActivity, AlertDialog alertDialog,
            Bundle extras) {
        this.activity = bseProfileActivity;
        this.dialog = alertDialog;
        this.extras = extras;
    }

    @Override
    public final void onClick(View view) {
        BseProfileActivity bseProfileActivity = this.activity;
        Intent intent = new Intent(bseProfileActivity, UpdateNomineeBseActivity.class);
        // The extras bundle is passed on unchanged, so the update screen reads whatever the caller
        // put into it.
        intent.putExtras(this.extras);
        // The launch goes through the activity's activityLauncher, so any handling of the returned
        // result belongs to that launcher.
        bseProfileActivity.activityLauncher.launch(intent);

        // binding is read again and null-checked before each use. Any null read throws Kotlin's
        // uninitialized-property exception naming binding, and the dialog is then left open.
        BaseListBinding baseListBinding = bseProfileActivity.binding;
        if (baseListBinding != null) {
            baseListBinding.shimmerContainer.startShimmer();
            BaseListBinding baseListBinding2 = bseProfileActivity.binding;
            if (baseListBinding2 != null) {
                // 8 is View.GONE, so the shimmer container, and then the list, are removed from
                // the layout.
                baseListBinding2.shimmerContainer.setVisibility(8);
                BaseListBinding baseListBinding3 = bseProfileActivity.binding;
                if (baseListBinding3 != null) {
                    View rvOnBoardBseProfile = baseListBinding3.itemList;
                    Intrinsics.checkNotNullExpressionValue(rvOnBoardBseProfile, "rvOnBoardBseProfile");
                    rvOnBoardBseProfile.setVisibility(8);
                    this.dialog.dismiss();
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached only when the third read of binding returns null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
