package app.client.profile;

import android.view.View;
import android.widget.AdapterView;

import app.portfolio.PortfolioFragment;

/**
 * The portfolio screen's scheme dropdown (filled by SchemeSpinnerCallback): a picked scheme reloads
 * the gain summary for it (position 0 is all schemes).
 */
public final class SchemeSelectListener implements AdapterView.OnItemSelectedListener {
    public final PortfolioFragment host;

    public SchemeSelectListener(PortfolioFragment host) {
        this.host = host;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        host.loadGainSummary();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
