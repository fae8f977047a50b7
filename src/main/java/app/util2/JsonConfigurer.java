/*
 * The builder block that ContentNegotiationConfigurer passes to Json(...). It relaxes parsing
 * rules and returns Unit.
 */
package app.util2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonBuilder;

// JSON settings used by the HTTP client's converter
public final class JsonConfigurer implements Function1<JsonBuilder, Unit> {

    @Override
    public final Unit invoke(JsonBuilder $this$Json) {

        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        // Unknown keys are skipped, lenient mode accepts unquoted strings, and maps with
        // structured keys are encoded as arrays.
        $this$Json.setIgnoreUnknownKeys(true);
        $this$Json.setLenient(true);
        $this$Json.setAllowStructuredMapKeys(true);
        return Unit.INSTANCE;
    }
}
