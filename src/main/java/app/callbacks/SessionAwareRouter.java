package app.callbacks;

import android.os.Bundle;

import app.clientlist.SectionClickListener;
import app.investment.BankMandateFragment;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;
import lorvabex.broker.activity.BrokerActivity;

/**
 * The owner's type depends on the method called. openSection takes it as a fragment of the client or broker home and retry
 * casts it to BankMandateFragment, so each method works only for that kind of owner. The other
 * constructors leave owner null.
 */
public final class SessionAwareRouter implements SectionClickListener, RetryPolicy {
    public Object owner;

    public SessionAwareRouter(BaseFragment baseFragment) {
        this.owner = baseFragment;
    }

    @Override
    public void openSection(int i) {
        ClientActivity clientActivity = ((BaseFragment) this.owner).getActivity() instanceof ClientActivity
                ? (ClientActivity) ((BaseFragment) this.owner).getActivity() : null;
        if (clientActivity != null) {
            // Section indexes 0 to 3 map to screens 7, 8, 6 and 4, and other indexes do nothing.
            // Under the broker home, the broker's router takes the same mapping.
            if (i == 0) {
                clientActivity.showFragment(7, (Bundle) null);
            } else if (i == 1) {
                clientActivity.showFragment(8, (Bundle) null);
            } else if (i == 2) {
                clientActivity.showFragment(6, (Bundle) null);
            } else if (i == 3) {
                clientActivity.showFragment(4, (Bundle) null);
            }
        } else if (i == 0) {
            ((BrokerActivity) ((BaseFragment) this.owner).requireActivity()).showFragment(7, (Bundle) null);
        } else if (i == 1) {
            ((BrokerActivity) ((BaseFragment) this.owner).requireActivity()).showFragment(8, (Bundle) null);
        } else if (i == 2) {
            ((BrokerActivity) ((BaseFragment) this.owner).requireActivity()).showFragment(6, (Bundle) null);
        } else if (i == 3) {
            ((BrokerActivity) ((BaseFragment) this.owner).requireActivity()).showFragment(4, (Bundle) null);
        }
    }

    @Override
    public int getCurrentTimeout() {
        // Timeout in milliseconds, so 50 seconds per attempt.
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        // Only a 401 shows the session-expired prompt. Other statuses are not acted on here.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            BankMandateFragment bankMandateFragment = (BankMandateFragment) this.owner;
            ((AppApplication) bankMandateFragment.getActivity().getApplication()).showSessionExpired(bankMandateFragment.getActivity(), bankMandateFragment.getString(R.string.session_expired), bankMandateFragment.getString(R.string.session_expired_message), "sessionExpired");
        }
        throw volleyError;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    public SessionAwareRouter() {
        this.owner = null;
    }

    public SessionAwareRouter(int i) {
        this.owner = null;
    }
}
