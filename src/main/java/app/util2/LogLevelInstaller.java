/*
 * An install block for the Ktor Logging plugin: it sets the level and the logger on the plugin
 * config and returns Unit.
 */
package app.util2;

import io.ktor.client.plugins.logging.LogLevel;
import io.ktor.client.plugins.logging.Logger;
import io.ktor.client.plugins.logging.LoggerJvmKt;
import io.ktor.client.plugins.logging.LoggingConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// logging setup: request lines and response statuses are logged through the default logger
public final class LogLevelInstaller implements Function1<Object, Object> {

    @Override
    public final Object invoke(Object obj) {
        // The cast is needed because Function1<Object, Object> erases the type; any other argument
        // type throws ClassCastException.
        LoggingConfig configs = (LoggingConfig) obj;

        Intrinsics.checkNotNullParameter(configs, "$this$install");
        // INFO logs the request and response summary lines, without headers or bodies.
        configs.setLevel(LogLevel.INFO);
        configs.setLogger(LoggerJvmKt.getDEFAULT(Logger.Companion));
        return Unit.INSTANCE;
    }
}
