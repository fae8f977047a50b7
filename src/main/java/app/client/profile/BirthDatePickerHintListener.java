package app.client.profile;

import android.view.View;
import android.widget.TextView;

/** "Equity only" in the tax statement dialog: selects it (equity-oriented funds only). */
public final class BirthDatePickerHintListener implements View.OnClickListener {
    public final FormFragment fragment;
    public final TextView view;

    public BirthDatePickerHintListener(FormFragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        fragment.reportType = "equity";
        AssetChoice.select(view);
    }
}
