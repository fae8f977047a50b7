/*
 * Builds a Picasso request for the image URL stored under a given key of a scheme, with a
 * placeholder resource.
 */
package app.scheme.ui2;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.json.JSONObject;

public abstract class ImageLoadHelper {
    public static RequestCreator loadImage(JSONObject scheme, String imageKey, Picasso picasso, int placeholder) {
        String imageUrl = scheme.optString(imageKey);
        // A missing key gives an empty string, which is passed as null so that Picasso shows only
        // the placeholder.
        RequestCreator request = picasso.load(imageUrl.isEmpty() ? null : imageUrl);
        request.placeholder(placeholder);
        return request;
    }
}
