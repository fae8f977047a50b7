/*
 * Kotlin callback that shows the progress indicator on the host fragment's activity context for
 * true and hides it for false.
 */
package app.network3;

import kotlin.jvm.functions.Function1;
import app.progress.ProgressHelper;
import kotlin.Unit;

public final class BooleanToggleHandler implements Function1 {
    public final StpFragment host;

    public BooleanToggleHandler(StpFragment stpFragment) {
        this.host = stpFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument throws here.
        boolean bool=(boolean)obj;
        if (bool) {
            ProgressHelper.show(this.host.requireActivityContext());
        } else {
            ProgressHelper.hide();
        }
        return Unit.INSTANCE;
    }

}
