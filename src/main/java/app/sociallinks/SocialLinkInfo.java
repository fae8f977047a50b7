package app.sociallinks;

/** A social network the broker is on: its name, icon, number (1 Facebook .. 6 WhatsApp) and link. */
public final class SocialLinkInfo {
    public final String name;
    public final int icon;
    public final int index;
    public final String link;
    /** The link, under the name the order screens read it by. */
    public final String url;

    public SocialLinkInfo(String name, int icon, int index, String link) {
        this.name = name;
        this.icon = icon;
        this.index = index;
        this.link = link;
        this.url = link;
    }
}
