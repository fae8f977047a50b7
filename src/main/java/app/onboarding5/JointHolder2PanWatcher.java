/*
 * Validates the PAN typed for the second joint holder in the same way as the first holder's
 * watcher, but uses inputSixth, tvErrorPan2 and the request tag "jh2". Before each change is
 * applied, onTextChanged blanks and hides labelNine, tvErrorPan2 and labelTwo, and removes
 * labelSeventeen. afterTextChanged then sets the keyboard type and a message based on length. At
 * ten or more characters it checks the PAN pattern. A match, in a field longer than nine
 * characters, calls sendPanRequest.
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

public final class JointHolder2PanWatcher implements TextWatcher {
    public final KycDetailsFragment fragment;

    public JointHolder2PanWatcher(KycDetailsFragment kycDetailsFragment) {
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
        // Clearing the field hides the error line and returns early. The keyboard type stays as
        // the last non-empty text set it, and no request is sent.
        if (editable.length() == 0) {
            EntryFormBinding entryFormBinding = kycDetailsFragment.binding;
            if (entryFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str2);
                entryFormBinding = null;
            }
            entryFormBinding.tvErrorPan2.setText("");
            EntryFormBinding entryFormBinding2 = kycDetailsFragment.binding;
            if (entryFormBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str2);
                entryFormBinding2 = null;
            }
            View view = entryFormBinding2.tvErrorPan2;
            Intrinsics.checkNotNullExpressionValue(view, "tvErrorPan2");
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
        // Lengths 5 to 8 switch inputSixth to input type 2, and other lengths use 1|4096. For
        // example, typing the fifth character of "ABCDE" switches to type 2, and the ninth
        // character switches back.
        entryFormBinding4.inputSixth.setInputType(i2);
        // Each length band has its own message. Under 5, 5 to 8, and exactly 9 characters never
        // reach the pattern check. Ten or more characters are matched against the shared PAN
        // pattern from AppUtils2.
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
            // A match leaves the message empty and sets i to 1, which is the only way a request
            // gets sent below.
            if (matcher.matches()) {
                str = "";
                i = 1;
            } else {
                // A non-matching ten-character text, such as one with a letter in a digit
                // position, shows the pattern-mismatch message and sends no request.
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
        entryFormBinding5.tvErrorPan2.setText(str);
        EntryFormBinding entryFormBinding6 = kycDetailsFragment.binding;
        if (entryFormBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            entryFormBinding6 = null;
        }
        View view2 = entryFormBinding6.tvErrorPan2;
        Intrinsics.checkNotNullExpressionValue(view2, "tvErrorPan2");
        // The error line is shown even when the message is empty, so its layout space is kept in
        // every non-empty case.
        view2.setVisibility(0);
        EntryFormBinding entryFormBinding7 = kycDetailsFragment.binding;
        if (entryFormBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            entryFormBinding7 = null;
        }
        // One text color is used for every message, including the empty text that follows a
        // successful match.
        entryFormBinding7.tvErrorPan2.setTextColor(ContextCompat.getColor(kycDetailsFragment.requireContext(), 2131099811));
        if (i != 0) {
            EntryFormBinding entryFormBinding8 = kycDetailsFragment.binding;
            if (entryFormBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str2);
            } else {
                entryFormBinding3 = entryFormBinding8;
            }
            // The length check reads inputSixth, not the editable passed in, so the request
            // depends on what that field holds right now.
            if (String.valueOf(entryFormBinding3.inputSixth.getText()).length() > 9) {
                KycDetailsFragment.sendPanRequest(kycDetailsFragment, editable.toString(), "jh2");
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        KycDetailsFragment kycDetailsFragment = this.fragment;
        EntryFormBinding entryFormBinding = kycDetailsFragment.binding;
        if (entryFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            entryFormBinding = null;
        }
        // Clears labelNine's text before hiding it, so stale text cannot reappear if another path
        // makes it visible again.
        entryFormBinding.labelNine.setText("");
        EntryFormBinding entryFormBinding2 = kycDetailsFragment.binding;
        if (entryFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            entryFormBinding2 = null;
        }
        // INVISIBLE keeps the label's space in the layout, while labelSeventeen below is set to
        // GONE and collapses.
        entryFormBinding2.labelNine.setVisibility(View.INVISIBLE);
        EntryFormBinding entryFormBinding3 = kycDetailsFragment.binding;
        if (entryFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            entryFormBinding3 = null;
        }
        // Clears the second holder's error before afterTextChanged sets it again, so an empty
        // field ends with no error line.
        entryFormBinding3.tvErrorPan2.setText("");
        EntryFormBinding entryFormBinding4 = kycDetailsFragment.binding;
        if (entryFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            entryFormBinding4 = null;
        }
        entryFormBinding4.tvErrorPan2.setVisibility(View.INVISIBLE);
        EntryFormBinding entryFormBinding5 = kycDetailsFragment.binding;
        if (entryFormBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            entryFormBinding5 = null;
        }
        // labelTwo is cleared and hidden the same way as labelNine.
        entryFormBinding5.labelTwo.setText("");
        EntryFormBinding entryFormBinding6 = kycDetailsFragment.binding;
        if (entryFormBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            entryFormBinding6 = null;
        }
        entryFormBinding6.labelTwo.setVisibility(View.INVISIBLE);
        EntryFormBinding entryFormBinding7 = kycDetailsFragment.binding;
        if (entryFormBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            entryFormBinding7 = null;
        }
        // labelSeventeen is removed from the layout instead of only being made invisible.
        entryFormBinding7.labelSeventeen.setVisibility(View.GONE);
    }
}
