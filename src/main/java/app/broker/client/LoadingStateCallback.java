/*
 * Switches the search screen's views as a page request starts and ends. The value is the loading
 * flag, and pageNumber is the page this callback was made for. While page 1 loads, content is
 * hidden in favour of the header, and for large IFA users the search box and avatar are disabled.
 * A later page keeps the content visible. When loading ends, the shimmer is stopped and the list
 * is shown.
 */
package app.broker.client;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LoadingStateCallback implements Function1 {
	public final ClientSearchFragment fragment;
	public final int pageNumber;
	
	public LoadingStateCallback(int pageNumber, ClientSearchFragment fragment) {
		this.fragment = fragment;
		this.pageNumber = pageNumber;
	}
	
	@Override
	public final Object invoke(Object value) {
		boolean isLoading = ((Boolean)value).booleanValue();
		if (isLoading) {
			fragment.getBinding().shimmerView.setVisibility(View.VISIBLE);
			fragment.getBinding().shimmerView.startShimmer();
			fragment.getBinding().emptyLayout.setVisibility(View.GONE);
			// Pages after the first keep the list already shown visible under the shimmer, rather
			// than swapping in the header.
			if (pageNumber > 1) {
				fragment.getBinding().contentLayout.setVisibility(View.VISIBLE);
				fragment.getBinding().headerLayout.setVisibility(View.GONE);
			} else {
				fragment.getBinding().contentLayout.setVisibility(View.GONE);
				fragment.getBinding().headerLayout.setVisibility(View.VISIBLE);
				if (fragment.isLargeIfaUser) {
					fragment.getBinding().etClientSearch.setEnabled(false);
					fragment.getBinding().avatarImage.setEnabled(false);
				}
			}
		} else {
			// initialized is the in-flight flag that PaginationScrollListener sets before it
			// requests a page; clearing it here lets the next page be requested.
			fragment.initialized = false;
			// The input is re-enabled only after page 1, the same page whose start disabled it.
			if (fragment.isLargeIfaUser && pageNumber == 1) {
				fragment.getBinding().etClientSearch.setEnabled(true);
				fragment.getBinding().avatarImage.setEnabled(true);
				fragment.showKeyboard();
			}
			
			fragment.getBinding().shimmerView.stopShimmer();
			fragment.getBinding().shimmerView.setVisibility(View.GONE);
			fragment.getBinding().itemList.setVisibility(View.VISIBLE);
		}
		
		return Unit.INSTANCE;
	}
}
