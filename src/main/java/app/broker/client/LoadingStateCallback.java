package app.broker.client;

import android.view.View;

import app.databinding.ShimmerListBinding10;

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
			((ShimmerListBinding10) this$0.getBinding()).shimmerContainer.setVisibility(View.VISIBLE);
			((ShimmerListBinding10) this$0.getBinding()).shimmerContainer.startShimmer();
			((ShimmerListBinding10) this$0.getBinding()).titleText.setVisibility(View.GONE);
			// Later pages keep the current list visible; page 1 hides it behind the header and
			// locks input for large IFA users.
			if (pageNumberx > 1) {
				((ShimmerListBinding10) this$0.getBinding()).contentContainer.setVisibility(View.VISIBLE);
				((ShimmerListBinding10) this$0.getBinding()).headerContainer.setVisibility(View.GONE);
			} else {
				((ShimmerListBinding10) this$0.getBinding()).contentContainer.setVisibility(View.GONE);
				((ShimmerListBinding10) this$0.getBinding()).headerContainer.setVisibility(View.VISIBLE);
				if (this$0.isLargeIfaUser) {
					((ShimmerListBinding10) this$0.getBinding()).searchInput.setEnabled(false);
					((ShimmerListBinding10) this$0.getBinding()).avatarImage.setEnabled(false);
				}
			}
		} else {
			// Clearing initialized lets PaginationScrollListener request another page.
			this$0.initialized = false;
			// Input is re-enabled only after page 1, the only page whose load disabled it.
			if (this$0.isLargeIfaUser && pageNumberx == 1) {
				((ShimmerListBinding10) this$0.getBinding()).searchInput.setEnabled(true);
				((ShimmerListBinding10) this$0.getBinding()).avatarImage.setEnabled(true);
				this$0.showKeyboard();
			}
			
			((ShimmerListBinding10) this$0.getBinding()).shimmerContainer.stopShimmer();
			((ShimmerListBinding10) this$0.getBinding()).shimmerContainer.setVisibility(View.GONE);
			((ShimmerListBinding10) this$0.getBinding()).itemList.setVisibility(View.VISIBLE);
		}
		
		return Unit.INSTANCE;
	}
}
