/*
 * Holds typed references for a list screen: three nested binding objects (summary row, loading
 * row, action bar), a RecyclerView and a shimmer container. The public constructor takes those
 * parts as arguments. The protected one finds and binds them by id under the root, so a subclass
 * can fill the same fields from a layout with other ids. Both constructors end with the same
 * aliases, so itemList and rvOnBoardBseProfile are the same RecyclerView as recyclerview either
 * way.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class BaseListBinding extends ViewDataBinding {
    
    
    
    
    
    public final SummaryRowBinding3 investmentTopLay;
    
    public final LoadingBinding2 loading;
    
    public final ActionBarBinding toolbar;
    
    public final RecyclerView recyclerview;
    
    public final ShimmerFrameLayout shimmerContainer;
    
    public final ActionBarBinding toolbarView;
    
    public final LoadingBinding2 bannerView;
    
    public final SummaryRowBinding3 sectionHeader;
    
    public final RecyclerView itemList;
    
    public final RecyclerView rvOnBoardBseProfile;
    
    public BaseListBinding(DataBindingComponent _bindingComponent, View _root,
                                                  SummaryRowBinding3 investmentTopLay
                                                  , LoadingBinding2 loading
                                                  , ActionBarBinding toolbar
                                                  , RecyclerView recyclerview
                                                  , ShimmerFrameLayout shimmerLoadingInvestment
                                                ) {
        // Three observable local field slots are reserved in the base class.
        super(_bindingComponent, _root, 3);
        this.investmentTopLay = investmentTopLay;
        this.loading = loading;
        this.toolbar = toolbar;
        this.recyclerview = recyclerview;
        // The shimmerLoadingInvestment argument is kept as shimmerContainer.
        this.shimmerContainer = shimmerLoadingInvestment;
        // toolbarView, bannerView and sectionHeader are the same binding objects as toolbar,
        // loading and investmentTopLay.
        this.toolbarView = this.toolbar;
        this.bannerView = this.loading;
        this.sectionHeader = this.investmentTopLay;
        this.itemList = this.recyclerview;
        this.rvOnBoardBseProfile = this.recyclerview;
    }
    

    /**
     * For the NSE profile list (layout/activity_choose_onboard_nse_profile): its summary header,
     * paging loader and toolbar includes, list and shimmer, found by id.
     */
    protected BaseListBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount) {
        super(_bindingComponent, _root, localFieldCount);
        // DataBindingUtil.bind returns a binding for the view found under each id, typed by the
        // field it is assigned to. The ids differ from the field names: the sectionHeader id feeds
        // investmentTopLay.
        this.investmentTopLay = DataBindingUtil.bind(_root.findViewById(R.id.sectionHeader));
        this.loading = DataBindingUtil.bind(_root.findViewById(R.id.bannerView));
        this.toolbar = DataBindingUtil.bind(_root.findViewById(R.id.toolbarView));
        // Unlike the public constructor, the list and shimmer come from the ids
        // investProfileRecyclerview and frameLayout, and they are null if those ids are absent.
        this.recyclerview = _root.findViewById(R.id.investProfileRecyclerview);
        this.shimmerContainer = _root.findViewById(R.id.frameLayout);
        this.toolbarView = this.toolbar;
        this.bannerView = this.loading;
        this.sectionHeader = this.investmentTopLay;
        this.itemList = this.recyclerview;
        this.rvOnBoardBseProfile = this.recyclerview;
    }
}
