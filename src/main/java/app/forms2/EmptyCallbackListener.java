/*
 * ToggleCallback whose onItemToggled ignores every position it receives.
 */
package app.forms2;

import app.clientlist.ToggleCallback;

public final class EmptyCallbackListener implements ToggleCallback {
    @Override
    public final void onItemToggled(int position) {
    }
}
