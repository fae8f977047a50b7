/*
 * Applies pinch-zoom gestures to a ZoomClass view by updating its saved scale and posting a scale
 * onto its matrix. onScaleBegin puts the view in mode 2 before any onScale call. Each onScale
 * clamps the total scale to the view's min and max, then calls applyZoomMatrix.
 */
package lorvabex.ui.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

import lorvabex.utils.customView.ZoomClass;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ZoomClass zoomView;

    public ZoomScaleListener(ZoomClass zoomClass) {
        this.zoomView = zoomClass;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        float scaleFactor = detector.getScaleFactor();
        ZoomClass zoomClass = this.zoomView;
        float mSaveScale = zoomClass.getMSaveScale();
        zoomClass.setMSaveScale(zoomClass.getMSaveScale() * scaleFactor);
        // When the product leaves the range, the saved scale is pinned and the factor is
        // recomputed from the old scale, so the matrix gets exactly the remaining step. For
        // example, old 2.5 with factor 1.5 gives 3.75; against a max of 3 it is pinned to 3, and
        // the factor becomes 3/2.5 = 1.2.
        if (zoomClass.getMSaveScale() > zoomClass.getMMaxScale()) {
            zoomClass.setMSaveScale(zoomClass.getMMaxScale());
            scaleFactor = zoomClass.getMMaxScale() / mSaveScale;
        } else if (zoomClass.getMSaveScale() < zoomClass.getMMinScale()) {
            zoomClass.setMSaveScale(zoomClass.getMMinScale());
            scaleFactor = zoomClass.getMMinScale() / mSaveScale;
        }
        // Scale around the view centre while the image fits, otherwise around the gesture focus
        if (zoomClass.getOrigWidth() * zoomClass.getMSaveScale() <= zoomClass.getViewWidth() || zoomClass.getOrigHeight() * zoomClass.getMSaveScale() <= zoomClass.getViewHeight()) {
            Matrix mMatrix = zoomClass.getMMatrix();
            Intrinsics.checkNotNull(mMatrix);
            mMatrix.postScale(scaleFactor, scaleFactor, zoomClass.getViewWidth() / 2.0f, zoomClass.getViewHeight() / 2.0f);
        } else {
            Matrix mMatrix2 = zoomClass.getMMatrix();
            Intrinsics.checkNotNull(mMatrix2);
            mMatrix2.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
        }
        zoomClass.applyZoomMatrix();
        // Returning true marks the event handled, so the detector measures the next factor from
        // this point.
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        this.zoomView.setMode(2);
        return true;
    }
}
