package app.client.profile;

import android.view.View;
import android.widget.TextView;

/** "All assets" in the tax statement dialog: selects it (and the statement covers every fund). */
public final class HintClickListener implements View.OnClickListener {
    public final FormFragment fragment;
    public final TextView view;

    public HintClickListener(FormFragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        fragment.reportType = "all";
        AssetChoice.select(view);
    }
}
