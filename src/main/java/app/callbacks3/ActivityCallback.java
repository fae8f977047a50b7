package app.callbacks3;

import lorvabex.client.activity.ClientActivity;
import lorvabex.reports.BseCreationRequestListener;

public final class ActivityCallback implements e.b_2 {
    public final ClientActivity activity;

    public ActivityCallback(ClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(c.y_2 componentActivity) {
        ClientActivity activity = this.activity;
        // The flag makes this run once per activity, even if the callback fires again.
        if(!activity.injected) {
            activity.injected = true;
            ((BseCreationRequestListener)(activity.j())).getClass();
        }
    }
}
