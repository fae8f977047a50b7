package lorvabex.network.body;

import E8.n_2;

import L8.p_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

/**
 * Built once at class load and holds a single instance created in the initializer.
 */
public abstract class CodecProviders {
    public static final List providers;

    static {
        // Collects the registered provider instances into a list
        Iterator iterator;
        try {
            iterator = Arrays.asList(new d8.d_2[]{new d8.d_2()}).iterator();
        } catch (Throwable e) {
            // An Error thrown from a static initializer propagates as is. Later uses of the class
            // then fail with NoClassDefFoundError.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        n_2.d(iterator, "iterator(...)");
        providers = L8.l_2.i(L8.l_2.d(new p_2(iterator)));
    }
}
