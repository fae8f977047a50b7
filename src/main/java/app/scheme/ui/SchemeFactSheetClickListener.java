/*
 * Handles a tap on a scheme row by writing the scheme's id, display name and full JSON into the
 * activity's own mBundle, then opening the fact sheet screen with that bundle as intent extras.
 * The bundle is shared with the activity and written in place, so each tap overwrites the same
 * three keys left by the previous one.
 */
package app.scheme.ui;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.topscheme.TopSchemeActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.util2.SessionUtils;

public final class SchemeFactSheetClickListener implements View.OnClickListener {

   public final TopSchemeActivity activity;
   public final JSONObject scheme;

   public SchemeFactSheetClickListener(TopSchemeActivity activity, JSONObject scheme) {
      this.activity = activity;
      this.scheme = scheme;
   }

   @Override
   public final void onClick(View view) {
      TopSchemeActivity activity = this.activity;
      JSONObject scheme = this.scheme;
      // Throws at once if the scheme is null, before any bundle is touched.
      Intrinsics.checkNotNullParameter(scheme, "mSchemeObj");
      String schemeId = SessionUtils.getSchemeId(scheme);
      BaseBundle bundle = activity.mBundle;
      String bundleProperty = "mBundle";
      // Every read of mBundle is null-checked; a null bundle means the activity never set it, and
      // the Kotlin runtime throws an uninitialized-property exception instead of opening the
      // screen.
      if (bundle != null) {
         bundle.putString("schemeId", schemeId);
         // The group name takes priority whenever its key exists; otherwise schemeName is used,
         // and optString returns a string instead of throwing if that key is missing too.
         if (scheme.has("schemeGroupName")) {
            BaseBundle groupBundle = activity.mBundle;
            if (groupBundle != null) {
               groupBundle.putString("SchemeName", scheme.optString("schemeGroupName"));
            } else {
               Intrinsics.throwUninitializedPropertyAccessException(bundleProperty);
               throw null;
            }
         } else {
            BaseBundle nameBundle = activity.mBundle;
            if (nameBundle != null) {
               nameBundle.putString("SchemeName", scheme.optString("schemeName"));
            } else {
               Intrinsics.throwUninitializedPropertyAccessException(bundleProperty);
               throw null;
            }
         }

         BaseBundle objectBundle = activity.mBundle;
         if (objectBundle != null) {
            // The whole scheme travels as JSON text; the bundle is attached to the intent only
            // after all three keys are written.
            objectBundle.putString("schemeObj", scheme.toString());
            Intent intent = new Intent(activity, FactSheetActivity.class);
            Bundle extras = activity.mBundle;
            if (extras != null) {
               intent.putExtras(extras);
               activity.startActivity(intent);
               return;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException(bundleProperty);
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException(bundleProperty);
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException(bundleProperty);
         throw null;
      }
   }
}
