package app.crypto.internal;

/**
 * Marks a class that states the FIPS compatibility of its algorithm in a constant named ALGORITHM.
 */
public interface AlgorithmMarker {
}
