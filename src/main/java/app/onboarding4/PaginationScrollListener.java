/*
 * On each downward scroll, records the visible and total row counts on InvestProfileListFragment
 * and checks whether to fetch more. It loads the next page only when the last row is on screen, no
 * load is running, and the list holds exactly pageNumber full pages. It then advances the page,
 * sets isLoading, shows the bottom progress bar and posts DelayedRefreshTask on the main thread
 * after one second.
 */
package app.onboarding4;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HeaderShimmerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener{
   public final InvestProfileListFragment fragment;
   public final LinearLayoutManager layoutManager;

   public PaginationScrollListener(InvestProfileListFragment fragment,LinearLayoutManager layoutManager){
      this.fragment = fragment;
      this.layoutManager = layoutManager;
   }

   @Override
   public final void onScrolled(RecyclerView recyclerView,int dx,int dy){
      Intrinsics.checkNotNullParameter(recyclerView,"recyclerView");
      // Upward or purely horizontal scrolls never trigger a load.
      if(dy > 0){
         LinearLayoutManager layoutManager = this.layoutManager;
         int childCount = layoutManager.getChildCount();
         InvestProfileListFragment fragment = this.fragment;
         fragment.visibleItemCount = childCount;
         fragment.totalItemCount = layoutManager.getItemCount();
         int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
         if(!fragment.isLoading){
            int lastVisible = fragment.visibleItemCount + firstVisibleItem;
            int totalItemCount = fragment.totalItemCount;
            // Example: with 40 rows, the first visible at index 32 and 8 on screen, the sum is 40,
            // and page 1 equals 40/40, so page 2 is requested. With 55 rows, 55/40 truncates to 1,
            // which no longer matches page 2, so loading stops.
            if(lastVisible >= totalItemCount){
               int pageNumber = fragment.pageNumber;
               // Pages hold 40 items; only request the next page once the current one is full
               if(pageNumber == (int)((double)totalItemCount / 40)){
                  fragment.isLoading = true;
                  fragment.pageNumber = pageNumber + 1;
                  ((HeaderShimmerBinding)fragment.getBinding()).progressIndicator.setVisibility(0);
                  new Handler(Looper.getMainLooper()).postDelayed(new DelayedRefreshTask(fragment),1000L);
               }
            }
         }
      }
   }
}
