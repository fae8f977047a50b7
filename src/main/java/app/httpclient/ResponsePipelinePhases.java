package app.httpclient;

import K6.A_2;

public final class ResponsePipelinePhases extends i8.e_2 {
    public static final A_2 beforePhase = new A_2(1, "Before");
    public static final A_2 statePhase = new A_2(1, "State");
    public static final A_2 monitoringPhase = new A_2(1, "Monitoring");
    public static final A_2 enginePhase = new A_2(1, "Engine");
    public static final A_2 receivePhase = new A_2(1, "Receive");
    public final boolean enabled;

    public ResponsePipelinePhases() {
        // Array order fixes the phase sequence: Before, State, Monitoring, Engine, Receive. d()
        // always returns true.
        super(new A_2[]{beforePhase, statePhase, monitoringPhase, enginePhase, receivePhase});
        this.enabled = true;
    }

    @Override
    public final boolean d() {
        return this.enabled;
    }
}
