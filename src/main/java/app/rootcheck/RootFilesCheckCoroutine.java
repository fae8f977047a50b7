package app.rootcheck;

import P8.O_2;

import app.order.RetryPolicyFactory;

import p8.G_2;

/**
 * Runs the root files check on its own.
 */
public final class RootFilesCheckCoroutine extends v8.j implements D8.e_2 {
    public final RootDetector detector;

    public RootFilesCheckCoroutine(RootDetector detector, t8.d_2 continuation) {
        super(2, continuation);
        this.detector = detector;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((RootFilesCheckCoroutine) m((O_2) obj, (t8.d_2) obj2)).q(G_2.a);
    }

    @Override
    public final t8.d_2 m(Object obj, t8.d_2 continuation) {
        // Each call builds a new instance that shares the detector but binds the given
        // continuation.
        return new RootFilesCheckCoroutine(detector, continuation);
    }

    @Override
    public final Object q(Object obj) {
        u8.a_2 coroutineState = u8.a_2.COROUTINE_SUSPENDED;
        // getRootBeer throws if the detector holds no instance, so that failure comes before the
        // check.
        p8.o_2.b(obj);

        // Fetch the RootBeer instance from the detector
        RetryPolicyFactory rootBeer = detector.getRootBeer();
        // Check for root files and return the result
        return RetryPolicyFactory.checkRootFiles();
    }
}
