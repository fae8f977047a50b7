package app.markers;

/** Injector entry point of a fragment, implemented by the fragment component (AppModule). */
public interface Marker3 {
}
