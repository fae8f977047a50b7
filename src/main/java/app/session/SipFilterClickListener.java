package app.session;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The SIP book's Apply: the date range typed (DD-MM-YYYY) and the kind of plan chosen open the book again with them,
 * as SipMiningFragment reads its arguments (startDate, endDate, type, mode, fundId, name). An empty or unreadable
 * date, or a start after the end, is refused with the app's message.
 */
public final class SipFilterClickListener implements View.OnClickListener {
    public final SipMiningFragment fragment;
    public final View root;

    public SipFilterClickListener(SipMiningFragment fragment, View root) {
        this.fragment = fragment;
        this.root = root;
    }

    @Override
    public final void onClick(View v) {
        String from = ((EditText) root.findViewById(R.id.et_sip_from)).getText().toString().trim();
        String to = ((EditText) root.findViewById(R.id.et_sip_to)).getText().toString().trim();
        int checked = ((RadioGroup) root.findViewById(R.id.rg_sip_type)).getCheckedRadioButtonId();
        String type = checked == R.id.rb_sip_sip ? "SIP" : checked == R.id.rb_sip_stp ? "STP" : checked == R.id.rb_sip_swp ? "SWP" : "";
        int error = 0;
        if (from.isEmpty()) {
            error = R.string.select_start_date;
        } else if (to.isEmpty()) {
            error = R.string.invalid_end_date;
        } else {
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            format.setLenient(false);
            try {
                Date start = format.parse(from);
                if (start.after(format.parse(to))) {
                    error = R.string.select_valid_start_date;
                }
            } catch (ParseException e) {
                error = R.string.select_valid_start_date;
            }
        }
        if (error != 0) {
            Toast.makeText(fragment.requireContext(), fragment.getString(error), Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle args = new Bundle();
        args.putString("startDate", from);
        args.putString("endDate", to);
        args.putString("type", type);
        args.putString("mode", fragment.mode);
        args.putString("fundId", fragment.fundId);
        args.putString("name", fragment.schemeName);
        SipMiningFragment book = new SipMiningFragment();
        book.setArguments(args);
        fragment.brokerActivity.showFragment(book, true);
    }
}
