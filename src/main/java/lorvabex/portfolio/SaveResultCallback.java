package lorvabex.portfolio;

import android.widget.Toast;

import java.util.Map;
import app.kyc2.ConfirmFragment;

public final class SaveResultCallback implements f.c_2 {
    public final ConfirmFragment fragment;

    public SaveResultCallback(ConfirmFragment confirmFragment) {
        this.fragment = confirmFragment;
    }

    @Override // f.c_2
    public final void b(Object obj) {
        Map map = (Map) obj;
        ConfirmFragment confirmFragment = this.fragment;
        // A single granted entry is enough to proceed. Only when every value is false is a long
        // toast shown instead.
        if (map.containsValue(Boolean.TRUE)) {
            confirmFragment.onPermissionsGranted();
            return;
        }
        Toast.makeText(confirmFragment.getActivity(), confirmFragment.getString(2131954543), 1).show();
    }
}
