package app.broker.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loading state of the import list's page request (TransactionPageLoader): true while the page is
 * on its way, false once it has come back, so the scroll listener asks for no page meanwhile.
 */
public final class BseCreationRequestListener implements Function1 {
    public final SchemeSearchFragment fragment;
    public final int kind;

    public BseCreationRequestListener(SchemeSearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        fragment.setLoading(Boolean.TRUE.equals(obj));
        return Unit.INSTANCE;
    }
}
