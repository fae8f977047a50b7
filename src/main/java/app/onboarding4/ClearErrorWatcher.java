/*
 * Clears the error on the NomineeFragment popup's nominee DL proof layout after every text change;
 * the other two watcher callbacks do nothing.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.FormBinding4;
import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class ClearErrorWatcher implements TextWatcher
{
   public final NomineeFragment fragment;

   public ClearErrorWatcher(NomineeFragment fragment)
   {
      this.fragment = fragment;
   }

   @Override
   public final void afterTextChanged(Editable s)
   {
      // popUpBinding must be set before the user types; while it is still null the Kotlin
      // intrinsic throws UninitializedPropertyAccessException instead of clearing anything.
      FormBinding4 binding = this.fragment.popUpBinding;
      if(binding != null)
      {
         TextInputLayout layout = binding.tilNomineeDLProof;
         Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeDLProof");
         AppUtils2.clearError(layout);
      }
      else
      {
         Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence s,int start,int count,int after){}

   @Override
   public final void onTextChanged(CharSequence s,int start,int before,int count){}
}
