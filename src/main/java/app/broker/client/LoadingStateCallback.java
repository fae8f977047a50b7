package app.broker.client;

import android.view.View;

import app.databinding.ShimmerListBindingBase;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Receives the loading flag for one page request and switches between the shimmer placeholder and
 * the list.
 */
public final class LoadingStateCallback implements Function1 {
	public final ClientSearchFragment fragment;
	public final int pageNumber;
	
	public LoadingStateCallback(int pageNumberx, ClientSearchFragment fragment) {
		this.fragment = fragment;
		this.pageNumber = pageNumberx;
	}
	
	@Override
	public final Object invoke(Object value) {
		boolean isLoadingx = ((Boolean)value).booleanValue();
		ClientSearchFragment this$0 = this.fragment;
		int pageNumberx = this.pageNumber;
		if (isLoadingx) {
			((ShimmerListBindingBase) this$0.getBinding()).shimmerView.setVisibility(View.VISIBLE);
			((ShimmerListBindingBase) this$0.getBinding()).shimmerView.startShimmer();
			((ShimmerListBindingBase) this$0.getBinding()).emptyLayout.setVisibility(View.GONE);
			// Later pages keep the current list visible; page 1 hides it behind the header and
			// locks input for large IFA users.
			if (pageNumberx > 1) {
				((ShimmerListBindingBase) this$0.getBinding()).contentLayout.setVisibility(View.VISIBLE);
				((ShimmerListBindingBase) this$0.getBinding()).headerLayout.setVisibility(View.GONE);
			} else {
				((ShimmerListBindingBase) this$0.getBinding()).contentLayout.setVisibility(View.GONE);
				((ShimmerListBindingBase) this$0.getBinding()).headerLayout.setVisibility(View.VISIBLE);
				if (this$0.isLargeIfaUser) {
					((ShimmerListBindingBase) this$0.getBinding()).etClientSearch.setEnabled(false);
					((ShimmerListBindingBase) this$0.getBinding()).avatarImage.setEnabled(false);
				}
			}
		} else {
			// Clearing initialized lets PaginationScrollListener request another page.
			this$0.initialized = false;
			// Input is re-enabled only after page 1, the only page whose load disabled it.
			if (this$0.isLargeIfaUser && pageNumberx == 1) {
				((ShimmerListBindingBase) this$0.getBinding()).etClientSearch.setEnabled(true);
				((ShimmerListBindingBase) this$0.getBinding()).avatarImage.setEnabled(true);
				this$0.showKeyboard();
			}
			
			((ShimmerListBindingBase) this$0.getBinding()).shimmerView.stopShimmer();
			((ShimmerListBindingBase) this$0.getBinding()).shimmerView.setVisibility(View.GONE);
			((ShimmerListBindingBase) this$0.getBinding()).itemList.setVisibility(View.VISIBLE);
		}
		
		return Unit.INSTANCE;
	}
}
