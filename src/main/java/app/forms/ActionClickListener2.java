/*
 * Handles clicks for three screens, chosen by the kind passed to the constructor, which also fixes
 * the type that target must have. Kind 0 turns on bold in a note editor and kind 1 validates and
 * uploads a signature from SignatureUploadActivity. Every other kind asks a PanInputWatcher to
 * configure its input. A wrong pairing of kind and target fails with a ClassCastException when
 * clicked.
 */
package app.forms;

import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import app.databinding.AddLabelLayoutBinding;
import app.databinding.SignatureFormBinding3;

import app.util2.AppUtils;
import app.util2.PanInputWatcher;

import lorvabex.common.onboarding.signature.SignatureUploadActivity;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick and, with it, the type that target is cast to.
     */
    public final int kind;
    /**
     * Cast on each click to AddNoteFragment (kind 0), SignatureUploadActivity (kind 1) or
     * PanInputWatcher (any other kind).
     */
    public final Object target;

    public ActionClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((AddLabelLayoutBinding) ((AddNoteFragment) this.target).getBinding()).editor.setBold();
                return;
            case 1:
                SignatureUploadActivity signatureUploadActivity = (SignatureUploadActivity) this.target;
                // The limit is inclusive: a sizeKb of 150 goes on to upload, while 151 falls to
                // the snackbar branch below.
                if (signatureUploadActivity.sizeKb <= 150) {
                    // Any exception raised inside this block ends the click with no message,
                    // including the uninitialized-binding and missing-bitmap ones thrown here.
                    try {
                        SignatureFormBinding3 signatureFormBinding3 = signatureUploadActivity.binding;
                        if (signatureFormBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else if (signatureFormBinding3.signImage.getVisibility() == 0) {
                            // A visible signImage (visibility 0 is View.VISIBLE) means the user
                            // picked an image, so the gallery bitmap is sent instead of the drawn
                            // pad.
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            Bitmap bitmap = signatureUploadActivity.galleryBitmap;
                            if (bitmap != null) {
                                // Quality 50 of 100 shrinks the JPEG before it is Base64-encoded
                                // and so before it is sent.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
                                // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks
                                // and stays a valid single-line data URI after the prefix.
                                signatureUploadActivity.imageData = "data:image/jpeg;base64," + Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
                                signatureUploadActivity.uploadSignature();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("galleryBit");
                                throw null;
                            }
                        } else {
                            // With no picked image showing, the signature drawn on the pad is used
                            // and handed to uploadBitmap as a Bitmap.
                            SignatureFormBinding3 signatureFormBinding32 = signatureUploadActivity.binding;
                            if (signatureFormBinding32 != null) {
                                Bitmap signatureBitmap = signatureFormBinding32.signaturePad.getSignatureBitmap();
                                Intrinsics.checkNotNullExpressionValue(signatureBitmap, "getSignatureBitmap(...)");
                                ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                                signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream2);
                                signatureUploadActivity.uploadBitmap(signatureBitmap);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } catch (Exception unused) {
                    }
                } else {
                    // Oversized selections are not uploaded; a retry snackbar anchored on
                    // ivSignBack asks for a smaller image.
                    SignatureFormBinding3 signatureFormBinding33 = signatureUploadActivity.binding;
                    if (signatureFormBinding33 != null) {
                        ImageView imageView = signatureFormBinding33.ivSignBack;
                        Intrinsics.checkNotNullExpressionValue(imageView, "ivSignBack");
                        AppUtils.showRetrySnackbar(imageView, "Please select image less than 150kb", signatureUploadActivity);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            default:
                ((PanInputWatcher) this.target).configureInput();
                return;
        }
    }
}
