/*
 * A Function1 with two unrelated behaviours, chosen by type. Type 0 takes a loading flag and, once
 * it turns false, hides and stops the shimmer of a ProfileListFragment target. Any other type
 * takes an element index and returns a label built from a kotlinx.serialization SerialDescriptor
 * target.
 */
package app.onboarding2;

import android.view.View;

import app.databinding.ShimmerListBinding12;
import app.util2.BaseFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Type 0: hides the loading shimmer once loading has finished.
 * Otherwise: describes a descriptor element as "name: serialName".
 */
public final class ProgressAndMessageCallback implements Function1 {
    public final int type;
    public final Object target;

    public ProgressAndMessageCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0:
                // A true flag leaves the shimmer alone; ProgressAndSessionCallback type 0 is the
                // half that starts it.
                if (!(Boolean) o) {
                    BaseFragment2 fragment = (ProfileListFragment) this.target;
                    ((ShimmerListBinding12) fragment.getBinding()).shimmerLayout.setVisibility(View.GONE);
                    ((ShimmerListBinding12) fragment.getBinding()).shimmerLayout.stopShimmer();
                }
                return Unit.INSTANCE;
            default:
                {
                    // Example: element 0 named id whose descriptor has the serial name kotlin.Int
                    // gives "id: kotlin.Int".
                    int index = (Integer) o;
                    Object target = this.target;
                    return ((SerialDescriptor) target).getElementName(index) + ": "
                            + ((SerialDescriptor) target).getElementDescriptor(index).getSerialName();
                }
        }
    }
}
