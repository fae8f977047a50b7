/*
 * Gson type token that captures KycData as the type to deserialize into.
 */
package app.kyc;

import app.kyc2.KycData;

import com.google.gson.reflect.TypeToken;

public final class KycFormTypeToken extends TypeToken<KycData> {
}
