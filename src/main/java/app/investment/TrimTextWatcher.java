/*
 * Text watcher that mirrors typed text into the binding's namePreview, trimmed and title-cased,
 * and hides the preview when the field is empty. Only onTextChanged acts; the other two callbacks
 * only reject a null argument.
 */
package app.investment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.databinding.PaymentBinding;
import formatting.TextFormatter;
import app.util2.AppUtils;
import app.util2.BaseFragment2;
import kotlin.jvm.internal.Intrinsics;

public final class TrimTextWatcher implements TextWatcher {
   public final OnlinePurchaseFragment fragment;

   public TrimTextWatcher(OnlinePurchaseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      Intrinsics.checkNotNullParameter(editable, "editable");
   }

   @Override
   public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      Intrinsics.checkNotNullParameter(charSequence, "charSequence");
   }

   @Override
   public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      Intrinsics.checkNotNullParameter(charSequence, "charSequence");
      boolean empty = TextUtils.isEmpty(charSequence);
      BaseFragment2 f = this.fragment;
      String formatted = "";
      if (!empty) {
         try {
            if (charSequence.length() > 0) {
               String holderNameInUpperCase = charSequence.toString();
               int endm1 = holderNameInUpperCase.length() - 1;
               int st = 0;
               boolean startFound = false;

               // strip leading and trailing whitespace and control characters
               while (st <= endm1) {
                  // A char at or below 32 (a space or a control character) counts as blank, the
                  // same test String.trim uses. Until startFound is set, the loop checks from the
                  // left; after that it checks from the right.
                  boolean isBlank = Intrinsics.compare(holderNameInUpperCase.charAt(!startFound ? st : endm1), 32) <= 0;
                  if (!startFound) {
                     if (!isBlank) {
                        startFound = true;
                        continue;
                     }

                     ++st;
                     continue;
                  }

                  if (!isBlank) {
                     break;
                  }

                  --endm1;
               }

               // For "  ab cd ", st stops at 2 and endm1 falls from 7 to 6, so subSequence(2, 7)
               // gives "ab cd". An all-blank input ends with st past endm1, which gives an empty
               // string.
               String trim = holderNameInUpperCase.subSequence(st, endm1 + 1).toString();
               // If toTitleCase throws, formatted stays "" and the visibility change is skipped.
               // The preview text is still set to "" afterwards.
               formatted = TextFormatter.toTitleCase(trim);
            } else {
               formatted = AppUtils.capitalize("");
            }

            ((PaymentBinding)f.getBinding()).namePreview.setVisibility(0);
         } catch (Exception e) {
         }
      } else {
         formatted = AppUtils.capitalize("");
         ((PaymentBinding)f.getBinding()).namePreview.setVisibility(8);
      }

      ((PaymentBinding)f.getBinding()).namePreview.setText(formatted);
   }
}
