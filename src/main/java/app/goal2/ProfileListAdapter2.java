package app.goal2;

import android.app.AlertDialog;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * The answer to saving a scheme's allocation across goals: on success the dialog closes and the
 * goal's schemes are loaded again; otherwise the server's message shows in the dialog's footer.
 */
public final class ProfileListAdapter2 implements Function1 {
    public final AlertDialog dialog;
    public final GoalSchemesFragment fragment;
    public final TextView footerText;

    public ProfileListAdapter2(AlertDialog dialog, GoalSchemesFragment fragment, TextView footerText) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.footerText = footerText;
    }

    @Override
    public final Object invoke(Object response) {
        JSONObject json = (JSONObject) response;
        if (json.optInt("status") == 0) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (fragment.isAdded()) {
                Toast.makeText(fragment.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
                fragment.fetchSchemes();
            }
        } else {
            footerText.setText(json.optString("message"));
        }
        return Unit.INSTANCE;
    }
}
