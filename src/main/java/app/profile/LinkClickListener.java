/*
 * Opens a link kept in a string resource with an ACTION_VIEW intent. The MfuProfileActivity's
 * activityInstance context is used both to read the string and to start the activity.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.common.allprofiles.MfuProfileActivity;

public final class LinkClickListener implements View.OnClickListener {
    public final MfuProfileActivity activity;

    public LinkClickListener(MfuProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MfuProfileActivity activity = this.activity;
        Context context = activity.activityInstance;
        // activityInstance must be set before any click; otherwise this throws before an intent is
        // built.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // The resource text is parsed as a URI and the system picks the app that handles it; if
        // none can, startActivity throws ActivityNotFoundException.
        Uri parse = Uri.parse(context.getString(2131953067));
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        Context context2 = activity.activityInstance;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        context2.startActivity(intent);
    }
}
