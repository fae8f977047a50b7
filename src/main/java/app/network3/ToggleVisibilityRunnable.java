/*
 * Switches errorThree between two scheme hint strings, shows or hides errorTen to match, then
 * fades errorThree to full opacity over 300 ms. If the text equals scheme_hint, it becomes
 * p6_scheme_hint_details and errorTen becomes GONE. Otherwise it becomes scheme_hint and errorTen
 * becomes VISIBLE. So repeated runs alternate between the two states.
 */
package app.network3;

import android.widget.TextView;

import app.databinding.FormFieldsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ToggleVisibilityRunnable implements Runnable {
    public final SwpFragment fragment;

    public ToggleVisibilityRunnable(SwpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SwpFragment swpFragment = fragment;
        String string;
        FormFieldsBinding binding = swpFragment.binding;
        if (binding != null) {
            TextView textView = binding.errorThree;
            // The comparison ignores case. Any other text, including an empty one, leads to the
            // scheme_hint branch.
            if (StringsKt.equals(textView.getText().toString(), swpFragment.getString(R.string.scheme_hint), true)) {
                FormFieldsBinding binding2 = swpFragment.binding;
                if (binding2 != null) {
                    binding2.errorTen.setVisibility(8);
                    string = swpFragment.getString(R.string.p6_scheme_hint_details);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                FormFieldsBinding binding3 = swpFragment.binding;
                if (binding3 != null) {
                    binding3.errorTen.setVisibility(0);
                    string = swpFragment.getString(R.string.scheme_hint);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            textView.setText(string);
            FormFieldsBinding binding4 = swpFragment.binding;
            if (binding4 != null) {
                // Only the target alpha is set, so the fade shows only when errorThree starts
                // below full opacity.
                binding4.errorThree.animate().alpha(1f).setDuration(300L).start();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
