/*
 * Receives a result string, keeps it in a static field on the application class, and then has the
 * portfolio gain holder show the overall gain in the two captured text views and show its totals.
 */
package app.scheme.ui2;

import android.content.Context;
import android.widget.TextView;

import app.util2.ResultCallback;
import app.util2.UserSession;

import lorvabex.activity.AppApplication;

public final class ReturnCallback implements ResultCallback {
  public final PortfolioGainHolder owner;
  public final TextView titleView;
  public final TextView valueView;
  public final Context context;
  public final UserSession dataHandler;

  public ReturnCallback(PortfolioGainHolder owner, TextView titleView, TextView valueView, Context context, UserSession dataHandler) {
    this.owner = owner;
    this.titleView = titleView;
    this.valueView = valueView;
    this.context = context;
    this.dataHandler = dataHandler;
  }

  @Override
  public final void onSubmit(String str) {
    // Replaces any value stored by an earlier result before the two display calls run.
    AppApplication.portfolioGainJson = str;
    PortfolioGainHolder.showOverallGain(this.titleView, this.valueView, this.context, this.dataHandler);
    this.owner.showTotals(this.context);
  }
}
