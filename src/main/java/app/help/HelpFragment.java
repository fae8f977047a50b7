/*
 * Builds the help screen in one of three ways from the session's config JSON: a WebView that loads
 * the config's "faq" URL, a built-in nine-item question and answer list, or an empty screen when
 * there is no config text. onAttach must run first, because onCreateView needs the session it
 * picks. The web path hooks up the WebView clients, HelpDownloadListener and RefreshListener, each
 * holding this fragment. RefreshListener and ReloadTask later read the binding field that
 * onCreateView fills.
 */
package app.help;

import app.callbacks.JsonFieldChecker;

import text.StringUtils;

import kotlin.text.StringsKt;

import app.clientlist.FaqAdapter;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import app.databinding.WebRefreshBinding;

import app.util2.UserSession;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

import java.util.ArrayList;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps state that the listeners in this package read back: RefreshListener and ReloadTask use the
 * binding, while the WebView clients and click listeners get this fragment for its context and
 * strings.
 */
public final class HelpFragment extends BaseFragment {

    /**
     * Set in onCreateView; every access checks it first and throws the uninitialized-property
     * error if it is still null.
     */
    public WebRefreshBinding binding;
    /**
     * Holds the adapter for the built-in list; stays null on the web and empty paths.
     */
    public FaqAdapter faqAdapter;

    /**
     * Starts empty, so a missing "type" argument falls through to the hidden-toolbar branch.
     */
    public String contentType = "";
    /**
     * Stays null unless the host is a ClientActivity or BrokerActivity.
     */
    public UserSession session;
    /**
     * Parsed config, or an empty object when the session holds no config text.
     */
    public JSONObject contentJson;

    /**
     * Picks the session from the host activity type. The early return keeps the Broker check from
     * running after a Client match.
     */
    @Override
    public final void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        if (context instanceof ClientActivity) {
            this.session = UserSession.getInstance((ClientActivity) context);
            return;
        }

