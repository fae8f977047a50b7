/*
 * Bottom-sheet dialog where the user picks a bank and a payment mode (UPI, net banking or NEFT)
 * for a BSE order, and types a UPI ID or NEFT reference. onCreate inflates the layout, reads the
 * order ids from the arguments, builds the gateway return URL, wires the option and submit
 * listeners and requests BSE details for the bseid. populateBankList and selectPaymentMode update
 * the form, and PaymentSubmitListener reads the shared fields (paymentMode, selectedIndex,
 * mJsonBankList, extras) and reports through the listener. binding and mSession are only set in
 * onCreate, so everything that reads them must run after it.
 */
package app.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.ViewDataBinding;
import app.callbacks.ApiResultHandler;
import app.callbacks.ResponseCallback;
import app.databinding.BaseLoginFormBinding;
import app.fd.DateOrModeClickListener;
import app.fd.FdSubmitClickListener;
import app.network2.ApiClient;
import app.onboarding5.BackOrDismissClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.invalidation.UrlBuilder;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentBottomSheet extends BottomSheetDialog {
   public static final int DEFAULT_FLAG;
   /**
    * Set in onCreate only when the sheet container view is found. SheetScrollListener reads it and
    * throws if it is still unset.
    */
   public BottomSheetBehavior behavior;
   /**
    * bseId and orderId start empty and are overwritten in onCreate from the "mBseId" and "orderid"
    * arguments.
    */
   public String bseId;
   public String orderId;
   public BaseLoginFormBinding binding;
   /**
    * Bank entries that PaymentSubmitListener casts to JSONObject and picks by selectedIndex. It
    * throws if this list was never assigned.
    */
   public ArrayList mJsonBankList;
   public final Bundle arguments;
   public final Context context;
   /**
    * Created empty in onCreate. PaymentSubmitListener fills it with orderid, mode, loopbackUrl and
    * paymentDetails and passes it to the listener, so it is null before onCreate.
    */
   public Bundle extras;
   public PaymentResultListener listener;
   /**
    * Stays empty until selectPaymentMode runs, and PaymentSubmitListener treats an empty value as
    * "no mode chosen".
    */
   public String paymentMode;
   /**
    * Index into mJsonBankList that picks the bank sent on submit. populateBankList resets it to 0
    * whenever the list it is given is non-empty.
    */
   public int selectedIndex;
   public UserSession mSession;

   static {
      DEFAULT_FLAG = 0;
   }

   /**
    * Only stores the inputs and sets the id fields to empty strings. binding, mSession, behavior
    * and extras stay unset until onCreate, so no method that touches them may run before the
    * dialog is created.
    */
   public PaymentBottomSheet(Context mContext, Bundle arguments) {
      super(mContext, 2132017495);
      Intrinsics.checkNotNullParameter(mContext, "mContext");
      this.context = mContext;
      this.arguments = arguments;
      this.bseId = "";
      this.paymentMode = "";
      this.orderId = "";
   }

   /** The listener under the name Kotlin hosts set it by. */
   public final PaymentResultListener getResultListener() {
      return listener;
   }

   public final void setResultListener(PaymentResultListener resultListener) {
      listener = resultListener;
   }

   // Highlights the card of the chosen mode and shows the reference field where needed.
   public final void selectPaymentMode(String mode) {
      // All three cards are restyled on every call, so the previously chosen card loses its
      // selected background and state. Each case matches on the option's hashCode, and equals then
      // confirms the name. For example, selectPaymentMode("neft") gives neftCard the selected
      // background and selected=true, while upiCard and netBankingCard get the other background.
      Iterator modes = ((List)CollectionsKt.listOf(new String[]{"upi", "netBanking", "neft"})).iterator();

      while(modes.hasNext()) {
         String option = (String)modes.next();
         int background;
         View card;
         switch(option.hashCode()) {
         case -675779639:
            if (option.equals("netBanking")) {
               BaseLoginFormBinding binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               if (mode.equals("netBanking")) {
                  background = 2131231351;
               } else {
                  background = 2131231389;
               }

               card = binding.netBankingCard;
               card.setBackgroundResource(background);
               card.setSelected(mode.equals("netBanking"));
            }
            break;
         case 116014:
            if (option.equals("upi")) {
               BaseLoginFormBinding binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               if (mode.equals("upi")) {
                  background = 2131231351;
               } else {
                  background = 2131231389;
               }

               card = binding.upiCard;
               card.setBackgroundResource(background);
               card.setSelected(mode.equals("upi"));
            }
            break;
         case 3377349:
            if (option.equals("neft")) {
               BaseLoginFormBinding binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               if (mode.equals("neft")) {
                  background = 2131231351;
               } else {
                  background = 2131231389;
               }

               card = binding.neftCard;
               card.setBackgroundResource(background);
               card.setSelected(mode.equals("neft"));
            }
         }
      }

      // The mode is stored before the input is updated. Any name other than the three is still
      // stored; it leaves every card unselected and hides the input.
      this.paymentMode = mode;
      if (mode.equals("upi")) {
         BaseLoginFormBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // One input layout serves both UPI and NEFT and only its hint differs, so
         // PaymentSubmitListener reads the same etUpi text in either mode.
         TextInputLayout inputLayout = binding.tiUpi;
         Intrinsics.checkNotNull(inputLayout);
         inputLayout.setVisibility(0);
         inputLayout.setHint("UPI ID");
      } else if (mode.equals("neft")) {
         BaseLoginFormBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         TextInputLayout inputLayout = binding.tiUpi;
         Intrinsics.checkNotNull(inputLayout);
         inputLayout.setVisibility(0);
         inputLayout.setHint("NEFT Ref. No");
      } else {
         BaseLoginFormBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         View inputLayout = binding.tiUpi;
         Intrinsics.checkNotNullExpressionValue(inputLayout, "tiUpi");
         // Net banking needs no typed reference, so the input is hidden (GONE) rather than just
         // emptied.
         inputLayout.setVisibility(8);
      }

   }

   public final void populateBankList(ArrayList bankList) {
      try {
         // The adapter is built over the list that was passed in, and the dropdown shows each
         // item's toString.
         ArrayAdapter adapter = new ArrayAdapter(this.context, android.R.layout.simple_dropdown_item_1line, (List)bankList);
         BaseLoginFormBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.bankDropdown.setAdapter(adapter);
         // With exactly one bank, its text is filled in. With several, the first is shown, and the
         // false argument keeps the dropdown from filtering. An empty list leaves the text and
         // selectedIndex as they were.
         if (bankList.size() == 1) {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.bankDropdown.setText((CharSequence)bankList.get(0));
            this.selectedIndex = 0;
         } else if (bankList.size() > 1) {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.bankDropdown.setText((CharSequence)bankList.get(0), false);
            this.selectedIndex = 0;
         }

         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // The item-click listener gets the same list together with this sheet.
         binding.bankDropdown.setOnItemClickListener(new SpinnerItemClickListener(bankList, this));
      } catch (Exception e) {
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LayoutInflater inflater = this.getLayoutInflater();
      // binding is assigned before any listener is wired, because every later step reads
      // this.binding.
      BaseLoginFormBinding inflated = (BaseLoginFormBinding)androidx.databinding.DataBindingUtil.inflate(inflater, 2131558513, null, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
      this.setContentView(inflated.getRoot());
      // Without the container view, behavior stays null and no scroll listener is attached, so
      // nothing reads it.
      View sheetView = this.findViewById(2131362481);
      if (sheetView != null) {
         BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(sheetView);
         Intrinsics.checkNotNullExpressionValue(sheetBehavior, "from(...)");
         this.behavior = sheetBehavior;
         // The sheet starts collapsed (state 4), and SheetScrollListener expands it once the
         // content is scrolled down.
         sheetBehavior.setState(4);
         BaseLoginFormBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.scrollView.setOnScrollChangeListener(new SheetScrollListener(this));
      }

      // The constructor's context is used for the session here and for the ApiClient at the end.
      Context context = this.context;
      this.mSession = new UserSession(context);
      this.extras = new Bundle();
      Bundle arguments = this.arguments;
      this.bseId = String.valueOf(arguments != null ? arguments.getString("mBseId") : null);
      this.orderId = String.valueOf(arguments != null ? arguments.getString("orderid") : null);
      UserSession session = this.mSession;
      if (session == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mSession");
         throw null;
      }

      // Page the payment gateway returns to: broker orders for a broker without a client, else client orders.
      String loopbackUrl;
      // The broker URL is used only when the user is logged in, the user type is "broker" and the
      // client object text is empty. Every other case, including logged-out users, falls through
      // to the client orders URL.
      ordersUrl: {
         if (session.isLoggedIn()) {
            session = this.mSession;
            if (session == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mSession");
               throw null;
            }

            if (Intrinsics.areEqual(session.getUserType(), "broker")) {
               session = this.mSession;
               if (session == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mSession");
                  throw null;
               }

               CharSequence clientObject = session.getClientObject();
               Intrinsics.checkNotNullExpressionValue(clientObject, "getClientObject(...)");
               if (clientObject.length() == 0) {
                  session = this.mSession;
                  if (session == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mSession");
                     throw null;
                  }

                  String host = session.getHost();
                  session = this.mSession;
                  if (session == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mSession");
                     throw null;
                  }

                  loopbackUrl = UrlBuilder.concat("https://", host, session.getBasePath(), "broker/myOrders/BSE");
                  break ordersUrl;
               }
            }
         }

         session = this.mSession;
         if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
         }

         String host = session.getHost();
         session = this.mSession;
         if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
         }

         loopbackUrl = UrlBuilder.concat("https://", host, session.getBasePath(), "client/myOrders/BSE");
      }

      BaseLoginFormBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The dropdown's key listener, focus and click are turned off, so it cannot be typed into or
      // focused.
      binding.bankDropdown.setOnKeyListener(null);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.bankDropdown.setFocusable(false);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.bankDropdown.setClickable(false);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The submit listener keeps loopbackUrl as computed above; it is not rebuilt if the session
      // changes later.
      binding.submitButton.setOnClickListener(new PaymentSubmitListener(this, loopbackUrl));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // UPI uses UpiToggleListener, which unchecks the other two options. Net banking and NEFT use
      // shared listener classes that take a selector argument and this sheet.
      binding.upiOption.setOnClickListener(new UpiToggleListener(this));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.netBankingOption.setOnClickListener(new DateOrModeClickListener(1, this));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.neftOption.setOnClickListener(new FdSubmitClickListener(1, this));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.backButton.setOnClickListener(new BackOrDismissClickListener(1, this));
      String bseId = this.bseId;
      String detailsUrl = "";

      try {
         session = this.mSession;
         if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
         }

         // The details URL follows the same broker-or-client rule as loopbackUrl. A broker with no
         // client object gets BROKER_BSE_DETAILS with "?bseid=", and everyone else gets
         // CLIENT_BSE_DETAILS with bseid, investorUid and selectedUser.
         requestUrl: {
            if (session.isLoggedIn()) {
               session = this.mSession;
               if (session == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mSession");
                  throw null;
               }

               if (Intrinsics.areEqual(session.getUserType(), "broker")) {
                  session = this.mSession;
                  if (session == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mSession");
                     throw null;
                  }

                  String clientObject = session.getClientObject();
                  Intrinsics.checkNotNullExpressionValue(clientObject, "getClientObject(...)");
                  if (clientObject.length() == 0) {
                     session = this.mSession;
                     if (session == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                     }

                     String host = session.getHost();
                     session = this.mSession;
                     if (session == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                     }

                     // For example, bseId "42" ends this URL with "?bseid=42".
                     detailsUrl = "https://" + host + session.getBasePath() + ApiUrls.BROKER_BSE_DETAILS + "?bseid=" + bseId;
                     break requestUrl;
                  }
               }
            }

            session = this.mSession;
            if (session == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mSession");
               throw null;
            }

            // On the client path, a status flag of "1" makes onCreate return here. The form is
            // already wired, but no details request is sent.
            if (Intrinsics.areEqual(SessionUtils.getStatusFlag(session), "1")) {
               return;
            }

            session = this.mSession;
            if (session == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mSession");
               throw null;
            }

            String host = session.getHost();
            session = this.mSession;
            if (session == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mSession");
               throw null;
            }

            String basePath = session.getBasePath();
            String endpoint = ApiUrls.CLIENT_BSE_DETAILS;
            session = this.mSession;
            if (session == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mSession");
               throw null;
            }

            String investorUid = SessionUtils.getInvestorUid(session);
            session = this.mSession;
            if (session == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mSession");
               throw null;
            }

            // For example, bseId "42", investorUid "7" and selectedUser "u" append
            // "bseid=42&investorUid=7&selectedUser=u" right after the endpoint.
            detailsUrl = "https://" + host + basePath + endpoint + "bseid=" + bseId + "&investorUid=" + investorUid + "&selectedUser=" + SessionUtils.getSelectedUser(session);
         }

         session = this.mSession;
         if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
         }

         // The refresh key is appended on both the broker and the client branch.
         detailsUrl = AppUtils.appendRefreshKey(detailsUrl, session);
      } catch (Exception e) {
      }

      session = this.mSession;
      if (session == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mSession");
         throw null;
      }

      // Four callbacks are passed, each bound to this sheet. SessionResponseHandler receives a
      // VolleyError and passes it to AppUtils.handleVolleyError.
      new ApiClient(context, session).requestString(detailsUrl, new ResponseCallback(2, this), new ApiResultHandler(1, this), new SessionResponseHandler(this), new SessionExpiredHandler(this));
   }
}
