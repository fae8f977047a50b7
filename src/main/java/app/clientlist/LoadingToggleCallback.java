package app.clientlist;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import app.progress.ProgressHelper;

/**
 * Shows progress in the adapter's context when given true and hides it when given false. The
 * argument must be a non-null Boolean.
 */
public final class LoadingToggleCallback implements Function1 {

    public final NomineeAdapter adapter;

    public LoadingToggleCallback(NomineeAdapter nomineeAdapter) {
        this.adapter = nomineeAdapter;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        NomineeAdapter nomineeAdapter = this.adapter;
        Context context = nomineeAdapter.context;
        if (bool.booleanValue()) {
            ProgressHelper.show(context);
        } else {
            ProgressHelper.hide();
        }
        return null;
    }
}