        if (context instanceof BrokerActivity) {
            this.session = UserSession.getInstance((BrokerActivity) context);
        }
    }

    /**
     * Fills the view inside a labelled block whose breaks end each path, so the shared tail only
     * returns the root view. A config that is not valid JSON makes the JSONObject constructor
     * throw, and the catch passes that on through sneakyThrow.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // The cast below needs this layout to inflate to a WebRefreshBinding.
            ViewDataBinding view = DataBindingUtil.inflate(inflater, 2131558854, container, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            this.binding = (WebRefreshBinding) view;
            this.binding.list.setHasFixedSize(true);
            WebRefreshBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The list gets a vertical linear layout up front, although only the built-in FAQ path
            // shows it.
            LinearLayoutManager l = new LinearLayoutManager(requireContext());
            binding.list.setLayoutManager(l);
            // String.valueOf turns a null value under "type" into the text "null", which then
            // behaves like any non-"v2" type.
            BaseBundle arguments = this.getArguments();
            if (arguments != null && arguments.containsKey("type")) {
                this.contentType = String.valueOf(arguments.getString("type"));
            }
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Hidden first so that the no-config path, which skips the v2 check, also has no
            // toolbar.
            binding.helper.toolbarLayout.setVisibility(View.GONE);
            // Throws here when onAttach found neither activity type, since nothing else sets the
            // session.
            Intrinsics.checkNotNull(this.session);
            content:
            {
                // Null or empty config text skips to the end of the block, where contentJson
                // becomes an empty object and the list is hidden.
                if (this.session.getConfigJson() != null && !TextUtils.isEmpty(this.session.getConfigJson())) {
                    UserSession session = this.session;
                    Intrinsics.checkNotNull(session);
                    String config = session.getConfigJson();
                    this.contentJson = new JSONObject(config);
                    // Only a "v2" type shows the toolbar, with a back button and the fixed title
                    // "FAQ"; every other value keeps it gone.
                    if (StringUtils.equals(this.contentType, "v2", true)) {
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.helper.toolbarLayout.setVisibility(View.VISIBLE);
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Action 0 tells BackClickListener to treat its target as this fragment
                        // and pop the activity's back stack.
                        binding.helper.backButton.setOnClickListener(new BackClickListener(0, this));
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.helper.titleText.setText("FAQ");
                    }
                    else {
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.helper.toolbarLayout.setVisibility(View.GONE);
                    }
                    // faqUrl stays empty unless JsonFieldChecker reports the "faq" field as
                    // present.
                    String faqUrl = "";
                    if (!JsonFieldChecker.isJsonFieldEmpty("faq", this.contentJson)) {
                        JSONObject json = this.contentJson;
                        Intrinsics.checkNotNull(json);
                        faqUrl = json.optString("faq");
                    }
                    // A "faq" value read back as the text "null" counts as no URL, so the code
                    // falls through to the built-in list instead of loading that word.
                    if (faqUrl.equals("null")) {
                        faqUrl = "";
                    }
                    // A blank URL, such as "  ", also falls through to the built-in list.
                    if (!StringsKt.isBlank(faqUrl)) {
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.refresh.setVisibility(View.VISIBLE);
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        WebView webView = binding.webView;
                        WebSettings settings = null;
                        if (webView != null) {
                            settings = webView.getSettings();
                        }
                        // JavaScript is on while file access and mixed content are off, so an
                        // https page cannot pull in http resources.
                        if (settings != null) {
                            settings.setJavaScriptEnabled(true);
                        }
                        if (settings != null) {
                            settings.setAllowFileAccess(false);
                        }
                        // Throws if the layout has no WebView, before any client is attached.
                        Intrinsics.checkNotNull(settings);
                        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        WebView layerWebView = binding.webView;
                        if (layerWebView != null) {
                            layerWebView.setLayerType(2, null);
                        }
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        WebView silentWebView = binding.webView;
                        Intrinsics.checkNotNull(silentWebView);
                        silentWebView.setWebViewClient(new SilentErrorWebViewClient());
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        WebView chromeWebView = binding.webView;
                        Intrinsics.checkNotNull(chromeWebView);
                        // ProgressWebChromeClient only checks its view argument, so page progress
                        // has no effect on the screen.
                        chromeWebView.setWebChromeClient(new ProgressWebChromeClient());
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        WebView toastWebView = binding.webView;
                        Intrinsics.checkNotNull(toastWebView);
                        // ErrorToastWebViewClient and ExternalLinkWebViewClient both take this
                        // fragment, for its context and for starting activities.
                        toastWebView.setWebViewClient(new ErrorToastWebViewClient(this));
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        WebView downloadWebView = binding.webView;
                        Intrinsics.checkNotNull(downloadWebView);
                        downloadWebView.setDownloadListener(new HelpDownloadListener(this));
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        WebView linkWebView = binding.webView;
                        Intrinsics.checkNotNull(linkWebView);
                        linkWebView.setWebViewClient(new ExternalLinkWebViewClient(this));
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The URL is loaded only after all settings, clients and the download
                        // listener are in place.
                        binding.webView.loadUrl(faqUrl);
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Pull-to-refresh is wired only on this path. RefreshListener shows the
                        // spinner, and ReloadTask reloads this WebView four seconds later.
                        SwipeRefreshLayout refresh = binding.refresh;
                        if (refresh != null) {
                            RefreshListener listener = new RefreshListener(this);
                            refresh.setOnRefreshListener(listener);
                        }
                        // Skips the built-in list and the empty-config step and goes straight to
                        // returning the root view.
                        break content;
                    }
                    // compName and email fill blanks in the built-in text. Each defaults to an
                    // empty string when JsonFieldChecker reports it missing.
                    String companyName;
                    if (!JsonFieldChecker.isJsonFieldEmpty("compName", this.contentJson)) {
                        JSONObject json = this.contentJson;
                        Intrinsics.checkNotNull(json);
                        companyName = json.optString("compName");
                    }
                    else {
                        companyName = "";
                    }
                    String email = "";
                    if (!JsonFieldChecker.isJsonFieldEmpty("email", this.contentJson)) {
                        JSONObject json = this.contentJson;
                        Intrinsics.checkNotNull(json);
                        email = json.optString("email");
                    }
                    // Both lists hold nine entries, added in step, so entry n of questions sits
                    // beside entry n of answers.
                    ArrayList<String> questions = new ArrayList<>();
                    questions.add(this.getString(2131952489));
                    questions.add(this.getString(2131952491));
                    questions.add(this.getString(2131952492));
                    questions.add(this.getString(2131952493));
                    // The fifth question gets the company name and a question mark: a name of ABC
                    // gives "<text> ABC?", and an empty name gives "<text> ?".
                    questions.add(this.getString(2131952494) + " " + companyName + "?");
                    questions.add(this.getString(2131952495));
                    questions.add(this.getString(2131952496));
                    questions.add(this.getString(2131952497));
                    questions.add(this.getString(2131952498));
                    ArrayList<String> answers = new ArrayList<>();
                    answers.add(this.getString(2131952479));
                    answers.add(this.getString(2131952481));
                    answers.add(this.getString(2131952482));
                    answers.add(this.getString(2131952483));
                    // The fifth answer ends with the email and the sixth with the company name,
                    // each after a space, so a missing value leaves a trailing space.
                    answers.add(this.getString(2131952484) + " " + email);
                    answers.add(this.getString(2131952485) + " " + companyName);
                    answers.add(this.getString(2131952486));
                    answers.add(this.getString(2131952487));
                    answers.add(this.getString(2131952488));
                    this.requireActivity();
                    // The adapter gets fresh empty lists and is attached before data arrives. The
                    // clear, addAll and notifyDataSetChanged calls below then fill it and redraw.
                    FaqAdapter adapter = new FaqAdapter();
                    adapter.questions = new ArrayList<>();
                    adapter.answers = new ArrayList<>();
                    this.faqAdapter = adapter;
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.list.setAdapter(adapter);
                    FaqAdapter faqAdapter = this.faqAdapter;
                    Intrinsics.checkNotNull(faqAdapter);
                    faqAdapter.questions.clear();
                    faqAdapter.answers.clear();
                    faqAdapter.questions.addAll(questions);
                    faqAdapter.answers.addAll(answers);
                    faqAdapter.notifyDataSetChanged();
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Shows the list and hides the refresh container, the reverse of the web path.
                    binding.list.setVisibility(View.VISIBLE);
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.refresh.setVisibility(View.GONE);
                    break content;
                }
                // With no config text, contentJson gets an empty object and the list is hidden, so
                // nothing else is shown.
                this.contentJson = new JSONObject();
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.list.setVisibility(View.GONE);
            }
            ViewDataBinding rootBinding = this.binding;
            if (rootBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            return rootBinding.getRoot();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSON parse errors) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
