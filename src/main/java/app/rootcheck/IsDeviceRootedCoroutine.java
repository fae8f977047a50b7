package app.rootcheck;

import P8.O_2;

import app.order.RetryPolicyFactory;

import p8.G_2;

import rootpaths.RootPathLists;

import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Runs every root check in one pass and reports true if any of them matches.
 */
public final class IsDeviceRootedCoroutine extends v8.j implements D8.e_2 {
    public final RootDetector detector;

    public IsDeviceRootedCoroutine(RootDetector detector, t8.d_2 continuation) {
        super(2, continuation);
        this.detector = detector;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((IsDeviceRootedCoroutine) m((O_2) obj, (t8.d_2) obj2)).q(G_2.a);
    }

    @Override
    public final t8.d_2 m(Object obj, t8.d_2 continuation) {
        return new IsDeviceRootedCoroutine(detector, continuation);
    }

    @Override
    public final Object q(Object obj) {
        u8.a_2 coroutineState = u8.a_2.COROUTINE_SUSPENDED;
        p8.o_2.b(obj);

        // The chain below short-circuits. Each check runs only while all earlier ones returned
        // false, so the first match skips the rest. A null Build.TAGS counts as no test-keys.
        RetryPolicyFactory rootBeer = detector.getRootBeer();

        // Check the root path list
        boolean rootAppsDetected = rootBeer.checkPaths(new ArrayList<>(Arrays.asList(RootPathLists.rootPaths)));

        // Check the root binary path list
        boolean rootBinariesDetected = rootAppsDetected || rootBeer.checkPaths(new ArrayList<>(Arrays.asList(RootPathLists.rootBinaryPaths)));

        // Check for the su binary
        boolean suExecutable = rootBinariesDetected || RetryPolicyFactory.checkBinary("su");

        // Check for writable paths
        boolean busyboxExecutable = suExecutable || RetryPolicyFactory.checkWritablePaths();

        // Check for root files
        boolean writablePaths = busyboxExecutable || RetryPolicyFactory.checkRootFiles();

        // Check build tags for test-keys
        boolean hasTestKeys = writablePaths || (Build.TAGS != null && Build.TAGS.contains("test-keys"));

        // Check for root apps
        boolean hasRootManagementApps = hasTestKeys || RetryPolicyFactory.checkRootApps();

        // Run the device check
        boolean hasDangerousApps = hasRootManagementApps || RetryPolicyFactory.checkDevice();

        // Check for the magisk binary
        boolean hasMagisk = hasDangerousApps || RetryPolicyFactory.checkBinary("magisk");

        // False only when all nine checks returned false.
        return hasMagisk;
    }
}
