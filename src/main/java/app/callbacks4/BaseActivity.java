package app.callbacks4;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import app.ui.callbacks.ActivityHolder;
import app.util2.RequestQueue;
import app.util2.UserSession;

import lorvabex.activity.SplashActivity;
import lorvabex.broker.activity.BrokerActivity;

public abstract class BaseActivity extends ActivityHolder {
    public final int styleLevel = 1;
    @Override
    public final void attachBaseContext(Context newBase) {
        Float size = UserSession.getInstance(newBase).getFontScale();
        Configuration configuration = newBase.getResources().getConfiguration();
        configuration.fontScale = size;
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // BrokerActivity instances are never added to RequestQueue.requests. Every other
            // activity is added here and removed in onDestroy.
            if (!(this instanceof BrokerActivity)) {
                toString();
                H9.a_2.b(new Object[0]);
                RequestQueue.requests.add(this);
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestQueue.requests.remove(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The job gets true only for SplashActivity and false for every other screen.
        if (this instanceof SplashActivity) {
            P8.i_2.c(P8.P_2.a(W8.e_2.f), null, null, new ScheduleRootServiceJob(this, true, null), 3);
        } else {
            P8.i_2.c(P8.P_2.a(W8.e_2.f), null, null, new ScheduleRootServiceJob(this, false, null), 3);
        }
        Configuration configuration = getResources().getConfiguration();
        // Works on a copy, so the configuration held by the resources is not changed.
        Configuration c = new Configuration(configuration);
        Float size = UserSession.getInstance(this).getFontScale();
        c.fontScale = size;
        createConfigurationContext(c);
    }
}
