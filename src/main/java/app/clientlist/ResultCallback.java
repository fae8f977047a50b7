package app.clientlist;

import app.util2.AppUtils;
import kotlin.jvm.functions.Function1;
import com.android.volley.VolleyError;
import recycler.HomeController;

public final class ResultCallback implements Function1<Object, Object> {

    public final HomeController controller;

    public ResultCallback(HomeController controller) {
        this.controller = controller;
    }

    /**
     * result must be a VolleyError. It goes to the shared error handler with the controller's
     * host, its context and an empty message. Always returns null.
     */
    @Override
    public final Object invoke(Object result) {
        VolleyError error = (VolleyError) result;
        HomeController owner = this.controller;
        AppUtils.handleVolleyError(error, owner.host, owner.context, "");
        return null;
    }
}
