package app.callbacks;

import android.app.Application;

import lorvabex.broker.activity.BrokerActivity;

public abstract class ActivityAppHelper {
    /**
     * The str argument is only passed, along with the application, to E8.n_2.c.
     */
    public static Application getApplication(BrokerActivity brokerActivity, String str) {
        E8.n_2.b(brokerActivity);
        Application application = brokerActivity.getApplication();
        E8.n_2.c(application, str);
        return application;
    }
}
