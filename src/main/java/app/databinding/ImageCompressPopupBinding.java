/*
 * Declares the image-compress popup's views as public final fields filled from constructor
 * arguments, which the subclass gathers by id. The static inflate methods create
 * image_compress_popup through ViewDataBinding's inflateInternal with the default component, and
 * bind wraps an inflated view of that layout. No observable fields are tracked, since the local
 * field count is 0.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.ChipGroup;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.SeekBar;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ImageCompressPopupBinding extends ViewDataBinding {
    public final Button btnAttach;
    public final Button btnClose;
    public final Button btnCompress;
    public final Button btnExpand;
    public final Button btnMore;
    public final Button btnSave;
    public final Button btnShowDialog;
    public final ChipGroup chipGroupAttachments;
    public final ChipGroup chipGroupLabels;
    public final CardView cvDescriptionExpand;
    public final EditText etLabel;
    public final EditText etName;
    public final EditText etNoteDate;
    public final EditText etSubject;
    public final ImageView ivPreview;
    public final View richEditor;
    public final View richEditorExpand;
    public final NestedScrollView scrollView;
    public final SeekBar seekBar;
    public final TextView tvCharCount;
    public final TextView tvCompressedSize;
    public final TextView tvOriginalSize;
    public final TextView tvTitle;

    /**
     * The seekBar parameter is typed View rather than SeekBar, so the caller can pass a plain
     * lookup result; the narrowing happens when the field is assigned.
     */
    protected ImageCompressPopupBinding(DataBindingComponent bindingComponent, View root, Button btnAttach, Button btnClose, Button btnCompress, Button btnExpand, Button btnMore, Button btnSave, Button btnShowDialog, ChipGroup chipGroupAttachments, ChipGroup chipGroupLabels, CardView cvDescriptionExpand, EditText etLabel, EditText etName, EditText etNoteDate, EditText etSubject, ImageView ivPreview, View richEditor, View richEditorExpand, NestedScrollView scrollView, View seekBar, TextView tvCharCount, TextView tvCompressedSize, TextView tvOriginalSize, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.btnAttach = btnAttach;
        this.btnClose = btnClose;
        this.btnCompress = btnCompress;
        this.btnExpand = btnExpand;
        this.btnMore = btnMore;
        this.btnSave = btnSave;
        this.btnShowDialog = btnShowDialog;
        this.chipGroupAttachments = chipGroupAttachments;
        this.chipGroupLabels = chipGroupLabels;
        this.cvDescriptionExpand = cvDescriptionExpand;
        this.etLabel = etLabel;
        this.etName = etName;
        this.etNoteDate = etNoteDate;
        this.etSubject = etSubject;
        this.ivPreview = ivPreview;
        // richEditor and richEditorExpand stay typed as View, so callers must cast them to use
        // anything beyond View methods.
        this.richEditor = richEditor;
        this.richEditorExpand = richEditorExpand;
        this.scrollView = scrollView;
        // Casting null yields null, so a missing seekBar view leaves the field null. A non-null
        // view that is not a SeekBar throws ClassCastException here and aborts construction.
        this.seekBar = (SeekBar) (android.view.View) seekBar;
        this.tvCharCount = tvCharCount;
        this.tvCompressedSize = tvCompressedSize;
        this.tvOriginalSize = tvOriginalSize;
        this.tvTitle = tvTitle;
    }
    public static ImageCompressPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates into parent, attaching only if attachToParent is true.
        return inflateInternal(inflater, R.layout.image_compress_popup, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ImageCompressPopupBinding inflate(LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller places the root.
        return inflate(inflater, null, false);
    }

    public static ImageCompressPopupBinding bind(View view) {
        // The cast assumes the binding returned for this layout is an ImageCompressPopupBinding.
        return (ImageCompressPopupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.image_compress_popup);
    }
}
