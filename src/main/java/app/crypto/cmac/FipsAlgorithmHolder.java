/*
 * Carries a fixed Tink FIPS compatibility value, ALGORITHM_NOT_FIPS, behind the AlgorithmMarker
 * type.
 */
package app.crypto.cmac;

import app.crypto.internal.AlgorithmMarker;
import com.google.crypto.tink.config.internal.TinkFipsUtil;

public final class FipsAlgorithmHolder implements AlgorithmMarker {

  public static final TinkFipsUtil.AlgorithmFipsCompatibility ALGORITHM = TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS;

}
