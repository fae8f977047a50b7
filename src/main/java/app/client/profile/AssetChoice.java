package app.client.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Marks one of the asset choices of the tax statement dialog selected and its siblings not. */
final class AssetChoice {
    private AssetChoice() {
    }

    static void select(TextView chosen) {
        if (chosen.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) chosen.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                child.setSelected(false);
                child.setAlpha(0.6f);
            }
        }
        chosen.setSelected(true);
        chosen.setAlpha(1f);
    }
}
