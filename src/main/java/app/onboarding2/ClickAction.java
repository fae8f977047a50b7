/*
 * Click listener whose action depends on kind: kind 0 opens the help address from the string
 * resources with an ACTION_VIEW intent started from a ProfileListFragment's context, and any other
 * kind asks a DebugActivity to confirm disabling debug mode, with the tag debug.
 */
package app.onboarding2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import lorvabex.common.debugmode.DebugActivity;
import app.R;

public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // The target must match the kind, or this cast throws ClassCastException.
                ProfileListFragment profileListFragment = (ProfileListFragment) obj;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(profileListFragment.requireContext().getString(R.string.p9_bse_help_url)));
                profileListFragment.requireContext().startActivity(intent);
                return;
            default:
                DebugActivity debugActivity = (DebugActivity) obj;
                debugActivity.showConfirmDialog("Disable Debug Mode", "Are you sure you want to disable?", "debug");
                return;
        }
    }
}
