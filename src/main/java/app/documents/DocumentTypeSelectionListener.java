/*
 * Turns the label chosen in the document type spinner into the fileKey stored on the host
 * fragment, which FileUploadRequest later sends as its fileKey form field.
 */
package app.documents;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

public final class DocumentTypeSelectionListener implements AdapterView.OnItemSelectedListener {

    public final DocumentsFragment host;

    public final Spinner documentTypeSpinner;

    public DocumentTypeSelectionListener(DocumentsFragment outer, Spinner documentTypeSpinner) {
        this.host = outer;
        this.documentTypeSpinner = documentTypeSpinner;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        AdapterView spinner2 = this.documentTypeSpinner;
        DocumentsFragment outer = this.host;
        // Reads the spinner field rather than the parent and position arguments. Matching is exact
        // and case-sensitive: for example "Driving License" gives "DL", while any label not
        // listed, including a different spelling, falls through to "others".
        if (spinner2.getSelectedItem().toString().equals("PAN Card")) {
            outer.fileKey = "PAN";
        } else if (spinner2.getSelectedItem().toString().equals("Aadhar Card")) {
            outer.fileKey = "aadhar";
        } else if (spinner2.getSelectedItem().toString().equals("Transaction Slip")) {
            outer.fileKey = "transaction";
        } else if (spinner2.getSelectedItem().toString().equals("KYC")) {
            outer.fileKey = "KYC";
        } else if (spinner2.getSelectedItem().toString().equals("Photo")) {
            outer.fileKey = "photo";
        } else if (spinner2.getSelectedItem().toString().equals("Driving License")) {
            outer.fileKey = "DL";
        } else {
            outer.fileKey = "others";
        }
    }

    /**
     * With nothing selected, fileKey keeps its previous value.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
