/*
 * Holds the locals of a suspended NetworkHelper.saveFile call, so they outlive each suspension
 * point and are there when the call resumes. Each field keeps one value that the call still needs
 * after it is resumed. invokeSuspend records the resumed value in result, marks label, and
 * re-enters saveFile with this object as its continuation.
 */
package app.util2;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import io.ktor.client.statement.HttpResponse;

import java.io.FileOutputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

// suspended state of NetworkHelper.saveFile
public final class FileSaveContinuation extends ContinuationImpl {

    // state machine label
    public int label;

    public Context context;
    public UserSession session;
    public String url;
    public String fileName;
    public String mimeType;
    public DownloadListener2 listener;
    public Exception error;
    public HttpResponse response;
    /**
     * Ref.ObjectRef boxes hold values that nested lambdas write and later steps read, such as a
     * saved file or its Uri.
     */
    public Ref.ObjectRef fileRef;
    public Ref.ObjectRef uriRef;
    public Ref.ObjectRef bodyRef;
    public Ref.ObjectRef resultRef;
    public Object pendingValue;
    public Object pendingTarget;
    public ParcelFileDescriptor fileDescriptor;
    public FileOutputStream outputStream;
    public FileOutputStream fileStream;
    public int count;

    // last value passed in on resume
    public Object result;

    public final NetworkHelper helper;

    /**
     * continuation is the caller that is resumed once saveFile finishes.
     */
    public FileSaveContinuation(NetworkHelper helper, ContinuationImpl continuation) {
        super(continuation);
        this.helper = helper;
    }

    // resumes NetworkHelper.saveFile with this continuation
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resume while leaving the low bits, which hold
        // the step, unchanged.
        this.label |= Integer.MIN_VALUE;
        // Every other argument is null, so the re-entered call has only the state stored in this
        // object.
        return helper.saveFile(null, null, null, null, null, null, null, null, null, this);
    }
}
