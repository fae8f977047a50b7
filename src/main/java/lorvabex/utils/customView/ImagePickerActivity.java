package lorvabex.utils.customView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import lorvabex.ui.callbacks.ImagePickerCallback;
import lorvabex.ui.callbacks.ImagePickerDialogListener;

/**
 * Takes a photo (extra "image_picker_option" 0) or picks one from the gallery (1), then hands the
 * image back as a file in the app's cache: RESULT_OK with the file's Uri in the "path" extra.
 * Optional extras: "lock_aspect_ratio" with "aspect_ratio_x"/"aspect_ratio_Y" (the image is
 * centre-cropped to that ratio), "set_bitmap_max_width_height" with "max_width"/"max_height" (it is
 * scaled down to fit), "compression_quality" (JPEG quality, 80 by default).
 * The camera writes through the FileProvider of authority packageName + ".fileprovider".
 */
public class ImagePickerActivity extends AppCompatActivity {

    public static final String TAG = "ImagePickerActivity";

    public static final String INTENT_IMAGE_PICKER_OPTION = "image_picker_option";
    public static final String INTENT_ASPECT_RATIO_X = "aspect_ratio_x";
    public static final String INTENT_ASPECT_RATIO_Y = "aspect_ratio_Y";
    public static final String INTENT_LOCK_ASPECT_RATIO = "lock_aspect_ratio";
    public static final String INTENT_IMAGE_COMPRESSION_QUALITY = "compression_quality";
    public static final String INTENT_SET_BITMAP_MAX_WIDTH_HEIGHT = "set_bitmap_max_width_height";
    public static final String INTENT_BITMAP_MAX_WIDTH = "max_width";
    public static final String INTENT_BITMAP_MAX_HEIGHT = "max_height";

    public static final int REQUEST_IMAGE_CAPTURE = 0;
    public static final int REQUEST_GALLERY_IMAGE = 1;

    private static final String CACHE_DIR = "image_picker";
    private static final String STATE_CAMERA_FILE = "cameraFile";

    private File cameraFile;

    // ---- the dialog the screens open ----

    /** "Take a picture" / "Choose from gallery"; the choice goes to the callback. */
    public static void showImagePickerOptions(Context context, ImagePickerCallback listener) {
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.image_picker_title))
                .setItems(new CharSequence[]{
                        context.getString(R.string.image_picker_camera),
                        context.getString(R.string.image_picker_gallery)
                }, new ImagePickerDialogListener(listener))
                .show();
    }

    public static void showPickerOptions(Context context, ImagePickerCallback listener) {
        showImagePickerOptions(context, listener);
    }

    public static void start(Context context, ImagePickerCallback listener) {
        showImagePickerOptions(context, listener);
    }

    public static void pickImage(Context context, ImagePickerCallback listener) {
        showImagePickerOptions(context, listener);
    }

    /** Deletes the images earlier picks left in the cache. */
    public static void clearCache(Context context) {
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
        }
    }

    public static void initialize(Context context) {
        clearCache(context);
    }

    public static void prepare(Context context) {
        clearCache(context);
    }

    // ---- the activity ----

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(STATE_CAMERA_FILE);
            cameraFile = path == null ? null : new File(path);
            return;
        }
        int option = getIntent().getIntExtra(INTENT_IMAGE_PICKER_OPTION, -1);
        if (option == REQUEST_IMAGE_CAPTURE) {
            takeCameraImage();
        } else if (option == REQUEST_GALLERY_IMAGE) {
            chooseImageFromGallery();
        } else {
            Toast.makeText(this, R.string.image_picker_no_option, Toast.LENGTH_SHORT).show();
            setResultCancelled();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
    }

    private void takeCameraImage() {
        try {
            cameraFile = newCacheFile("camera");
            Uri output = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        } catch (Exception e) {
            // no camera app, or no FileProvider for the authority
            Toast.makeText(this, R.string.image_picker_failed, Toast.LENGTH_SHORT).show();
            setResultCancelled();
        }
    }

    private void chooseImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        try {
            startActivityForResult(intent, REQUEST_GALLERY_IMAGE);
        } catch (Exception e) {
            Intent content = new Intent(Intent.ACTION_GET_CONTENT);
            content.setType("image/*");
            try {
                startActivityForResult(content, REQUEST_GALLERY_IMAGE);
            } catch (Exception e2) {
                Toast.makeText(this, R.string.image_picker_failed, Toast.LENGTH_SHORT).show();
                setResultCancelled();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            setResultCancelled();
            return;
        }
        Uri source;
        if (requestCode == REQUEST_IMAGE_CAPTURE && cameraFile != null) {
            source = Uri.fromFile(cameraFile);
        } else if (requestCode == REQUEST_GALLERY_IMAGE && data != null && data.getData() != null) {
            source = data.getData();
        } else {
            setResultCancelled();
            return;
        }
        try {
            setResultOk(process(source));
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, R.string.image_picker_failed, Toast.LENGTH_SHORT).show();
            setResultCancelled();
        }
    }

    /** The picked image upright, cropped and scaled as the extras ask, as a JPEG file in the cache. */
    private File process(Uri source) throws IOException {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            if (in == null) {
                throw new IOException("cannot read " + source);
            }
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        bitmap = rotateUpright(source, bitmap);
        Intent intent = getIntent();
        if (intent.getBooleanExtra(INTENT_LOCK_ASPECT_RATIO, false)) {
            int x = intent.getIntExtra(INTENT_ASPECT_RATIO_X, 1);
            int y = intent.getIntExtra(INTENT_ASPECT_RATIO_Y, 1);
            bitmap = cropToRatio(bitmap, Math.max(x, 1), Math.max(y, 1));
        }
        if (intent.getBooleanExtra(INTENT_SET_BITMAP_MAX_WIDTH_HEIGHT, false)) {
            int maxW = intent.getIntExtra(INTENT_BITMAP_MAX_WIDTH, 1000);
            int maxH = intent.getIntExtra(INTENT_BITMAP_MAX_HEIGHT, 1000);
            bitmap = scaleToFit(bitmap, maxW, maxH);
        }
        int quality = intent.getIntExtra(INTENT_IMAGE_COMPRESSION_QUALITY, 80);
        File out = newCacheFile("picked");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        }
        return out;
    }

    private Bitmap rotateUpright(Uri source, Bitmap bitmap) {
        int degrees = 0;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            if (in != null) {
                int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    degrees = 90;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    degrees = 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    degrees = 270;
                }
            }
        } catch (IOException | RuntimeException ignored) {
            // no EXIF: keep it as it is
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    static Bitmap cropToRatio(Bitmap bitmap, int ratioX, int ratioY) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int targetW = w;
        int targetH = (int) ((long) w * ratioY / ratioX);
        if (targetH > h) {
            targetH = h;
            targetW = (int) ((long) h * ratioX / ratioY);
        }
        if (targetW == w && targetH == h) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, (w - targetW) / 2, (h - targetH) / 2, targetW, targetH);
    }

    static Bitmap scaleToFit(Bitmap bitmap, int maxW, int maxH) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w <= maxW && h <= maxH) {
            return bitmap;
        }
        float scale = Math.min((float) maxW / w, (float) maxH / h);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
    }

    private File newCacheFile(String prefix) throws IOException {
        File dir = new File(getCacheDir(), CACHE_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return new File(dir, prefix + "_" + System.currentTimeMillis() + ".jpg");
    }

    private void setResultOk(File file) {
        Intent intent = new Intent();
        intent.putExtra("path", Uri.fromFile(file));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void setResultCancelled() {
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }
}
