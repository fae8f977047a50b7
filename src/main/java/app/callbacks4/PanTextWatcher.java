/*
 * Watches the PAN field of the register form. onTextChanged clears the activity's errors, then
 * afterTextChanged shows a message under the field based on length or pattern, switches
 * captchaInput's input type, and may post a PAN check. The check is sent only when the PAN matches
 * AppUtils2.getPanPattern and the trimmed captchaInput is longer than nine characters. Checks
 * share one Volley queue that the watcher creates on first use. Checked exceptions thrown inside
 * afterTextChanged, such as JSONException from JSONObject.put, are rethrown unchanged through
 * sneakyThrow.
 */
package app.callbacks4;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.databinding.PasswordFormBinding;
import com.android.volley.DefaultRetryPolicy;
import app.invalidation.UrlBuilder;
import app.transaction.callbacks.SchemeResponseHandler;
import app.util2.ApiUrls;
import app.util2.AppUtils2;
import app.util2.SessionUtils;
import app.util2.UserSession;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;
import lorvabex.activity.RegisterActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PanTextWatcher implements TextWatcher {
   public final RegisterActivity activity;
   /**
    * Null until the first check is sent. It belongs to this watcher instance, so other watchers
    * use their own queues.
    */
   private RequestQueue requestQueue;

   public PanTextWatcher(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      try {
         Intrinsics.checkNotNullParameter(editable, "editable");
         int length = editable.length();
         String message = "";
         RegisterActivity registerActivity = this.activity;
         PasswordFormBinding binding;
         // Empty text clears and hides the message (8 is View.GONE). It returns before the
         // input-type change or any request.
         if (length == 0) {
            binding = registerActivity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.tvErrorPan.setText("");
            binding = registerActivity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            View errorView = binding.tvErrorPan;
            Intrinsics.checkNotNullExpressionValue(errorView, "tvErrorPan");
            errorView.setVisibility(8);
            return;
         }

         String pan = editable.toString();
         int panLength = pan.length();
         // captchaInput's input type is 2 while the PAN has 5 to 8 characters, and 1 | 4096 for any
         // other length.
         int inputType = 1 | 4096;
         if (panLength >= 5 && pan.length() < 9) {
            inputType = 2;
         }

         binding = registerActivity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.captchaInput.setInputType(inputType);

         boolean panValid;
         // Messages by length: below 5, 5 to 8, and exactly 9 each get their own message. Only 10
         // or more characters reach the pattern match. For example, a 9-character entry never
         // counts as valid.
         if (pan.length() < 5) {
            message = registerActivity.getString(2131952408);
            panValid = false;
         } else if (pan.length() < 9) {
            message = registerActivity.getString(2131952414);
            panValid = false;
         } else if (pan.length() == 9) {
            message = registerActivity.getString(2131952410);
            panValid = false;
         } else if (AppUtils2.getPanPattern().matcher(pan).matches()) {
            panValid = true;
         } else {
            message = registerActivity.getString(2131954643);
            panValid = false;
         }

         Intrinsics.checkNotNull(message);
         binding = registerActivity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // When the PAN is valid, message is still "", so the view becomes visible (0 is
         // View.VISIBLE) with empty text.
         binding.tvErrorPan.setText(message);
         binding = registerActivity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         View errorView = binding.tvErrorPan;
         Intrinsics.checkNotNullExpressionValue(errorView, "tvErrorPan");
         errorView.setVisibility(0);
         binding = registerActivity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // The same colour is applied on every non-empty edit, whether or not the PAN is valid.
         int color = ContextCompat.getColor(registerActivity, 2131099811);
         binding.tvErrorPan.setTextColor(color);

         if (panValid) {
            binding = registerActivity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // Each qualifying keystroke sends a new request, with its own progress dialog, on a
            // shared queue.
            if (StringsKt.trim(String.valueOf(binding.captchaInput.getText())).toString().length() > 9) {
               // Reached only when the PAN is valid and captchaInput has more than nine characters
               // after trimming. For example, " 1234567890 " trims to 10 and passes.
               String panText = editable.toString();
               ProgressDialogHolder progress = new ProgressDialogHolder();
               progress.show(2131231112, registerActivity, "Please wait...");
               // The view is cast to TextView and passed to the response listener, so that id must
               // name a TextView.
               View statusView = registerActivity.findViewById(2131365862);
               Intrinsics.checkNotNullExpressionValue(statusView, "findViewById(...)");
               TextView loginStatus = (TextView) statusView;
               String domainName = registerActivity.domainName;
               UserSession prefs = registerActivity.prefs;
               Intrinsics.checkNotNull(prefs);
               String url = UrlBuilder.build("https://", domainName, prefs.getApiPath(), ApiUrls.PAN_CHECK);
               // Remove duplicates before sending
               String[] panList = (String[]) new HashSet<>(CollectionsKt.mutableListOf(new String[]{panText})).toArray(new String[0]);
               Intrinsics.checkNotNullExpressionValue(panList, "convert(...)");
               // The set holds only the edited PAN, so panNo is always a one-element JSON array.
               JSONArray panArray = new JSONArray();
               for (String panItem : panList) {
                  panArray.put(panItem);
               }

               JSONObject body = new JSONObject();
               body.put("panNo", panArray);
               body.put("selectedUser", SessionUtils.getSelectedUser(registerActivity.prefs));
               InvestmentRetryPolicy listener = new InvestmentRetryPolicy(registerActivity, progress, loginStatus);
               SchemeResponseHandler errorListener = new SchemeResponseHandler(progress, registerActivity);
               Request request = new PanCheckJsonRequest(url, body, registerActivity, listener, errorListener);
               // 50000 ms timeout with 0 retries, so each check is a single attempt.
               request.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
               // One RequestQueue is created on the first check and reused for later checks.
               RequestQueue queue = this.requestQueue;
               if (queue == null) {
                  queue = Volley.newRequestQueue(registerActivity, (BaseHttpStack) null);
                  this.requestQueue = queue;
               }
               // Caching is off, so repeated checks of the same PAN still go to the network.
               request.setShouldCache(false);
               queue.add(request);
            }
         }
      } catch (Throwable thrown) {
         // `throw` applied to the helper's return type makes this catch end the method. The helper
         // itself rethrows the original throwable.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      Intrinsics.checkNotNullParameter(charSequence, "charSequence");
   }

   @Override
   public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      Intrinsics.checkNotNullParameter(charSequence, "charSequence");
      // Runs on every change, before afterTextChanged validates the new text.
      RegisterActivity.clearErrors(this.activity);
   }

   // Rethrows any throwable unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
