package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import lorvabex.utils.customView.CustomTextViewBold;

/**
 * The id map holds slots 1 to 5. The four views arrive resolved and go straight to WebPageBinding.
 */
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
    /**
     * Defaults to 0 and is not raised during construction, so e() is false until g() runs.
     */
    public long mDirtyFlags;

    public WebPageBinding2(e1.c_2 bindingComponent, View root, ImageView imageView, CustomTextViewBold textView,
            ProgressBar progressBar, WebView webView) {
        super(bindingComponent, root, imageView, textView, progressBar, webView);
    }

    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void g() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        j();
    }
}
