/*
 * Reacts to an HTTP status code for AddNoteFragment. A 401 shows the session-expired prompt
 * through the fragment's AppApplication, using the session-expired title and message strings; any
 * other code does nothing.
 */
package app.forms;

import android.app.Activity;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionExpiredCallback implements Function1 {
    public final AddNoteFragment fragment;

    public SessionExpiredCallback(AddNoteFragment addNoteFragment) {
        this.fragment = addNoteFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int statusCode = ((Integer) obj).intValue();
        if (statusCode != 401) {
            return Unit.INSTANCE;
        }
        AddNoteFragment fragment = this.fragment;
        AppApplication appApplication = fragment.appApplication;
        // appApplication must be set by this point, and getString needs the fragment attached, or
        // these calls throw.
        Intrinsics.checkNotNull(appApplication);
        Activity activity = fragment.getActivity();
        String string = fragment.getString(R.string.sessionexpired);
        String string2 = fragment.getString(R.string.sessionmsg);
        appApplication.showSessionExpired(activity, string, string2, "sessionExpired");
        return Unit.INSTANCE;
    }
}
