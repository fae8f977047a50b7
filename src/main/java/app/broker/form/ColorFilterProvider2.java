package app.broker.form;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Supplies a SRC_ATOP filter tinted with one color resource, read through the fragment's n0().
 */
public final class ColorFilterProvider2 implements u2.e_2 {

    public final BrokerTabFragment fragment;

    public ColorFilterProvider2(BrokerTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final PorterDuffColorFilter getValue() {
        return new PorterDuffColorFilter(J0.b_2.a(this.fragment.n0(), 2131099726), PorterDuff.Mode.SRC_ATOP);
    }
}
