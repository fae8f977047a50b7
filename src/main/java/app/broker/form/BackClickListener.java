/*
 * Pops one entry from the fragment back stack of the TxnTypeMappingFragment's activity when the
 * attached view is clicked.
 */
package app.broker.form;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Back click listener: pops the fragment back stack of the screen's activity.
 */
public final /* synthetic */ class BackClickListener
        implements View.OnClickListener {
    public final /* synthetic */ TxnTypeMappingFragment screen;

    public /* synthetic */ BackClickListener(TxnTypeMappingFragment txnTypeMappingFragment) {
        this.screen = txnTypeMappingFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentManager supportFragmentManager;
        TxnTypeMappingFragment txnTypeMappingFragment = this.screen;
        FragmentActivity fragmentActivity = txnTypeMappingFragment.activity;
        // When the fragment's activity field is null, or it returns no manager, the click does
        // nothing.
        if (fragmentActivity != null && (supportFragmentManager = fragmentActivity.getSupportFragmentManager()) != null) {
            supportFragmentManager.popBackStack();
        }
    }
}
