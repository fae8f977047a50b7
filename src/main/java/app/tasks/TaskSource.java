package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The source of a task's result, as Play services' tasks are completed. */
public final class TaskSource extends TaskCompletionSource<Object> {
}
