package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.customView.CustomTextViewBold;

/**
 * Binding for layout/content_bse_profile_tool_bar: a public final field for each view the screens and the
 * mapper use.
 */
public class ContentBseProfileToolBarBinding extends ViewDataBinding {
    public final SearchView searchView;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final TextView textView;
    public final CustomTextViewBold customTextViewBold;

    public long mDirtyFlags = -1L;

    public ContentBseProfileToolBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ContentBseProfileToolBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (SearchView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[5], (CustomTextViewBold) bindings[2]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ContentBseProfileToolBarBinding(DataBindingComponent bindingComponent, View root, SearchView searchView, ImageView imageView1, ImageView imageView2, TextView textView, CustomTextViewBold customTextViewBold) {
        super(bindingComponent, root, 0);
        this.searchView = searchView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.customTextViewBold = customTextViewBold;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
