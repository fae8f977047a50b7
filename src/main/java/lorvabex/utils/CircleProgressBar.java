/*
 * Draws a circular progress ring: a full track circle in the outline colour, with an arc in the
 * primary colour on top whose length follows progress. onSizeChanged works out the centre, radius
 * and arc bounds from the view size, and onDraw uses them, so before the first layout both shapes
 * have zero size. setProgress stores the value and asks for a redraw.
 */
package lorvabex.utils;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CircleProgressBar  extends View {

    public float centerX;
    public float centerY;
    public final float strokeWidth = 20f;
    public final Paint trackPaint;
    public final Paint progressPaint;
    public final RectF arcBounds;
    public float radius;
    public float progress;

    @SuppressLint("ResourceAsColor")
    public CircleProgressBar(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(this.getContext(), R.color.input_outline));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        this.trackPaint = paint;
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(this.getContext(), R.color.colorPrimary500));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        this.progressPaint = paint;
        this.arcBounds = new RectF();
    }

    public final float getProgress() {
        return this.progress;
    }

    public final void setProgress(float progress) {
        this.progress = progress;
        this.invalidate();
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawCircle(this.centerX, this.centerY, this.radius, trackPaint);
        // Starts at 270 degrees, the top of the circle, and sweeps clockwise by 360 times
        // progress, so progress runs from 0 to 1. For example, 0.25 draws a quarter ring ending at
        // three o'clock, and a sweep of 360 or more draws the whole oval.
        canvas.drawArc(this.arcBounds, 270f, 360f * this.progress, false, this.progressPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.centerX = (float) w / 2.0F;
        this.centerY = (float) h / 2.0F;
        // Radius comes from the width alone. For w = 200, centerX = 100 and radius = 80, so the
        // 20-px stroke, centred on the path, spans 70 to 90 from the centre and leaves a 10-px gap
        // at the edge.
        this.radius = this.centerX - strokeWidth;
        this.arcBounds.set(
                this.centerX - this.radius,
                this.centerY - this.radius,
                this.centerX + this.radius,
                this.centerY + this.radius);
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
