package app.fd;

import app.databinding.FormBinding9;

/**
 * Writes the picked date string into countryInput exactly as received.
 */
public final class DateSelectedHandler implements D8.c_2 {
    public final ShareBondFragment fragment;

    public DateSelectedHandler(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override
    public final Object j(Object obj) {
        String str = (String) obj;
        E8.n_2.e(str, "selectedDate");
        ((FormBinding9) this.fragment.getBinding()).countryInput.setText(str);
        return p8.G_2.a;
    }
}
