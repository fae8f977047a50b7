package app.callbacks;

import android.database.Cursor;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultCallback2 implements f.c_2, H2.o_2 {
    @Override
    public Object a(Object cursor) {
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
