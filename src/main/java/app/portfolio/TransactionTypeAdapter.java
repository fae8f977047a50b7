/*
 * Supplies rows for a list of transaction type codes held by ClientHomeFragment. Each row shows an
 * icon and a label chosen from the code. Known codes map to string resources, and any other code
 * is shown as its raw text. Only getCount and getView carry data; item lookups return fixed
 * values.
 */
package app.portfolio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public final class TransactionTypeAdapter extends BaseAdapter {
    public final ClientHomeFragment owner;

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as given; a new row is inflated only when the list offers none,
        // with no parent, so no layout params from the list are applied.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.list_item_account_list, null);
        }
        ImageView icon = convertView.findViewById(R.id.pin);
        TextView label = convertView.findViewById(R.id.account_number);

        // Codes match case-insensitively; each row is labelled with the order its code places (the
        // forms it opens check that code: NRP a purchase, SIP, NRS a redemption, SWP).
        String type = types.get(position);
        // For example, "nrp" matches here and shows the nrp_active icon with the lumpsum string.
        if (type.equalsIgnoreCase("NRP")) {
            icon.setImageResource(R.drawable.nrp_active);
            label.setText(owner.getString(R.string.lumpsum));
        } else if (type.equalsIgnoreCase("SWO")) {
            icon.setImageResource(R.drawable.swo_active);
            label.setText(owner.getString(R.string.swo));
        } else if (type.equalsIgnoreCase("NRS")) {
            icon.setImageResource(R.drawable.swp_active);
            label.setText(owner.getString(R.string.p6_redeem));
        } else if (type.equalsIgnoreCase("SWP")) {
            icon.setImageResource(R.drawable.bulk_active);
            label.setText(owner.getString(R.string.swp));
        } else if (type.equalsIgnoreCase("STP")) {
            icon.setImageResource(R.drawable.stp_active);
            label.setText(owner.getString(R.string.stp));
        } else if (type.equalsIgnoreCase("SIP")) {
            icon.setImageResource(R.drawable.sip_active);
            label.setText(owner.getString(R.string.sip));
        }


        else {
            // Unknown codes reuse the SIP icon but show the code itself, so an unexpected code
            // still appears readably.
            icon.setImageResource(R.drawable.sip_active);
            label.setText(type);
        }

        return convertView;
    }

    public final FragmentActivity context;


    public TransactionTypeAdapter(ClientHomeFragment clientHomeFragment, FragmentActivity context, ArrayList<String> arrayList2) {
        super();
        this.owner = clientHomeFragment;
        this.context=context;
        this.types=arrayList2;
    }

    @Override
    public final int getCount() {
        return this.types.size();
    }

    @Override
    public final Object getItem(int position) {
        // Always returns null, and getItemId always returns 0, so callers must read codes from
        // types by position.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    /**
     * Held by reference, not copied, so getCount reads the caller's list at its current size.
     */
    public final ArrayList<String> types;
}
