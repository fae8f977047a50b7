/*
 * Handles a click in one of two ways chosen by kind: kind 0 treats the fragment as an
 * AddNoteFragment and runs RE.setJustifyCenter() in its notes editor, and any other kind treats it
 * as a SipTabsFragment and moves its pager.
 */
package app.forms;

import android.view.View;

import app.databinding.AddLabelLayoutBinding;
import app.databinding.ViewPagerBinding;

import app.sip.SipTabsFragment;

import app.util2.BaseFragment2;

public final class AlignCenterClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment2 fragment;

    public AlignCenterClickListener(BaseFragment2 baseFragment2, int kind) {
        this.kind = kind;
        this.fragment = baseFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((AddLabelLayoutBinding) ((AddNoteFragment) this.fragment).getBinding()).notesEditor.runJavascript("javascript:RE.setJustifyCenter();");
                return;
            default:
                ((ViewPagerBinding) ((SipTabsFragment) this.fragment).getBinding()).viewPager.setCurrentItem(0);
                return;
        }
    }
}
