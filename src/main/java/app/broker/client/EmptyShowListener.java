/*
 * Show listener that does nothing when the dialog appears.
 */
package app.broker.client;

import android.content.DialogInterface;

public final class EmptyShowListener implements DialogInterface.OnShowListener {
	
	
	public EmptyShowListener() {
		super();
	}
	
	@Override
	public final void onShow(DialogInterface dialogInterface) {
	}
}
