/*
 * A spinner selection listener shared by two hosts and chosen by mode. On the onboarding form it
 * hides the soft keyboard. On the SIP screen it stores the picked scheme's schid in schemeId and
 * then calls onSchemeChanged so the screen can react. Clearing the selection does nothing in
 * either mode.
 */
package app.onboarding4;

import android.view.View;
import android.widget.AdapterView;

import app.forms2.SipFragment;
import app.util2.SessionUtils;

import lorvabex.utils.BaseFragment;

import org.json.JSONObject;

public final class ModeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final BaseFragment host;

    /**
     * host must be an OnboardingFormFragment when mode is 0 and a SipFragment for any other mode;
     * a mismatch throws ClassCastException on the first pick.
     */
    public ModeSpinnerListener(BaseFragment baseFragment, int mode) {
        this.mode = mode;
        this.host = baseFragment;
    }

    private final void onFormNothingSelected(AdapterView adapterView) {
    }

    private final void onSchemeNothingSelected(AdapterView adapterView) {
    }

    // Mode 0 serves the onboarding form, any other mode the SIP scheme picker
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                SessionUtils.hideKeyboard(((OnboardingFormFragment) this.host).requireActivity());
                return;
            default:
                SipFragment sipFragment = (SipFragment) this.host;
                // position indexes schemeList directly, so the list must stay in the adapter's
                // order; an index past its end throws.
                sipFragment.schemeId = ((JSONObject) sipFragment.schemeList.get(position)).optString("schid");
                sipFragment.onSchemeChanged();
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        int currentMode = this.mode;
    }
}
