/*
 * Opens a mandate form from a mandate-list row, choosing the form by the session's client type.
 * Type "1" opens NseMandateFormActivity with AppApplication.nseResult, and type "2" opens
 * BseMandateFormActivity with bseResult. Both are marked with fromNavigationPoint "profile".
 */
package app.clientlist;

import android.content.Context;
import app.util2.UserSession;
import android.content.Intent;
import android.view.View;

import lorvabex.activity.AppApplication;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;

import app.util2.SessionUtils;

public final class MandateFormClickListener implements View.OnClickListener {
    public final GoalViewHolder holder;

    public MandateFormClickListener(GoalViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MandateAdapter adapter = holder.adapter;
        // The client type is read from the shared UserSession instance for the adapter's context,
        // not from a session on a fragment.
        boolean equals = SessionUtils.getClientType(UserSession.getInstance(adapter.context)).equals("1");
        Context context = adapter.context;
        if (equals) {
            Intent intent = new Intent(context, NseMandateFormActivity.class);
            // Concatenating with "" turns a null result into the text "null" instead of leaving
            // the extra unset.
            intent.putExtra("result", "" + AppApplication.nseResult);
            intent.putExtra("fromNavigationPoint", "profile");
            context.startActivity(intent);
        } else if (SessionUtils.getClientType(UserSession.getInstance(adapter.context)).equals("2")) {
            Intent intent = new Intent(context, BseMandateFormActivity.class);
            intent.putExtra("result", "" + AppApplication.bseResult);
            intent.putExtra("fromNavigationPoint", "profile");
            context.startActivity(intent);
        }
    }
}
