/*
 * Kotlin callback given a Boolean: true shows the progress indicator on the HomeController's
 * context, and false hides it. It always returns null. A null argument throws on unboxing, and a
 * non-Boolean throws ClassCastException.
 */
package app.clientlist;

import app.progress.ProgressHelper;
import kotlin.jvm.functions.Function1;
import recycler.HomeController;

public final class PermissionResultHandler implements Function1 {

    public final HomeController owner;

    public PermissionResultHandler(HomeController controller) {
        owner = controller;
    }

    @Override
    public final Object invoke(Object granted) {
        boolean isGranted = ((Boolean) granted).booleanValue();
        HomeController controller = owner;
        controller.getClass();
        if (isGranted) {
            ProgressHelper.show(controller.context);
        } else {
            ProgressHelper.hide();
        }
        return null;
    }
}
