package lorvabex.common.calculator.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.sound.CalcListener;

/**
 * A round dial the user turns with a finger to step a calculator field. Every 10 degrees of turn
 * is one step: the knob keeps a running step count (up while turning clockwise, down while turning
 * back) and reports it to listener and rotorListener. setRotorPercentage puts the pointer at a
 * share of a full turn without reporting.
 */
public class RoundKnobButton extends View {

    private static final float DEGREES_PER_STEP = 10f;

    public CalcListener listener;
    public CalcListener rotorListener;

    private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Pointer angle in degrees, clockwise from the top.
     */
    private float angle = 0f;
    /**
     * Degrees turned since the last setRotorPercentage, across full turns.
     */
    private float turned = 0f;
    private float lastTouchAngle = Float.NaN;
    private int step = 0;

    public RoundKnobButton(Context context) {
        this(context, null);
    }

    public RoundKnobButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        dialPaint.setStyle(Paint.Style.FILL);
        dialPaint.setColor(Color.LTGRAY);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.DKGRAY);
        pointerPaint.setStyle(Paint.Style.STROKE);
        pointerPaint.setStrokeCap(Paint.Cap.ROUND);
        pointerPaint.setColor(Color.DKGRAY);
        setClickable(true);
    }

    /**
     * Colours the knob: the pointer and ring in knobColor, the face in dialColor.
     */
    public void setup(Context context, int knobColor, int dialColor) {
        ringPaint.setColor(knobColor);
        pointerPaint.setColor(knobColor);
        dialPaint.setColor(dialColor);
        dialPaint.setAlpha(60);
        invalidate();
    }

    public void initKnob(Context context, int knobColor, int dialColor) {
        setup(context, knobColor, dialColor);
    }

    public void applyColors(Context context, int knobColor, int dialColor) {
        setup(context, knobColor, dialColor);
    }

    /**
     * Turns the pointer to percent of a full turn (50 points straight down) and starts the step
     * count again from 0, without telling the listeners.
     */
    public void setRotorPercentage(int percent) {
        angle = (percent % 100) * 3.6f;
        turned = 0f;
        step = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        if (radius <= 0) {
            return;
        }
        ringPaint.setStrokeWidth(radius * 0.08f);
        pointerPaint.setStrokeWidth(radius * 0.12f);
        canvas.drawCircle(cx, cy, radius, dialPaint);
        canvas.drawCircle(cx, cy, radius, ringPaint);
        double rad = Math.toRadians(angle);
        float inner = radius * 0.35f;
        float outer = radius * 0.8f;
        canvas.drawLine(cx + (float) (inner * Math.sin(rad)), cy - (float) (inner * Math.cos(rad)),
                cx + (float) (outer * Math.sin(rad)), cy - (float) (outer * Math.cos(rad)), pointerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchAngle = angleOf(event.getX(), event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchAngle = touchAngle;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!Float.isNaN(lastTouchAngle)) {
                    turnBy(touchAngle - lastTouchAngle);
                }
                lastTouchAngle = touchAngle;
                return true;
            case MotionEvent.ACTION_UP:
                lastTouchAngle = Float.NaN;
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                lastTouchAngle = Float.NaN;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Turns the knob by delta degrees (the shorter way round) and reports each new step.
     */
    private void turnBy(float delta) {
        while (delta > 180f) {
            delta -= 360f;
        }
        while (delta < -180f) {
            delta += 360f;
        }
        turned += delta;
        angle = ((angle + delta) % 360f + 360f) % 360f;
        invalidate();
        int newStep = (int) Math.floor(turned / DEGREES_PER_STEP);
        if (newStep != step) {
            step = newStep;
            if (listener != null) {
                listener.onStepChanged(step);
            }
            if (rotorListener != null) {
                rotorListener.onStepChanged(step);
            }
        }
    }

    /**
     * The angle of a touch point, in degrees clockwise from the top of the knob.
     */
    private float angleOf(float x, float y) {
        double dx = x - getWidth() / 2f;
        double dy = getHeight() / 2f - y;
        double degrees = Math.toDegrees(Math.atan2(dx, dy));
        return (float) (degrees < 0 ? degrees + 360 : degrees);
    }
}
