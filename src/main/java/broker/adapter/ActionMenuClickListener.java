/*
 * Handles a choice from a row's popup menu in the scheme search fragment, acting on the row's JSON
 * record captured when the listener was built. One menu id launches a CasUploadCoroutine in a
 * scope taken from the fragment's view lifecycle owner. The other menu id reads the record's
 * "stepNo" and, if the fragment holds a BrokerActivity, either opens a numbered screen with a
 * Bundle or shows a dialog. The click is reported as not consumed.
 */
package broker.adapter;

import android.os.Bundle;
import android.view.MenuItem;

import coroutines.Launcher;

import app.onboarding5.SessionErrorHandler;

import app.broker.form.CasUploadCoroutine;
import app.callbacks3.NoopClickListener;
import app.broker.form.SchemeSearchFragment;

import lorvabex.broker.activity.BrokerActivity;

import app.util.LifecycleScopes;

import androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener;

import org.json.JSONObject;

public final class ActionMenuClickListener implements OnMenuItemClickListener {
   /**
    * Supplies the view lifecycle owner, the BrokerActivity reference, the context and the dialog
    * strings.
    */
   public final SchemeSearchFragment fragment;
   /**
    * Row record; read for "stepNo" and "casUploadid" and handed whole to the upload coroutine.
    */
   public final JSONObject item;

   /**
    * The position argument is accepted but not stored.
    */
   public ActionMenuClickListener(SchemeSearchFragment fragment, int position, JSONObject item) {
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem menuItem) {
      // Boxed so that a null menu item leaves itemId null and matches neither branch below.
      Integer itemId;
      if(menuItem != null) {
         itemId = menuItem.getItemId();
      } else {
         itemId = null;
      }

      JSONObject item = this.item;
      SchemeSearchFragment fragment = this.fragment;
      if(itemId != null && itemId.intValue() == 2131362476) {
         // The scope comes from the fragment's view lifecycle owner rather than the fragment
         // itself, so the coroutine is tied to the current view.
         Launcher.launch(LifecycleScopes.lifecycleScope(fragment.getViewLifecycleOwner()), null, null, new CasUploadCoroutine(fragment, item, null), 3);
      } else if(itemId != null && itemId.intValue() == 2131364299) {
         try {
            // getInt throws when "stepNo" is missing or not numeric, and the catch below then does
            // nothing. Step values outside 1 to 4 also do nothing.
            int stepNo = item.getInt("stepNo");
            // Only the step branches that open a screen use this Bundle. A missing "casUploadid"
            // is stored as an empty string.
            Bundle b = new Bundle();
            // Example: a record with stepNo 2 and casUploadid "x" opens screen 78 with a Bundle
            // holding casUploadid "x" and stepNo 2.
            if(stepNo == 1) {
               if(fragment.brokerActivity != null) {
                  b.putString("casUploadid", item.optString("casUploadid", ""));
                  b.putInt("stepNo", stepNo);
                  // brokerActivity is read again into a local before the call.
                  BrokerActivity activity = fragment.brokerActivity;
                  if(activity != null) {
                     activity.openScreen(77, b);
                  }
               }
            } else if(stepNo == 2) {
               if(fragment.brokerActivity != null) {
                  b.putString("casUploadid", item.optString("casUploadid", ""));
                  b.putInt("stepNo", stepNo);
                  BrokerActivity activity = fragment.brokerActivity;
                  if(activity != null) {
                     activity.openScreen(78, b);
                  }
               }
            } else if(stepNo == 3) {
               // Step 3 opens no screen. It shows a dialog from four string resources, with a
               // click listener that does nothing.
               if(fragment.brokerActivity != null) {
                  (new SessionErrorHandler(2, new NoopClickListener())).showDialog(fragment.getContext(), fragment.getString(2131954237), fragment.getString(2131954478), fragment.getString(2131954426), fragment.getString(2131951967), true, false);
               }
            } else if(stepNo == 4 && fragment.brokerActivity != null) {
               b.putString("casUploadid", item.optString("casUploadid", ""));
               b.putInt("stepNo", stepNo);
               BrokerActivity activity = fragment.brokerActivity;
               if(activity != null) {
                  activity.openScreen(79, b);
               }
            }
         } catch (Exception e) {
            // a missing or invalid step number is ignored
         }
      }

      // Returning false leaves the menu click unconsumed.
      return false;
   }
}
