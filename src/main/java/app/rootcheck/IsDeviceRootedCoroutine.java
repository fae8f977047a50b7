/*
 * Combines the detector's checks into one verdict, joined with || in this order: the root path
 * list, the root binary path list, the su binary, writable paths, root files, test-keys build
 * tags, root apps, the device check and the magisk binary. Because || short-circuits, the first
 * check that returns true ends the chain and the checks after it are never called. The order
 * therefore decides which checks run and how long a rooted device takes to report.
 */
package app.rootcheck;

import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;

import rootpaths.RootPathLists;

import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IsDeviceRootedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RootDetector detector;

    public IsDeviceRootedCoroutine(RootDetector detector, Continuation continuation) {
        super(2, continuation);
        this.detector = detector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IsDeviceRootedCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IsDeviceRootedCoroutine(detector, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        RootChecks rootBeer = detector.getRootBeer();

        // Check the root path list
        boolean rootAppsDetected = rootBeer.checkPaths(new ArrayList<>(Arrays.asList(RootPathLists.rootPaths)));

        // Check the root binary path list
        boolean rootBinariesDetected = rootAppsDetected || rootBeer.checkPaths(new ArrayList<>(Arrays.asList(RootPathLists.rootBinaryPaths)));

        // Check for the su binary
        boolean suExecutable = rootBinariesDetected || rootBeer.checkBinary("su");

        // Check for writable paths
        boolean busyboxExecutable = suExecutable || rootBeer.checkWritablePaths();

        // Check for root files
        boolean writablePaths = busyboxExecutable || rootBeer.checkRootFiles();

        // Check build tags for test-keys
        boolean hasTestKeys = writablePaths || (Build.TAGS != null && Build.TAGS.contains("test-keys"));

        // Check for root apps
        boolean hasRootManagementApps = hasTestKeys || rootBeer.checkRootApps();

        // Run the device check
        boolean hasDangerousApps = hasRootManagementApps || rootBeer.checkDevice();

        // Check for the magisk binary
        boolean hasMagisk = hasDangerousApps || rootBeer.checkBinary("magisk");

        // Each variable holds the OR of every check up to its own line, so this one is the full
        // result of all nine. For example, if only checkRootApps returns true, checkDevice and the
        // magisk lookup are skipped and true is returned.
        return hasMagisk;
    }
}
