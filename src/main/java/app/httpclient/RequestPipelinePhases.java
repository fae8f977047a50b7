package app.httpclient;

import K6.A_2;

public final class RequestPipelinePhases extends i8.e_2 {
    public static final A_2 beforePhase = new A_2(1, "Before");
    public static final A_2 statePhase = new A_2(1, "State");
    public static final A_2 transformPhase = new A_2(1, "Transform");
    public static final A_2 renderPhase = new A_2(1, "Render");
    public static final A_2 sendPhase = new A_2(1, "Send");
    public final boolean enabled;

    public RequestPipelinePhases() {
        // The phases are passed in this array order. Reordering the array changes the order the
        // superclass receives.
        super(new A_2[]{beforePhase, statePhase, transformPhase, renderPhase, sendPhase});
        this.enabled = true;
    }

    @Override
    public final boolean d() {
        // Always true, because enabled is set only in the constructor.
        return this.enabled;
    }
}
