/*
 * Builds a fixed list of Ktor serialization extension providers once, at class load. The list
 * holds a single kotlinx JSON provider.
 */
package lorvabex.network.body;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.SequencesKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class CodecProviders {
    public static final List providers;

    static {
        // Collects the registered provider instances into a list
        Iterator iterator;
        try {
            iterator = Arrays.asList(new io.ktor.serialization.kotlinx.json.KotlinxSerializationJsonExtensionProvider[]{new io.ktor.serialization.kotlinx.json.KotlinxSerializationJsonExtensionProvider()}).iterator();
        } catch (Throwable e) {
            // Any failure while building the iterator surfaces as ServiceConfigurationError, which
            // fails class initialisation.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        // constrainOnce allows the sequence to be iterated only once, and toList makes that single
        // pass.
        providers = SequencesKt.toList(SequencesKt.constrainOnce(SequencesKt.asSequence(iterator)));
    }
}
