/*
 * Loads a server list into a RecyclerView 40 rows at a time. onAttach takes the user session from
 * the host activity. onViewCreated reads the "type" argument as the status filter, builds the
 * adapter and the scroll listener, and loads page 1. loadPage builds the URL and queues an
 * authenticated Volley request whose success listener carries the reset flag that populateList
 * uses to replace or append rows. PaginationScrollListener raises pageNumber and sets isLoading
 * before the next page is fetched. All requests share one lazily built queue, which is stopped in
 * onDestroy.
 */
package app.onboarding4;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.databinding.HeaderShimmerBinding;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.CommonUtils;
import app.util2.Operation;
import app.util2.UserSession;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InvestProfileListFragment extends InjectableFragment<HeaderShimmerBinding> implements app.broker.form.AmountValidator {
   /**
    * Set in onAttach only when the host is BrokerMfuPendingOnboardListActivity; onViewCreated and
    * loadPage both require it to be non-null.
    */
   public UserSession userSession;
   public InvestorListAdapter adapter;
   /**
    * Both counts are written by PaginationScrollListener on each downward scroll.
    */
   public int visibleItemCount;
   public int totalItemCount;
   /**
    * populateList hides the header when this is above zero and shows it otherwise.
    */
   public int resultCount;
   public FragmentActivity parentActivity;
   /**
    * While true, PaginationScrollListener requests no further page.
    */
   public boolean isLoading;
   public LinearLayoutManager layoutManager;
   public BrokerMfuPendingOnboardListActivity listActivity;
   public Bundle arguments;
   /**
    * The 1-based page sent as currentPage; it starts at 1 and the scroll listener raises it.
    */
   public int pageNumber;
   /**
    * Holds only the rows of the latest response, because populateList clears it before each fill.
    */
   public final ArrayList responseItems;
   public String searchQuery;
   /**
    * Empty unless the "type" argument is given; it is sent as the status query value.
    */
   public String filterType;
   private RequestQueue sharedRequestQueue;

   public InvestProfileListFragment(){
      this.arguments = new Bundle();
      this.pageNumber = 1;
      this.responseItems = new ArrayList();
      this.searchQuery = "";
      this.filterType = "";
   }

   @Override
   public final ViewBinding inflateBinding(){
      LayoutInflater inflater = this.getLayoutInflater();
      HeaderShimmerBinding binding = HeaderShimmerBinding.inflate(inflater,(ViewGroup)null,false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return (ViewBinding)binding;
   }

   /**
    * Records the page and query, switches the loading visuals, then queues the request. reset is
    * not used here; it is handed on to the success listener.
    */
   public final void loadPage(String query, int page, boolean reset){
      try {
         Intrinsics.checkNotNullParameter(query, "query");
         this.pageNumber = page;
         this.searchQuery = query;
         ((HeaderShimmerBinding)this.getBinding()).header.getRoot().setVisibility(8);
         // Later pages keep the shimmer hidden, since the scroll listener shows the bottom
         // progress bar instead. Page 1 hides that bar and shows the shimmer.
         if (page > 1) {
            ((HeaderShimmerBinding) this.getBinding()).shimmerLayout.startShimmer();
            ((HeaderShimmerBinding) this.getBinding()).shimmerLayout.setVisibility(8);
         } else {
            ((HeaderShimmerBinding) this.getBinding()).shimmerLayout.setVisibility(8);
            ((HeaderShimmerBinding) this.getBinding()).progressIndicator.setVisibility(8);
            ((HeaderShimmerBinding) this.getBinding()).shimmerLayout.startShimmer();
            ((HeaderShimmerBinding) this.getBinding()).shimmerLayout.setVisibility(0);
         }

         JSONArray filtersArray = new JSONArray();
         JSONObject searchFilter = new JSONObject().put("searchFor", this.searchQuery);
         // A blank query leaves the filter array empty.
         if (!CommonUtils.isBlank(this, this.searchQuery)) {
            filtersArray.put(searchFilter);
         }

         Ref.ObjectRef<String> urlRef = new Ref.ObjectRef<>();
         UserSession session = this.userSession;
         // The subdomain may come out null here, but a null session then fails the next not-null
         // check, so the request is never built without a session.
         String subDomain = session != null ? session.getSubDomain() : null;
         UserSession currentSession = this.userSession;
         Intrinsics.checkNotNull(currentSession);
         String domain = currentSession.getApiPath();
         String listPath = ApiUrls.MFU_PENDING_ONBOARD_LIST;
         String status = this.filterType;
         // For page 2 with no search the query reads
         // filters=[] (URL-encoded)&status=…&pageSize=40&currentPage=2, newest first. The 40 must
         // match the page size in PaginationScrollListener.
         String url = new StringBuilder("https://").append(subDomain).append(domain).append(listPath).append("filters=")
                 .append(URLEncoder.encode(filtersArray.toString(), "UTF-8")).append("&status=").append(status)
                 .append("&pageSize=40&currentPage=").append(page).append("&orderBy=createdAt&orderByDesc=true").toString();
         urlRef.element = url;
         UserSession refreshSession = this.userSession;
         Intrinsics.checkNotNull(refreshSession);
         // The refresh key is appended after the base URL. The request receives the holder rather
         // than the string, so it reads the URL the holder carries.
         urlRef.element = AppUtils.appendRefreshKey(url, refreshSession);
         PendingListSuccessListener success = new PendingListSuccessListener(this, reset);
         PendingListErrorListener error = new PendingListErrorListener(this);
         Request request = new AuthenticatedRequest(urlRef, this, success, error);
         // Replaces Volley's default retry policy with the fixed-timeout one.
         request.setRetryPolicy(new FixedTimeoutRetryPolicy());
         // All page loads share this screen's RequestQueue, stopped in onDestroy.
         sharedQueue(this.requireActivity()).add(request);
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   public final void populateList(JSONObject responseObject, boolean reset){
      try {
         // A missing or non-array "data" leaves the adapter and header unchanged, although
         // responseItems is still cleared.
         JSONArray data = responseObject.optJSONArray("data");
         ArrayList allItems = this.responseItems;
         if (!allItems.isEmpty()) {
            allItems.clear();
         }

         if (data != null) {
            int length = data.length();

            for (int i = 0; i < length; ++i) {
               JSONObject item = data.getJSONObject(i);
               Intrinsics.checkNotNullExpressionValue(item, "getJSONObject(...)");
               allItems.add(item);
            }

            // Both branches fill the adapter the same way and differ only in whether the header
            // ends up hidden or shown.
            if (this.resultCount > 0) {
               InvestorListAdapter listAdapter = this.adapter;
               if (listAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mInvestProfileAdapter");
                  throw null;
               }

               Intrinsics.checkNotNullParameter(this.filterType, "type");
               ArrayList items = listAdapter.items;
               // reset replaces the rows already shown; otherwise the new page is appended after
               // them.
               if (reset) {
                  items.clear();
               }

               items.addAll(allItems);
               listAdapter.notifyDataSetChanged();
               ((HeaderShimmerBinding) this.getBinding()).header.getRoot().setVisibility(8);
            } else {
               InvestorListAdapter listAdapter = this.adapter;
               if (listAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mInvestProfileAdapter");
                  throw null;
               }

               Intrinsics.checkNotNullParameter(this.filterType, "type");
               ArrayList items = listAdapter.items;
               if (reset) {
                  items.clear();
               }

               items.addAll(allItems);
               listAdapter.notifyDataSetChanged();
               ((HeaderShimmerBinding) this.getBinding()).header.getRoot().setVisibility(0);
            }
         }
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   @Override
   public final void onAttach(Context context){
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      // Any other host leaves userSession null, which then fails the not-null check in
      // onViewCreated.
      if (context instanceof BrokerMfuPendingOnboardListActivity) {
         this.listActivity = (BrokerMfuPendingOnboardListActivity)context;
         this.parentActivity = (FragmentActivity)context;
         this.userSession = UserSession.getInstance(this.listActivity);
      }
   }

   @Override
   public final void onViewCreated(View view, android.os.Bundle savedInstanceState){
      Intrinsics.checkNotNullParameter(view, "view");
      Context activity = this.requireActivity();
      // Vertical orientation, not reversed.
      this.layoutManager = new LinearLayoutManager(activity, 1, false);
      ((HeaderShimmerBinding)this.getBinding()).header.actionIcon.setVisibility(4);
      this.arguments = this.requireArguments();
      // Without a "type" argument the status filter stays empty.
      if (this.arguments.containsKey("type")) {
         String type = this.arguments.getString("type");
         Intrinsics.checkNotNull(type);
         this.filterType = type;
      }

      HeaderShimmerBinding binding = (HeaderShimmerBinding)this.getBinding();
      LinearLayoutManager manager = this.layoutManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
         throw null;
      }
      RecyclerView recyclerView = binding.recyclerView;
      recyclerView.setLayoutManager(manager);
      Context context = recyclerView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      UserSession session = this.userSession;
      Intrinsics.checkNotNull(session);
      // The adapter starts with an empty list, and populateList fills that list in place.
      recyclerView.setAdapter(this.adapter = new InvestorListAdapter(context, session, new ArrayList(), this));

      LinearLayoutManager scrollManager = this.layoutManager;
      if (scrollManager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
         throw null;
      }
      PaginationScrollListener scrollListener = new PaginationScrollListener(this, scrollManager);
      ((HeaderShimmerBinding)this.getBinding()).recyclerView.addOnScrollListener(scrollListener);
      UserSession permissionSession = this.userSession;
      Intrinsics.checkNotNull(permissionSession);
      // Without ADD permission on "feature40" the add button is hidden, though its click listener
      // is still attached below.
      if (!AppUtils.hasPermission(permissionSession, "feature40", Operation.ADD)) {
         ((HeaderShimmerBinding)this.getBinding()).header.addButton.setVisibility(8);
      }

      ((HeaderShimmerBinding)this.getBinding()).header.addButton.setOnClickListener(new NewOnboardingClickListener(this));
      // The first load sends page 1 with an empty query and reset false, so its rows are appended
      // to the empty adapter.
      this.loadPage(this.searchQuery, this.pageNumber, false);
   }

   /** The screen's one request queue: made at its first request, stopped when it is destroyed. */
   public RequestQueue sharedQueue(Context context) {
      // The queue is built on the application context, so it keeps no reference to the activity.
      if (sharedRequestQueue == null) {
         sharedRequestQueue = Volley.newRequestQueue(context.getApplicationContext(), (BaseHttpStack) null);
      }
      return sharedRequestQueue;
   }

   @Override
   public void onDestroy(){
      if (this.sharedRequestQueue != null) {
         // Setting the field to null lets a later sharedQueue call build a fresh queue.
         this.sharedRequestQueue.stop();
         this.sharedRequestQueue = null;
      }
      super.onDestroy();
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast is erased, so the original throwable propagates unchanged.
      throw (T) thrown;
   }
}
