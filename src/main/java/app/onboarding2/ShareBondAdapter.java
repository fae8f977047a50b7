/*
 * Binds a list of profile JSON objects to item views and wires each item's buttons to click
 * listeners that act through the owning ProfileListFragment. onBindViewHolder reads the selected
 * type from the UserSession instance on every bind and fills the fields that all types share. It
 * then picks the account number key and the button states for each type: "1" uses customerid and
 * activationStatus, "2" uses uccNumber, taxStatus and nominationAuthDate, "3" uses canNumber,
 * status and source. The adapter owns its item list, and the list changes only through updateList
 * or setItems, each of which refreshes the whole list.
 */
package app.onboarding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSummaryBindingBase;
import app.util2.SessionUtils;
import app.util2.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;
import app.R;

/**
 * RecyclerView adapter for the investor profile list.
 * Each item shows the account number for the session's selected type ("1", "2" or "3")
 * together with the actions that apply to it: IIN status, incomplete profile, mandate
 * and nominee auth.
 */
public final class ShareBondAdapter extends RecyclerView.Adapter<ShareBondViewHolder> {
    /**
     * Supplies the context for binding and is the route through which every click listener reaches
     * the session and starts activities.
     */
    public final ProfileListFragment fragment;
    /**
     * Owned by the adapter; updateList clears and refills it instead of keeping the caller's list.
     */
    public final ArrayList<JSONObject> shareBondList;

    public ShareBondAdapter(ProfileListFragment fragCompleteOngoingProfile) {
        super();
        fragment = fragCompleteOngoingProfile;
        shareBondList = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return shareBondList.size();
    }

