package app.rootcheck;

import P8.O_2;

import app.order.RetryPolicyFactory;

import p8.G_2;

import rootpaths.RootPathLists;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Checks only the RootPathLists.rootBinaryPaths entries, without any other check.
 */
public final class RootBinaryListCheckCoroutine extends v8.j implements D8.e_2 {
    public final RootDetector detector;

    public RootBinaryListCheckCoroutine(RootDetector detector, t8.d_2 continuation) {
        super(2, continuation);
        this.detector = detector;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((RootBinaryListCheckCoroutine) m((O_2) obj, (t8.d_2) obj2)).q(G_2.a);
    }

    @Override
    public final t8.d_2 m(Object obj, t8.d_2 continuation) {
        return new RootBinaryListCheckCoroutine(detector, continuation);
    }

    @Override
    public final Object q(Object obj) {
        u8.a_2 coroutineState = u8.a_2.COROUTINE_SUSPENDED;
        p8.o_2.b(obj);
        // getRootBeer throws if the detector holds no instance.
        RetryPolicyFactory rootBeer = detector.getRootBeer();
        // A fresh list is filled from the array, so checkPaths never writes through to the shared
        // array.
        ArrayList binaryPaths = new ArrayList();
        binaryPaths.addAll(Arrays.asList(RootPathLists.rootBinaryPaths));
        return rootBeer.checkPaths(binaryPaths);
    }
}
