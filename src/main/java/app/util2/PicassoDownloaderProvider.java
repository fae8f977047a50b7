/*
 * Builds a Picasso instance whose image downloads go through the OkHttpClient held by the given
 * Lazy; each invoke builds a new Picasso, while the Lazy creates its client on first use.
 */
package app.util2;

import android.content.Context;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

public final class PicassoDownloaderProvider implements Function0<Picasso> {
    public final Context context;
    public final Lazy<OkHttpClient> clientLazy;

    public PicassoDownloaderProvider(Context context, Lazy<OkHttpClient> q2) {
        this.context = context;
        this.clientLazy = q2;
    }

    @Override
    public final Picasso invoke() {
        return new Picasso.Builder(this.context)
                .downloader(new OkHttp3Downloader(this.clientLazy.getValue()))
                .build();
    }
}
