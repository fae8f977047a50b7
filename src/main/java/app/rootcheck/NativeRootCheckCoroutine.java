/*
 * Decides root status from a native path list first, then from the RootBeer native library. A
 * match in nativeRootPaths returns true at once. Otherwise the native check runs only if the
 * library was loaded. Only a loaded-library check returning false, or a library that never loaded,
 * gives false.
 */
package app.rootcheck;

import kotlinx.coroutines.CoroutineScope;


import com.scottyab.rootbeer.RootBeerNative;

import kotlin.Unit;

import rootpaths.RootPathLists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NativeRootCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RootDetector detector;

    public NativeRootCheckCoroutine(RootDetector detector, Continuation continuation) {
        super(2, continuation);
        this.detector = detector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeRootCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NativeRootCheckCoroutine(detector, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RootChecks rootBeer = detector.getRootBeer();
        List nativePaths = Arrays.asList(RootPathLists.nativeRootPaths);
        boolean listMatched = rootBeer.checkPaths(new ArrayList<>(nativePaths));
        // Starts as true, so both a path match and an UnsatisfiedLinkError from the native call
        // leave the result true.
        boolean detected = true;
        if (!listMatched) {
            // A separate RootBeerNative is created just to ask whether the native library loaded.
            // Without a loaded library the native call cannot run, so the else branch reports
            // false instead.
            boolean libraryLoaded = new RootBeerNative().wasNativeLibraryLoaded();
            if (libraryLoaded) {
                RootBeerNative rootBeerNative = new RootBeerNative();
                try {
                    rootBeerNative.setLogDebugMessages(true);
                    // The native su check takes the su paths, not the package names above.
                    detected = rootBeer.rootBeer.checkForRootNative();
                } catch (UnsatisfiedLinkError e) {
                    // The native call failed, so the result stays true
                }
            } else {
                detected = false;
            }
        }
        return detected;
    }
}
