package app.onboarding4;

import app.progress.ProgressHelper;
import app.util2.AppUtils2;

import java.util.TimeZone;

/**
 * Error callbacks:
 * <ul>
 *   <li>{@code kind=0}: shows the error of a nominee request on the
 *       NomineeFragment.</li>
 *   <li>any other kind: sets the flag {@code n} of the given
 *       {@code m9.m_2}.</li>
 * </ul>
 */
public final class ErrorResponseHandler implements D8.c_2 {
    public final int kind;
    public final Object target;

    public ErrorResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object j(Object item) {
        Object obj = p8.G_2.a;
        switch (kind) {
            case 0:
                NomineeFragment nomineeFragment = (NomineeFragment) target;
                v2.z error = (v2.z) item;
                ProgressHelper.dismiss();
                // The body is checked before the error type, so a v2.m_2 error that carries a body
                // shows the body's error text instead.
                if (error.d != null && error.d.b != null) {
                    // A body that is not JSON throws JSONException, which is swallowed, so no
                    // toast appears.
                    try {
                        v2.z volleyErrors = new v2.z(new String(error.d.b, M8.b_2.a));
                        org.json.JSONObject jsonError = volleyErrors.getMessage() != null ? new org.json.JSONObject(volleyErrors.getMessage()) : null;
                        AppUtils2.showToastIfAttached(nomineeFragment, jsonError != null ? AppUtils2.firstNonEmptyString(jsonError, "error") : null);
                    } catch (org.json.JSONException e) {
                    }
                } else if (error instanceof v2.m_2) {
                    AppUtils2.showToastIfAttached(nomineeFragment, nomineeFragment.H().getString(2131953208));
                } else {
                    error.getLocalizedMessage();
                }
                return obj;
            // item is ignored here; only n is set to true.
            default:
                TimeZone timeZone = l9.g_2.a;
                ((m9.m_2) target).n = true;
                return obj;
        }
    }

}
