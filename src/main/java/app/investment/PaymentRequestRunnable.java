/*
 * Runnable that inserts the one ApiLogEntry given at construction into BankMandateFragment's API
 * log database through its DAO, on whatever thread runs it.
 */
package app.investment;

import apilog.ApiLogEntry;
import lorvabex.common.debugmode.db.ApiDataBase;

public final class PaymentRequestRunnable implements Runnable {
   public final BankMandateFragment fragment;
   public final ApiLogEntry requestLog;

   public PaymentRequestRunnable(BankMandateFragment fragment, ApiLogEntry requestLog) {
      this.fragment = fragment;
      this.requestLog = requestLog;
   }

   @Override
   public final void run() {
      ApiDataBase dataBase = this.fragment.dataBase;
      dataBase.getApiDao().insert(this.requestLog);
   }
}
