/*
 * Runnable whose action is chosen by kind. A kind of 0 re-enables the section header's action
 * button on an NseProfileActivity. Any other value opens DebugActivity from a ChartFragment, using
 * that fragment's clientActivity as the intent's context.
 */
package app.profile;

import android.content.Intent;

import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.debugmode.DebugActivity;

import app.client.profile.ChartFragment;
import app.databinding.BaseListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Runnable {
    public final int kind;
    /**
     * Cast inside run to the type that kind selects, so a mismatched pair fails with
     * ClassCastException when the task runs.
     */
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseListBinding baseListBinding = ((NseProfileActivity) this.target).binding;
                if (baseListBinding != null) {
                    baseListBinding.sectionHeader.actionButton.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                ChartFragment chartFragment = (ChartFragment) this.target;
                chartFragment.startActivity(new Intent(chartFragment.clientActivity, DebugActivity.class));
                return;
        }
    }
}
