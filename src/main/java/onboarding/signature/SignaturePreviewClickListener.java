/*
 * Click handler that decodes the image file it was given into a bitmap and passes it to the
 * activity's upload method.
 */
package onboarding.signature;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import lorvabex.common.onboarding.signature.SignatureUploadActivity;

import java.io.File;

public final class SignaturePreviewClickListener implements View.OnClickListener {
    public final File file;
    public final SignatureUploadActivity activity;

    public SignaturePreviewClickListener(File file, SignatureUploadActivity activity) {
        this.file = file;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        System.out.getClass();
        Bitmap decodeFile = BitmapFactory.decodeFile(file.getPath());
        // decodeFile returns null when the file is missing or cannot be decoded; this check turns
        // that into a null-pointer error instead of an upload.
        Intrinsics.checkNotNull(decodeFile);
        activity.uploadBitmap(decodeFile);
    }
}
