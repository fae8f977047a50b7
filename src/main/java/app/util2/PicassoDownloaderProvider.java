package app.util2;

import android.content.Context;

public final class PicassoDownloaderProvider implements D8.a_2 {
    public final Context context;
    public final p8.q_2 clientLazy;

    public PicassoDownloaderProvider(Context context, p8.q_2 q2) {
        this.context = context;
        this.clientLazy = q2;
    }

    @Override
    public final Object a() {
        // Each call builds a new instance around the client read from clientLazy.
        com.squareup.picasso.D_2 d_2 = new com.squareup.picasso.D_2(this.context);
        com.squareup.picasso.B_2 downloader = new com.squareup.picasso.B_2((k9.J_2) this.clientLazy.getValue());
        // The builder accepts one downloader. Setting a second throws IllegalStateException.
        if (d_2.b != null) {
            throw new IllegalStateException("Downloader already set.");
        }
        d_2.b = downloader;
        return d_2.a();
    }
}
