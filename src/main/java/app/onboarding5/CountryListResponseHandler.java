/*
 * Volley success listener shared by two screens, chosen by the kind code passed at construction.
 * For kind 0 it re-enables the FatcaDetailsFragment form and parses a country-list JSON reply. It
 * fills the fragment's parallel code and name arrays and its indiaCode, then gives one shared name
 * list to the spinner and to four setup methods. For any other kind it stores the raw body in
 * AppApplication.cachedResponse and asks the PortfolioSummaryFamilyFragment to refresh. The
 * response must be a String and the kind must match the fragment's class, or the casts throw.
 */
package app.onboarding5;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import app.databinding.InvestmentFormBinding2;

import lorvabex.activity.AppApplication;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.BaseFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppUtils2;
import app.util2.SessionUtils;
import app.portfolio.PortfolioSummaryFamilyFragment;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CountryListResponseHandler implements Response.Listener {
    public final int kind;
    public final BaseFragment fragment;

    public CountryListResponseHandler(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        // The request delivers its body as a String; any other type fails this cast before the
        // kind switch runs.
        String response1 = (String) response;
        switch (kind) {
            case 0: {
                // Every binding read below throws UninitializedPropertyAccessException if the
                // fragment's binding has not been set.
                FatcaDetailsFragment fatcaFragment = (FatcaDetailsFragment) fragment;
                InvestmentFormBinding2 binding = fatcaFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // The controls are restored before parsing, so they come back even when the
                    // status is non-zero or the JSON is bad. The progress bar is hidden (8 is
                    // View.GONE), and the spinner and both buttons are enabled again.
                    binding.progressBar.setVisibility(8);
                    binding = fatcaFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        binding.periodSpinner.setEnabled(true);
                        binding = fatcaFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            binding.tertiaryButton.setEnabled(true);
                            binding = fatcaFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                binding.cancelButton.setEnabled(true);

                                try {
                                    // India is added before any server entry, so it is always at
                                    // index 0 of the list given to the spinner and the setup
                                    // methods.
                                    ArrayList<String> countryList = new ArrayList<>();
                                    countryList.add("India");
                                    JSONObject jsonObject = new JSONObject(response1);
                                    // Status 0 marks success. optInt also reads a missing status
                                    // as 0, so a body without one takes the success path.
                                    if (jsonObject.optInt("status") == 0) {
                                        // The session's user type decides where the array is read.
                                        // A null type, or any type other than "2", reads "result"
                                        // directly as an array.
                                        String userType = SessionUtils.getUserType(fatcaFragment.user);
                                        int i = 0;
                                        JSONArray jsonArray;
                                        if (userType != null) {
                                            switch (userType) {
                                                case "1":
                                                    jsonArray = jsonObject.optJSONArray("result");
                                                    break;
                                                case "2": {
                                                    // this user type may wrap the list in a "data" array inside the result
                                                    // The shape of "result" decides: an object selects
                                                    // its "data" array, otherwise "result" itself is
                                                    // the array.
                                                    if (jsonObject.optJSONObject("result") != null) {
                                                        JSONObject result = jsonObject.optJSONObject("result");
                                                        if (result != null) {
                                                            jsonArray = result.optJSONArray("data");
                                                            break;
                                                        }
                                                        jsonArray = null;
                                                        break;
                                                    }
                                                    // Reached when "result" is absent or not an object.
                                                    // optJSONArray then returns null unless "result" is
                                                    // an array, and nothing is filled.
                                                    jsonArray = jsonObject.optJSONArray("result");
                                                    break;
                                                }
                                                case "3":
                                                    jsonArray = jsonObject.optJSONArray("result");
                                                    break;
                                                default:
                                                    jsonArray = jsonObject.optJSONArray("result");
                                                    break;
                                            }
                                        } else {
                                            jsonArray = jsonObject.optJSONArray("result");
                                        }

                                        // A null array skips the fill and the setup calls
                                        // entirely. The spinner and the arrays keep their earlier
                                        // contents, and only the controls re-enabled above change.
                                        if (jsonArray != null) {
                                            // Both arrays are sized to the reply and replace any
                                            // earlier contents. Index i in the code array matches
                                            // index i in the name array.
                                            fatcaFragment.mCountryCode = new String[jsonArray.length()];
                                            fatcaFragment.mCountryName = new String[jsonArray.length()];
                                            int length = jsonArray.length();
                                            while (i < length) {
                                                // getJSONObject and getString throw JSONException
                                                // when an entry is not an object or lacks
                                                // countryCode or countryName. That jumps to the
                                                // catch, leaving the entries before it filled and
                                                // the setup methods not called.
                                                JSONObject country = jsonArray.getJSONObject(i);
                                                String[] countryCodes = fatcaFragment.mCountryCode;
                                                if (countryCodes == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mCountryCode");
                                                    throw null;
                                                }

                                                // The code and the name are stored at the same
                                                // index. An entry named India also has its code
                                                // copied into indiaCode below.
                                                countryCodes[i] = country.getString("countryCode");
                                                String[] countryNames = fatcaFragment.mCountryName;
                                                if (countryNames == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mCountryName");
                                                    throw null;
                                                }

                                                countryNames[i] = country.getString("countryName");
                                                countryNames = fatcaFragment.mCountryName;
                                                if (countryNames == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mCountryName");
                                                    throw null;
                                                }

                                                String countryName = countryNames[i];
                                                if (countryName != null) {
                                                    countryList.add(countryName);
                                                }

                                                countryNames = fatcaFragment.mCountryName;
                                                if (countryNames == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mCountryName");
                                                    throw null;
                                                }

                                                // The match ignores case, so "INDIA" or "india" also
                                                // sets indiaCode. If several entries match, the last
                                                // one wins.
                                                if (StringsKt.equals(countryNames[i], "India", true)) {
                                                    fatcaFragment.indiaCode = jsonArray.optJSONObject(i).optString("countryCode");
                                                }

                                                // The activity must be non-null, or checkNotNull
                                                // throws inside the loop.
                                                OnBoardingActivity onBoardingActivity = fatcaFragment.onBoardingActivity;
                                                Intrinsics.checkNotNull(onBoardingActivity);
                                                // The adapter is rebuilt from the growing list and
                                                // set on the spinner on every pass. After the last
                                                // pass the spinner shows India plus every parsed
                                                // name.
                                                ArrayAdapter<String> adapter = new ArrayAdapter<>(onBoardingActivity, 2131559127, countryList);
                                                adapter.setDropDownViewResource(2131559130);
                                                binding = fatcaFragment.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                binding.periodSpinner.setAdapter(adapter);
                                                i++;
                                            }

                                            // The four setup methods all receive the same list
                                            // instance, in this order, and only after every entry
                                            // has parsed.
                                            fatcaFragment.setupBirthCountrySpinner(countryList);
                                            fatcaFragment.setupCityDropdown(countryList);
                                            fatcaFragment.setupCountrySpinner(countryList);
                                            fatcaFragment.setupStateDropdown(countryList);
                                        }
                                    } else {
                                        // On a non-zero status the same controls are restored
                                        // again and the server's message is shown as a long toast.
                                        // The arrays and the spinner keep their old contents.
                                        binding = fatcaFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        binding.progressBar.setVisibility(8);
                                        binding = fatcaFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        binding.periodSpinner.setEnabled(true);
                                        binding = fatcaFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        binding.tertiaryButton.setEnabled(true);
                                        binding = fatcaFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        binding.cancelButton.setEnabled(true);
                                        Toast.makeText(fatcaFragment.onBoardingActivity, jsonObject.optString("message"), Toast.LENGTH_LONG).show();
                                    }
                                } catch (JSONException e) {
                                    if (fatcaFragment.isAdded()) {
                                        AppUtils2.showToastIfAttached(fatcaFragment, fatcaFragment.getString(R.string.something_wrong));
                                    }
                                }
                                return;
                            }
                        }
                    }
                }
            }
            // Other kinds do no parsing. The raw body is stored in AppApplication.cachedResponse
            // before refreshData runs.
            default: {
                PortfolioSummaryFamilyFragment portfolioFragment = (PortfolioSummaryFamilyFragment) this.fragment;
                AppApplication.cachedResponse = response1;
                portfolioFragment.refreshData();
                return;
            }
        }
    }
}
