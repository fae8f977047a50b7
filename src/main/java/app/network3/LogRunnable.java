package app.network3;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.clientlist.FolioAdapter;
import app.sip.ScheduleDetailsFragment;
import lorvabex.client.activity.ClientActivity;

import org.json.JSONObject;

/**
 * Tap on a schedule row of FolioAdapter: opens the schedule's details (its JSON as "data", the
 * adapter's SIP/STP/SWP type as the screen type) on the investor's home.
 */
public final class LogRunnable implements View.OnClickListener {
    public final JSONObject folio;
    public final FolioAdapter adapter;

    public LogRunnable(JSONObject folio, FolioAdapter adapter) {
        this.folio = folio;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Bundle args = new Bundle();
        args.putString("data", folio.toString());
        args.putString("type", "schedule");
        args.putString("screenType", adapter.type);
        ScheduleDetailsFragment details = new ScheduleDetailsFragment();
        details.setArguments(args);
        FragmentActivity activity = adapter.fragment.getActivity();
        if (activity instanceof ClientActivity) {
            ((ClientActivity) activity).updateScreen(details);
        }
    }
}
