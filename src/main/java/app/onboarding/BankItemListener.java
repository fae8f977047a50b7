package app.onboarding;

/**
 * The bank list's item callback handed to BankAccountAdapter by BankStepPage. The rows act through
 * their own click listeners (ProofChoiceDialogOpener and the default/edit/remove listeners), so
 * the adapter only requires that one is given.
 */
public final class BankItemListener {
    public BankItemListener() {
    }
}
