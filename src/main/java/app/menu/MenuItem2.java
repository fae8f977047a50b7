package app.menu;

/** One row of a menu list (MenuAdapter): its title, icon and the screen it opens. */
public final class MenuItem2 {
    public final CharSequence title;
    public final int iconResId;
    /** Router number of the screen the row opens (ClientActivity.openFragment). */
    public final int screen;

    public MenuItem2(CharSequence title, int iconResId, int screen) {
        this.title = title;
        this.iconResId = iconResId;
        this.screen = screen;
    }
}
