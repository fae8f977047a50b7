/*
 * Click listener whose tap only calls getClass() on the host, which throws NullPointerException if
 * the host is null.
 */
package app.clientlist;

import android.view.View;

import app.investor.TransactionActionListener;

public final class EmptyClickListener2 implements View.OnClickListener {

    public final TransactionActionListener host;

    public EmptyClickListener2(TransactionActionListener host, int position) {
        this.host = host;
    }

    public final void onClick(View view) {
        host.getClass();
    }
}
