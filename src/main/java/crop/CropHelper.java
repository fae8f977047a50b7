package crop;

import android.content.Intent;
import android.net.Uri;

/**
 * Reads the answer of CropImageActivity.
 */
public final class CropHelper {
    public static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropHelper() {
    }

    /** The cropped image's Uri (null when the crop gave none). */
    public static final class ActivityResult {
        public final Uri uri;

        public ActivityResult(Uri uri) {
            this.uri = uri;
        }
    }

    public static ActivityResult getActivityResult(Intent data) {
        return new ActivityResult(data == null ? null : (Uri) data.getParcelableExtra(EXTRA_RESULT));
    }
}
