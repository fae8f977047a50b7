package pincode;

/** The screen behind a PFCodeView: its listener, with the settings the code view reads. */
public abstract class PinCodeHost implements PinCodeListener {
    public final Config config;

    protected PinCodeHost(Config config) {
        this.config = config;
    }

    /** hasCodeLength: the code has a fixed length (codeLength), so it completes by itself. */
    public static final class Config {
        public final boolean hasCodeLength;
        public final int codeLength;

        public Config(boolean hasCodeLength, int codeLength) {
            this.hasCodeLength = hasCodeLength;
            this.codeLength = codeLength;
        }
    }
}
