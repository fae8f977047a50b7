package app.tasks;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/** A Play services task the update screens wait on; its result goes to a SuccessCallback. */
public final class ApiResult {
    public final Task<?> task;

    public ApiResult(Task<?> task) {
        this.task = task;
    }

    public void addOnSuccessListener(Executor executor, SuccessCallback callback) {
        task.addOnSuccessListener(executor, callback::onSuccess);
    }
}
