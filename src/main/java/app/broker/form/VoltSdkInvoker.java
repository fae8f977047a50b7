package app.broker.form;

import com.melrinex.voltsdk.VoltSDKContainer;

/**
 * Kind 0 forwards a Boolean to the upload fragment's view state. Any other kind passes a String to
 * the VoltSDKContainer target.
 */
public final class VoltSdkInvoker implements D8.c_2 {
    public final int kind;
    public final Object target;


    public VoltSdkInvoker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object j(Object object) {

        switch (kind) {
            case 0:
                boolean flag = (Boolean) object;
                ((UploadStepFragment) target).updateViewState(flag, false);
                return p8.G_2.a;
            default:
                String str = (String) object;
                VoltSDKContainer container = (VoltSDKContainer) target;
                return VoltSDKContainer.j(container, str);
        }
    }
}
