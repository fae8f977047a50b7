/*
 * Builds one shared Ktor attribute key named BodyTypeAttributeKey when the class initializes, with
 * type info that describes TypeInfo itself.
 */
package app.httpclient;

import kotlin.reflect.KType;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public abstract class BodyTypeAttributes {
    public static final io.ktor.util.AttributeKey bodyTypeAttributeKey;

    static {
        KClass classRef = Reflection.getOrCreateKotlinClass(io.ktor.util.reflect.TypeInfo.class);
        KType typeRef = null;
        try {
            // If Reflection.typeOf throws, typeRef stays null and the key carries only the class reference.
            typeRef = Reflection.typeOf(io.ktor.util.reflect.TypeInfo.class);
        } catch (Throwable e) {
        }
        io.ktor.util.reflect.TypeInfo typeInfo = new io.ktor.util.reflect.TypeInfo(classRef, typeRef);
        // Created last, after typeInfo, so the static field is still set and class initialization
        // still finishes when typeOf failed.
        bodyTypeAttributeKey = new io.ktor.util.AttributeKey("BodyTypeAttributeKey", typeInfo);
    }
}
