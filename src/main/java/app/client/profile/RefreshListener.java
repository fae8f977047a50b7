package app.client.profile;

import v2.t_2;
import v2.z;

import app.util2.AppUtils;

public class RefreshListener implements t_2 {
    public final MenuClickListener owner;

    public RefreshListener(final MenuClickListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void g(final z error) {
        // The error is reported only when owner.N() returns true. Otherwise it is dropped.
        if (this.owner.N()) {
            AppUtils.handleError(error, owner.activity, owner.session, "");
        }

    }
}
