/*
 * Runs on the image executor and downloads the bytes at the item's url. It decodes them into a
 * Bitmap stored in the shared ObjectRef, then posts ImageUpdateTask to show it. If opening or
 * reading the URL throws, it posts PlaceholderTask instead.
 */
package app.broker.notes;

import android.graphics.BitmapFactory;
import android.os.Handler;

import kotlin.jvm.internal.Ref;

import java.io.InputStream;
import java.net.URL;

import org.json.JSONObject;

public final class ImageLoadTask implements Runnable {
    public final JSONObject json;
    public final Ref.ObjectRef result;
    public final Handler handler;
    public final FileViewHolder viewHolder;

    public ImageLoadTask(JSONObject json, Ref.ObjectRef result, Handler handler, FileViewHolder viewHolder) {
        this.json = json;
        this.result = result;
        this.handler = handler;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void run() {
        Ref.ObjectRef result = this.result;
        Handler handler = this.handler;
        FileViewHolder viewHolder = this.viewHolder;
        String url = json.optString("url");
        try {
            // try-with-resources closes the stream after decoding, even if decoding throws.
            try (InputStream in = new URL(url).openStream()) {
                // decodeStream returns null for data it cannot decode; that case still goes to
                // ImageUpdateTask, which then shows the placeholder.
                result.element = BitmapFactory.decodeStream(in);
            }
            handler.post(new ImageUpdateTask(viewHolder, result));
        } catch (Exception e) {
            handler.post(new PlaceholderTask(viewHolder));
        }
    }
}
