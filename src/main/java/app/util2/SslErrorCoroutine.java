package app.util2;

import android.content.Context;

/**
 * Shows the fixed text "SSLPeerUnverifiedException" as a toast. It does not retry the request or
 * navigate anywhere.
 */
public final class SslErrorCoroutine extends v8.j implements D8.e_2 {
    public final Context $context;

    public SslErrorCoroutine(Context context, t8.d_2 continuation) {
        this.$context = context;
        super(2, continuation);
    }

    @Override
    public final t8.d_2 m(Object obj, t8.d_2 continuation) {
        return new SslErrorCoroutine(this.$context, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SslErrorCoroutine) m((P8.O_2) obj, (t8.d_2) obj2)).q(p8.G_2.a);
    }

    @Override
    public final Object q(Object obj) {
        p8.o_2.b(obj);
        NetworkHelper.showToast(this.$context, "SSLPeerUnverifiedException");
        return p8.G_2.a;
    }
}
