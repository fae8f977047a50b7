package app.rootcheck;

import P8.O_2;

import app.order.RetryPolicyFactory;

import com.scottyab.rootbeer.RootBeerNative;

import p8.G_2;

import rootpaths.RootPathLists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks the native root path list, then consults RootBeerNative when nothing matched.
 */
public final class NativeRootCheckCoroutine extends v8.j implements D8.e_2 {
    public final RootDetector detector;

    public NativeRootCheckCoroutine(RootDetector detector, t8.d_2 continuation) {
        super(2, continuation);
        this.detector = detector;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((NativeRootCheckCoroutine) m((O_2) obj, (t8.d_2) obj2)).q(G_2.a);
    }

    @Override
    public final t8.d_2 m(Object obj, t8.d_2 continuation) {
        return new NativeRootCheckCoroutine(detector, continuation);
    }

    @Override
    public final Object q(Object obj) {
        u8.a_2 coroutineState = u8.a_2.COROUTINE_SUSPENDED;
        p8.o_2.b(obj);
        RetryPolicyFactory rootBeer = detector.getRootBeer();
        List nativePaths = Arrays.asList(RootPathLists.nativeRootPaths);
        boolean listMatched = rootBeer.checkPaths(new ArrayList<>(nativePaths));
        // Starts true, so a path match or a failing native call both report root. Only the two
        // branches below reset it.
        boolean detected = true;
        if (!listMatched) {
            boolean libraryLoaded = RootBeerNative.a;
            if (RootBeerNative.a) {
                RootBeerNative rootBeerNative = new RootBeerNative();
                try {
                    // Reached only when RootBeerNative.a is set. A native method that cannot be
                    // linked still throws UnsatisfiedLinkError here.
                    rootBeerNative.setLogDebugMessages(true);
                    detected = false;
                } catch (UnsatisfiedLinkError e) {
                    // The native call failed, so the result stays true
                }
            } else {
                // Without the native library, the result rests on the path list alone.
                detected = false;
            }
        }
        return detected;
    }
}
