/*
 * Keeps six views of a nominee popup exactly as a subclass passes them: one date text and five
 * input layouts for the guardian, passport proof and nominee name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class NomineePopupBinding extends ViewDataBinding {
    public final TextView dateText;
    public final TextInputLayout guardianNameLayout;
    public final TextInputLayout passportProofLayout;
    public final TextInputLayout tilGuardianName;
    public final TextInputLayout tilGuardianRelation;
    public final TextInputLayout tilNomineeName;

    /**
     * Nothing is looked up by id here, so a null argument stays null in its field.
     * guardianNameLayout and tilGuardianName are separate parameters, and the caller decides
     * whether they are one view or two.
     */
    protected NomineePopupBinding(DataBindingComponent bindingComponent, View root, TextView dateText, TextInputLayout guardianNameLayout, TextInputLayout passportProofLayout, TextInputLayout tilGuardianName, TextInputLayout tilGuardianRelation, TextInputLayout tilNomineeName) {
        super(bindingComponent, root, 0);
        this.dateText = dateText;
        this.guardianNameLayout = guardianNameLayout;
        this.passportProofLayout = passportProofLayout;
        this.tilGuardianName = tilGuardianName;
        this.tilGuardianRelation = tilGuardianRelation;
        this.tilNomineeName = tilNomineeName;
    }
}
