/*
 * Starts PaymentActivity from a portfolio row using the adapter's context. It passes the row's raw
 * data string under "raw_data" and "type" set to "payNow".
 */
package app.clientlist;

import android.content.Intent;
import android.view.View;

import lorvabex.activity.PaymentActivity;

public final class PaymentClickListener implements View.OnClickListener {
    public final PortfolioViewHolder holder;
    public final String rawData;

    public PaymentClickListener(PortfolioViewHolder holder, String rawData) {
        this.holder = holder;
        this.rawData = rawData;
    }

    @Override
    public final void onClick(View view) {
        PortfolioAdapter adapter = holder.adapter;
        Intent intent = new Intent(adapter.context, PaymentActivity.class);
        intent.putExtra("raw_data", this.rawData);
        intent.putExtra("type", "payNow");
        adapter.context.startActivity(intent);
    }
}
