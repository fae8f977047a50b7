package app.tasks;

/**
 * Called with the result of a task that completed successfully (the update-info task of the
 * in-app update flow, among others).
 */
public interface SuccessCallback {
    void onSuccess(Object result);
}
