package lorvabex.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.payment.CountdownTimer;

public class BroadcastService extends Service {

    public final Intent broadcastIntent = new Intent("your_package_name.countdown_br");

    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Instantiate your CountdownTimer here, using the service as a context.
        this.countdownTimer = new CountdownTimer(this);

        // Start the countdown timer
        this.countdownTimer.start();
    }

    /**
     * onCreate runs before onDestroy, so the timer is set by now. Cancelling it keeps the
     * countdown from outliving the service.
     */
    @Override
    public final void onDestroy() {
        // Stop the countdown timer
        this.countdownTimer.cancel();

        super.onDestroy();
    }

    @Nullable
    public CountdownTimer countdownTimer = null;
}
