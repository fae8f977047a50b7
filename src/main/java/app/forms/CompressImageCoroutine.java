/*
 * Coroutine body that runs after an image has been compressed and writes the result into the
 * compression screen's views. The invoke and create pair follows the Kotlin suspend-lambda
 * contract: invoke builds a fresh instance carrying the same binding, path and bitmap, then runs
 * invokeSuspend once with Unit. The body never suspends, so it completes in a single pass and
 * re-enables the compress button.
 */
package app.forms;

import android.graphics.Bitmap;
import android.view.View;

import app.databinding.CompressImageBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CompressImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String path;
    public final Bitmap bitmap;
    public final CompressImageBinding binding;

    public CompressImageCoroutine(CompressImageBinding binding, String path, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.path = path;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((CompressImageCoroutine) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance, so the captured values are reused while the
        // continuation state is not shared.
        return new CompressImageCoroutine(binding, path, bitmap, continuation);
    }

    // Updates the UI with the compression result.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure passed in as the resume value is rethrown before the views are touched.
        ResultKt.throwOnFailure(obj);
        // Restore the interactive UI state after the background work completes.
        CompressImageBinding compressImageBinding = binding;
        compressImageBinding.compressButton.setEnabled(true);
        compressImageBinding.compressButton.setAlpha(1.0f);
        compressImageBinding.progressView.setVisibility(View.GONE);
        // The status line puts the path value between the Compressed label and a KB suffix.
        compressImageBinding.statusText.setText("Compressed: " + path + "KB");
        compressImageBinding.imageView.setImageBitmap(bitmap);
        return Unit.INSTANCE;
    }
}
