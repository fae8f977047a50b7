/*
 * Draws a three-stroke icon that morphs from stacked bars into an arrow as the progress field goes
 * from 0 to 1. The constructor reads color, thickness, spin flag, gap, intrinsic size, bar length,
 * arrowhead length and shaft length from the theme's DrawerArrowToggle attributes. draw then
 * interpolates each length, offset and angle with lerp, builds one path centred on the origin, and
 * translates and rotates the canvas to place it in the bounds.
 */
package app.ui.drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Draws a bar that turns into an arrow as the progress goes from 0 to 1.
 */
public final class DrawerArrowDrawable extends Drawable {
    public static final float ARROW_ANGLE = (float) Math.toRadians(45.0d);
    /**
     * These three fields are filled from barLength, arrowHeadLength and arrowShaftLength below,
     * not from attributes matching their names. The first two are rounded to whole pixels.
     */
    public final float arrowHeight;
    public final float arrowWidth;
    public float arrowOffset;
    public final float barGap;
    public final int direction = 2;
    public boolean flipped = false;
    public final Paint paint = new Paint();
    public final Path path = new Path();
    public float progress;
    public final int size;
    public boolean spin;
    public float verticalOffset;

    public DrawerArrowDrawable(Context context) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        TypedArray leftObtainStyledAttributes = context.getTheme().obtainStyledAttributes(null, androidx.appcompat.R.styleable.DrawerArrowToggle, 2130969051, 2132017373);
        int color = leftObtainStyledAttributes.getColor(androidx.appcompat.R.styleable.DrawerArrowToggle_color, 0);
        if (color != this.paint.getColor()) {
            this.paint.setColor(color);
            invalidateSelf();
        }
        float dimension = leftObtainStyledAttributes.getDimension(androidx.appcompat.R.styleable.DrawerArrowToggle_thickness, 0.0f);
        if (this.paint.getStrokeWidth() != dimension) {
            this.paint.setStrokeWidth(dimension);
            // This is half the thickness times cos 45°, so a thickness of 4 gives about 1.41. It
            // is skipped only when the thickness is 0, which leaves arrowOffset at 0, the value
            // the formula would give anyway.
            this.arrowOffset = (float) (dimension / 2.0f * Math.cos(ARROW_ANGLE));
            invalidateSelf();
        }
        boolean z = leftObtainStyledAttributes.getBoolean(androidx.appcompat.R.styleable.DrawerArrowToggle_spinBars, true);
        if (this.spin != z) {
            this.spin = z;
            invalidateSelf();
        }
        float rightRound = (float) Math.round(leftObtainStyledAttributes.getDimension(androidx.appcompat.R.styleable.DrawerArrowToggle_gapBetweenBars, 0.0f));
        if (rightRound != this.verticalOffset) {
            this.verticalOffset = rightRound;
            invalidateSelf();
        }
        this.size = leftObtainStyledAttributes.getDimensionPixelSize(androidx.appcompat.R.styleable.DrawerArrowToggle_drawableSize, 0);
        this.arrowHeight = (float) Math.round(leftObtainStyledAttributes.getDimension(androidx.appcompat.R.styleable.DrawerArrowToggle_barLength, 0.0f));
        this.arrowWidth = (float) Math.round(leftObtainStyledAttributes.getDimension(androidx.appcompat.R.styleable.DrawerArrowToggle_arrowHeadLength, 0.0f));
        this.barGap = leftObtainStyledAttributes.getDimension(androidx.appcompat.R.styleable.DrawerArrowToggle_arrowShaftLength, 0.0f);
        // Recycling comes last because the TypedArray cannot be read after this call.
        leftObtainStyledAttributes.recycle();
    }

    public static float lerp(float a, float b, float t) {
        // Linear interpolation with t unclamped: lerp(10, 20, 0.25) is 12.5.
        return a + (b - a) * t;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int i = this.direction;
        boolean z = false;
        // Direction is always 2, so z is true only when DrawableCompat.getLayoutDirection(this) returns 1.
        if (i != 0 && (i == 1 || (i != 3 ? DrawableCompat.getLayoutDirection(this) == 1 : DrawableCompat.getLayoutDirection(this) == 0))) {
            z = true;
        }
        // This is the arrowhead arm length as a diagonal, w times √2, so a w of 6 gives about
        // 8.49.
        float sqrt = (float) Math.sqrt(this.arrowWidth * this.arrowWidth * 2.0f);
        float f = this.progress;
        float lerp = lerp(this.arrowHeight, sqrt, f);
        float lerp2 = lerp(this.arrowHeight, this.barGap, f);
        float round = (float) Math.round(lerp(0.0f, this.arrowOffset, f));
        float lerp3 = lerp(0.0f, ARROW_ANGLE, f);
        float lerp4 = lerp(z ? 0.0f : -180.0f, z ? 180.0f : 0.0f, f);
        float round2 = (float) Math.round(Math.cos(lerp3) * lerp);
        float round3 = (float) Math.round(Math.sin(lerp3) * lerp);
        this.path.rewind();
        float strokeWidth = this.verticalOffset + this.paint.getStrokeWidth();
        // The outer strokes sit at plus and minus (gap + thickness) at progress 0. At progress 1
        // they start at minus arrowOffset around the centre line, which folds them into the
        // arrowhead.
        float f2 = lerp(strokeWidth, -this.arrowOffset, f);
        float f3 = (float) ((-lerp2) / (float) 2.0f);
        // f3 centres the middle stroke on x = 0. Its ends are pulled in by the rounded offset, and
        // both outer strokes start at its left end, turning up to 45° in opposite directions.
        this.path.moveTo(f3 + round, 0.0f);
        this.path.rLineTo(lerp2 - (round * (float) 2.0f), 0.0f);
        this.path.moveTo(f3, f2);
        this.path.rLineTo(round2, round3);
        this.path.moveTo(f3, -f2);
        this.path.rLineTo(round2, -round3);
        this.path.close();
        // save and restore keep the translation and rotation from affecting later drawing on the
        // same canvas.
        canvas.save();
        float strokeWidth2 = bounds.height();
        float strokeWidth3 = this.paint.getStrokeWidth();
        float f4 = strokeWidth2 - 3.0f * strokeWidth3;
        float f5 = this.verticalOffset;
        // The vertical centre is snapped to an even pixel step. Height 24, thickness 2 and gap 3
        // give 3 + 3 + ((18 − 6) / 4) × 2 = 12, with the division truncated.
        strokeWidth = f5 + 1.5f * strokeWidth3 + (float) ((((int) (f4 - (float) 2.0f * f5)) / 4) * 2);
        canvas.translate((float) bounds.centerX(), strokeWidth);
        if (this.spin) {
            // With spin on, the path turns from −180° to 0°, or from 0° to 180° when z is true,
            // and flipped XOR z reverses the sign. Without spin, only z applies, as a fixed 180°
            // turn.
            canvas.rotate(lerp4 * (this.flipped ^ z ? -1 : 1));
        } else if (z) {
            canvas.rotate(180.0f);
        }
        canvas.drawPath(this.path, this.paint);
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.size;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.size;
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
        if (alpha != this.paint.getAlpha()) {
            this.paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
