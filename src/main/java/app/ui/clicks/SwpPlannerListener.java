/*
 * Handles two clicks by kind: kind 0 opens the SWP planner page in a WebActivity, and any other
 * kind shows or hides a NomineeFragment's options from the state of its notify switch. Turning the
 * switch on also fills the options through populateNominees with the fragment's stored JSON, which
 * must already be set. The binding is read again before every use and throws if it is still unset.
 */
package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import app.databinding.SettingsBinding;
import app.listeners.NomineeFragment;

import lorvabex.activity.WebActivity;
import lorvabex.common.calculator.CalculatorsActivity;

import org.json.JSONObject;

public final class SwpPlannerListener implements View.OnClickListener {
    /**
     * 0 selects the web page; any other value selects the nominee switch branch.
     */
    public final int kind;
    public final Object target;

    public SwpPlannerListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CalculatorsActivity calculatorsActivity = (CalculatorsActivity) this.target;
                int i = CalculatorsActivity.DEFAULT_CODE;
                Intent intent = new Intent(calculatorsActivity, WebActivity.class);
                intent.putExtra("title", "SWP Planner");
                // The page address comes from a string resource of the activity, and the title is
                // fixed.
                intent.putExtra("url", calculatorsActivity.getString(2131953840));
                calculatorsActivity.startActivity(intent);
                return;
            default:
                NomineeFragment nomineeFragment = (NomineeFragment) this.target;
                SettingsBinding settingsBinding = nomineeFragment.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Switch on: both views become visible first, and populateNominees runs after
                // that.
                if (settingsBinding.notifySwitch.isChecked()) {
                    SettingsBinding settingsBinding2 = nomineeFragment.binding;
                    if (settingsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    settingsBinding2.optionsLayout.setVisibility(View.VISIBLE);
                    SettingsBinding settingsBinding3 = nomineeFragment.binding;
                    if (settingsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    settingsBinding3.optionList.setVisibility(View.VISIBLE);
                    JSONObject jSONObject = nomineeFragment.jsonObject;
                    // This check comes after the visibility changes, so if jsonObject is unset the
                    // views are already visible when the exception is thrown.
                    if (jSONObject != null) {
                        nomineeFragment.populateNominees(jSONObject);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                        throw null;
                    }
                }
                // Switch off: optionsLayout turns INVISIBLE and keeps its layout space, while
                // optionList turns GONE and gives its space up.
                SettingsBinding settingsBinding4 = nomineeFragment.binding;
                if (settingsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsBinding4.optionsLayout.setVisibility(View.INVISIBLE);
                SettingsBinding settingsBinding5 = nomineeFragment.binding;
                if (settingsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsBinding5.optionList.setVisibility(View.GONE);
                return;
        }
    }
}
