/*
 * Click listener whose onClick does nothing, so taps on its view have no effect.
 */
package app.clientlist;

import android.view.View;

public final class EmptyClickListener3 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
