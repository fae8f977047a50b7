package app.sip;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FormBinding7;

public
class AmountTextWatcher implements TextWatcher {
    public final E8.v_2 amountHolder;
    public final FormBinding7 binding;
    public final ScheduleDetailsFragment fragment;
    
    public AmountTextWatcher(E8.v_2 amountHolder, FormBinding7 binding, ScheduleDetailsFragment fragment) {
        this.amountHolder = amountHolder;
        this.binding = binding;
        this.fragment = fragment;
    }
    
    @Override
    public void afterTextChanged(Editable text) {}
    
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
    
    /**
     * Every text change launches a new AmountDisplayCoroutine and none is cancelled. Each one
     * stores the text and rewrites secondField.
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        P8.i_2.c(P8.P_2.a(U8.s_2.a), null, null, new AmountDisplayCoroutine(amountHolder, text, binding, fragment, null), 3);
    }
}
