package app.constraints;


public final class SizeBits {
    public static volatile SizeBits instance;

    /**
     * Returns the number of bits needed to store the given size.
     *
     * @param  maximumSize Maximum size
     * @return the number of bits
     */
    public static int computeBitsForSize(int maximumSize) {
        int sizeBits;
        // Bounds are exclusive, so 8190 gets 13 bits but 8191 gets 15; negative sizes also get 13.
        if (maximumSize < 8191) {
            sizeBits = 13;
        } else if (maximumSize < 32767) {
            sizeBits = 15;
        } else if (maximumSize < 65535) {
            sizeBits = 16;
        } else if (maximumSize < 262143) {
            sizeBits = 18;
        } else {
            // Sizes of 262143 or more cannot be encoded and always throw.
            throw new IllegalArgumentException("Can't represent a size of " + maximumSize + " in Constraints");
        }
        return sizeBits;
    }
}
