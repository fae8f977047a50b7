package lorvabex.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import app.onboarding.ResponseCallbacks;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.indicator.AVLoadingIndicatorView;
import lorvabex.utils.BaseFragment;

/**
 * What an MFU screen of the broker or client home keeps for its requests and their callbacks
 * (MultiSourceRequest2, NseSessionExpiredCallback, PdfDownloadCallback, ResponseCallbacks): the session,
 * the host it is attached to, its loading and content views, and a file save that waits for storage
 * permission (the answer comes back through ResponseCallbacks).
 */
public class MfuFragmentState extends BaseFragment {
    public UserSession session;
    /** The context the screen is attached to (cookies of its answers are kept against it). */
    public Context hostContext;
    public Context appContext;
    /** The home it is shown in: one of the two is set. */
    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;
    public AVLoadingIndicatorView progressView;
    public View contentView;
    private Runnable pendingSave;

    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResponseCallbacks(this));

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
        appContext = context.getApplicationContext();
        session = UserSession.getInstance(context);
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
        }
    }

    /** Runs the save now when storage access is given, else asks for it and runs it once given. */
    public void runWithPermission(Runnable save) {
        for (String permission : AppUtils.getStoragePermissions()) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                pendingSave = save;
                permissionLauncher.launch(AppUtils.getStoragePermissions());
                return;
            }
        }
        save.run();
    }

    /** Storage access given: the save asked for goes on. */
    public void onPermissionsGranted() {
        Runnable save = pendingSave;
        pendingSave = null;
        if (save != null) {
            save.run();
        }
    }
}
