package app.util2;

import android.content.Context;
import android.content.Intent;

import lorvabex.activity.NetworkErrorActivity;

/**
 * Same maintenance screen as MaintenanceErrorListener, but opened on every run without filtering
 * by status code.
 */
public final class MaintenanceErrorCoroutine extends v8.j implements D8.e_2 {
    public final Context $context;

    public MaintenanceErrorCoroutine(Context context, t8.d_2 continuation) {
        this.$context = context;
        super(2, continuation);
    }

    @Override
    public final t8.d_2 m(Object obj, t8.d_2 continuation) {
        return new MaintenanceErrorCoroutine(this.$context, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((MaintenanceErrorCoroutine) m((P8.O_2) obj, (t8.d_2) obj2)).q(p8.G_2.a);
    }

    @Override
    public final Object q(Object obj) {
        p8.o_2.b(obj);
        Intent intent = new Intent(this.$context, NetworkErrorActivity.class);
        // NEW_TASK, CLEAR_TASK, CLEAR_TOP and NO_ANIMATION. The existing back stack is cleared
        // under the error screen.
        intent.setFlags(67108864 | 268435456 | 32768 | 65536);
        intent.putExtra("type", "systemUnderMaintenance");
        this.$context.startActivity(intent);
        return p8.G_2.a;
    }
}
