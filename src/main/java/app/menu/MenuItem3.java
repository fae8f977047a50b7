package app.menu;

import org.json.JSONObject;

/**
 * One row of a home's drawer or contact list. viewType picks the row's look (1 logo, 2 help line,
 * 3 contact, 4 link, 6 divider, ...); title, subtitle and footer are its texts, image a drawable
 * of the app, imageUrl a picture from the web, extras the social links a row offers, and link the
 * page the row opens.
 */
public final class MenuItem3 {
    public final int viewType;
    public final String title;
    public final String subtitle;
    public final String footer;
    public final int image;
    public final String imageUrl;
    public final JSONObject extras;
    public final String link;

    public MenuItem3(int viewType, String title, String subtitle, String footer, int image, String imageUrl,
                     JSONObject extras, String link) {
        this.viewType = viewType;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.image = image;
        this.imageUrl = imageUrl;
        this.extras = extras;
        this.link = link;
    }
}
