package chart.component;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {

    public final int textColor = -16777216;
    public boolean enabled;
    public float xOffset;
    public float yOffset;
    public float textSize;

    /**
     * Every component starts enabled with raw 5.0 offsets; AxisBase rescales these through
     * Utils.c.
     */
    public ComponentBase() {
        this.enabled = true;
        this.xOffset = 5.0f;
        this.yOffset = 5.0f;
        this.textSize = Utils.convertDpToPixel(10.0f);
    }
}
