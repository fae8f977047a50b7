/*
 * Loads a server image into a rounded view through a Picasso instance held in static fields. The
 * instance, its HTTP client with authenticator and header interceptor, and the session and server
 * URL it was built for are rebuilt only when the session object or the URL changes.
 */
package app.util2;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import lorvabex.utils.RoundedImageView;

import app.bank.callbacks.SignatureUploadHandler;
import okhttp3.OkHttpClient;
import text.StringUtils;

public abstract class ImageLoader {

    private static Picasso sPicasso;
    private static UserSession sPicassoSession;
    private static String sPicassoServerUrl;

    /**
     * Reuses one client and Picasso instance for as long as the session and server stay the same.
     */
    public static void loadImage(
            FragmentActivity context,
            UserSession mSession,
            RoundedImageView imageView,
            String uid,
            String fileName
    ) {
        String mServerUrl = "https://" + mSession.getHost() + mSession.getContextPath();
        mServerUrl = StringUtils.replace(mServerUrl, "webapi/", "");
        // The session is compared by reference, so a new session object with equal values still
        // forces a rebuild; the old Picasso is shut down first.
        if (sPicasso == null || sPicassoSession != mSession || !mServerUrl.equals(sPicassoServerUrl)) {
            if (sPicasso != null) {
                sPicasso.shutdown();
            }
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .authenticator(new SignatureUploadHandler(mSession, mServerUrl))
                    .addInterceptor(new SessionHeaderInterceptor(mServerUrl, mSession))
                    .build();
            Picasso.Builder builder = new Picasso.Builder(context);
            sPicasso = builder.downloader(new OkHttp3Downloader(okHttpClient)).build();
            sPicassoSession = mSession;
            sPicassoServerUrl = mServerUrl;
        }
        Picasso mPicasso = sPicasso;

        // The image URL uses the context path as given, unlike the server URL above, and carries
        // uid and fileName as query parameters.
        String imageUrl = Uri.parse("https://" + mSession.getHost() + mSession.getContextPath() + ApiUrls.IMAGE_PATH).buildUpon()
                .appendQueryParameter("uid", uid)
                .appendQueryParameter("fileName", fileName)
                .build()
                .toString();

        imageUrl = AppUtils.appendRefreshKey(imageUrl, mSession);

        // Cancelling first stops an earlier request for this view from filling it after this one.
        mPicasso.cancelRequest(imageView);
        int placeholder = 2131755240;

        // The memory cache is neither read nor written, so each call fetches again; the same
        // resource shows while loading and on failure.
        RequestCreator creator = mPicasso.load(imageUrl)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .placeholder(placeholder)
                .error(placeholder);

        creator.into(imageView, new SilentImageCallback());
    }
}
