/*
 * Handles two unrelated clicks chosen by kind: clearing the client search and reloading the list,
 * or opening the rich-text note editor's full formatting toolbar. The owner is cast to the
 * fragment the kind expects, so a mismatched pair fails with ClassCastException on the first
 * click. The editor branch reads and replaces popups and views stored on AddNoteFragment, so its
 * binding and collapse popup must already be set up.
 */
package app.broker.kyc;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.internal.view.SupportMenu;

import app.databinding.AddLabelLayoutBinding;
import app.databinding.SearchListBindingBase;
import app.forms.ActionClickListener2;
import app.forms.ActionClickListener3;
import app.forms.AddNoteFragment;
import app.forms.AlignCenterClickListener;
import app.forms.BulletClickListener;
import app.forms.HeadingClickListener;
import app.forms.HtmlCallback;
import app.forms.ItalicClickListener;
import app.forms.PopupTouchListener;
import app.forms.SetNumbersClickListener;
import app.forms.StrikethroughClickListener;
import app.forms.ToolbarClickListener;
import app.util2.AppUtils;
import app.util2.BaseFragment2;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.utils.richtext.RichEditor;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the behaviour. 0 clears the search in KycClientsFragment. Any other value
 * swaps AddNoteFragment's collapsed popup for the expanded formatting toolbar.
 */
public final class EditorClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment2 owner;

    public EditorClickListener(BaseFragment2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final KycClientsFragment kycClientsFragment = (KycClientsFragment) this.owner;
                // searchText is reset before loadClients so the reload below asks for an
                // unfiltered list.
                kycClientsFragment.searchText = "";
                kycClientsFragment.getBinding().editSearchClients.setText("");
                View clearButton = kycClientsFragment.getBinding().clearButton;
                Intrinsics.checkNotNullExpressionValue(clearButton, "ivcancel");
                // The clear button hides once the field is empty.
                clearButton.setVisibility(View.GONE);
                // The keyboard is hidden only while an activity is attached; the reload runs
                // either way.
                BrokerActivity brokerActivity = kycClientsFragment.brokerActivity;
                if (brokerActivity != null) {
                    AppUtils.hideKeyboard(brokerActivity);
                }
                // The current page and page size are kept, so clearing the search reloads the same
                // page rather than going back to page 1.
                kycClientsFragment.loadClients(kycClientsFragment.page, kycClientsFragment.pageSize, kycClientsFragment.searchText);
                break;
            default:
                final AddNoteFragment addNoteFragment = (AddNoteFragment) this.owner;
                RichEditor editor = ((AddLabelLayoutBinding) addNoteFragment.getBinding()).editor;
                // Focus is requested both on the view and inside its web content through RE.focus,
                // so the view and the script-side editor both take it.
                editor.requestFocus();
                editor.evaluateJavascript("javascript:RE.focus();");
                ((AddLabelLayoutBinding) addNoteFragment.getBinding()).decorationContainer.setVisibility(View.VISIBLE);
                PopupWindow popupWindow = addNoteFragment.decorationPopup;
                // decorationPopup is a late-initialised property; reaching here before it is set
                // throws UninitializedPropertyAccessException with the Kotlin property name.
                if (popupWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("decorationPopupWindowForCollapse");
                    throw null;
                }
                // The collapsed popup is closed first; the expanded popup then takes its place in
                // editorPopup.
                popupWindow.dismiss();
                // expanded formatting toolbar layout
                View viewInflate = LayoutInflater.from(addNoteFragment.requireActivity()).inflate(R.layout.decoration_pop_up, null);
                (addNoteFragment.editorPopup = new PopupWindow(viewInflate, -1, -2, false)).setElevation(6.0f);
                // formatting toolbar buttons
                ((AppCompatImageButton) viewInflate.findViewById(R.id.editor_bold)).setOnClickListener(new ActionClickListener2(0, addNoteFragment));
                ((AppCompatImageButton) viewInflate.findViewById(R.id.editor_underline)).setOnClickListener(new ActionClickListener3(0, addNoteFragment));
                ((AppCompatImageButton) viewInflate.findViewById(R.id.editor_italic)).setOnClickListener(new ItalicClickListener(addNoteFragment));
                ((AppCompatImageButton) viewInflate.findViewById(R.id.editor_heading)).setOnClickListener(new HeadingClickListener(addNoteFragment, 0));
                ((AppCompatImageButton) viewInflate.findViewById(R.id.editor_strikethrough)).setOnClickListener(new StrikethroughClickListener(addNoteFragment, 0));
                ((AppCompatImageButton) viewInflate.findViewById(R.id.editor_bullets)).setOnClickListener(new BulletClickListener(addNoteFragment, 0));
                ((AppCompatImageButton) viewInflate.findViewById(R.id.editor_numbers)).setOnClickListener(new SetNumbersClickListener(addNoteFragment));
                ((AppCompatImageButton) viewInflate.findViewById(R.id.editor_justify_left)).setOnClickListener(new ToolbarClickListener(addNoteFragment, 0));
                ((AppCompatImageButton) viewInflate.findViewById(R.id.editor_align_center)).setOnClickListener(new AlignCenterClickListener(addNoteFragment, 0));
                ((AddLabelLayoutBinding) addNoteFragment.getBinding()).charCountText.setText(String.valueOf(addNoteFragment.charCount) + "/1000");
                if (addNoteFragment.charCount > 1000) {
                    ((AddLabelLayoutBinding) addNoteFragment.getBinding()).charCountText.setTextColor(SupportMenu.CATEGORY_MASK);
                } else {
                    ((AddLabelLayoutBinding) addNoteFragment.getBinding()).charCountText.setTextColor(-16777216);
                }
                ((AddLabelLayoutBinding) addNoteFragment.getBinding()).editor.setPlaceholder("Description");
                ((AddLabelLayoutBinding) addNoteFragment.getBinding()).editor.setHtml(((AddLabelLayoutBinding) addNoteFragment.getBinding()).htmlEditor.getHtml());
                ((AddLabelLayoutBinding) addNoteFragment.getBinding()).editor.setEditorFontSize(15);
                ((AddLabelLayoutBinding) addNoteFragment.getBinding()).editor.setOnTouchListener(new PopupTouchListener(addNoteFragment));
                ((AddLabelLayoutBinding) addNoteFragment.getBinding()).editor.setOnTextChangeListener(new HtmlCallback(addNoteFragment)::onResult);
                break;
        }
    }
}
