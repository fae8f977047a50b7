package app.util2;

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.http.ContentType;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;


// registers a kotlinx.serialization JSON converter for the JSON content type
public final class ContentNegotiationConfigurer implements Function1<Object, Object> {

    // installs the converter built from the JsonConfigurer settings
    @Override
    public final Object invoke(Object obj) {
        // The install block's receiver arrives as Object and must be a ContentNegotiationConfig.
        ContentNegotiationConfig config = (ContentNegotiationConfig) obj;
        Intrinsics.checkNotNullParameter(config, "$this$install");
        // Starts from Json.Default and applies JsonConfigurer: unknown keys ignored, lenient
        // parsing, structured map keys.
        Json json = JsonKt.Json(Json.Default, new JsonConfigurer());
        // The converter is registered for application/json only.
        ContentType contentType = ContentType.Application.INSTANCE.getJson();

        // Registered through the plugin's public json() helper, with the matcher it picks.
        JsonSupportKt.json(config, json, contentType);
        return Unit.INSTANCE;
    }
}
