/*
 * Status-code callback that uses kind to pick one of three fragments. For code 401, it shows the
 * application's session-expired dialog with the logout text and the sessionExpired tag. The
 * transaction-list branch also clears its loading flag and hides the loader for every code. The
 * other two branches do nothing unless the code is 401.
 */
package app.melrovia;

import contextfix.ContextUtils;
import app.databinding.FdBinding;
import app.fd.TransactionListFragment2;

import app.network3.OrderFragment;

import lorvabex.activity.AppApplication;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Status-code callbacks of three fragments in one class; {@code kind} picks the one to run.
 * A 401 shows the session-expired dialog.
 */
public final class SessionHandler implements Function1<Object, Object> {

    public final int kind;
    public final Fragment fragment;

    public SessionHandler(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p) {
        // Unboxing throws NullPointerException on a null code, before any branch runs.
        int code = ((Integer) p);
        switch (kind) {
            case 0: {
                // Scheme list.
                if (code == 401) {
                    SchemeListFragment f = (SchemeListFragment) this.fragment;
                    // The activity's Application object is cast to AppApplication, and the dialog
                    // is shown through that instance.
                    AppApplication app = (AppApplication) f.requireActivity().getApplication();
                    app.showDialog(f.requireActivity(), f.getString(R.string.session_expired), f.getString(R.string.logout_txt), "sessionExpired");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Transaction list: also ends the loading state.
                TransactionListFragment2 f = (TransactionListFragment2) this.fragment;
                // Loading ends here for any status code, not only 401.
                f.isLoading = false;
                ((FdBinding) f.getBinding()).listLayout.loader.setVisibility(8);
                ((FdBinding) f.getBinding()).listLayout.loader.hide();
                if (code == 401) {
                    // This branch uses the fragment's stored app reference, which must be
                    // non-null.
                    AppApplication app = f.app;
                    Intrinsics.checkNotNull(app);
                    app.showDialog(f.requireContext(),
                            f.requireContext().getResources().getString(R.string.session_expired),
                            f.requireContext().getResources().getString(R.string.logout_txt),
                            "sessionExpired");
                }
                return Unit.INSTANCE;
            }
            default: {
                // Order request.
                OrderFragment f = (OrderFragment) this.fragment;
                if (code == 401) {
                    // The fragment's context is passed through ContextUtils.unwrapContext and the
                    // result is cast to AppApplication; a result of another type throws
                    // ClassCastException.
                    AppApplication ctx = (AppApplication) ContextUtils.unwrapContext(f.requireContext());
                    ctx.showDialog(f.requireContext(),
                            f.getString(R.string.session_expired),
                            f.getString(R.string.logout_txt),
                            "sessionExpired");
                }
                return null;
            }
        }
    }
}
