/*
 * Handles a tap on the 'default' lock row. It stores 'default' as the fragment's pending type and
 * shows the same icon images that onCreateView uses for a stored 'default' type. It then opens the
 * device-credential prompt itself instead of calling applyLockOption.
 */
package app.lock;

import android.app.KeyguardManager;
import android.view.View;

public final class DefaultLockClickListener implements View.OnClickListener {
    public final LockOptionFragment fragment;
    public final View view;

    public DefaultLockClickListener(LockOptionFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.lockType = "default";
        this.view.findViewById(2131362269).setBackgroundResource(2131230900);
        this.view.findViewById(2131362270).setBackgroundResource(2131230899);
        this.view.findViewById(2131362271).setBackgroundResource(2131230899);
        this.fragment.defaultIcon.setImageResource(2131231093);
        this.fragment.pinIcon.setImageResource(2131231092);
        this.fragment.nothingIcon.setImageResource(2131231092);
        // With no secure keyguard no prompt appears and nothing is saved; a confirmed prompt comes
        // back to the fragment's onActivityResult as request 99.
        KeyguardManager keyguardManager = (KeyguardManager) this.fragment.getActivity().getSystemService("keyguard");
        if(keyguardManager.isKeyguardSecure()) {
            this.fragment.startActivityForResult(keyguardManager.createConfirmDeviceCredentialIntent(this.fragment.getString(2131954579), ""), 99, null);
        }
    }
}
