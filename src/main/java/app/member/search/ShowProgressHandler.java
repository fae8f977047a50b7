/*
 * Callback that makes the upload progress bar visible. SchemeListParser, ErrorHandler and
 * StatusHandler hide it again.
 */
package app.member.search;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowProgressHandler implements Function1<Boolean, Unit> {
    public final FilterDialogFragment fragment;

    public ShowProgressHandler(FilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean flag) {
        flag.booleanValue();
        fragment.binding.uploadBar.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
