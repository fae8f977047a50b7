package app.crypto.cmac;

import app.crypto.internal.AlgorithmMarker;
import app.log.FipsCompatibility;

public final class FipsAlgorithmHolder implements AlgorithmMarker {

  /**
   * Compatibility marker, kept as a constant so it can be read without an instance.
   */
  public static final FipsCompatibility ALGORITHM = FipsCompatibility.ALGORITHM_NOT_FIPS;

}
