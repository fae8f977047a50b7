/*
 * The picture is decoded once in onCreate into source, and crop works only on that bitmap. The
 * source URI and the options come from a bundle extra; without options, a default CropOptions is
 * used. An exception while decoding shows a toast, sets RESULT_CANCELED and finishes. crop takes a
 * centred rectangle, may downscale it, writes it as a JPEG in the cache directory and returns the
 * file's Uri with RESULT_OK.
 */
package lorvabex.utils.crop;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import crop.CropHelper;
import crop.CropOptions;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Crops a picture before it is uploaded: shows the picture of CROP_IMAGE_EXTRA_SOURCE and, on
 * "Crop", keeps its centre at the aspect ratio of CROP_IMAGE_EXTRA_OPTIONS (the whole picture
 * when no ratio is set), scaled to the largest side allowed, and returns it as a JPEG file
 * (CropHelper.getActivityResult). "Cancel" returns nothing.
 */
public final class CropImageActivity extends AppCompatActivity {
    public Bitmap source;
    /**
     * Replaced as a whole when options are passed in; otherwise the defaults of a new CropOptions
     * apply.
     */
    public CropOptions options = new CropOptions();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        Uri uri = bundle != null ? bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE") : null;
        CropOptions given = bundle != null ? bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS") : null;
        if (given != null) {
            options = given;
        }
        try {
            // Decoded at full resolution, without downsampling.
            source = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
        } catch (Exception e) {
            Toast.makeText(this, R.string.photo_not_read, Toast.LENGTH_LONG).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ImageView preview = findViewById(R.id.iv_preview);
        preview.setImageBitmap(source);
        Button crop = findViewById(R.id.btn_submit);
        crop.setOnClickListener(v -> crop());
        findViewById(R.id.btnCancel).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    public final void crop() {
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (options.aspectRatioX > 0 && options.aspectRatioY > 0) {
            // Worked example: 4000 x 3000 at 1:1 gives cropHeight 4000, which is larger than 3000,
            // so the crop becomes 3000 x 3000 at x offset 500 and y offset 0. Integer division
            // truncates.
            cropHeight = width * options.aspectRatioY / options.aspectRatioX;
            if (cropHeight > height) {
                cropHeight = height;
                cropWidth = height * options.aspectRatioX / options.aspectRatioY;
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        // Never upscales: with maxOutputSide 1024 a 3000 x 3000 crop scales by about 0.341 to 1024
        // x 1024, while a 500 px crop keeps its size.
        float scale = Math.min(1f, (float) options.maxOutputSide / Math.max(cropWidth, cropHeight));
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.round(cropWidth * scale), Math.round(cropHeight * scale), true);
        }
        // The timestamp gives each crop its own file in the cache directory.
        File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream on both the success and the failure paths.
        try (FileOutputStream stream = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, options.outputQuality, stream);
        } catch (Exception e) {
            Toast.makeText(this, R.string.photo_not_read, Toast.LENGTH_LONG).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The result is the launching intent with the file Uri added, so that intent's extras are
        // returned as well.
        setResult(RESULT_OK, getIntent().putExtra(CropHelper.EXTRA_RESULT, Uri.fromFile(out)));
        finish();
    }
}
