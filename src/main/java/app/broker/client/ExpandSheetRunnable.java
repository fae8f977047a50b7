/*
 * Expands the given sheet's bottom sheet when run; it reads the behavior field at run time, not
 * when the runnable is built.
 */
package app.broker.client;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ExpandSheetRunnable implements Runnable {
	public final ClientFilterBottomSheet sheet;
	
	public ExpandSheetRunnable(ClientFilterBottomSheet sheet) {
		this.sheet = sheet;
	}
	
	@Override
	public final void run() {
		BottomSheetBehavior behavior = this.sheet.behavior;
		// 3 is the expanded state
		behavior.setState(3);
	}
}
