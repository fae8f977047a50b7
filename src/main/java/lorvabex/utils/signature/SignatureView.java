/*
 * Captures a finger signature: each touch sequence builds mPath, painted live by onDraw over
 * mBitmap, and on lift the path is drawn into mBitmap through mCanvas and reset. mPath and mCanvas
 * exist only once onSizeChanged has run setupCanvas.
 */
package lorvabex.utils.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The pad a user signs on with a finger. Strokes are drawn into mBitmap, which the signature screens
 * upload; clearing drops the bitmap, canvas and path and calls setupCanvas with the stored sizes.
 */
public class SignatureView extends View {
    public Bitmap mBitmap;
    public Canvas mCanvas;
    public Path mPath;
    /**
     * The previous touch point, used as the control point of the next curve segment.
     */
    public float mX;
    public float mY;
    public int mWidth;
    public int mHeight;
    /**
     * These two hold the old size passed to onSizeChanged, not the current one.
     */
    public int mVIEW_WIDTH;
    public int mVIEW_HEIGHT;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBitmapPaint = new Paint(Paint.DITHER_FLAG);

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(6f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        mVIEW_WIDTH = oldw;
        mVIEW_HEIGHT = oldh;
        // A new bitmap replaces the old one, so a size change empties the pad.
        setupCanvas(w, h, oldw, oldh);
    }

    /** A new, empty drawing surface of the view's size. */
    public void setupCanvas(int w, int h, int oldw, int oldh) {
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0f, 0f, mBitmapPaint);
        }
        if (mPath != null) {
            canvas.drawPath(mPath, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.reset();
                mPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves to the midpoint of the last and current points, with the last point as
                // control: from (10,10) to (20,30) the segment ends at (15,20), which rounds the
                // corners of the stroke.
                mPath.quadTo(mX, mY, (x + mX) / 2f, (y + mY) / 2f);
                break;
            case MotionEvent.ACTION_UP:
                // Drawing into mCanvas keeps the stroke in the bitmap after the path is reset.
                mPath.lineTo(x, y);
                mCanvas.drawPath(mPath, mPaint);
                mPath.reset();
                break;
            default:
                return false;
        }
        mX = x;
        mY = y;
        invalidate();
        return true;
    }

    /** What has been signed so far. */
    public Bitmap getSignatureBitmap() {
        // The live bitmap, so later strokes still change it.
        return mBitmap;
    }
}
