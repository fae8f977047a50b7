/*
 * Keeps the object passed at construction as receiver. The integer constructor argument is not
 * stored.
 */
package app.clientlist;

import android.view.View;


public final class ReceiverClickListener implements View.OnClickListener {
    public final Object receiver;

    public ReceiverClickListener(Object receiverHost, int i2) {

        super();

        this.receiver = receiverHost;

    }

    @Override
    public final void onClick(View view) {
    }


}
