/*
 * Defines a Ktor pipeline with five phases that run in the fixed order Before, State, Monitoring,
 * Engine, Receive. Development mode is switched on.
 */
package app.httpclient;

import io.ktor.util.pipeline.Pipeline;
import io.ktor.util.pipeline.PipelinePhase;

public final class ResponsePipelinePhases extends Pipeline {
    public static final PipelinePhase beforePhase = new PipelinePhase("Before");
    public static final PipelinePhase statePhase = new PipelinePhase("State");
    public static final PipelinePhase monitoringPhase = new PipelinePhase("Monitoring");
    public static final PipelinePhase enginePhase = new PipelinePhase("Engine");
    public static final PipelinePhase receivePhase = new PipelinePhase("Receive");
    public final boolean enabled;

    public ResponsePipelinePhases() {
        // The array fixes the order, so Monitoring interceptors run before Engine ones and Receive
        // comes last.
        super(new PipelinePhase[]{beforePhase, statePhase, monitoringPhase, enginePhase, receivePhase});
        this.enabled = true;
    }

    @Override
    public final boolean getDevelopmentMode() {
        return this.enabled;
    }
}
