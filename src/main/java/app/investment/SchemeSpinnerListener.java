/*
 * Spinner callback that looks up the selected scheme in fragment.schemeList. It reads the scheme's
 * "name" and "schid" with optString, which returns an empty string for a missing key.
 */
package app.investment;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class SchemeSpinnerListener implements AdapterView.OnItemSelectedListener {
   public final OnlinePurchaseFragment fragment;

   public SchemeSpinnerListener(OnlinePurchaseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemSelected(AdapterView parent, View view, int position, long id) {
      // The position is used directly, with no placeholder offset as in BankSpinnerListener. A
      // position past the end of the list throws IndexOutOfBoundsException.
      Object item = this.fragment.schemeList.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "get(...)");
      JSONObject schemeObj = (JSONObject)item;
      String schemeName = schemeObj.optString("name");
      Intrinsics.checkNotNullExpressionValue(schemeName, "optString(...)");
      String schemeId = schemeObj.optString("schid");
      Intrinsics.checkNotNullExpressionValue(schemeId, "optString(...)");
   }

   @Override
   public final void onNothingSelected(AdapterView parent) {
   }
}
