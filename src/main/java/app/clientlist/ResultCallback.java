package app.clientlist;

import app.util2.AppUtils;
import functions.ResultHandler;
import app.network.RequestError;
import recycler.HomeController;

public final class ResultCallback implements ResultHandler {

    public final HomeController controller;

    public ResultCallback(HomeController controller) {
        this.controller = controller;
    }

    /**
     * result must be a RequestError. It goes to the shared error handler with the controller's
     * host, its context and an empty message. Always returns null.
     */
    @Override
    public final Object onResult( Object result) {
        RequestError error = (RequestError)result;
        HomeController owner = this.controller;
        AppUtils.handleVolleyError(error, owner.host, owner.context, "");
        return null;
    }
}
