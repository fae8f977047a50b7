/*
 * Resolves a Typeface for a parsed font resource entry and caches every non-null result. Provider
 * entries first try a named system font family. Failing that, they either load in a blocking way,
 * on the calling thread or with a timeout, or queue one asynchronous load per cache key through
 * FontRequestWorker's pending-replies map. File-based entries go to an implementation chosen once
 * by API level in the static initializer. Success callbacks are posted to a handler, mostly on the
 * main looper, and results land in a 16-entry LRU cache keyed by package, path, cookie, resource
 * id and style.
 */
package app.misc;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.CallbackWrapper;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontRequestWorker;
import androidx.core.provider.CallbackWrapper$1;
import androidx.core.provider.CallbackWrapper$2;
import androidx.core.provider.FontRequestWorker$1;
import androidx.core.provider.FontRequestWorker$2;
import androidx.core.provider.FontRequestWorker$3;
import androidx.core.provider.FontRequestWorker$4;
import androidx.core.provider.RequestExecutor;

import androidx.core.content.res.ResourcesCompat;

/**
 * Holds only static members and is abstract, so it is used without instances.
 */
public abstract class TypefaceLoader {
    /**
     * Chosen once at class load and reused for every file-based load; it is public and non-final,
     * so it can be reassigned.
     */
    public static TypefaceImplementation implementation;
    public static final LruCache typefaceCache;

    static {
        // The newest matching level wins: 29 and up, 28, 26, then the reflective path below 26 if
        // its method was found, otherwise the legacy one.
        if (Build.VERSION.SDK_INT >= 29) {
            implementation = new Api29Implementation();
        } else if (Build.VERSION.SDK_INT >= 28) {
            implementation = new Api28Implementation();
        } else if (Build.VERSION.SDK_INT >= 26) {
            implementation = new Api26Implementation();
        } else if (ReflectiveImplementation.reflectedMethod != null) {
            implementation = new ReflectiveImplementation();
        } else {
            implementation = new LegacyImplementation();
        }
        // Holds at most 16 typefaces; adding a 17th key evicts the least recently used entry.
        typefaceCache = new LruCache(16);
    }

    /**
     * Example: package "app", path "res/font/a.ttf", cookie 2, id 0x7f090001 and style 0 give
     * "app-res/font/a.ttf-2-2131296257-0".
     */
    public static String createCacheKey(Resources resources, int resourceId, String path, int cookie, int style) {
        return resources.getResourcePackageName(resourceId) + "-" + path + "-" + cookie + "-" + resourceId + "-" + style;
    }

