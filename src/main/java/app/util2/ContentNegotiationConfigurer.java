package app.util2;

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher;
import io.ktor.http.ContentType;
import app.onboarding.ContentTypeMatcher;
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import support.PatternContentTypeMatcher;

// registers a kotlinx.serialization JSON converter for the JSON content type
public final class ContentNegotiationConfigurer implements Function1 {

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

        // JSON gets the dedicated matcher, any other type matches by pattern
        ContentTypeMatcher matcher = contentType.match(contentType)
                ? JsonContentTypeMatcher.INSTANCE
                : new PatternContentTypeMatcher(contentType);
        // Appends to the plugin's registration list, so calling this twice adds a second
        // registration.
        config.getRegistrations$ktor_client_content_negotiation().add(new ContentNegotiationConfig.ConverterRegistration(
                new KotlinxSerializationConverter(json),
                contentType, matcher
        ));
        return Unit.INSTANCE;
    }
}
