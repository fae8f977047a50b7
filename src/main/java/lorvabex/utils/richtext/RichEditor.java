package lorvabex.utils.richtext;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebViewClient;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The notes' rich-text editor: the library's WebView editor (jp.wasabeef.richeditor) with the
 * app's page client (app.richeditor.EditorWebViewClient), which marks the editor ready once the bundled
 * editor.html has loaded and hands the page's callbacks back here. Scripts sent before the page is
 * ready wait for it.
 */
public class RichEditor extends jp.wasabeef.richeditor.RichEditor {

    /**
     * True once editor.html has finished loading.
     */
    public boolean isReady;
    /**
     * True when a page starts loading and false when it has finished.
     */
    public final MutableStateFlow<Boolean> loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * The library's own page client, which keeps the editor's contents and tells its listeners.
     */
    private final WebViewClient libraryClient;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        libraryClient = createWebviewClient();
        setWebViewClient(new app.richeditor.EditorWebViewClient(this));
    }

    /**
     * The page reported its contents ("re-callback://..."): the editor keeps them and tells its
     * text-change listener.
     */
    public static void handleCallback(RichEditor editor, String url) {
        editor.libraryClient.shouldOverrideUrlLoading(editor, url);
    }

    /**
     * The page reported the styles at the cursor ("re-state://..."): the editor tells its
     * decoration listener.
     */
    public static void handleStateChange(RichEditor editor, String url) {
        editor.libraryClient.shouldOverrideUrlLoading(editor, url);
    }

    /**
     * Runs a "javascript:RE...." command in the editor page, once the page is ready.
     */
    @Override
    public void exec(final String trigger) {
        if (isReady) {
            evaluateJavascript(trigger, null);
        } else {
            postDelayed(() -> exec(trigger), 100);
        }
    }

    public void execJavascript(String trigger) {
        exec(trigger);
    }

    public void runJavascript(String trigger) {
        exec(trigger);
    }

    public void executeScript(String trigger) {
        exec(trigger);
    }

    public void evaluateJavascript(String trigger) {
        exec(trigger);
    }

    public void runScript(String trigger) {
        exec(trigger);
    }
}
