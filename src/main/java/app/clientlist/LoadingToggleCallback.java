package app.clientlist;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import app.progress.ProgressHelper;

/**
 * Shows progress in the given context when given true and hides it when given false. The
 * argument must be a non-null Boolean.
 */
public final class LoadingToggleCallback implements Function1 {

    public final Context adapter;

    public LoadingToggleCallback(Context adapter) {
        this.adapter = adapter;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Context context = this.adapter;
        if (bool.booleanValue()) {
            ProgressHelper.show(context);
        } else {
            ProgressHelper.hide();
        }
        return null;
    }
}
