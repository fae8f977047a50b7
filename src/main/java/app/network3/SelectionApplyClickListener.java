/*
 * On click, copies SwitchFundFragment's targetSchemeName into schemeNameText and closes the
 * dialog. An empty name leaves the text as it was, but the dialog still closes.
 */
package app.network3;

import android.app.Dialog;
import android.view.View;

public final class SelectionApplyClickListener implements View.OnClickListener {
    public final SwitchFundFragment host;
    public final Dialog dialog;

    public SelectionApplyClickListener(SwitchFundFragment host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SwitchFundFragment switchFragment = host;
        if (!switchFragment.targetSchemeName.equals("")) {
            switchFragment.schemeNameText.setText(switchFragment.targetSchemeName);
        }
        dialog.dismiss();
    }
}
