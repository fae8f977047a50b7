/*
 * Concrete binding for a page with a WebView, a progress bar, a bold title and an image.
 * mapBindings fills six slots, four go to WebPageBinding, and the root's marker tag is cleared.
 * The root is then tagged and marked dirty. With no variables bound, the rebind cycle only flips
 * mDirtyFlags.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import lorvabex.utils.customView.CustomTextViewBold;

public final class WebPageBinding2 extends WebPageBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364277, 1);
        sViewsWithIds.put(2131361962, 2);
        sViewsWithIds.put(2131362919, 3);
        sViewsWithIds.put(2131366308, 4);
        sViewsWithIds.put(2131364079, 5);
    }
    public long mDirtyFlags;

    public WebPageBinding2(DataBindingComponent bindingComponent, View root) {
        // 6 slots: slot 0 is the root ConstraintLayout and slots 1 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private WebPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // WebPageBinding takes image, title, progress bar and web view in that order, so slot 2
        // comes first and the WebView from slot 4 comes last.
        this(bindingComponent, root, (ImageView) bindings[2], (CustomTextViewBold) bindings[3], (ProgressBar) bindings[5], (WebView) bindings[4]);
        // invalidateAll at the end of this constructor replaces this with 1.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public WebPageBinding2(DataBindingComponent bindingComponent, View root, ImageView imageView, CustomTextViewBold textView,
            ProgressBar progressBar, WebView webView) {
        super(bindingComponent, root, imageView, textView, progressBar, webView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings through ViewDataBinding, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
