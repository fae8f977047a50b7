/*
 * Defines a Ktor pipeline with five phases that run in the fixed order Before, State, Transform,
 * Render, Send. Development mode is switched on.
 */
package app.httpclient;

import io.ktor.util.pipeline.Pipeline;
import io.ktor.util.pipeline.PipelinePhase;

public final class RequestPipelinePhases extends Pipeline {
    public static final PipelinePhase beforePhase = new PipelinePhase("Before");
    public static final PipelinePhase statePhase = new PipelinePhase("State");
    public static final PipelinePhase transformPhase = new PipelinePhase("Transform");
    public static final PipelinePhase renderPhase = new PipelinePhase("Render");
    public static final PipelinePhase sendPhase = new PipelinePhase("Send");
    public final boolean enabled;

    public RequestPipelinePhases() {
        // The array fixes the phase order, so interceptors in Send run after those in Render, and
        // Before runs first.
        super(new PipelinePhase[]{beforePhase, statePhase, transformPhase, renderPhase, sendPhase});
        this.enabled = true;
    }

    @Override
    public final boolean getDevelopmentMode() {
        return this.enabled;
    }
}
