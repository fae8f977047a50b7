/*
 * Runnable that FundSchemeResponseListener queues on ExecutorHolder's executor. It inserts one
 * ApiLogEntry into OnlinePurchaseFragment's API log database; a null database throws
 * NullPointerException before the insert.
 */
package app.investment;

import apilog.ApiLogEntry;
import lorvabex.common.debugmode.db.ApiDataBase;
import kotlin.jvm.internal.Intrinsics;

public final class SaveRequestRunnable implements Runnable {
   public final OnlinePurchaseFragment fragment;
   public final ApiLogEntry requestLog;

   public SaveRequestRunnable(OnlinePurchaseFragment fragment, ApiLogEntry requestLog) {
      this.fragment = fragment;
      this.requestLog = requestLog;
   }

   @Override
   public final void run() {
      ApiDataBase dataBase = this.fragment.dataBase;
      Intrinsics.checkNotNull(dataBase);
      dataBase.getApiDao().insert(this.requestLog);
   }
}
