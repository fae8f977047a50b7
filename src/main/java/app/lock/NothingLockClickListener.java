/*
 * Handles a tap on the 'nothing' lock row. It stores 'nothing' as the fragment's pending type,
 * redraws the rows and icons through the root view saved at construction, and calls
 * applyLockOption, which saves the type and disables the lock at once.
 */
package app.lock;

import android.view.View;

public final class NothingLockClickListener implements View.OnClickListener {
    public final LockOptionFragment fragment;
    public final View view;

    public NothingLockClickListener(LockOptionFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.lockType = "nothing";
        this.view.findViewById(2131362271).setBackgroundResource(2131230900);
        this.view.findViewById(2131362270).setBackgroundResource(2131230899);
        this.view.findViewById(2131362269).setBackgroundResource(2131230899);
        this.fragment.nothingIcon.setImageResource(2131231093);
        this.fragment.defaultIcon.setImageResource(2131231092);
        this.fragment.pinIcon.setImageResource(2131231092);
        this.fragment.applyLockOption();
    }
}
