/*
 * Records a spinner choice by storing the matching entry of the fragment's schemes list as
 * profileObject. Position 0 is ignored, and position p maps to schemes index p - 1, so picking
 * item 3 stores schemes.get(2).
 */
package app.forms2;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

public final class ArnSpinnerListener implements AdapterView.OnItemSelectedListener {
   public final SipPurchaseFragment fragment;

   public ArnSpinnerListener(SipPurchaseFragment sipPurchaseFragment) {
      this.fragment = sipPurchaseFragment;
   }

   @Override
   public void onItemSelected(AdapterView parent, View view, int position, long id) {
      if (position > 0) {
         SipPurchaseFragment current = this.fragment;
         Object selected = current.schemes.get(position - 1);
         current.profileObject = (JSONObject)selected;
      }

   }

   @Override
   public void onNothingSelected(AdapterView parent) {
   }
}
