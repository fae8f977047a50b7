package app.goal2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import lorvabex.activity.AppApplication;

/**
 * What the status callbacks of the goal screens share: a 401 status, once the screen is
 * attached, tells the user the session has expired.
 */
final class SessionExpiryStatus {
    private SessionExpiryStatus() {
    }

    static void onStatus(Fragment fragment, Object status) {
        if (!(status instanceof Integer) || (Integer) status != 401) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        ((AppApplication) activity.getApplication()).showAlertDialog(activity,
                fragment.getString(R.string.yourSessionIsExpired), fragment.getString(R.string.pleaseLoginAgain), "sessionExpired");
    }
}
