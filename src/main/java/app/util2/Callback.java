package app.util2;

/** Told the outcome code of a delayed step. */
public interface Callback {
    void onResult(int result);
}
