/*
 * Serves a host activity in two roles: as a Lottie value callback it tints animation layers with
 * the accent colour, and as a view-selection callback it restarts the whole app when the selected
 * view has one particular id. Each role casts the same host to a different activity type, so each
 * callback works only with a host of the matching type.
 */
package app.order;

import app.R;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Process;
import android.view.View;

import lorvabex.activity.TextSizeActivity;
import lorvabex.common.allorderstatus.BseOrderOTP;
import lorvabex.ui.callbacks.ViewSelectionCallback;
import androidx.core.content.ContextCompat;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class AppRestartClickListener implements SimpleLottieValueCallback, ViewSelectionCallback {
    public final androidx.appcompat.app.AppCompatActivity host;

    public AppRestartClickListener(androidx.appcompat.app.AppCompatActivity activity) {
        this.host = activity;
    }

    @Override
    public PorterDuffColorFilter getValue(LottieFrameInfo frameInfo) {
        // SRC_ATOP keeps the layer's own alpha and replaces its colour, so the shape stays and
        // only the tint changes; a new filter is built on each call.
        return new PorterDuffColorFilter(ContextCompat.getColor((BseOrderOTP) this.host, R.color.p7_accent), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onViewSelected(View view) {
        int loadMarker = TextSizeActivity.loadMarker;
        // Any other view id falls through, and nothing happens.
        if (view.getId() == 2131361997) {
            TextSizeActivity textSizeActivity = (TextSizeActivity) this.host;
            // Relaunch the app from its launcher entry, then end this process.
            Intent launchIntentForPackage = textSizeActivity.getPackageManager().getLaunchIntentForPackage(textSizeActivity.getPackageName());
            if (launchIntentForPackage != null) {
                launchIntentForPackage.addFlags(335544320);
            }
            textSizeActivity.startActivity(launchIntentForPackage);
            Process.killProcess(Process.myPid());
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
