package app.order;

import app.context.DefaultContext;
import coroutines.Launcher;
import app.di.ActivityComponentImpl;
import app.lifecycle.LifecycleCallback;
import app.notes.AddNoteFragment;
import app.callbacks4.BaseActivity;
import app.update.UpdateCheckCoroutine;
import app.util2.UserSession;
import lorvabex.common.allorderstatus.BseOrderOTP;

/**
 * One-time dependency setup for BseOrderOTP.
 */
public final class OtpDialogCallback implements LifecycleCallback {

    public final BseOrderOTP activity;

    public OtpDialogCallback(BseOrderOTP bseOrderOTP) {
        this.activity = bseOrderOTP;
    }

    @Override // app.lifecycle.LifecycleCallback
    public final void requestOtp(BaseActivity baseActivity) {
        BseOrderOTP bseOrderOTP = this.activity;
        // Dependencies are set up only once per activity
        if (!bseOrderOTP.injected) {
            // The flag is set first, so a repeated call skips setup.
            bseOrderOTP.injected = true;
            bseOrderOTP.session = (UserSession) ((ActivityComponentImpl) (BseOrderOTP_GeneratedInjector) bseOrderOTP.generatedComponent()).singletonComponent.sessionProvider.get();
            // The base URL comes from running the coroutine. requireValue checks it before it is
            // stored.
            String str = (String) Launcher.run(DefaultContext.INSTANCE, new UpdateCheckCoroutine(2, null));
            AddNoteFragment.requireValue(str);
            bseOrderOTP.baseUrl = str;
        }
    }
}
