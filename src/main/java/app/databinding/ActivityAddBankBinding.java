/*
 * Holds the add-bank screen's views under several names. Fourteen views come from the subclass's
 * constructor. btnSubmit, btnUploadCheque, etBranchName, tvBankName and uploadedFileLayout are
 * found by id here. toolbar, bankNameView, etBranch and etAddress are second names for objects
 * already held.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import android.widget.Button;
import android.widget.EditText;

/**
 * Binding for layout/activity_add_bank: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ActivityAddBankBinding extends ViewDataBinding {
    public final android.widget.EditText etBranch;
    public final android.widget.EditText etAddress;
    public final AppBarLayout appBarLayout;
    public final MaterialButton btnAddBank;
    public final TextInputEditText etAccountNo;
    public final TextInputEditText etBankAddress;
    public final TextInputEditText etIfsc;
    public final TextInputEditText etIfscCode;
    public final ProgressBar loadingView;
    public final ImageView imageView;
    public final LinearLayout layoutContent;
    public final ProgressBar progressBar;
    public final Spinner spinnerAccountType;
    public final AutoCompleteTextView actvBankName;
    /**
     * The included toolbar layout's own binding object, not a view.
     */
    public final LoaderBinding toolbarBinding;
    public final TextView tvFileName;
    public final LoaderBinding toolbar;
    public final Button btnSubmit;
    public final Button btnUploadCheque;
    public final EditText etBranchName;
    public final AppBarLayout bankNameView;
    public final TextView tvBankName;
    public final LinearLayout uploadedFileLayout;

    protected ActivityAddBankBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout, MaterialButton btnAddBank, TextInputEditText etAccountNo, TextInputEditText etBankAddress, TextInputEditText etIfsc, TextInputEditText etIfscCode, ProgressBar loadingView, ImageView imageView, LinearLayout layoutContent, ProgressBar progressBar, Spinner spinnerAccountType, AutoCompleteTextView actvBankName, LoaderBinding toolbarBinding, TextView tvFileName) {
        // Passing 1 sizes the base class's table of observed fields to one entry. Which object
        // fills that slot is left to the subclass.
        super(bindingComponent, root, 1);
        this.appBarLayout = appBarLayout;
        this.btnAddBank = btnAddBank;
        this.etAccountNo = etAccountNo;
        this.etBankAddress = etBankAddress;
        this.etIfsc = etIfsc;
        this.etIfscCode = etIfscCode;
        this.loadingView = loadingView;
        this.imageView = imageView;
        this.layoutContent = layoutContent;
        this.progressBar = progressBar;
        this.spinnerAccountType = spinnerAccountType;
        this.actvBankName = actvBankName;
        this.toolbarBinding = toolbarBinding;
        this.tvFileName = tvFileName;
        // toolbar and toolbarBinding are one object.
        this.toolbar = this.toolbarBinding;
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
        this.btnUploadCheque = root.findViewById(R.id.btnUploadCheque);
        this.etBranchName = root.findViewById(R.id.etBranchName);
        // bankNameView is the app bar layout under another name, not a separate view.
        this.bankNameView = this.appBarLayout;
        this.tvBankName = root.findViewById(R.id.tvBankName);
        this.uploadedFileLayout = root.findViewById(R.id.uploadedFileLayout);
        // Runs after etBranchName is set, so both fields hold the same EditText. etAddress
        // likewise names the view passed in as etBankAddress.
        this.etBranch = this.etBranchName;
        this.etAddress = this.etBankAddress;
    }
}
