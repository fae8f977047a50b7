/*
 * Looks up each view of image_compress_popup under root by id and passes all of them to the
 * ImageCompressPopupBinding constructor, then marks itself dirty and asks for a rebind. The dirty
 * flag is its only state: invalidateAll sets it to 1, executeBindings clears it, and
 * hasPendingBindings reads it. No variable or field is bound, so rebinding writes nothing.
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
import com.google.android.material.chip.ChipGroup;

/**
 * Binding for layout/image_compress_popup: its views found by id and handed to ImageCompressPopupBinding.
 */
public class ImageCompressPopupLayoutBinding extends ImageCompressPopupBinding {
    public long mDirtyFlags = -1L;

    public ImageCompressPopupLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Arguments are matched by position: seven Buttons, then two ChipGroups, and so on. Two
        // neighbours of one type can therefore swap unnoticed by the compiler. seekBar is passed
        // as a plain View and cast to SeekBar by the superclass, and any missing id passes null.
        super(bindingComponent, root,
            (Button) root.findViewById(R.id.btnAttach),
            (Button) root.findViewById(R.id.btnClose),
            (Button) root.findViewById(R.id.btnCompress),
            (Button) root.findViewById(R.id.btnExpand),
            (Button) root.findViewById(R.id.btnMore),
            (Button) root.findViewById(R.id.btnSave),
            (Button) root.findViewById(R.id.btnShowDialog),
            (ChipGroup) root.findViewById(R.id.chipGroupAttachments),
            (ChipGroup) root.findViewById(R.id.chipGroupLabels),
            (CardView) root.findViewById(R.id.cvDescriptionExpand),
            (EditText) root.findViewById(R.id.etLabel),
            (EditText) root.findViewById(R.id.etName),
            (EditText) root.findViewById(R.id.etNoteDate),
            (EditText) root.findViewById(R.id.etSubject),
            (ImageView) root.findViewById(R.id.ivPreview),
            (View) root.findViewById(R.id.richEditor),
            (View) root.findViewById(R.id.richEditorExpand),
            (NestedScrollView) root.findViewById(R.id.scrollView),
            (View) root.findViewById(R.id.seekBar),
            (TextView) root.findViewById(R.id.tvCharCount),
            (TextView) root.findViewById(R.id.tvCompressedSize),
            (TextView) root.findViewById(R.id.tvOriginalSize),
            (TextView) root.findViewById(R.id.tvTitle));
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Claims every variable id without storing it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
