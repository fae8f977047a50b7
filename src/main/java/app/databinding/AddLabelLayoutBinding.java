/*
 * Holds the views of a note-editing form. Some views arrive as constructor arguments and the rest
 * are found by id under the root. Many fields are extra names for the same object: the label
 * pop-up binding, for example, is reachable under five names. The included progress layout is
 * bound separately and stays null when it is absent. Two static inflate methods inflate the note
 * layout with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import lorvabex.utils.richtext.RichEditor;
import android.widget.EditText;
import android.widget.Button;

/**
 * Binding for layout/frag_create_note: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class AddLabelLayoutBinding extends ViewDataBinding {
    public final ChipGroup anchorView;
    public final ChipGroup cvDescriptionExpand;
    public final CardView decorationBar;
    public final TextInputEditText etLabel;
    public final TextInputEditText etName;
    public final TextInputEditText etSubject;
    public final TextInputEditText labelInput;
    public final TextInputEditText toolbarLayout;
    /**
     * Bound from its own include in the constructor rather than taken from the constructor
     * argument of the same name.
     */
    public final ProgressImageBinding progressImage;
    public final ImageButton imageButton1;
    public final ImageButton imageButton2;
    public final AppCompatImageButton appCompatImageButton1;
    public final CardListBinding decorationBinding;
    public final LinearLayout rootLayout;
    public final RichEditor descriptionView;
    public final RichEditor descriptionEditor;
    public final RichEditor editor;
    public final NestedScrollView scrollView;
    public final TextInputLayout textInputLayout1;
    public final TextInputLayout textInputLayout2;
    public final TextView charCountText;
    /**
     * labelSearch, labelSearchLayout, attachmentPopupBinding and labelLayout all hold the same
     * object as decorationBinding.
     */
    public final CardListBinding labelSearch;
    public final CardListBinding labelSearchLayout;
    public final TextInputEditText labelEditText;
    public final LinearLayout root;
    public final TextInputEditText subjectText;
    public final RichEditor htmlEditor;
    public final ChipGroup chipGroup;
    public final ChipGroup labelChipGroup;
    public final RichEditor descriptionInput;
    /** The attachments' chips (chipGroupAttachments), under the name the attach button counts them by. */
    public final ChipGroup attachmentChipGroup;
    public final LinearLayout decorationContainer;
    public final RichEditor notesEditor;
    public final RichEditor richEditor;
    public final TextView charCounter;
    public final TextView clientNameText;
    public final TextView dateText;
    public final TextView wordCountText;
    public final TextInputLayout inputLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout subjectLayout;
    public final CardListBinding attachmentPopupBinding;
    public final CardListBinding labelLayout;
    public final TextView tvCharCount;
    public final TextView tvTitle;
    public final Button btnAttach;
    public final Button btnExpand;
    public final Button btnMore;
    public final Button btnSave;
    public final Button btnShowDialog;
    public final ChipGroup chipGroupAttachments;
    public final ChipGroup chipGroupLabels;
    /**
     * Found by the same id as dateText, so both fields hold the same EditText.
     */
    public final EditText etNoteDate;
    public final RichEditor richEditorExpand;

    public final RichEditor rtDescriptionExpand;
    public final RichEditor rtDescriptionCollapse;
    public final RichEditor rtDescription;
    protected AddLabelLayoutBinding(DataBindingComponent bindingComponent, View root, ChipGroup anchorView, ChipGroup cvDescriptionExpand, CardView decorationBar, TextInputEditText etLabel, TextInputEditText etName, TextInputEditText etSubject, TextInputEditText labelInput, TextInputEditText toolbarLayout, AppCompatImageButton progressImage, ImageButton imageButton1, ImageButton imageButton2, AppCompatImageButton appCompatImageButton1, CardListBinding decorationBinding, LinearLayout rootLayout, ConstraintLayout descriptionView, RichEditor descriptionEditor, RichEditor editor, NestedScrollView scrollView, TextInputLayout textInputLayout1, TextInputLayout textInputLayout2, TextView charCountText, TextView labelSearch, TextView labelSearchLayout) {
        // One local field.
        super(bindingComponent, root, 1);
        this.anchorView = anchorView;
        this.cvDescriptionExpand = cvDescriptionExpand;
        this.decorationBar = decorationBar;
        this.etLabel = etLabel;
        this.etName = etName;
        this.etSubject = etSubject;
        this.labelInput = labelInput;
        this.toolbarLayout = toolbarLayout;
        // The upload progress include (layout/progress_image) beside the attach button.
        View progressView = root.findViewById(R.id.progressImageInclude);
        // Stays null when the inflated layout has no progress include, so callers must check it
        // before use.
        this.progressImage = progressView == null ? null : DataBindingUtil.bind(progressView);
        this.imageButton1 = imageButton1;
        this.imageButton2 = imageButton2;
        this.appCompatImageButton1 = appCompatImageButton1;
        this.decorationBinding = decorationBinding;
        this.rootLayout = rootLayout;
        this.descriptionEditor = descriptionEditor;
        this.editor = editor;
        this.scrollView = scrollView;
        this.textInputLayout1 = textInputLayout1;
        this.textInputLayout2 = textInputLayout2;
        this.charCountText = charCountText;
        // The label search pop-up include, under the two names its callers use.
        this.labelSearch = this.decorationBinding;
        this.labelSearchLayout = this.decorationBinding;
        this.labelEditText = this.labelInput;
        this.root = this.rootLayout;
        this.subjectText = this.etSubject;
        this.htmlEditor = root.findViewById(R.id.htmlEditor);
        this.chipGroup = root.findViewById(R.id.chipGroup);
        this.labelChipGroup = root.findViewById(R.id.labelChipGroup);
        this.decorationContainer = root.findViewById(R.id.decorationContainer);
        this.notesEditor = root.findViewById(R.id.notesEditor);
        this.richEditor = root.findViewById(R.id.richEditor);
        // The form's own fields under the names the note's loader (NoteResponseCallback) uses:
        // the client's name, the note's date and the word counter.
        this.charCounter = this.charCountText;
        this.clientNameText = this.etName;
        // Uses the etNoteDate id, the same id as the etNoteDate field below.
        this.dateText = root.findViewById(R.id.etNoteDate);
        this.wordCountText = root.findViewById(R.id.wordCountText);
        this.inputLayout = this.textInputLayout1;
        this.nameLayout = this.textInputLayout2;
        this.subjectLayout = root.findViewById(R.id.subjectLayout);
        // Two more names for decorationBinding, so a change made through any of the five names is
        // seen through the others.
        this.attachmentPopupBinding = this.decorationBinding;
        this.labelLayout = this.decorationBinding;
        this.tvCharCount = this.charCountText;
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.btnAttach = root.findViewById(R.id.btnAttach);
        this.btnExpand = root.findViewById(R.id.btnExpand);
        this.btnMore = root.findViewById(R.id.btnMore);
        this.btnSave = root.findViewById(R.id.btnSave);
        this.btnShowDialog = root.findViewById(R.id.btnShowDialog);
        this.chipGroupAttachments = root.findViewById(R.id.chipGroupAttachments);
        // Assigned after chipGroupAttachments is looked up, so the two fields are the same
        // ChipGroup.
        this.attachmentChipGroup = this.chipGroupAttachments;
        this.chipGroupLabels = root.findViewById(R.id.chipGroupLabels);
        this.etNoteDate = root.findViewById(R.id.etNoteDate);
        this.richEditorExpand = root.findViewById(R.id.richEditorExpand);
        // The expanded editor is richEditorExpand, and the collapsed editor is richEditor, which
        // rtDescriptionCollapse and rtDescription share.
        this.rtDescriptionExpand = this.richEditorExpand;
        this.rtDescriptionCollapse = this.richEditor;
        this.rtDescription = this.richEditor;
        // The collapsed editor shows the note's HTML; the expanded one is read back from.
        this.descriptionView = this.richEditor;
        this.descriptionInput = this.richEditorExpand;
    }

    /**
     * Inflates frag_create_note with the default binding component and returns the binding created
     * for the root.
     */
    public static AddLabelLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_create_note, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static AddLabelLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
