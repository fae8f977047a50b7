/*
 * Adapts one Kotlin Function1 to two unrelated callbacks, chosen by the type code. Type 0 shows
 * the session-expired dialog on the owning Context when the status is 401. Every other type makes
 * the AddBankActivity's loading view visible. Both return Unit.
 */
package app.callbacks2;

import android.content.Context;

import app.databinding.ActivityAddBankBinding;
import lorvabex.activity.AppApplication;
import lorvabex.client.bank.AddBankActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A type of 0 means the owner is a Context and the argument is an Integer status code. Any
 * other type means an AddBankActivity owner and a Boolean argument.
 */
public final class SessionOrBankCallback implements Function1 {
    public final int type;
    public final Object owner;

    public SessionOrBankCallback(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.type) {
            case 0:
                // Unboxing throws NullPointerException for a null result and ClassCastException
                // for a non-Integer.
                int intValue = ((Integer) result).intValue();
                // Only 401 triggers the dialog; for example 403 or 500 returns without any visible
                // effect.
                if (intValue == 401) {
                    AppApplication appApplication = new AppApplication();
                    Context context = (Context) this.owner;
                    // The title and message come from the owner's resources, and "sessionExpired"
                    // is passed as the dialog's key.
                    appApplication.showDialog(context, context.getResources().getString(R.string.session_expired), context.getResources().getString(R.string.session_expired_message), "sessionExpired");
                }
                return Unit.INSTANCE;
            default:
                ((Boolean) result).booleanValue();
                ActivityAddBankBinding activityAddBankBinding = ((AddBankActivity) this.owner).binding;
                if (activityAddBankBinding != null) {
                    // 0 is View.VISIBLE, and the view is shown for either Boolean value.
                    activityAddBankBinding.loadingView.setVisibility(0);
                    return Unit.INSTANCE;
                }
                // Throws UninitializedPropertyAccessException if the activity's binding has not
                // been set.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
