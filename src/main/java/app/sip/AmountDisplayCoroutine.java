package app.sip;

import android.widget.TextView;

import app.databinding.FormBinding7;
import app.format.LabelFormatter;

import java.util.Objects;

/**
 * Stores the typed text in amountHolder and rewrites the secondField message to match
 * fragment.tag.
 */
public
class AmountDisplayCoroutine extends v8.j implements D8.e_2 {
    public Object scope;
    public final E8.v_2 amountHolder;
    public final CharSequence text;
    public final FormBinding7 binding;
    public final ScheduleDetailsFragment fragment;
    
    public AmountDisplayCoroutine(E8.v_2 amountHolder, CharSequence text, FormBinding7 binding, ScheduleDetailsFragment fragment, t8.d_2 continuation) {
        super(2, continuation);
        this.amountHolder = amountHolder;
        this.text = text;
        this.binding = binding;
        this.fragment = fragment;
    }
    
    @Override
    public Object g(Object object, Object object2) {
        AmountDisplayCoroutine newInstance = (AmountDisplayCoroutine) m((P8.O_2) object, (t8.d_2) object2);
        p8.G_2 unit = p8.G_2.a;
        newInstance.q(unit);
        return unit;
    }
    
    @Override
    public t8.d_2 m(Object object, t8.d_2 continuation) {
        AmountDisplayCoroutine coroutine = new AmountDisplayCoroutine(amountHolder, text, binding, fragment, continuation);
        coroutine.scope = object;
        return coroutine;
    }
    
    @Override
    public Object q(Object object) {
        P8.O_2 coroutineScope = (P8.O_2) scope;
        u8.a_2 coroutineState = u8.a_2.COROUTINE_SUSPENDED;
        p8.o_2.b(object);
        // This is the value SipSubmitClickListener later sends, stored without validation.
        amountHolder.d = String.valueOf(text);
        // Clears the error set by a failed submit once the user types again.
        binding.input.setError(null);

        TextView viewText;
        String text;

        String str = fragment.tag;
        // 80, 83 and 84 are the String hash codes of "P", "S" and "T". The equals checks confirm
        // the match.
        if (str.hashCode() != 80) {
            if (str.hashCode() != 83) {
                if (str.hashCode() == 84 && str.equals("T")) {
                    if (!Objects.equals(amountHolder.d, "")) {
                        String amount = (String) amountHolder.d;
                        // When the parse gives null the amount is taken as 0.0, so non-numeric
                        // text shows the message with a formatted zero.
                        Double umer = M8.A_2.s(amount);
                        double doubleValue = 0.0;
                        if (umer != null) {
                            doubleValue = umer;
                        } else {
                            doubleValue = 0.0;
                        }

                        // formatted without the sign for negative amounts
                        String tes = LabelFormatter.numberFormat("en", 0, 0, "in").format(doubleValue);
                        if (doubleValue < 0.0) {
                            tes = tes.substring(1);
                        }

                        if (tes == null) {
                            tes = "0";
                        }

                        viewText = binding.secondField;
                        text = fragment.J(R.string.topup_sip_modify_message, tes);
                    } else {
                        viewText = binding.secondField;
                        text = fragment.I(R.string.enterValidAmount);
                    }
                } else {
                    viewText = binding.secondField;
                    text = fragment.I(R.string.enterValidAmount);
                }
            } else if (str.equals("S")) {
                viewText = binding.secondField;
                text = fragment.I(R.string.sip_cease_modify_message);
            } else {
                viewText = binding.secondField;
                text = fragment.I(R.string.enterValidAmount);
            }
        } else if (str.equals("P")) {
            // For pause the raw text is put into the message unparsed; an empty value shows
            // enterValidValue instead.
            if (!Objects.equals(amountHolder.d, "")) {
                viewText = binding.secondField;
                text = fragment.J(R.string.sip_pause_modify_message, amountHolder.d);
            } else {
                viewText = binding.secondField;
                text = fragment.I(R.string.enterValidValue);
            }
        } else {
            viewText = binding.secondField;
            text = fragment.I(R.string.enterValidAmount);
        }

        viewText.setText(text);
        return p8.G_2.a;
    }
}
