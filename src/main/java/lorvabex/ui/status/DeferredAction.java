package lorvabex.ui.status;

import kotlin.jvm.functions.Function1;

/**
 * A call kept for later: a click listener (app.forms.PopupShowClickListener) applies callback to payload.
 */
public final class DeferredAction {
    public final Function1 callback;
    public final Object payload;

    public DeferredAction(Function1 callback, Object payload) {
        this.callback = callback;
        this.payload = payload;
    }
}
