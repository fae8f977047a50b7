package app.broker.form;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.melrinex.voltsdk.VoltSDKContainer;

import J0.b_2;
import u2.e_2;
import v2.u_2;

/**
 * target must match the role used: a VoltSDKContainer for d and an UploadStepFragment for
 * getValue. Any other type fails the cast.
 */
public final class VoltSdkTokenConsumer implements e_2, u_2 {

    public final Object target;

    public VoltSdkTokenConsumer(Object target) {
        this.target = target;
    }

    @Override
    public void d(Object p0) {
        VoltSDKContainer.h((VoltSDKContainer) target, (String) p0);
    }

    @Override
    public PorterDuffColorFilter getValue() {
        // Tints in app_primary; SRC_ATOP keeps the drawable's shape and recolours it.
        return new PorterDuffColorFilter(b_2.a(((UploadStepFragment) target).n0(), R.color.app_primary), PorterDuff.Mode.SRC_ATOP);
    }
}
