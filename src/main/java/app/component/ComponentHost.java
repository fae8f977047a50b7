package app.component;

/** The app's singleton component and its providers: what Hilt's generated graph is built from. */
public interface ComponentHost {
}
