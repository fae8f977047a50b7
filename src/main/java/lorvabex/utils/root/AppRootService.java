package lorvabex.utils.root;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.job.JobParameters;
import android.app.job.JobService;

import java.util.List;

import app.rootcheck.RootDetector;
import app.rootcheck.RootServiceJob;
import app.rootcheck.VpnGuard;
import app.rootcheck.VpnWarningClickListener;
import app.util2.RequestQueue;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The device check every screen schedules when it resumes (BaseActivity): a debuggable app or an
 * attached debugger ends the app, and a rooted device or an active VPN is told on the screen in
 * front, whose only answer closes the app (VpnWarningClickListener).
 */
public class AppRootService extends JobService {
    public static boolean isJobRunning;
    public static boolean isRunning;

    @Override
    public boolean onStartJob(JobParameters params) {
        if (isJobRunning) {
            return false;
        }
        isJobRunning = true;
        isRunning = true;
        RootServiceJob job = new RootServiceJob(this, params);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> job.invoke(continuation));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        isRunning = false;
        return false;
    }

    /** The checks, in order; the first that fails is told. */
    public static void runJob(AppRootService service) {
        new VpnGuard(service).exitIfTampered();
        if (new RootDetector(service).checkRoot()) {
            warn(service, R.string.device_rooted_message);
        } else if (VpnGuard.Companion.isVpnActive(service)) {
            warn(service, R.string.vpn_active_message);
        }
    }

    private static void warn(AppRootService service, int message) {
        List<?> screens = RequestQueue.requests;
        if (screens.isEmpty() || !(screens.get(screens.size() - 1) instanceof Activity)) {
            return;
        }
        Activity screen = (Activity) screens.get(screens.size() - 1);
        screen.runOnUiThread(() -> {
            if (!screen.isFinishing()) {
                new AlertDialog.Builder(screen).setTitle(R.string.app_name).setMessage(message).setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new VpnWarningClickListener(service)).show();
            }
        });
    }
}
