/*
 * Opens a fragment for one row: the row JSON as a string, its position and forCreate=false go into
 * a Bundle, the fragment's broker activity opens id 81 or, without one, its client activity opens
 * id 95, and the popup is then closed.
 */
package app.member.search;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import app.fd.TransactionListFragment2;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class FdEditClickListener implements View.OnClickListener {
   public final FdAdapter adapter;
   public final PopupWindow popupWindow;
   public final int position;
   public final JSONObject fdJson;

   public FdEditClickListener(int position, PopupWindow popupWindow, FdAdapter fragFd, JSONObject fdJson) {
      this.adapter = fragFd;
      this.position = position;
      this.fdJson = fdJson;
      this.popupWindow = popupWindow;
   }

   public void onClick(View view) {
      TransactionListFragment2 fragFd = this.adapter.fragFd;
      fragFd.getClass();
      JSONObject fdJson = this.fdJson;
      Intrinsics.checkNotNullParameter(fdJson, "fdJsonObject");
      Bundle bundle = new Bundle();
      bundle.putBoolean("forCreate", false);
      bundle.putString("fdJson", fdJson.toString());
      bundle.putInt("position", this.position);
      BrokerActivity brokerActivity = fragFd.brokerActivity;
      // The broker activity wins when both are set; if neither is set, checkNotNull throws and the
      // popup stays open.
      if (brokerActivity != null) {
         brokerActivity.openFragment(81, bundle);
      } else {
         ClientActivity activity = fragFd.clientActivity;
         Intrinsics.checkNotNull(activity);
         activity.openFragment(95, bundle);
      }

      this.popupWindow.dismiss();
   }
}
