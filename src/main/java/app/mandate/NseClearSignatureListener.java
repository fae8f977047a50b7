/*
 * Click handler on the NSE signature form that resets the signature input according to the
 * launching intent's "onscreen" extra. With "true", it wipes the drawing pad's bitmap, canvas,
 * path and last point, rebuilds the canvas, redraws, hides the preview icon and caption, and shows
 * the pad. With any other value, including a missing extra, it shows the caption and asks the
 * activity to pick an image instead. Every branch needs the activity's binding to be set, or an
 * uninitialized-property exception is thrown.
 */
package app.mandate;

import android.view.View;

import app.databinding.SignatureFormBinding;

import lorvabex.client.fragments.mandate.NseUploadMandateActivity;
import lorvabex.utils.signature.SignatureView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NseClearSignatureListener implements View.OnClickListener {
    public final NseUploadMandateActivity activity;

    public NseClearSignatureListener(NseUploadMandateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String modeFlag = activity.getIntent().getStringExtra("onscreen");
        // The match is case-sensitive, so "True" takes the image-picking branch, and so does a
        // null extra.
        if (StringsKt.equals(modeFlag, "true", false)) {
            SignatureFormBinding localBinding = activity.binding;
            if (localBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Clear the drawn signature and show the empty pad again in landscape.
            SignatureView signatureView = localBinding.signatureView;
            signatureView.mBitmap = null;
            signatureView.mCanvas = null;
            signatureView.mPath = null;
            signatureView.mX = 0.0F;
            signatureView.mY = 0.0F;
            // setupCanvas is given the pad's recorded sizes, so the rebuilt canvas keeps its
            // earlier dimensions. postInvalidate then requests a redraw and may be called from any
            // thread.
            signatureView.setupCanvas(signatureView.mWidth, signatureView.mHeight, signatureView.mVIEW_WIDTH, signatureView.mVIEW_HEIGHT);
            signatureView.postInvalidate();
            SignatureFormBinding localBinding1 = activity.binding;
            if (localBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Clearing the drawable as well as hiding the icon means the old signature does not
            // reappear if the icon is made visible later.
            localBinding1.signatureIcon.setImageDrawable(null);
            SignatureFormBinding localBinding2 = activity.binding;
            if (localBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            localBinding2.signatureIcon.setVisibility(View.GONE);
            SignatureFormBinding localBinding3 = activity.binding;
            if (localBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            localBinding3.signatureView.setVisibility(View.VISIBLE);
            // Orientation 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, which the activity keeps
            // until another orientation is requested.
            activity.setRequestedOrientation(0);
            SignatureFormBinding localBinding4 = activity.binding;
            if (localBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            localBinding4.captionText.setVisibility(View.GONE);
        } else {
            SignatureFormBinding localBinding = activity.binding;
            if (localBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            localBinding.captionText.setVisibility(View.VISIBLE);
            activity.pickImage();
        }
    }
}
