package app.onboarding5;

import E8.n_2;
import android.view.View;

import app.databinding.FormBaseBinding2;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.melrinex.voltsdk.VoltSDKContainer;

import v2.t_2;
import v2.u_2;
import v2.z;

/**
 * Serves as success listener for {@link VoltSDKContainer} and as error listener for {@link BankDetailsFragment}.
 */
public final class VoltSdkCallback implements t_2, u_2 {

    /**
     * Its type depends on the role: a VoltSDKContainer for d, a BankDetailsFragment for g; calling
     * the other method throws ClassCastException.
     */
    public final Object target;

    public VoltSdkCallback(Object target) {
        this.target = target;
    }

    @Override
    public void d(Object obj) {
        VoltSDKContainer.c((VoltSDKContainer) target, (String) obj);
    }

    @Override
    public void g(z error) {
        BankDetailsFragment owner = (BankDetailsFragment) target;
        FormBaseBinding2 binding = owner.binding;
        if (binding == null) {
            n_2.i("binding");
            throw null;
        }
        // Hides the submit bar before handing the error to handleVolleyError.
        binding.submitBar.setVisibility(View.GONE);

        n_2.b(error);

        UserSession session = owner.userSession;
        n_2.b(session);

        AppUtils.handleVolleyError(error, session, owner.n0(), "");
    }
}
