package app.rootcheck;

import P8.O_2;

import app.order.RetryPolicyFactory;

import p8.G_2;

import rootpaths.RootPathLists;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Checks only the RootPathLists.rootPaths entries, without any other check.
 */
public final class RootPathsCheckCoroutine extends v8.j implements D8.e_2 {
    public final RootDetector detector;

    public RootPathsCheckCoroutine(RootDetector detector, t8.d_2 continuation) {
        super(2, continuation);
        this.detector = detector;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((RootPathsCheckCoroutine) m((O_2) obj, (t8.d_2) obj2)).q(G_2.a);
    }

    @Override
    public final t8.d_2 m(Object obj, t8.d_2 continuation) {
        return new RootPathsCheckCoroutine(detector, continuation);
    }

    @Override
    public final Object q(Object obj) {
        u8.a_2 coroutineState = u8.a_2.COROUTINE_SUSPENDED;
        p8.o_2.b(obj);
        // getRootBeer throws if the detector holds no instance.
        RetryPolicyFactory rootBeer = detector.getRootBeer();
        // The copy hands checkPaths a list that is not a view over the shared array.
        return rootBeer.checkPaths(new ArrayList<>(Arrays.asList(RootPathLists.rootPaths)));
    }
}
