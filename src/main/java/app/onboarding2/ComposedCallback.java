package app.onboarding2;

import app.util2.AppUtils;

import kotlinx.serialization.internal.TripleSerializer;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

/**
 * One callback class with two roles chosen by kind. Target must be a ProfileListFragment for kind
 * 0 and an TripleSerializer otherwise, or the cast throws ClassCastException.
 */
public final class ComposedCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ComposedCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            // Forwards the network error with the fragment's session and app and an empty string
            // as the last argument.
            case 0:
                VolleyError volleyError = (VolleyError) obj;
                Intrinsics.checkNotNullParameter(volleyError, "volleyError");
                ProfileListFragment profileListFragment = (ProfileListFragment) obj2;
                AppUtils.handleVolleyError(volleyError, profileListFragment.session, profileListFragment.app, "");
                return unit;
            // Declares exactly three elements, in the order first, second, third.
            default:
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
                TripleSerializer tripleData = (TripleSerializer) obj2;
                ClassSerialDescriptorBuilder.element(builder, "first", tripleData.aSerializer.b());
                ClassSerialDescriptorBuilder.element(builder, "second", tripleData.bSerializer.b());
                ClassSerialDescriptorBuilder.element(builder, "third", tripleData.cSerializer.b());
                return unit;
        }
    }
}
