package app.ui.clicks;

import kotlin.jvm.internal.Ref;

import android.content.Intent;
import android.view.View;

import lorvabex.common.calculator.CalculatorsActivity;

public final class LaunchCalculator4Listener implements View.OnClickListener {
    public final CalculatorsActivity activity;
    public final Ref.ObjectRef intentHolder;

    public LaunchCalculator4Listener(Ref.ObjectRef intentHolder, CalculatorsActivity calculatorsActivity) {
        this.intentHolder = intentHolder;
        this.activity = calculatorsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
		int i = CalculatorsActivity.DEFAULT_CODE;
        ((Intent) this.intentHolder.element).putExtra("calculator", 4);
        ((Intent) this.intentHolder.element).putExtra("cameFrom", "calculator");
        // Extras are written onto the Intent held in intentHolder.element itself, so "calculator" is
        // overwritten with 4 on every click before launch.
        this.activity.startActivity((Intent) this.intentHolder.element);
    }
}
