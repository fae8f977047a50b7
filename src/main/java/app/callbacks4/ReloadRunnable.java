/*
 * When run, stops the owner activity's swipe-refresh spinner and then reloads its web view.
 */
package app.callbacks4;

public final class ReloadRunnable implements Runnable {
	public final WebRefreshHost owner;

	public ReloadRunnable(WebRefreshHost owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		WebRefreshHost owner = this.owner;
		owner.activity.swipeRefresh.setRefreshing(false);
		owner.activity.webView.reload();
	}
}
