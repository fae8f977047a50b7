package pincode;

/** Told by PFCodeView when the code being typed reaches its length, or falls short of it again. */
public interface PinCodeListener {
    void onCodeCompleted(String code);

    void onCodeNotCompleted(String code);
}
