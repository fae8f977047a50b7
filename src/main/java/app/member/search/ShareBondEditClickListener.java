/*
 * Opens a fragment for one ShareBondAdapter row: the row JSON as a string under shareBondJson, its
 * position and forCreate=false go into a Bundle, the fragment's broker activity opens id 80 or,
 * without one, its client activity opens id 94, and the popup is then closed.
 */
package app.member.search;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import app.fd.TransactionListFragment;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class ShareBondEditClickListener implements View.OnClickListener {
   public final ShareBondAdapter adapter;
   public final PopupWindow popupWindow;
   public final int position;
   public final JSONObject shareBondJson;

   public ShareBondEditClickListener(int position, PopupWindow popupWindow, ShareBondAdapter shareBondFragment, JSONObject shareBondJson) {
      this.adapter = shareBondFragment;
      this.position = position;
      this.shareBondJson = shareBondJson;
      this.popupWindow = popupWindow;
   }

   public void onClick(View view) {
      TransactionListFragment fragment = this.adapter.fragment;

      // Has no effect except throwing NullPointerException when fragment is null.
      fragment.getClass();
      JSONObject shareBondJson = this.shareBondJson;
      Intrinsics.checkNotNullParameter(shareBondJson, "shareBondItem");
      Bundle bundle = new Bundle();
      bundle.putBoolean("forCreate", false);
      bundle.putString("shareBondJson", shareBondJson.toString());
      bundle.putInt("position", this.position);
      BrokerActivity brokerActivity = fragment.brokerActivity;
      if (brokerActivity != null) {
         brokerActivity.openFragment(80, bundle);
      } else {
         ClientActivity activity = fragment.clientActivity;

         // If neither activity is set, this throws and the popup stays open.
         Intrinsics.checkNotNull(activity);
         activity.openFragment(94, bundle);
      }

      this.popupWindow.dismiss();
   }
}
