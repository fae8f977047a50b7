package app.forms;


import app.progress.ProgressHelper;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback whose behaviour and owner type depend on kind. Kind 0 takes an Integer status for an
 * AddNoteFragment owner. Any other kind takes the loading flag of a request made by an activity
 * owner and shows or hides the progress dialog over it.
 */
public final class SessionExpiryCallback implements Function1 {
    public final int kind;
    public final Object owner;

    public SessionExpiryCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = (Integer) obj;
                // The progress indicator is hidden for every status code; only 401 goes on to show
                // the session-expired message.
                ProgressHelper.hide();
                if (intValue == 401) {
                    AddNoteFragment addNoteFragment = (AddNoteFragment) this.owner;
                    AppApplication appApplication = addNoteFragment.appApplication;
                    Intrinsics.checkNotNull(appApplication);
                    appApplication.showMessage(addNoteFragment.requireContext(), addNoteFragment.requireContext().getResources().getString(2131954519), addNoteFragment.requireContext().getResources().getString(2131954467), "sessionExpired");
                    break;
                }
                break;
            default:
                if (Boolean.TRUE.equals(obj)) ProgressHelper.show((android.content.Context) this.owner); else ProgressHelper.hide();
                break;
        }
        return Unit.INSTANCE;
    }
}
