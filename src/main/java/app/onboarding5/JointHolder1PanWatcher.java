/*
 * Validates the PAN typed for the first joint holder and updates the KycDetailsFragment's error
 * line and keyboard as the text changes. Each edit first clears the fragment's jh1 error and hides
 * labelSixteen. afterTextChanged then picks a message based on length, and at ten or more
 * characters checks the text against the PAN pattern. A PAN that matches, in a field longer than
 * nine characters, is sent with sendPanRequest and the tag "jh1".
 */
package app.onboarding5;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.EntryFormBinding;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils2;

public final class JointHolder1PanWatcher implements TextWatcher {
    public final KycDetailsFragment fragment;

    public JointHolder1PanWatcher(KycDetailsFragment kycDetailsFragment) {
        this.fragment = kycDetailsFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String str;
        int i;
        Intrinsics.checkNotNullParameter(editable, "editable");
        KycDetailsFragment kycDetailsFragment = this.fragment;
        String str2 = "binding";
        // Empty text hides the error line and returns early, so the keyboard type is not changed
        // and no request is sent.
        if (editable.length() == 0) {
            EntryFormBinding entryFormBinding = kycDetailsFragment.binding;
            if (entryFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str2);
                entryFormBinding = null;
            }
            entryFormBinding.tvErrorPanJh1.setText("");
            EntryFormBinding entryFormBinding2 = kycDetailsFragment.binding;
            if (entryFormBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str2);
                entryFormBinding2 = null;
            }
            View view = entryFormBinding2.tvErrorPanJh1;
            Intrinsics.checkNotNullExpressionValue(view, "tvErrorPanJh1");
            view.setVisibility(View.GONE);
            return;
        }
        String obj = editable.toString();
        EntryFormBinding entryFormBinding3 = null;
        // Numeric keyboard for the digit part of the PAN, caps keyboard otherwise
        int i2 = (obj.length() < 5 || obj.length() >= 9) ? (1 | 4096) : 2;
        EntryFormBinding entryFormBinding4 = kycDetailsFragment.binding;
        if (entryFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            entryFormBinding4 = null;
        }
        // The keyboard type is set before any message is chosen. Lengths 5 to 8 get input type 2,
        // and all other lengths get 1|4096. For example, "ABCDE" (5 characters) switches to 2, and
        // the ninth character switches back.
        entryFormBinding4.inputFifth.setInputType(i2);
        // Lengths below 5, from 5 to 8, and exactly 9 each show their own message with no pattern
        // check. Only text of ten or more characters reaches the pattern. A match clears the
        // message and sets the valid flag i to 1.
        if (obj.length() < 5) {
            str = kycDetailsFragment.getString(2131952408);
            i = 0;
        } else if (obj.length() < 9) {
            str = kycDetailsFragment.getString(2131952414);
            i = 0;
        } else if (obj.length() == 9) {
            str = kycDetailsFragment.getString(2131952410);
            i = 0;
        } else {
            Pattern panPattern = AppUtils2.getPanPattern();
            Matcher matcher = panPattern.matcher(obj);
            if (matcher.matches()) {
                str = "";
                i = 1;
            } else {
                str = kycDetailsFragment.getString(2131954643);
                i = 0;
            }
        }
        Intrinsics.checkNotNull(str);
        EntryFormBinding entryFormBinding5 = kycDetailsFragment.binding;
        if (entryFormBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            entryFormBinding5 = null;
        }
        entryFormBinding5.tvErrorPanJh1.setText(str);
        EntryFormBinding entryFormBinding6 = kycDetailsFragment.binding;
        if (entryFormBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            entryFormBinding6 = null;
        }
        View view2 = entryFormBinding6.tvErrorPanJh1;
        Intrinsics.checkNotNullExpressionValue(view2, "tvErrorPanJh1");
        // The error line is made visible even when the message is empty, and it gets the same
        // color in every case.
        view2.setVisibility(0);
        EntryFormBinding entryFormBinding7 = kycDetailsFragment.binding;
        if (entryFormBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            entryFormBinding7 = null;
        }
        entryFormBinding7.tvErrorPanJh1.setTextColor(ContextCompat.getColor(kycDetailsFragment.requireContext(), 2131099811));
        // Only a pattern match sets i to 1; every message case leaves it at 0 and sends no
        // request.
        if (i != 0) {
            EntryFormBinding entryFormBinding8 = kycDetailsFragment.binding;
            if (entryFormBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str2);
            } else {
                entryFormBinding3 = entryFormBinding8;
            }
            // The length is read from inputFifth instead of editable, so the request is sent only
            // when that field also holds more than nine characters.
            if (String.valueOf(entryFormBinding3.inputFifth.getText()).length() > 9) {
                KycDetailsFragment.sendPanRequest(kycDetailsFragment, editable.toString(), "jh1");
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        KycDetailsFragment kycDetailsFragment = this.fragment;
        // onTextChanged runs before afterTextChanged for the same edit, so the previous text's
        // error is cleared before the new text is validated.
        KycDetailsFragment.clearJh1Error(kycDetailsFragment);
        EntryFormBinding entryFormBinding = kycDetailsFragment.binding;
        if (entryFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            entryFormBinding = null;
        }
        entryFormBinding.labelSixteen.setVisibility(View.GONE);
    }
}
