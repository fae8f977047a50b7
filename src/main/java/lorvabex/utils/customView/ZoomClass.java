package lorvabex.utils.customView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import lorvabex.ui.callbacks.ZoomScaleListener;

/**
 * An ImageView whose image can be pinched (1x to 4x), dragged while zoomed and double-tapped back
 * to fit. The image starts fitted and centred in the view.
 */
public class ZoomClass extends AppCompatImageView implements View.OnTouchListener,
        GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    public static final int NONE = 0;
    public static final int DRAG = 1;
    public static final int ZOOM = 2;

    private Matrix mMatrix = new Matrix();
    private final float[] mMatrixValues = new float[9];
    private int mode = NONE;
    private float mSaveScale = 1f;
    private float mMinScale = 1f;
    private float mMaxScale = 4f;
    private float origWidth;
    private float origHeight;
    private float viewWidth;
    private float viewHeight;
    private final PointF mLast = new PointF();
    private final PointF mStart = new PointF();
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public ZoomClass(Context context) {
        super(context);
        init(context);
    }

    public ZoomClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomClass(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        super.setClickable(true);
        mScaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
        mGestureDetector = new GestureDetector(context, this);
        mGestureDetector.setOnDoubleTapListener(this);
        setImageMatrix(mMatrix);
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(this);
    }

    // ---- state the scale listener reads and writes ----

    public float getMSaveScale() {
        return mSaveScale;
    }

    public void setMSaveScale(float scale) {
        mSaveScale = scale;
    }

    public float getMMinScale() {
        return mMinScale;
    }

    public void setMMinScale(float scale) {
        mMinScale = scale;
    }

    public float getMMaxScale() {
        return mMaxScale;
    }

    public void setMMaxScale(float scale) {
        mMaxScale = scale;
    }

    public Matrix getMMatrix() {
        return mMatrix;
    }

    public void setMMatrix(Matrix matrix) {
        mMatrix = matrix;
    }

    public float getOrigWidth() {
        return origWidth;
    }

    public float getOrigHeight() {
        return origHeight;
    }

    public float getViewWidth() {
        return viewWidth;
    }

    public float getViewHeight() {
        return viewHeight;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Keeps the image inside the view after a scale or drag and shows the matrix. */
    public void applyZoomMatrix() {
        fixTranslation();
        setImageMatrix(mMatrix);
    }

    // ---- fitting ----

    /** Fits the image to the view, centred, at scale 1. */
    public void fitToScreen() {
        mSaveScale = 1f;
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
            return;
        }
        float imageWidth = drawable.getIntrinsicWidth();
        float imageHeight = drawable.getIntrinsicHeight();
        float scale = Math.min(viewWidth / imageWidth, viewHeight / imageHeight);
        mMatrix.setScale(scale, scale);
        float redundantYSpace = (viewHeight - scale * imageHeight) / 2f;
        float redundantXSpace = (viewWidth - scale * imageWidth) / 2f;
        mMatrix.postTranslate(redundantXSpace, redundantYSpace);
        origWidth = viewWidth - 2 * redundantXSpace;
        origHeight = viewHeight - 2 * redundantYSpace;
        setImageMatrix(mMatrix);
    }

    private void fixTranslation() {
        mMatrix.getValues(mMatrixValues);
        float transX = mMatrixValues[Matrix.MTRANS_X];
        float transY = mMatrixValues[Matrix.MTRANS_Y];
        float fixTransX = fixTrans(transX, viewWidth, origWidth * mSaveScale);
        float fixTransY = fixTrans(transY, viewHeight, origHeight * mSaveScale);
        if (fixTransX != 0f || fixTransY != 0f) {
            mMatrix.postTranslate(fixTransX, fixTransY);
        }
    }

    private static float fixTrans(float trans, float viewSize, float contentSize) {
        float minTrans;
        float maxTrans;
        if (contentSize <= viewSize) {
            minTrans = 0f;
            maxTrans = viewSize - contentSize;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0f;
        }
        if (trans < minTrans) {
            return -trans + minTrans;
        }
        if (trans > maxTrans) {
            return -trans + maxTrans;
        }
        return 0f;
    }

    private static float fixDragTrans(float delta, float viewSize, float contentSize) {
        return contentSize <= viewSize ? 0f : delta;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (mSaveScale == 1f) {
            fitToScreen();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (viewWidth > 0 && viewHeight > 0) {
            fitToScreen();
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        PointF current = new PointF(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLast.set(current);
                mStart.set(mLast);
                mode = DRAG;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    float dx = fixDragTrans(current.x - mLast.x, viewWidth, origWidth * mSaveScale);
                    float dy = fixDragTrans(current.y - mLast.y, viewHeight, origHeight * mSaveScale);
                    mMatrix.postTranslate(dx, dy);
                    fixTranslation();
                    mLast.set(current.x, current.y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                break;
            default:
                break;
        }
        setImageMatrix(mMatrix);
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    /** A double tap goes back to the fitted image. */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        fitToScreen();
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
