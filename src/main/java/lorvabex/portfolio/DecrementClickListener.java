/*
 * Shifts the ApiUrls range one step down on each click by lowering the start and end counts by
 * one, then shows both new values and reloads.
 */
package lorvabex.portfolio;

import android.view.View;

public final class DecrementClickListener implements View.OnClickListener {
    public final ApiUrls fragment;

    public DecrementClickListener(ApiUrls apiUrls) {
        this.fragment = apiUrls;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ApiUrls apiUrls = this.fragment;
        // Both ends move together, so the width stays fixed, e.g. 5..14 becomes 4..13.
        apiUrls.startCount--;
        int i = apiUrls.endCount - 1;
        apiUrls.endCount = i;
        apiUrls.endCountText.setText("" + i);
        apiUrls.startCountText.setText("" + apiUrls.startCount);
        apiUrls.reload();
    }
}
