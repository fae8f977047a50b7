package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Process;
import android.widget.TextView;
import java.security.Permission;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowProcess;

/**
 * Block rooted, VPN or debug devices: every screen schedules the device check as it resumes (BaseActivity); the
 * check is run here as Android's scheduler runs it, through the service the scheduled job names.
 */
public class DeviceChecksTest extends AppRun {

    @Test
    public void aCleanDeviceGoesOnToTheLogin() {
        Activity login = loginScreen();
        runScheduledCheck(login);
        assertNull(warning());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aRootedDeviceIsToldItCannotRunTheApp() {
        // an app that patches other apps (the app's own list; the root library's own checks don't look for it)
        PackageInfo patcher = new PackageInfo();
        patcher.packageName = "com.dimonvideo.luckypatcher";
        shadowOf(context().getPackageManager()).installPackage(patcher);
        Activity login = loginScreen();
        runScheduledCheck(login);
        Dialog told = warning();
        assertEquals(login.getString(login.getResources().getIdentifier("device_rooted_message", "string", login.getPackageName())),
                ((TextView) told.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shadowOf(told).isCancelable());
        // its one answer closes the app
        exitRefused(() -> {
            try {
                tap(((AlertDialog) told).getButton(AlertDialog.BUTTON_POSITIVE));
            } catch (SecurityException refused) {
                // the app's exit, refused here
            }
        });
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void aDeviceOnAVpnIsToldToTurnItOff() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), vpn);
        Activity login = loginScreen();
        runScheduledCheck(login);
        Dialog told = warning();
        assertEquals(login.getString(login.getResources().getIdentifier("vpn_active_message", "string", login.getPackageName())),
                ((TextView) told.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aDebuggableAppEndsItself() {
        Activity login = loginScreen();
        login.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE; // a debug build of the app
        exitRefused(() -> runScheduledCheck(login));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertNull(warning());
    }

    /** Runs the job the screens scheduled as Android does: its declared service, started with the job's parameters, to its end. */
    @SuppressWarnings("unchecked")
    private static void runScheduledCheck(Activity screen) {
        JobScheduler scheduler = (JobScheduler) screen.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        waitFor("the device check scheduled", () -> !scheduler.getAllPendingJobs().isEmpty());
        JobInfo job = scheduler.getAllPendingJobs().get(0);
        try {
            // Android's scheduler runs only a service the app declares, guarded by the job permission
            assertEquals(JobService.PERMISSION_BIND, screen.getPackageManager().getServiceInfo(job.getService(), 0).permission);
            JobService service = (JobService) Robolectric.buildService(
                    (Class<? extends Service>) Class.forName(job.getService().getClassName())).create().get();
            assertTrue(service.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), job.getTransientExtras(),
                    null, 0, true, false, false, null, null, null)));
            waitFor("the device check done", () -> shadowOf(service).getIsJobFinished());
            idle(); // what the check posted to the screen before it finished
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs {@code r} with the VM's exit refused: the app kills its process and exits the VM, which would end the tests' VM. */
    private static void exitRefused(Runnable r) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            r.run();
        } finally {
            System.setSecurityManager(before);
        }
    }

    /** The app's warning on the screen (a dialog with a message), or null. */
    private static Dialog warning() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing() && d.findViewById(android.R.id.message) != null) return d;
        }
        return null;
    }
}
