/*
 * Function1 callback whose kind picks its target. Kind 0 passes a Boolean to the upload fragment's
 * updateViewState with false as the second argument. Any other kind forwards a status string to
 * VoltSDKContainer.onStatusResult and returns its result.
 */
package app.broker.form;

import com.melrinex.voltsdk.VoltSDKContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoltSdkInvoker implements Function1 {
    public final int kind;
    public final Object target;


    public VoltSdkInvoker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {

        switch (kind) {
            case 0:
                // Unboxing throws NullPointerException if the argument is null.
                boolean flag = (Boolean) object;
                ((UploadStepFragment) target).updateViewState(flag, false);
                return Unit.INSTANCE;
            default:
                String str = (String) object;
                VoltSDKContainer container = (VoltSDKContainer) target;
                return VoltSDKContainer.onStatusResult(container, str);
        }
    }
}
