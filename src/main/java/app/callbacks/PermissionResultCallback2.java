package app.callbacks;

import android.database.Cursor;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class PermissionResultCallback2 implements f.c_2, SQLiteEventStore.Function {
    @Override
    public Object apply(Object cursor) {
        // True when the cursor has at least one row. An empty cursor gives false.
        return ((Cursor) cursor).getCount() > 0;
    }

    @Override
    public void b(Object result) {
        Map permissions = (Map) result;
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        permissions.containsValue(Boolean.TRUE);
    }
}