    /**
     * Returns the typeface when it is known by the time the method returns. The asynchronous
     * provider path returns null and reports only through the callback.
     */
    public static Typeface loadFont(final Context context, FontResourcesParserCompat.FamilyResourceEntry fontInfo, Resources resources, int resourceId, String path, int cookie, final int style, final ResourcesCompat.FontCallback callback, boolean applyStrategy) {
        Typeface typeface;
        if (fontInfo instanceof FontResourcesParserCompat.ProviderResourceEntry) {
            FontResourcesParserCompat.ProviderResourceEntry fontFamilyInfo = (FontResourcesParserCompat.ProviderResourceEntry) fontInfo;
            String familyName = fontFamilyInfo.getSystemFontFamilyName();
            typeface = null;
            Typeface systemTypeface;
            // A family name counts only when Typeface.create yields something other than the
            // default typeface, because create falls back to the default for unknown names.
            if (familyName == null || familyName.isEmpty()) {
                systemTypeface = null;
            } else {
                Typeface requested = Typeface.create(familyName, 0);
                Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                systemTypeface = (requested == null || requested.equals(defaultTypeface)) ? null : requested;
            }
            if (systemTypeface != null) {
                if (callback != null) {
                    final Typeface resolved = systemTypeface;
                    // Posted rather than called directly, so the callback runs in a later
                    // main-looper turn, not inside this call.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public final void run() {
                            callback.onTypefaceResolved(resolved);
                        }
                    });
                }
                return systemTypeface;
            }
            // Blocking load when the request strategy asks for it, or when nobody waits for a callback.
            boolean blocking = applyStrategy ? fontFamilyInfo.getFetchStrategy() == 0 : callback == null;
            // -1, always the case without applyStrategy, runs getFontSync on the calling thread.
            // Any other value waits on the executor for that many milliseconds.
            int timeout = applyStrategy ? fontFamilyInfo.getTimeout() : -1;
            Handler handler = new Handler(Looper.getMainLooper());
            // The callback is stored in the listener's activity field. The listener and the
            // main-looper handler are what the result and failure posts below use.
            SchemeSearchListener listener = new SchemeSearchListener();
            listener.activity = callback;
            FontRequest fontFileInfo = fontFamilyInfo.getRequest();
            final CallbackWrapper fontResultCallback = new CallbackWrapper(listener, handler);
            if (blocking) {
                LruCache lruCache = FontRequestWorker.sTypefaceCache;
                // The worker's cache key is the request id plus style, for example id "x" with
                // style 1 gives "x-1". It is separate from this class's own cache key.
                String cacheKey = fontFileInfo.getId() + "-" + style;
                Typeface cached = (Typeface) FontRequestWorker.sTypefaceCache.get(cacheKey);
                if (cached != null) {
                    handler.post(new CallbackWrapper$1(listener, cached));
                    typeface = cached;
                } else if (timeout == -1) {
                    FontRequestWorker.TypefaceResult fontLoadResult = FontRequestWorker.getFontSync(cacheKey, context, fontFileInfo, style);
                    fontResultCallback.onTypefaceResult(fontLoadResult);
                    typeface = fontLoadResult.mTypeface;
                } else {
                    FontRequestWorker$1 blockingLoader = new FontRequestWorker$1(cacheKey, context, fontFileInfo, style);
                    try {
                        Future future = FontRequestWorker.DEFAULT_EXECUTOR_SERVICE.submit(blockingLoader);
                        try {
                            // Waits at most timeout milliseconds. A timeout is turned into
                            // InterruptedException so it shares the failure path with a real
                            // interruption.
                            FontRequestWorker.TypefaceResult fontLoadResult2 = (FontRequestWorker.TypefaceResult) future.get(timeout, TimeUnit.MILLISECONDS);
                            fontResultCallback.onTypefaceResult(fontLoadResult2);
                            typeface = fontLoadResult2.mTypeface;
                        } catch (InterruptedException e) {
                            throw e;
                        } catch (ExecutionException e2) {
                            // A failure inside the loader is not reported to the callback; it
                            // propagates to the caller as an unchecked exception.
                            throw new RuntimeException(e2);
                        } catch (TimeoutException timedOut) {
                            // Both timeout and interruption end by posting failure code -3 through
                            // the wrapper's handler, leaving typeface null.
                            throw new InterruptedException("timeout");
                        }
                    } catch (InterruptedException interrupted) {
                        ((Handler) fontResultCallback.mCallbackHandler).post(new CallbackWrapper$2((SchemeSearchListener) fontResultCallback.mCallback, -3));
                    }
                }
            } else {
                LruCache lruCache = FontRequestWorker.sTypefaceCache;
                String cacheKey = fontFileInfo.getId() + "-" + style;
                Typeface cached = (Typeface) FontRequestWorker.sTypefaceCache.get(cacheKey);
                if (cached != null) {
                    handler.post(new CallbackWrapper$1(listener, cached));
                    typeface = cached;
                } else {
                    FontRequestWorker$2 resultHolder = new FontRequestWorker$2(fontResultCallback);
                    // LOCK guards PENDING_REPLIES, so only the first caller for a key starts a
                    // load and later callers join its reply list.
                    synchronized (FontRequestWorker.LOCK) {
                        SimpleArrayMap pendingReplies = FontRequestWorker.PENDING_REPLIES;
                        ArrayList replies = (ArrayList) pendingReplies.get(cacheKey);
                        if (replies != null) {
                            // A load for this key is already running; its result is delivered later.
                            replies.add(resultHolder);
                            // Returns null at once, which also skips this class's cache put below.
                            return null;
                        }
                        ArrayList newReplies = new ArrayList();
                        newReplies.add(resultHolder);
                        pendingReplies.put(cacheKey, newReplies);
                    }
                    FontRequestWorker$3 fontLoader = new FontRequestWorker$3(cacheKey, context, fontFileInfo, style);
                    ThreadPoolExecutor executor = FontRequestWorker.DEFAULT_EXECUTOR_SERVICE;
                    FontRequestWorker$4 pendingKey = new FontRequestWorker$4(cacheKey);
                    // Replies go to the calling thread's looper when it has one, otherwise to the
                    // main looper.
                    Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
                    RequestExecutor.ReplyRunnable replyRunnable = new RequestExecutor.ReplyRunnable();
                    replyRunnable.mCallable = fontLoader;
                    replyRunnable.mConsumer = pendingKey;
                    replyRunnable.mHandler = replyHandler;
                    // Callable, consumer and handler are set before execution. The method then
                    // returns null because the typeface is not known yet.
                    executor.execute(replyRunnable);
                }
            }
        } else {
            // The cast assumes that every non-provider entry is a file-family entry.
            typeface = implementation.createFromResource(context, (FontResourcesParserCompat.FontFamilyFilesResourceEntry) fontInfo, resources, style);
            if (callback != null) {
                if (typeface != null) {
                    final Typeface resolved = typeface;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public final void run() {
                            callback.onTypefaceResolved(resolved);
                        }
                    });
                } else {
                    // Failure is reported synchronously on the calling thread, while success is
                    // posted to the main looper.
                    callback.onFontFailed(-3);
                }
            }
        }
        // Only a non-null result is cached, under the createCacheKey key, separately from the
        // worker's own cache.
        if (typeface != null) {
            typefaceCache.put(createCacheKey(resources, resourceId, path, cookie, style), typeface);
        }
        return typeface;
    }
}
