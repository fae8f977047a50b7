/*
 * Subclassing TypeToken lets Gson read KycData as the target type at runtime.
 */
package app.kyc;

import app.kyc2.KycData;

import com.google.gson.reflect.TypeToken;

public final class KycSelectionAdapter extends TypeToken<KycData> {}
