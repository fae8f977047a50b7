/*
 * Runs on each change of the amount field. It stores the new text in the shared holder, clears the
 * field's error, and writes a confirmation or a prompt into the second field, chosen by the
 * fragment's current tag. AmountTextWatcher builds one instance per text change and launches it.
 * invoke then goes through create, which copies the captured values into a fresh instance with the
 * scope set, and runs invokeSuspend straight through, since it has no suspension point.
 * SipSubmitClickListener later sends the holder's last stored text to the server.
 */
package app.sip;

import android.widget.TextView;

import app.databinding.FormBinding7;
import app.layout.LabelFormatter;

import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public
class AmountDisplayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope set by create; invokeSuspend only casts it.
     */
    public Object scope;
    /**
     * Shared mutable cell; each run overwrites its element with the latest text.
     */
    public final Ref.ObjectRef amountHolder;
    public final CharSequence text;
    public final FormBinding7 binding;
    public final ScheduleDetailsFragment fragment;
    
    public AmountDisplayCoroutine(Ref.ObjectRef amountHolder, CharSequence text, FormBinding7 binding, ScheduleDetailsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.amountHolder = amountHolder;
        this.text = text;
        this.binding = binding;
        this.fragment = fragment;
    }
    
    @Override
    public Object invoke(Object object, Object object2) {
        AmountDisplayCoroutine newInstance = (AmountDisplayCoroutine) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        newInstance.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public Continuation create(Object object, Continuation continuation) {
        AmountDisplayCoroutine coroutine = new AmountDisplayCoroutine(amountHolder, text, binding, fragment, continuation);
        coroutine.scope = object;
        return coroutine;
    }
    
    @Override
    public Object invokeSuspend(Object object) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // This reads the field text, because the local text declared below shadows it only from
        // there on; a null text would be stored as the string "null" by String.valueOf.
        amountHolder.element = String.valueOf(text);
        binding.input.setError(null);

        TextView viewText;
        String text;

        String tag = fragment.tag;
        // Switches on the tag's hash code, then confirms with equals. A one-character string
        // hashes to its character code, so 80, 83 and 84 pick "P", "S" and "T"; any other tag, or
        // a hash match that fails equals, gets the enterValidAmount prompt.
        if (tag.hashCode() != 80) {
            if (tag.hashCode() != 83) {
                if (tag.hashCode() == 84 && tag.equals("T")) {
                    if (!Objects.equals(amountHolder.element, "")) {
                        String amount = (String) amountHolder.element;
                        // Text that is not a number, such as "12a", parses to null and is shown as
                        // 0.0 rather than rejected.
                        Double umer = StringsKt.toDoubleOrNull(amount);
                        double doubleValue = 0.0;
                        if (umer != null) {
                            doubleValue = umer;
                        } else {
                            doubleValue = 0.0;
                        }

                        // formatted without the sign for negative amounts
                        String tes = LabelFormatter.numberFormat("en", 0, 0, "in").format(doubleValue);
                        // Example: input "-500" parses to -500.0, so the leading character of the
                        // formatted text is dropped and the message shows the magnitude alone.
                        if (doubleValue < 0.0) {
                            tes = tes.substring(1);
                        }

                        if (tes == null) {
                            tes = "0";
                        }

                        viewText = binding.secondField;
                        text = fragment.getString(R.string.topup_sip_modify_message, tes);
                    } else {
                        viewText = binding.secondField;
                        text = fragment.getString(R.string.enterValidAmount);
                    }
                } else {
                    viewText = binding.secondField;
                    text = fragment.getString(R.string.enterValidAmount);
                }
            } else if (tag.equals("S")) {
                viewText = binding.secondField;
                // Cease needs no value, so the message does not depend on what was typed.
                text = fragment.getString(R.string.sip_cease_modify_message);
            } else {
                viewText = binding.secondField;
                text = fragment.getString(R.string.enterValidAmount);
            }
        } else if (tag.equals("P")) {
            if (!Objects.equals(amountHolder.element, "")) {
                viewText = binding.secondField;
                // Pause passes the raw text, unparsed, as the installment count in the message.
                text = fragment.getString(R.string.sip_pause_modify_message, amountHolder.element);
            } else {
                viewText = binding.secondField;
                // An empty pause entry gets a different prompt from an empty top-up entry.
                text = fragment.getString(R.string.enterValidValue);
            }
        } else {
            viewText = binding.secondField;
            text = fragment.getString(R.string.enterValidAmount);
        }

        viewText.setText(text);
        return Unit.INSTANCE;
    }
}
