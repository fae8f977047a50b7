/*
 * Listens on the report-type radio group and keeps the fragment's root view so checked ids can be
 * looked up from it.
 */
package app.accounts;

import android.view.View;
import android.widget.RadioGroup;

public final class ViewRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final View view;

    public ViewRadioListener(View view) {
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        group.indexOfChild(view.findViewById(checkedId));
    }
}
