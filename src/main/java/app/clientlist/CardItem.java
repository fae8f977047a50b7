package app.clientlist;

/**
 * A card of the home quick-access list: its title, icon, the id its click handler switches on,
 * and a short description.
 */
public final class CardItem {
    public final String title;
    public final int iconRes;
    public final int id;
    public final String value;

    public CardItem(String title, int iconRes, int id, String value) {
        this.title = title;
        this.iconRes = iconRes;
        this.id = id;
        this.value = value;
    }
}
