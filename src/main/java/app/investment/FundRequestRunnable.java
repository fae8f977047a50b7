/*
 * Runnable that writes the one ApiLogEntry given at construction into DetailFragment's API log
 * database through its DAO, on whatever thread runs it.
 */
package app.investment;

import apilog.ApiLogEntry;
import lorvabex.common.debugmode.db.ApiDataBase;

public final class FundRequestRunnable implements Runnable {
   public final DetailFragment fragment;
   public final ApiLogEntry requestLog;

   public FundRequestRunnable(DetailFragment fragment, ApiLogEntry requestLog) {
      this.fragment = fragment;
      this.requestLog = requestLog;
   }

   @Override
   public final void run() {
      ApiDataBase dataBase = this.fragment.dataBase;
      dataBase.getApiDao().insert(this.requestLog);
   }

}
