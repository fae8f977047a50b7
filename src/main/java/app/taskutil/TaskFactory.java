package app.taskutil;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Tasks that are over before they start. */
public final class TaskFactory {
    private TaskFactory() {
    }

    public static Task<Object> failed(Exception exception) {
        return Tasks.forException(exception);
    }
}
