/*
 * Text watcher for the amount field that hands each change to AmountDisplayCoroutine, sharing with
 * it the amount holder, the form binding and the fragment; the callbacks before and after a change
 * do nothing.
 */
package app.sip;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FormBinding7;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public
class AmountTextWatcher implements TextWatcher {
    public final Ref.ObjectRef amountHolder;
    public final FormBinding7 binding;
    public final ScheduleDetailsFragment fragment;
    
    public AmountTextWatcher(Ref.ObjectRef amountHolder, FormBinding7 binding, ScheduleDetailsFragment fragment) {
        this.amountHolder = amountHolder;
        this.binding = binding;
        this.fragment = fragment;
    }
    
    @Override
    public void afterTextChanged(Editable text) {}
    
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
    
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Each keystroke launches a separate coroutine in a new scope on the main dispatcher,
        // which posts it to the main thread rather than running it inside this callback; launch
        // replaces the null continuation when it calls create.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AmountDisplayCoroutine(amountHolder, text, binding, fragment, null));
    }
}
