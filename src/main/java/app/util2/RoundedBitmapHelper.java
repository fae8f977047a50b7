/*
 * Draws a bitmap into a new same-sized ARGB_8888 bitmap with rounded corners and recycles the
 * source.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class RoundedBitmapHelper {
    public static Bitmap roundCorners(Bitmap src) {
        Bitmap output = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        Shader.TileMode mode = Shader.TileMode.CLAMP;
        // CLAMP would stretch edge pixels, but the rectangle covers exactly the source, so no
        // tiling shows.
        BitmapShader shader = new BitmapShader(src, mode, mode);
        paint.setShader(shader);

        RectF rect = new RectF(0f, 0f, (float) src.getWidth(), (float) src.getHeight());
        // Corner radius of 20 pixels
        canvas.drawRoundRect(rect, 20, 20, paint);

        // output is always freshly created, so src is always recycled and callers must not use it
        // afterwards.
        if (src != output) {
            src.recycle();
        }

        return output;
    }
}
