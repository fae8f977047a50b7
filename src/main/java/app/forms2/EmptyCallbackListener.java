package app.forms2;

import ui.ItemToggleListener;

/**
 * No-op toggle listener, so item toggles have no effect.
 */
public final class EmptyCallbackListener implements ItemToggleListener {
    @Override
    public final void onItemToggled(int position) {
    }
}
