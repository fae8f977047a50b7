/*
 * Runs the answer from the delete confirmation dialog: false does nothing, while true posts a
 * delete request for the row's fixedAssetTxnid through ApiClient. With a broker activity the
 * broker endpoint is used; otherwise the client endpoint is used together with the session's
 * investor uid and selected user, unless the session role code is "1", which stops before any
 * request. The row position and the fragment are handed to FdDeleteResponseHandler for the
 * response.
 */
package app.member.search;

import app.broker.form.NoOpIntegerConsumer;
import app.fd.FdDeleteResponseHandler;
import app.fd.NoOpErrorHandler;
import app.fd.TransactionListFragment2;
import app.network2.ApiClient;
import app.onboarding.UnitCallback;
import app.util2.ApiUrls;
import app.util2.SessionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class FdConfirmRequestHandler implements Function1 {
   public final FdAdapter adapter;
   public final int position;
   public final JSONObject fdJson;

   public FdConfirmRequestHandler(FdAdapter adapter, int position, JSONObject fdJson) {
      this.adapter = adapter;
      this.position = position;
      this.fdJson = fdJson;
   }

   @Override
   public Object invoke(Object confirmed) {
      try {
         // Anything but a Boolean fails this cast and null fails unboxing; both errors reach the
         // catch below and are rethrown unchanged.
         if ((Boolean)confirmed) {
            FdAdapter adapter = this.adapter;
            TransactionListFragment2 fragFd = adapter.fragFd;
            String fixedAssetTxnid = this.fdJson.optString("fixedAssetTxnid");
            Intrinsics.checkNotNullExpressionValue(fixedAssetTxnid, "optString(...)");
            // Has no effect except throwing NullPointerException when fragFd is null.
            fragFd.getClass();
            JSONObject request = new JSONObject();
            request.put("fixedAssetTxnid", fixedAssetTxnid);
            String url;
            if (fragFd.brokerActivity != null) {
               url = "https://" + fragFd.getSession().getHost() + fragFd.getSession().getApiPath() + ApiUrls.FD_DELETE_BROKER;
            } else {
               // A client session whose lead flag is "1" returns without sending anything.
               if (Intrinsics.areEqual(SessionUtils.getRoleCode(fragFd.getSession()), "1")) {
                  return Unit.INSTANCE;
               }

               url = "https://" + fragFd.getSession().getHost() + fragFd.getSession().getApiPath() + ApiUrls.FD_DELETE_CLIENT;
               request.put("investorUid", SessionUtils.getInvestorUid(fragFd.getSession()));
               request.put("selectedUser", SessionUtils.getSelectedUser(fragFd.getSession()));
            }

            (new ApiClient(fragFd.requireContext(), fragFd.getSession())).postJson(url, request, new UnitCallback(0), new FdDeleteResponseHandler(fragFd, this.position), new NoOpErrorHandler(), new NoOpIntegerConsumer());
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions unchanged without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
