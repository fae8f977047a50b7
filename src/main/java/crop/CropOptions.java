/*
 * Holds how an image is cropped as four public ints and carries them across a Parcel. Defaults are
 * 90 for quality, 2048 for the largest side and 0 for both ratio values. validate rejects negative
 * ratios, a quality outside 0..100 and a side of 0 or less. Neither constructor nor the parcel
 * read calls validate, so values read from a Parcel stay unchecked until it runs.
 */
package crop;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How an image is cropped (CropImageActivity): the aspect ratio kept (0 and 0 keep the image's
 * own), the output quality and the largest output side in pixels.
 */
public final class CropOptions implements Parcelable {
    public int aspectRatioX;
    public int aspectRatioY;
    public int outputQuality = 90;
    public int maxOutputSide = 2048;

    public CropOptions() {
    }

    /**
     * Reads the four ints in the order writeToParcel writes them. Reordering either side alone
     * would shift values between fields, for example leaving the default 90 quality in
     * maxOutputSide.
     */
    private CropOptions(Parcel in) {
        aspectRatioX = in.readInt();
        aspectRatioY = in.readInt();
        outputQuality = in.readInt();
        maxOutputSide = in.readInt();
    }

    /** Rejects values the crop cannot honour. */
    public void validate() {
        if (aspectRatioX < 0 || aspectRatioY < 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than 0.");
        }
        if (outputQuality < 0 || outputQuality > 100) {
            throw new IllegalArgumentException("Cannot set output quality outside 0..100.");
        }
        if (maxOutputSide <= 0) {
            throw new IllegalArgumentException("Cannot set the largest output side to 0 or less.");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeInt(outputQuality);
        dest.writeInt(maxOutputSide);
    }

    public static final Creator<CropOptions> CREATOR = new Creator<CropOptions>() {
        @Override
        public CropOptions createFromParcel(Parcel in) {
            return new CropOptions(in);
        }

        @Override
        public CropOptions[] newArray(int size) {
            return new CropOptions[size];
        }
    };
}
