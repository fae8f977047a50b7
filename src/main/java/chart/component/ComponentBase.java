package chart.component;

import W5.DensityUtils;

public abstract class ComponentBase {

    public final int textColor = -16777216;
    public boolean enabled;
    public float xOffset;
    public float yOffset;
    public float textSize;

    /**
     * Every component starts enabled with raw 5.0 offsets; AxisBase rescales these through
     * DensityUtils.c.
     */
    public ComponentBase() {
        this.enabled = true;
        this.xOffset = 5.0f;
        this.yOffset = 5.0f;
        this.textSize = DensityUtils.c(10.0f);
    }
}
