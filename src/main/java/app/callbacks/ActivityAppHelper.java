package app.callbacks;

import android.app.Application;

import lorvabex.broker.activity.BrokerActivity;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityAppHelper {
    /**
     * The str argument is only passed, along with the application, to Intrinsics.c.
     */
    public static Application getApplication(BrokerActivity brokerActivity, String str) {
        Intrinsics.checkNotNull(brokerActivity);
        Application application = brokerActivity.getApplication();
        Intrinsics.checkNotNull(application, str);
        return application;
    }
}
