/*
 * Inserts the image URL typed into a dialog into the rich text editor through two JavaScript
 * calls, then closes the dialog.
 */
package app.forms;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.callbacks.AlertDialog2;

import lorvabex.utils.richtext.RichEditor;

public final class InsertImageClickListener implements View.OnClickListener {
    public final RichEditor editor;
    public final TextInputEditText input;
    public final AlertDialog2 dialog;

    public InsertImageClickListener(RichEditor richEditor, TextInputEditText textInputEditText, AlertDialog2 alertDialog2) {
        this.editor = richEditor;
        this.input = textInputEditText;
        this.dialog = alertDialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Escape the URL so it stays inside the quoted JavaScript string
        String imageUrl = String.valueOf(input.getText()).replace("\\", "\\\\").replace("'", "\\'");
        RichEditor richEditor = editor;
        richEditor.getClass();
        richEditor.execJavascript("javascript:RE.prepareInsert();");
        // Backslashes are doubled before quotes are escaped, so the backslash added before each
        // quote is not doubled again; for example, it's arrives as it\'s.
        richEditor.execJavascript("javascript:RE.insertImage('" + imageUrl + "', '');");
        dialog.dismiss();
    }
}