    @Override
    public final void onBindViewHolder(ShareBondViewHolder holder, int position) {
        try {
            // Read on each bind, so a changed selected type shows on the next bind; a null type
            // skips the whole per-type section.
            String selectedType = SessionUtils.getSelectedType(UserSession.getInstance(fragment.requireContext()));
            JSONObject object = shareBondList.get(position);
            ItemSummaryBindingBase binding = holder.binding;
            // getString throws JSONException when a key is missing; the catch below rethrows it
            // unchanged, so one item without investorName aborts its bind.
            binding.tvInvestorName.setText(object.getString("investorName"));
            String holdingCode = object.getString("holdingCode");
            // Example: "SI" gives " | " plus the formatted SINGLE label. Any code other than SI or
            // JO, an unexpected one included, gets the ANYONE OR SURVIVOR label.
            String holdingLabel = Intrinsics.areEqual(holdingCode, "SI") ? " | ".concat(SessionUtils.formatLabel("SINGLE"))
                    : Intrinsics.areEqual(holdingCode, "JO") ? " | ".concat(SessionUtils.formatLabel("JOINT"))
                    : " | ".concat(SessionUtils.formatLabel("ANYONE OR SURVIVOR"));
            binding.tvHoldingType.setText(holdingLabel);
            String jointHolder1 = object.optString("JH1Name");
            Intrinsics.checkNotNull(jointHolder1);
            int length = jointHolder1.length();
            TextView tvJointHolder1 = binding.tvJointHolder1;
            // optString returns the text "null" for a JSON null, so both that text and an empty
            // name hide the row. The text is also cleared so a recycled view keeps no earlier
            // name.
            if (length > 0 && !jointHolder1.equals("null")) {
                tvJointHolder1.setVisibility(View.VISIBLE);
                tvJointHolder1.setText(jointHolder1);
            } else {
                tvJointHolder1.setVisibility(View.GONE);
                tvJointHolder1.setText("");
            }
            String jointHolder2 = object.optString("JH2Name");
            Intrinsics.checkNotNull(jointHolder2);
            int length1 = jointHolder2.length();
            TextView tvJointHolder2 = binding.tvJointHolder2;
            // The second joint holder follows the same rule: an empty name or the text "null"
            // hides it.
            if (length1 > 0 && !jointHolder2.equals("null")) {
                tvJointHolder2.setVisibility(View.VISIBLE);
                tvJointHolder2.setText(jointHolder2);
            } else {
                tvJointHolder2.setVisibility(View.GONE);
                tvJointHolder2.setText("");
            }
            // Listeners are made on each bind around the current item, so a recycled view's
            // buttons act on the item now bound.
            IinStatusClickListener iinStatusClickListener = new IinStatusClickListener(this, object);
            View btnIinStatus = binding.btnIinStatus;
            btnIinStatus.setOnClickListener(iinStatusClickListener);
            IncompleteProfileClickListener incompleteProfileClickListener = new IncompleteProfileClickListener(this, object);
            View btnCompleteProfile = binding.btnCompleteProfile;
            btnCompleteProfile.setOnClickListener(incompleteProfileClickListener);
            MandateClickListener mandateClickListener = new MandateClickListener(this, object);
            View btnMandate = binding.btnMandate;
            btnMandate.setOnClickListener(mandateClickListener);
            if (selectedType != null) {
                View btnNomineeAuth = binding.btnNomineeAuth;
                ImageView ivStatus = binding.ivStatus;
                TextView tvAccountNumber = binding.tvAccountNumber;
                switch (selectedType) {
                    case "1":
                        {
                            // customerid is required for type "1"; a missing key throws like
                            // investorName.
                            tvAccountNumber.setText(object.getString("customerid"));
                            btnNomineeAuth.setVisibility(View.GONE);
                            // Active means activationStatus equals "yes" ignoring case. Active
                            // items hide the IIN status button and the reason, while inactive ones
                            // show the button that starts an IIN status check.
                            boolean isActive = StringsKt.equals(object.optString("activationStatus"), "yes", true);
                            TextView tvDeactivationReason = binding.tvDeactivationReason;
                            if (isActive) {
                                ivStatus.setBackgroundResource(R.drawable.bg_status_active);
                                btnIinStatus.setVisibility(View.GONE);
                                tvDeactivationReason.setVisibility(View.GONE);
                                break;
                            }
                            ivStatus.setBackgroundResource(R.drawable.bg_status_inactive);
                            btnIinStatus.setVisibility(View.VISIBLE);
                            String deactivationReason = object.optString("iinDeactivationReason");
                            // The reason is shown only when it is neither empty nor JSON null.
                            // Otherwise it is hidden.
                            if (!deactivationReason.equals("null") && !deactivationReason.equals("")) {
                                tvDeactivationReason.setVisibility(View.VISIBLE);
                                tvDeactivationReason.setText(object.optString("iinDeactivationReason"));
                            } else {
                                tvDeactivationReason.setVisibility(View.GONE);
                            }
                            break;
                        }
                    case "2":
                        // uccNumber is required for type "2"; the IIN status button never shows
                        // for this type.
                        tvAccountNumber.setText(object.getString("uccNumber"));
                        btnIinStatus.setVisibility(View.GONE);
                        // The nominee auth button shows only for an INDIVIDUAL tax status,
                        // ignoring case, whose nominationAuthDate is JSON null or the text null.
                        // Example: taxStatus "individual" with no recorded date shows it, and any
                        // real date hides it.
                        if (!StringsKt.equals(object.optString("taxStatus"), "null", true)
                                && StringsKt.equals(object.optString("taxStatus"), "INDIVIDUAL", true)
                                && StringsKt.equals(object.optString("nominationAuthDate"), "null", true)) {
                            btnNomineeAuth.setVisibility(View.VISIBLE);
                        } else {
                            btnNomineeAuth.setVisibility(View.GONE);
                        }
                        // Set whether or not the button is visible.
                        btnNomineeAuth.setOnClickListener(new NomineeAuthClickListener(this, object));
                        // An active status sets the active icon. Any other status sets the
                        // inactive icon.
                        if (StringsKt.equals(object.optString("status"), "active", true)) {
                            ivStatus.setBackgroundResource(R.drawable.bg_status_active);
                        } else {
                            ivStatus.setBackgroundResource(R.drawable.bg_status_inactive);
                        }
                        break;
                    case "3":
                        tvAccountNumber.setText(object.getString("canNumber"));
                        // Hidden first, so on a recycled view only an incomplete status brings it
                        // back.
                        binding.incompleteLabel.setVisibility(View.GONE);
                        // "incomplete" shows the label and the complete profile button. "AP" shows
                        // mandate and the active icon, plus complete profile under the condition
                        // below. Any other status shows complete profile and the inactive icon and
                        // hides mandate.
                        if (StringsKt.equals(object.optString("status"), "incomplete", true)) {
                            binding.incompleteLabel.setVisibility(View.VISIBLE);
                            btnCompleteProfile.setVisibility(View.VISIBLE);
                        } else if (StringsKt.equals(object.optString("status"), "AP", true)) {
                            String source = object.optString("source");
                            Locale locale = Locale.getDefault();
                            // Lower-cased with the default locale before the comparison, so
                            // "Folio" matches "folio".
                            String sourceLower = source.toLowerCase(locale);
                            String holding = object.optString("holdingCode").toString();
                            // Complete profile shows for "AP" only on single holding from a source
                            // other than bulkupload or folio; a missing holdingCode reads as an
                            // empty string and hides it.
                            if (!sourceLower.equals("bulkupload") && !sourceLower.equals("folio") && Intrinsics.areEqual(holding, "SI")) {
                                btnCompleteProfile.setVisibility(View.VISIBLE);
                            } else {
                                btnCompleteProfile.setVisibility(View.GONE);
                            }
                            btnMandate.setVisibility(View.VISIBLE);
                            ivStatus.setVisibility(View.VISIBLE);
                            ivStatus.setBackgroundResource(R.drawable.bg_status_active);
                        } else {
                            btnCompleteProfile.setVisibility(View.VISIBLE);
                            btnMandate.setVisibility(View.GONE);
                            ivStatus.setVisibility(View.VISIBLE);
                            ivStatus.setBackgroundResource(R.drawable.bg_status_inactive);
                        }
                        // Type "3" never shows the IIN status or nominee auth buttons.
                        btnIinStatus.setVisibility(View.GONE);
                        btnNomineeAuth.setVisibility(View.GONE);
                        break;
                    default:
                        // Other selected types get only the shared fields and listeners.
                        break;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, JSONException from getString included, reaches the RecyclerView
            // caller unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ShareBondViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to the parent; RecyclerView adds the item root itself.
        ItemSummaryBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.complete_ongoing_profile_item_layout, parent, false);
        return new ShareBondViewHolder(binding);
    }

    public final void updateList(List<JSONObject> newShareBondList) {
        ArrayList<JSONObject> list = this.shareBondList;
        list.clear();
        // Passing the adapter's own list here would empty it, since clear runs before addAll reads
        // from it.
        list.addAll(newShareBondList);
        // A full refresh rebinds every visible item, with no item-level animation.
        notifyDataSetChanged();
    }

    /** The same as updateList: the list shown becomes the given items. */
    public final void setItems(List<JSONObject> items) {
        updateList(items);
    }

    /** Rethrows checked JSON exceptions without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; the
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
