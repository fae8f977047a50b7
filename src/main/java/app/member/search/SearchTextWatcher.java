package app.member.search;

import P8.N0_2;
import P8.g0_2;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import androidx.lifecycle.v_2;
import app.databinding.FilterDialogBinding;
import app.util.LifecycleScopes;
import app.util2.AppUtils2;
import com.google.android.material.textfield.TextInputLayout;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds scheme suggestions on every edit: the list is emptied, any chosen scheme is forgotten,
 * and a fresh fetch replaces the stored one.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final FilterDialogFragment fragment;

    public SearchTextWatcher(FilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        FilterDialogFragment fragment = this.fragment;
        ArrayAdapter arrayAdapter = fragment.schemeAdapter;
        Intrinsics.checkNotNull(arrayAdapter);
        // Clearing happens before anything else, so old suggestions are never shown next to the
        // new text.
        arrayAdapter.clear();

        FilterDialogBinding filterDialogBinding = fragment.binding;
        if (filterDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        
        TextInputLayout tilSearchScheme = filterDialogBinding.tilSearchScheme;
        Intrinsics.checkNotNullExpressionValue(tilSearchScheme, "tilSearchScheme");
        AppUtils2.clearError(tilSearchScheme);

        // Any edit cancels an earlier pick until a scheme is chosen again.
        fragment.schemeSelected = false;
        H9.a_2 logger = H9.b_2.a;
        Objects.toString(s);
        Object[] args = new Object[0];
        logger.getClass();
        H9.a_2.b(args);

        N0_2 job = fragment.extraHolder;
        if (job != null) {
            job.c(null);
        }

        // Empty text starts no fetch, so the adapter stays empty.
        if (String.valueOf(s).length() > 0) {
            v_2 lifecycleScope = LifecycleScopes.lifecycleScope(fragment.K());
            W8.f_2 dispatcher = g0_2.a;
            // The new fetch is kept in extraHolder so the next edit can reach it first.
            fragment.extraHolder = P8.i_2.c(lifecycleScope, U8.s_2.a, null, new ScripFilterFetcher(s, fragment, null), 2);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
