/*
 * Click listener shared by two screens that picks its action from kind. Kind 0 passes the clicked
 * view to the order status activity's close handler. Any other kind clears the error shown on the
 * form fragment's fieldLayout5. The target is kept as Object and cast on each click, so it must
 * match the kind.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import app.databinding.BaseFormBinding3;
import app.fd.FdFormFragment;
import app.util2.AppUtils2;
import com.google.android.material.textfield.TextInputLayout;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;

public final class ClearLayoutClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClearLayoutClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                BseOrderStatusActivity.onCloseClick((BseOrderStatusActivity) obj, view);
                return;
            default:
                TextInputLayout textInputLayout = ((BaseFormBinding3) ((FdFormFragment) obj).getBinding()).fieldLayout5;
                Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilEntity");
                AppUtils2.clearError(textInputLayout);
                return;
        }
    }
}
