/*
 * Base view for chart markers. At construction it inflates a layout into itself and sizes it to
 * its content. It holds a weak link to its chart and an offset point, and subclasses supply draw
 * from ComponentRenderer.
 */
package chart.component;

import com.github.mikephil.charting.charts.Chart;

import com.github.mikephil.charting.utils.MPPointF;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

public abstract class MarkerView extends RelativeLayout implements ComponentRenderer {
    public MPPointF offset;
    public final MPPointF defaultOffset;
    /**
     * Weak, so the marker does not keep the chart reachable; getChartView returns null before
     * setChartView is called or once the chart is collected.
     */
    public WeakReference chartViewRef;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        this.offset = new MPPointF();
        this.defaultOffset = new MPPointF();
        setupLayoutResource(layoutResource);
    }

    public Chart getChartView() {
        WeakReference weakReference = this.chartViewRef;
        if (weakReference == null) {
            return null;
        }
        return (Chart) weakReference.get();
    }

    public MPPointF getOffset() {
        return this.offset;
    }

    public void setChartView(Chart chartView) {
        this.chartViewRef = new WeakReference(chartView);
    }

    /**
     * A null argument is replaced with a new MPPointF, so offset is never null after this call.
     */
    public void setOffset(MPPointF offset) {
        this.offset = offset;
        if (offset == null) {
            this.offset = new MPPointF();
        }
    }

    private void setupLayoutResource(int layoutResource) {
        View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);
        // -2 is WRAP_CONTENT for both width and height.
        inflated.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        // UNSPECIFIED with size 0 lets the view measure to its natural size, which layout then
        // applies from the origin.
        inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
    }
}
