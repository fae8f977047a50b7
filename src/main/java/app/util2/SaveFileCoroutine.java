/*
 * A suspend lambda that reports the outcome of a download and then completes without suspending.
 * The saved File and its Uri arrive in two Ref.ObjectRef boxes. A non-null File goes, together
 * with the Uri, to listener.onFileReady; otherwise a string resource is shown as a toast. invoke
 * uses create to build a copy that shares the same boxes, then runs it with Unit.
 */
package app.util2;

import android.content.Context;
import android.net.Uri;

import io.ktor.client.statement.HttpResponse;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

// hands the saved file to the listener, or shows an error message when there is none
public final class SaveFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HttpResponse client;

    public final Context context;

    // holds the saved File, or null
    public final Ref.ObjectRef fileResult;

    public final FileCallback listener;

    // holds the Uri of the saved file
    public final Ref.ObjectRef uriResult;

    public SaveFileCoroutine(final Ref.ObjectRef fileResult, final FileCallback listener, final Ref.ObjectRef uriResult, final HttpResponse client, final Context context, final Continuation continuation) {
        // The arity 2 matches the (scope, continuation) shape of Function2.
        super(2, continuation);
        this.fileResult = fileResult;
        this.listener = listener;
        this.uriResult = uriResult;
        this.client = client;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The box is read when the body runs, not when the lambda is built, so a File stored after
        // construction is still seen.
        final Object savedFile = this.fileResult.element;
        final FileCallback listener = this.listener;
        if (savedFile != null) {
            final File file = (File) savedFile;
            // Only the File box is checked before the call; the Uri is passed on as it is.
            final Uri uri = (Uri) this.uriResult.element;
            final int statusCode = this.client.getStatus().getValue();
            listener.onFileReady(file, uri);
        }
        else {
            final NetworkHelper instance = NetworkHelper.INSTANCE;
            final Context context = this.context;
            // With no saved file, resource 2131954537 supplies the toast text.
            final String string = context.getString(2131954537);
            NetworkHelper.showToast(context, string);
            context.getString(2131954537);
            // getClass throws NullPointerException if listener is null; in this branch the
            // listener is not called.
            listener.getClass();
        }
        return Unit.INSTANCE;
    }

    // creates a fresh instance and runs it
    @Override
    public final Object invoke(Object obj, Object obj2) {
        final SaveFileCoroutine saveFileCoroutine = (SaveFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        final Unit instance = Unit.INSTANCE;
        saveFileCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The Ref boxes are passed by reference, so the copy reads the same File and Uri slots as
        // this instance.
        return new SaveFileCoroutine(this.fileResult, this.listener, this.uriResult, this.client, this.context, continuation);
    }
}
