package eldetro.medical.companies.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import eldetro.medical.companies.web.offline.ResourceInterceptor;

/**
 * WebView that keeps a list of resource interceptors. Loading itself is the WebView's own; the
 * page's WebViewClient stays the caller's.
 */
public class FastWebView extends WebView {

    private final List<ResourceInterceptor> interceptors = new ArrayList<>();

    public FastWebView(Context context) {
        super(context);
    }

    public FastWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Interceptors run in the order they were added.
     */
    public void addResourceInterceptor(ResourceInterceptor interceptor) {
        interceptors.add(interceptor);
    }
}
