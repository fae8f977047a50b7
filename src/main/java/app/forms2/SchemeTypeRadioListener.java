/*
 * Maps the scheme-type radio buttons to the fragment's investmentType code, "DR", "DP" or "G", and
 * reloads scheme details through fetchSchemeDetails after each of those three. Any other id
 * changes nothing and makes no fetch.
 */
package app.forms2;

import android.widget.RadioGroup;

public final class SchemeTypeRadioListener implements RadioGroup.OnCheckedChangeListener {
   public final SipPurchaseFragment fragment;

   public SchemeTypeRadioListener(SipPurchaseFragment sipPurchaseFragment) {
      this.fragment = sipPurchaseFragment;
   }

   @Override
   public void onCheckedChanged(RadioGroup radioGroup, int id) {
      SipPurchaseFragment fragment = this.fragment;
      switch(id) {
      case R.id.radioGold:
         fragment.investmentType = "DR";
         fragment.fetchSchemeDetails();
         break;
      case R.id.radioDemat:
         fragment.investmentType = "DP";
         fragment.fetchSchemeDetails();
         break;
      case R.id.radioButton1_936:
         // "G" is the code PurchaseClickListener checks to leave out dividendFrequency.
         fragment.investmentType = "G";
         fragment.fetchSchemeDetails();
         break;
      default:
      }

   }
}
