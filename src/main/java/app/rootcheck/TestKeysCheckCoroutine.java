package app.rootcheck;

import P8.O_2;

import app.order.RetryPolicyFactory;

import p8.G_2;

import android.os.Build;

/**
 * Reports root when the build tags contain test-keys.
 */
public final class TestKeysCheckCoroutine extends v8.j implements D8.e_2 {
    public final RootDetector detector;

    public TestKeysCheckCoroutine(RootDetector detector, t8.d_2 continuation) {
        super(2, continuation);
        this.detector = detector;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((TestKeysCheckCoroutine) m((O_2) obj, (t8.d_2) obj2)).q(G_2.a);
    }

    @Override
    public final t8.d_2 m(Object obj, t8.d_2 continuation) {
        return new TestKeysCheckCoroutine(detector, continuation);
    }

    @Override
    public final Object q(Object obj) {
        u8.a_2 coroutineState = u8.a_2.COROUTINE_SUSPENDED;
        p8.o_2.b(obj);
        // getRootBeer throws if the detector holds no instance, even though only Build.TAGS is
        // read.
        RetryPolicyFactory rootBeer = detector.getRootBeer();
        String str = Build.TAGS;
        // A null Build.TAGS counts as no test-keys instead of throwing.
        return str != null && str.contains("test-keys");
    }
}
