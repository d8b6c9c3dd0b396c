/*
 * Displays either a remote page or an inline HTML string in a WebView, with the toolbar showing
 * the title passed in. getInstance packs the title and content into fragment arguments, choosing
 * the url or htmlData key by the content's prefix. initData configures the WebView through initWeb
 * before reading the arguments and loading. initWeb sets display, storage, file and mixed-content
 * options, installs the two client classes and adds a resource interceptor that hands each request
 * down the chain unchanged.
 */
package eldetro.medical.companies.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.BuildConfig;
import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;
import eldetro.medical.companies.base.base.BaseFragment;
import eldetro.medical.companies.base.utils.StringUtils;
import eldetro.medical.companies.databinding.FragWebBinding;
import eldetro.medical.companies.web.WebResource;
import eldetro.medical.companies.web.config.DefaultMimeTypeFilter;
import eldetro.medical.companies.web.offline.Chain;
import eldetro.medical.companies.web.offline.ResourceInterceptor;

public class WebFragment extends BaseFragment<FragWebBinding, ToolbarViewModel> {
    private String title;
    private String url;
    private String htmlData;

    public static WebFragment getInstance(String url, String title) {
        WebFragment webFragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // Any text beginning with "http", which includes "https", is stored as a URL. Anything
        // else, such as "<p>note</p>", is stored as HTML, and a null or empty value stores neither
        // key.
        if (!StringUtils.isEmpty(url)) {
            if (url.startsWith("http")) {
                bundle.putString("url", url);
            } else {
                bundle.putString("htmlData", url);
            }
        }
        webFragment.setArguments(bundle);
        return webFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Settings and clients are applied before any load, so they already hold for the first
        // page.
        initWeb();
        if (getArguments() != null) {
            url = getArguments().getString("url", "");
            title = getArguments().getString("title", "");
            htmlData = getArguments().getString("htmlData", "");
        }
        if (!StringUtils.isEmpty(title)) viewModel.setTitleText(title);
        // With no url the HTML string is loaded instead. It defaults to empty when neither key was
        // stored, which gives a blank page.
        if (!StringUtils.isEmpty(url)) {
            viewDataBinding.mFastWebView.loadUrl(url);
        } else {
            // With a null base URL the WebView uses about:blank as the base, so relative links in
            // the HTML have no real origin to resolve against.
            viewDataBinding.mFastWebView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        }
    }

    private void initWeb() {
        viewDataBinding.mFastWebView.setWebChromeClient(new MonitorWebChromeClient());
        viewDataBinding.mFastWebView.setWebViewClient(new MonitorWebViewClient());
        WebSettings webSettings = viewDataBinding.mFastWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        // Text zoom is fixed at 100 percent, so the system font scale does not resize page text.
        webSettings.setTextZoom(100);
        webSettings.setBuiltInZoomControls(false);
        // Wide viewport together with overview mode lays the page out at its declared width and
        // zooms out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        viewDataBinding.mFastWebView.addJavascriptInterface(this, "Android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            //不允许file协议下的js访问任意来源
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
            // Remote debugging of this app's WebViews is enabled only in debug builds.
            WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // HTTP subresources on HTTPS pages are blocked, while third-party cookies are accepted
            // for this view.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            CookieManager.getInstance().setAcceptThirdPartyCookies(viewDataBinding.mFastWebView, true);
        }
        viewDataBinding.mFastWebView.addResourceInterceptor(new ResourceInterceptor() {
            @Override
            public WebResource load(Chain chain) {

                // Passes the request on as it came, so each resource goes through the rest of the
                // chain unaltered.
                return chain.process(chain.getRequest());
            }
        });
    }

    @Override
    public void onRetryBtnClick() {

    }

    /**
     * first flips to false on the first intercepted request and nothing else reads it. Every
     * request still receives the default response from super.
     */
    public class MonitorWebViewClient extends WebViewClient {
        private boolean first = true;

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // WebView calls shouldInterceptRequest on a background thread, not the main thread, so
            // anything added here must not touch views directly.
            if (first) {
                first = false;

            }
            return super.shouldInterceptRequest(view, request);
        }
    }

    public class CustomMimeTypeFilter extends DefaultMimeTypeFilter {
        CustomMimeTypeFilter() {
            addMimeType("text/html"); // add an additional type, allow it to be treated as web resource
        }
    }

    public class MonitorWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

}
