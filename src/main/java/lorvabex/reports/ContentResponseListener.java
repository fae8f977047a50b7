package lorvabex.reports;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * The shortener's answer: statusCode 200 carries the short link in "shorturl". Anything else, or
 * a body that is not JSON, is reported as a failed link.
 */
public final class ContentResponseListener implements Response.Listener {
    public final ContentFragment fragment;

    public ContentResponseListener(ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        if (!fragment.isAdded()) {
            return;
        }
        String shortUrl = "";
        try {
            JSONObject json = new JSONObject((String) response);
            if (json.optInt("statusCode") == 200) {
                shortUrl = json.optString("shorturl");
            }
        } catch (Exception ignored) {
        }
        fragment.showShortUrl(shortUrl);
    }
}
