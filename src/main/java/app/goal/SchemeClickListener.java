/*
 * Click listener with two behaviours chosen by its constructor. Built from a GoalDetailFragment,
 * it starts TopSchemeActivity with extra fundPick set to "no", creating the intent from the
 * fragment's clientActivity when present and its brokerActivity otherwise. Built from a
 * PortfolioGainHolder and a Context, it shows an alert with the press_start_investing message and
 * an OK button handled by DismissClickListener.
 */
package app.goal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.scheme.ui2.DismissClickListener;
import app.scheme.ui2.PortfolioGainHolder;

import lorvabex.activity.AppApplication;
import lorvabex.common.topscheme.TopSchemeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SchemeClickListener implements View.OnClickListener {

    // 0 opens the top schemes screen, 1 shows a message dialog
    public final int kind;
    // the fragment for kind 0, the context for kind 1
    public final Object target;

    public SchemeClickListener(GoalDetailFragment schemeFragment) {
        this.kind = 0;
        this.target = schemeFragment;
    }

    /**
     * The holder is not kept; only the context is needed for the dialog.
     */
    public SchemeClickListener(PortfolioGainHolder holder, Context context) {
        this.kind = 1;
        this.target = context;
    }

    @Override
    public final void onClick(View v) {
        // Any kind other than 0 takes the dialog branch, which casts target to Context.
        switch (this.kind) {
            case 0:
                GoalDetailFragment goalFrag = (GoalDetailFragment) this.target;
                Intent intent = null;
                // A null clientActivity falls back to brokerActivity for the intent's context.
                if (goalFrag.clientActivity != null) {
                    intent = new Intent(goalFrag.clientActivity, TopSchemeActivity.class);
                } else {
                    intent = new Intent(goalFrag.brokerActivity, TopSchemeActivity.class);
                }
                boolean isApplicationReLaunched = AppApplication.isApplicationReLaunched;
                intent.putExtra("fundPick", "no");
                goalFrag.launchActivity(intent);
                break;
            default:
                Context context = (Context) this.target;
                String string = context.getString(R.string.press_start_investing);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(string);
                builder.setPositiveButton("OK", new DismissClickListener());
                builder.create().show();
                break;
        }
    }

}
